/*
 * Shows screen-casting devices (ForScreenItem) in a RecyclerView, where each row shows either a
 * searching spinner or a device name with an online/offline suffix. The landscape flag given to
 * the constructor styles each view holder once, when it is created. Clicks on rows that are not
 * searching pass the row's item to the callback set by setOnItemClickCall. The callback field is
 * read at click time, so it can be set or replaced after rows are bound.
 */
package com.garrenex.master.play.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.libsdk.events.Action1;
import com.garrenex.master.play.R;
import com.garrenex.master.play.databinding.ItemForScreenDeviceBinding;
import com.garrenex.screen.beans.ForScreenItem;

import java.util.List;

/**
 * 投屏设备列表适配器
 */

public class ForScreenDeviceListAdapter extends RecyclerView.Adapter<ForScreenDeviceListAdapter.DeviceItemViewHolder> {

    /**
     * Held by reference, not copied; getItemCount treats null as an empty list, but
     * onBindViewHolder reads it without a null check.
     */
    private List<ForScreenItem> screenItems;


    private Action1<ForScreenItem> onItemClickCall;

    private boolean isLandscape;

    public ForScreenDeviceListAdapter(List<ForScreenItem> screenItems,boolean isLandscape) {
        this.screenItems = screenItems;
        this.isLandscape = isLandscape;
    }

    public void setOnItemClickCall(Action1<ForScreenItem> onItemClickCall) {
        this.onItemClickCall = onItemClickCall;
    }

    @Override
    public DeviceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_screen_device,parent,false);
        DeviceItemViewHolder viewHolder = new DeviceItemViewHolder(itemView);

        // Landscape styling is applied only at creation, and onBindViewHolder never resets it, so
        // recycled holders keep the style they were created with.
        if (isLandscape){//横屏
            ItemForScreenDeviceBinding binding = viewHolder.getBinding();
            // Resource id 0 clears the row background.
            binding.deviceRl.setBackgroundResource(0);
            binding.deviceListSplit.setBackgroundColor(Color.parseColor("#20e5e5e5"));
            binding.deviceNameTv.setTextColor(Color.parseColor("#ffffff"));

            ColorStateList colorStateList = ColorStateList.valueOf(itemView.getResources().getColor(R.color.white));
            binding.progressBar.setIndeterminateTintList(colorStateList);
            binding.progressBar.setIndeterminateTintMode(PorterDuff.Mode.SRC_ATOP);

        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DeviceItemViewHolder holder, int position) {
        ForScreenItem screenItem = screenItems.get(position);
        ItemForScreenDeviceBinding binding = holder.getBinding();


        // Searching rows drop the click listener so a recycled holder that last showed a device
        // does not fire the callback.
        if (screenItem.isSearching()){
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.deviceNameTv.setText("正在搜索屏幕设备...");
            binding.deviceRl.setOnClickListener(null);
        }else {
            binding.progressBar.setVisibility(View.GONE);
            // For example, a name of "TV" with isOnLine true gives "TV(在线)", and with false gives
            // "TV(离线)".
            binding.deviceNameTv.setText(String.format("%s(%s)",screenItem.getName(),screenItem.isOnLine() ? "在线":"离线"));
            // The listener reads the item back from the tag, so a click reports whatever item was
            // last bound to this holder rather than a captured position.
            binding.deviceRl.setTag(screenItem);
            binding.deviceRl.setOnClickListener(v -> {
                Object tag = v.getTag();
                if (tag instanceof ForScreenItem){
                    ForScreenItem item = (ForScreenItem) tag;
                    if (onItemClickCall != null){
                        onItemClickCall.call(item);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return screenItems == null ? 0 :screenItems.size();
    }


    static class DeviceItemViewHolder extends RecyclerView.ViewHolder{

        private ItemForScreenDeviceBinding binding;
        public DeviceItemViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated layout, and the
            // holder keeps it for every later bind.
            binding = DataBindingUtil.bind(itemView);
        }


        public ItemForScreenDeviceBinding getBinding() {
            return binding;
        }
    }
}
