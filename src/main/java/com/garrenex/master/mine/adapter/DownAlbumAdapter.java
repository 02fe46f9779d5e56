/*
 * Shows downloaded albums held in the base adapter's dataList, using data-binding rows from
 * adapter_down_item_album. Each bind casts the entry at its position to DownAlbumInfo and skips
 * null entries. It then shows the title, a "下载N条" count built from course_num, and a cover with
 * rounded corners whose radius comes from the margin_06 dimension.
 */
package com.garrenex.master.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.down.DownAlbumInfo;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.databinding.AdapterDownItemAlbumBinding;

public class DownAlbumAdapter extends BaseRecyclerAdapter {

    public DownAlbumAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterDownItemAlbumBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.adapter_down_item_album,
                parent,
                false);

        return new AlbumViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        AlbumViewHolder mHolder = (AlbumViewHolder) holder;

        // Every entry in dataList must be a DownAlbumInfo, or this cast throws ClassCastException.
        DownAlbumInfo info = (DownAlbumInfo) dataList.get(position);

        // A null entry returns early, so the recycled row keeps the views of whatever it showed
        // before.
        if (info == null){
            return;
        }

        mHolder.binding.tvItemTitle.setText(info.getTitle());
        mHolder.binding.tvItemDes.setText("下载" + info.getCourse_num() + "条");
        // The cover is loaded only for a non-empty URL. Otherwise the image view is cleared, so a
        // recycled row does not keep the previous picture.
        if (!TextUtils.isEmpty(info.getCover()))
            ImageUtil.imageLoadFillet(mContext, info.getCover(), TextViewUtils.init().getDpValue(mContext,R.dimen.margin_06), mHolder.binding.ivItemCover);
        else
            mHolder.binding.ivItemCover.setImageDrawable(null);

    }

    /**
     * Keeps the generated binding so that bind code reaches the row's views directly.
     */
    class AlbumViewHolder extends RecyclerView.ViewHolder{

        AdapterDownItemAlbumBinding binding;

        public AlbumViewHolder(AdapterDownItemAlbumBinding inBinding) {
            super(inBinding.getRoot());

            binding = inBinding;
        }
    }
}
