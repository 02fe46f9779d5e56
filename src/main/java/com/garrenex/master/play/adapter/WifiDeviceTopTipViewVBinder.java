/*
 * Binds the header row (WifiDeviceTopTipBean) of a multitype list. The row shows search progress
 * or a status message above the device list. The bean passed to onBindViewHolder is never read;
 * the row's look comes only from two binder fields, model and status, which callers set through
 * the setters. Because those fields live on the binder, a change shows only after the list rebinds
 * the row, and it applies to every header row this binder binds. Each bind runs setContentStatus
 * (visibility, text and text colour by status) and then setViewModel (title, divider and spinner
 * colours by model).
 */
package com.garrenex.master.play.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.play.R;
import com.garrenex.master.play.bean.WifiDeviceTopTipBean;

import me.drakeet.multitype.ItemViewBinder;

public class WifiDeviceTopTipViewVBinder extends ItemViewBinder<WifiDeviceTopTipBean, WifiDeviceTopTipViewVBinder.ViewHolder> {

    /**
     * Both methods only act on 0 (portrait) or 1 (landscape); any other value skips their colour
     * branches and leaves whatever the views already had.
     */
    private int model;  //主题  1：横屏模式
    /**
     * The default 0, and anything above 7, matches no case, so setContentStatus changes nothing
     * and a recycled holder keeps its previous state.
     */
    private int status ; // 列表状态 1：正在加载中 2:网络不可用 3：没有可用设备 4~7：隐藏提示

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_wifi_device_top_tip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WifiDeviceTopTipBean item) {
        setContentStatus(holder);
        setViewModel(holder);



    }

    /**
     * Each case sets loading and tvContent visibility so a recycled holder drops the state of an
     * earlier status; cases 1–3 set the divider only when model is 0 or 1.
     */
    public void setContentStatus(ViewHolder holder) {//holder：顶部progressbar   tvContent

        Context context = holder.itemView.getContext();
        switch (status) {
            case 1:       // 列表状态 1：正在加载中
                holder.loading.setVisibility(View.VISIBLE);
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.tvContent.setText("正在搜索投屏设备...");
                // While loading, the divider shows in both styles and only the text colour
                // differs.
                if (model == 0) {//代表竖屏样式
                    holder.line.setVisibility(View.VISIBLE);  //下划线
                    holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.tt_33333));//文本颜色
                } else if (model == 1) { //代表横屏模式
                    holder.line.setVisibility(View.VISIBLE);
                    holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.tt_white));//文本颜色
                }

                break;
            case 2:  //2网络不可用
                holder.loading.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.VISIBLE);

                holder.tvContent.setText("网络不可用");
                holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.tt_FD674F));

                // For the error states, the divider is hidden in portrait and shown in landscape.
                if (model == 0) {
                    holder.line.setVisibility(View.GONE);
                } else if (model == 1) {
                    holder.line.setVisibility(View.VISIBLE);
                }

                break;
            case 3:   //3：没有可用设备
                holder.loading.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.tvContent.setText("没有可用设备");
                holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.tt_FD674F));

                if (model == 0) {
                    holder.line.setVisibility(View.GONE);
                } else if (model == 1) {
                    holder.line.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                holder.loading.setVisibility(View.GONE);//顶部progressbar
                holder.tvContent.setVisibility(View.GONE);
                // The text colour is still reset even though the text is hidden.
                holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.tt_FD674F));
                holder.line.setVisibility(View.GONE);//分隔线

                break;

        }
    }

    /**
     * Touches only the title colour, divider background and spinner tint, none of which
     * setContentStatus sets, so the two calls in onBindViewHolder do not overwrite each other.
     */
    private void setViewModel(ViewHolder holder) {
        Context context = holder.itemView.getContext();
        if (model == 0) {   //竖屏
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.tt_666666));
            holder.line.setBackgroundColor(ContextCompat.getColor(context, R.color.tt_EEEEEE));//line 设置分隔线

            ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tt_666666));
            // setIndeterminateTintList exists from API 21 (Lollipop); on older versions the
            // spinner keeps its default colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.loading.setIndeterminateTintList(colorStateList);
            }

        } else if (model == 1) {   //横屏
            holder.line.setBackgroundColor(ContextCompat.getColor(context, R.color.tt_EEEEEE20));//设置分隔线背景色
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.tt_dddddd));

            ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tt_white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.loading.setIndeterminateTintList(colorStateList);
            }
        }
    }


    /**
     * Views are looked up by id once, in the constructor, and reused on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        TextView tvTitle;
        TextView tvContent;
        ProgressBar loading;
        View line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);

            tvContent = itemView.findViewById(R.id.tvContent);   //正在搜索投屏设备
            loading = itemView.findViewById(R.id.loading);
            line = itemView.findViewById(R.id.line);
        }


    }
}
