/*
 * Binds each discovered casting receiver into a list row showing its name. The row matching the
 * selected device also shows a connection label or a connected icon. onBindViewHolder sets the
 * name, then either calls setSelectContentStatus for the selected row or resets other rows,
 * applies layout styling through setViewModel, and attaches click handlers. status, status7, model
 * and selectDevice are binder-wide fields set by the owner, so they apply to whichever row matches
 * and take effect only on the next bind. Tapping a row shows a connecting label at once, then
 * hands the device to LelinkHelper to record and connect.
 */
package com.garrenex.master.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.play.R;
import com.garrenex.master.play.lelink.LelinkHelper;
import com.garrenex.master.play.utils.AssetsUtil;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import me.drakeet.multitype.ItemViewBinder;

/**
 * wifi设备列表
 */
public class WifiDeviceListViewVBinder extends ItemViewBinder<LelinkServiceInfo, WifiDeviceListViewVBinder.ViewHolder> {


    /**
     * Refreshed from LelinkHelper.getInstance() on every click and shared by all rows; nothing
     * else in this binder reads it.
     */
    private  LelinkHelper lelinkHelper;
    private int model; //0--竖屏  1--横屏
    /**
     * Read only for the selected row in setSelectContentStatus. Values 4 to 7 have their own
     * cases, and every other value falls to the default retry label.
     */
    private int status; //-1删除，1无网络，2扫描设备，3 搜索的设备，未连接状态，  4 连接设备成功但未投屏, 5连接设备成功但无法投屏，  6 连接成功且正在投屏，7 正在连接设备
    /**
     * Compared against each bound device through AssetsUtil.isContains; a device that matches no
     * row leaves every row in the unselected look.
     */
    private LelinkServiceInfo selectDevice;
    /**
     * Consulted only when status is 7, choosing among 4, 5 and 6; any other value leaves the
     * selected row's label and colours as its previous bind set them.
     */
    private int status7; //-1删除，1无网络，2扫描设备，3 搜索的设备，未连接状态，  4 连接设备成功但未投屏, 5连接设备成功但无法投屏，  6 连接成功且正在投屏，7 正在连接设备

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

    public LelinkServiceInfo getSelectDevice() {
        return selectDevice;
    }

    public void setSelectDevice(LelinkServiceInfo selectDevice) {
        this.selectDevice = selectDevice;
    }

    public void setStatus7(int status7) {
        this.status7 = status7;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_wifi_device_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull LelinkServiceInfo bean) {
        Context context = viewHolder.itemView.getContext();
        //设置数据
        viewHolder.tvName.setText(bean.getName());
        //如果是选中的设备
        if(AssetsUtil.isContains(selectDevice,bean)){
            setSelectContentStatus(viewHolder);
        }else{
            // Unselected rows hide both connection widgets, which also clears a label or icon left
            // on a recycled holder that was previously the selected row.
            viewHolder.tvConnect.setVisibility(View.GONE);
            viewHolder.ivConnect.setVisibility(View.GONE);
            if(model == 0){ //0竖屏  1横屏全屏
                viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_33333));
            }else if(model == 1){
                viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        //设置模式
       setViewModel(viewHolder);
        //设备连接
        viewHolder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lelinkHelper = LelinkHelper.getInstance();
                if(lelinkHelper!=null){
                    // The connecting label is shown before the connect call so the tap gets
                    // immediate feedback; the real outcome reaches the row only when the owner
                    // updates status and rebinds.
                    setLinkingStatus(viewHolder);
                    lelinkHelper.setSelectInfo(bean);
                    lelinkHelper.screenConnect(bean);
                }else{
                    // Reached only if getInstance returns null; no connection is attempted and the
                    // row keeps its current look.
                    ToastUtils.getInstance().showToast("未初始化");
                }
            }
        });
        // Tapping the label repeats the container's action, so the retry prompt of state 5 and the
        // default case starts a new connection the same way.
        viewHolder.tvConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lelinkHelper = LelinkHelper.getInstance();
                if(lelinkHelper!=null){
                    setLinkingStatus(viewHolder);
                    lelinkHelper.setSelectInfo(bean);
                    lelinkHelper.screenConnect(bean);
                }else{
                    ToastUtils.getInstance().showToast("未初始化");
                }
            }
        });
    }


    /**
     * Chooses the selected row's label, icon and name colour from status, and for status 7 from
     * status7; model 0 and 1 pick between two colour sets for the text.
     */
    public void setSelectContentStatus(ViewHolder viewHolder){
        Context context = viewHolder.itemView.getContext();
        switch (this.status){
            case 4:
                viewHolder.tvConnect.setVisibility(View.VISIBLE);
                viewHolder.tvConnect.setText("");
                viewHolder.ivConnect.setVisibility(View.GONE);
                if(model == 0){ //0竖屏  1横屏全屏
                    viewHolder.tvConnect.setTextColor(ContextCompat.getColor(context, R.color.tt_666666));
                    viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_33333));
                }else if (model == 1){
                    viewHolder.tvConnect.setTextColor(ContextCompat.getColor(context, R.color.tt_999999));
                    viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_white));
                }
                break;
            case 5:
                viewHolder.tvConnect.setVisibility(View.VISIBLE);
                viewHolder.tvConnect.setText("点击重试");
                viewHolder.ivConnect.setVisibility(View.GONE);
                viewHolder.tvConnect.setTextColor(ContextCompat.getColor(context, R.color.tt_colorful));
                if(model == 0){ //0竖屏  1横屏全屏
                    viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_33333));
                }else if(model == 1){
                    viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_white));
                }
                break;
            case 6:
                // The connected state swaps the text label for the icon and uses the highlight
                // colour for the name in both layouts.
                viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_colorful));
                viewHolder.tvConnect.setVisibility(View.GONE);
                viewHolder.ivConnect.setVisibility(View.VISIBLE);
                viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_colorful));
                break;
            case 7:
                switch (status7){
                    case 4:
                        viewHolder.tvConnect.setVisibility(View.VISIBLE);
                        viewHolder.tvConnect.setText("连接中...");
                        viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_colorful));
                        viewHolder.ivConnect.setVisibility(View.GONE);
                        if(model == 0){ //0竖屏  1横屏全屏
                            viewHolder.tvConnect.setTextColor(ContextCompat.getColor(context, R.color.tt_666666));
                        }else if (model == 1){
                            viewHolder.tvConnect.setTextColor(ContextCompat.getColor(context, R.color.tt_999999));
                        }
                        // For model 0 or 1 this replaces the highlight colour set a few lines
                        // above, so the name ends in the plain layout colour while connecting.
                        if(model == 0){ //0竖屏  1横屏全屏
                            viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_33333));
                        }else if (model == 1){
                            viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_white));
                        }
                        break;
                    case 5:
                        viewHolder.tvConnect.setVisibility(View.VISIBLE);
                        viewHolder.tvConnect.setText("点击重试");
                        viewHolder.ivConnect.setVisibility(View.GONE);
                        viewHolder.tvConnect.setTextColor(ContextCompat.getColor(context, R.color.tt_colorful));
                        if(model == 0){ //0竖屏  1横屏全屏
                            viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_33333));
                        }else if(model == 1){
                            viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_white));
                        }
                        break;
                    case 6:
                        viewHolder.tvConnect.setVisibility(View.GONE);
                        viewHolder.ivConnect.setVisibility(View.VISIBLE);
                        viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_colorful));
                        viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_colorful));
                        break;
                }
                break;
            // Covers statuses without a case of their own, such as -1, 1, 2 and 3, all shown as a
            // retry prompt with the label visible.
            default:
                viewHolder.tvConnect.setVisibility(View.VISIBLE);
                viewHolder.tvConnect.setText("点击重试");
                viewHolder.ivConnect.setVisibility(View.GONE);
                viewHolder.tvConnect.setTextColor(ContextCompat.getColor(context, R.color.tt_colorful));
                if (model == 0){ //0竖屏  1横屏全屏
                    viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_33333));
                }else if (model == 1){
                    viewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_white));
                }
                break;
        }
    }

    /**
     * Only the container's pressed-state background and the divider colour differ between the two
     * layouts; other model values leave both as they were.
     */
    private void setViewModel(ViewHolder viewHolder){
        Context context = viewHolder.itemView.getContext();
        if(this.model == 0){ //0竖屏  1横屏全屏
            viewHolder.llContainer.setBackgroundResource(R.drawable.selector_trans_normal_f6_pressed);
            viewHolder.line.setBackgroundColor(ContextCompat.getColor(context, R.color.tt_EEEEEE));
        }else if(this.model == 1){
            viewHolder.llContainer.setBackgroundResource(R.drawable.selector_trans_normal_33_pressed);
            viewHolder.line.setBackgroundColor(ContextCompat.getColor(context, R.color.tt_EEEEEE20));
        }
    }

    /**
     * Gives the label the same connecting look as status 7 with status7 4, but leaves the name
     * colour alone, so the row keeps its current name colour until the next bind.
     */
    private void setLinkingStatus( ViewHolder viewHolder){
        Context context = viewHolder.itemView.getContext();
        viewHolder.tvConnect.setVisibility(View.VISIBLE);
        viewHolder.tvConnect.setText("连接中...");
        viewHolder.ivConnect.setVisibility(View.GONE);
        if(model == 0){ //0竖屏  1横屏全屏
            viewHolder.tvConnect.setTextColor(ContextCompat.getColor(context, R.color.tt_666666));
        }else if (model == 1){
            viewHolder.tvConnect.setTextColor(ContextCompat.getColor(context, R.color.tt_999999));
        }
    }

    /**
     * Holds the row's five child views, found once at inflation; llContainer receives the main tap
     * and tvConnect the secondary one.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvName;
        TextView tvConnect;
        ImageView ivConnect;

        View line;

        LinearLayout llContainer;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvConnect = itemView.findViewById(R.id.tvConnect);
            ivConnect = itemView.findViewById(R.id.ivConnect);
            line = itemView.findViewById(R.id.line);
            llContainer = itemView.findViewById(R.id.llContainer);
        }
    }

}
