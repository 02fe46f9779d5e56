/*
 * Renders the footer row of a device list in a MultiType-driven RecyclerView: a hint block with a
 * search button, a loading spinner, or nothing, depending on the binder's status. Each bind first
 * applies visibility and text through setContentStatus, then colours, sizes and spacing through
 * setViewModel. It then wires the search button to the registered LeLinkSearchListener. Status and
 * model live on the binder rather than on the bound item, so every row it binds shows the same
 * state. A change to either only appears after the owning adapter rebinds the row.
 */
package com.garrenex.master.play.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.play.R;
import com.garrenex.master.play.bean.WifiDeviceBottomTipBean;
import com.garrenex.master.play.interfaces.LeLinkSearchListener;
import com.garrenex.master.play.lelink.LelinkHelper;

import me.drakeet.multitype.ItemViewBinder;

public class WifiDeviceBottomTipViewVBinder extends ItemViewBinder<WifiDeviceBottomTipBean, WifiDeviceBottomTipViewVBinder.ViewHolder> {

    /**
     * Looked up when the search button is clicked rather than when the row is bound, so it can be
     * set or replaced after rows are on screen; while it is null the button does nothing.
     */
    private LeLinkSearchListener leLinkSearchListener;

    /**
     * Only 0 and 1 restyle anything in setViewModel; any other value keeps whatever colours,
     * margins and text size the holder already had.
     */
    private int model; //0--竖屏  1--横屏
    /**
     * Selects one branch of setContentStatus. Values without a case, such as -1 or 0, leave the
     * views exactly as the holder's last bind left them, which on a recycled holder may be another
     * state's layout.
     */
    private int status; //-1删除，1无网络，2扫描设备，3 搜索的设备，4//连接设备成功但未投屏，5连接设备成功但无法投屏，6//连接成功且正在投屏

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores the state only; the views change on the next onBindViewHolder, so the adapter must be
     * notified after calling this.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setLeLinkSearchListener(LeLinkSearchListener leLinkSearchListener){
        this.leLinkSearchListener = leLinkSearchListener;
    }

    @NonNull
    @Override
    protected WifiDeviceBottomTipViewVBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
           View view = inflater.inflate(R.layout.item_wifi_device_bottom_tip, parent, false);
           return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull WifiDeviceBottomTipViewVBinder.ViewHolder holder, @NonNull WifiDeviceBottomTipBean wifiDeviceBottomTipBean) {
               // Content runs before styling, but the two touch separate properties (visibility
               // and text versus colour, size and spacing), so swapping them would not change the
               // result.
               setContentStatus(holder);
               setViewModel(holder);

               // A new listener is attached on every bind, replacing the one left from the
               // holder's previous use.
               holder.tvSearch.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {

                       if (leLinkSearchListener != null) {
                           leLinkSearchListener.searchLink();
                       }
                   }
               });
    }

    /**
     * Each case sets root visibility plus the tip and loading blocks. tvContent and tvSearch are
     * only written in cases 2, 3 and 5, so in cases 4, 6 and 7 they keep earlier values while
     * llTip is hidden.
     */
    public void setContentStatus(ViewHolder holder){
            switch (this.status){
                case 1: //状态1：无网络界面
                    // Hiding the root collapses the whole footer; llTip and llLoading are left
                    // untouched and reappear as they were once another status shows the root
                    // again.
                    holder.root.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.root.setVisibility(View.VISIBLE);
                    holder.llTip.setVisibility(View.VISIBLE);
                    holder.llLoading.setVisibility(View.GONE);
                    holder.tvContent.setText("请检查您的网络设置");
                    holder.tvSearch.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.root.setVisibility(View.VISIBLE);
                    holder.llTip.setVisibility(View.VISIBLE);
                    holder.llLoading.setVisibility(View.GONE);
                    // Same layout and visible button as case 2; only the hint text differs.
                    holder.tvContent.setText("1.请确认手机与电视/盒子连接在同一wifi环境下 \n2.尝试重启手机App、电视/音箱/盒子，并重新搜索");
                    holder.tvSearch.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    holder.root.setVisibility(View.VISIBLE);
                    holder.llTip.setVisibility(View.GONE);
                    holder.llLoading.setVisibility(View.GONE);
                    break;
                case 5: //状态5：连接设备成功但无法投屏
                    //正在投屏状态
                    if( LelinkHelper.getInstance().isScreen()){
                        holder.llTip.setVisibility(View.VISIBLE);
                    }else{
                        holder.llTip.setVisibility(View.GONE);
                    }
                    holder.root.setVisibility(View.VISIBLE);
                    holder.llLoading.setVisibility(View.GONE);
                    holder.tvContent.setText("1.请确认手机与电视/盒子连接在同一wifi环境下\n2.尝试重启手机App、电视/音箱/盒子，并重新搜索");
                    holder.tvSearch.setVisibility(View.GONE);//状态5的时候需要隐藏按钮
                    break;
                case 6: //状态6：连接上设备弹出来的界面
                    holder.root.setVisibility(View.VISIBLE);
                    holder.llTip.setVisibility(View.GONE);
                    holder.llLoading.setVisibility(View.GONE);
                    break;
                case 7://状态7：点击tv折叠的界面，tv正在搜索
                    holder.root.setVisibility(View.VISIBLE);
                    holder.llTip.setVisibility(View.GONE);
                    holder.llLoading.setVisibility(View.VISIBLE);
                    break;
            }
    }


    /**
     * Restyles the row for one of two layouts. Mode 0 shows the top divider and gives the button
     * 16sp text, margin_040 side margins and margin_010 vertical padding. Mode 1 hides the divider
     * and uses 13sp text, margin_115 margins and margin_06 padding.
     */
    private void setViewModel(ViewHolder holder){
        Context context = holder.itemView.getContext();
        if(this.model == 0){
            holder.lineTop.setVisibility(View.VISIBLE);

            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.tt_666666));
            holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.tt_33333));
            holder.tvSearch.setBackgroundResource(R.drawable.bg_ff8820_stroke_fillet_30);
            holder.tvSearch.setTextColor(ContextCompat.getColor(context, R.color.tt_colorful));
            holder.tvLoading.setTextColor(ContextCompat.getColor(context, R.color.tt_33333));
            holder.line.setBackgroundColor(ContextCompat.getColor(context, R.color.tt_EEEEEE));
           //LayoutParams是布局里的模块，定义子元素布局的信息，所有的布局路径都继承自ViewGroup.LayoutParams
           //  LinearLayout.LayoutParams是父布局是线性布局子类布局LinearLayout所持有的布局参数的子类
            LinearLayout.LayoutParams LP =(LinearLayout.LayoutParams)holder.tvSearch.getLayoutParams();
            LP.setMargins(TextViewUtils.init().getDpValue(context, R.dimen.margin_040),0,TextViewUtils.init().getDpValue(context, R.dimen.margin_040),0);
            // Passing the params back through setLayoutParams makes the view request a new layout,
            // so the changed margins actually take effect.
            holder.tvSearch.setLayoutParams(LP);
            holder.tvSearch.setPadding(0,TextViewUtils.init().getDpValue(context, R.dimen.margin_010),0,TextViewUtils.init().getDpValue(context, R.dimen.margin_010));
            holder.tvSearch.setTextSize(16f);
            //圆形进度条的设置多样式
            ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tt_666666));
            // setIndeterminateTintList exists only from API 21, so on older devices the spinner
            // keeps its default colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.loading.setIndeterminateTintList(colorStateList);
            }
        }else if(this.model == 1){
            holder.lineTop.setVisibility(View.GONE);

            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.tt_dddddd));
            holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.tt_white));
            holder.tvSearch.setBackgroundResource(R.drawable.bg_trans_white_stoke_fillet_30);
            holder.tvSearch.setTextColor(ContextCompat.getColor(context, R.color.tt_white));
            holder.tvLoading.setTextColor(ContextCompat.getColor(context, R.color.tt_white));
            holder.line.setBackgroundColor(ContextCompat.getColor(context, R.color.tt_EEEEEE20));
            LinearLayout.LayoutParams LP =(LinearLayout.LayoutParams)holder.tvSearch.getLayoutParams();
            LP.setMargins(TextViewUtils.init().getDpValue(context, R.dimen.margin_115),0,TextViewUtils.init().getDpValue(context, R.dimen.margin_115),0);
            holder.tvSearch.setLayoutParams(LP);
            holder.tvSearch.setPadding(0,TextViewUtils.init().getDpValue(context, R.dimen.margin_06),0,TextViewUtils.init().getDpValue(context, R.dimen.margin_06));
            holder.tvSearch.setTextSize(13f);
            //圆形进度条的设置多样式
            ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tt_white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.loading.setIndeterminateTintList(colorStateList);
            }
        }
    }

    /**
     * Caches the row's child views once per inflated item so binds avoid repeated lookups. Each id
     * must exist in item_wifi_device_bottom_tip, or its field stays null and the first bind that
     * touches it throws.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvTitle;
        TextView tvContent;
        TextView tvSearch;
        TextView tvLoading;

        LinearLayout llLoading;
        ProgressBar loading;

        LinearLayout root,llTip;

        View lineTop;
        View line;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvSearch = itemView.findViewById(R.id.tvSearch);
            tvLoading = itemView.findViewById(R.id.tvLoading);
            llLoading = itemView.findViewById(R.id.llLoading);
            loading = itemView.findViewById(R.id.loading);
            root = itemView.findViewById(R.id.root);
            llTip = itemView.findViewById(R.id.llTip);
            lineTop = itemView.findViewById(R.id.lineTop);
            line = itemView.findViewById(R.id.line);
        }
    }
}
