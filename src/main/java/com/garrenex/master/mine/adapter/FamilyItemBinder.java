/*
 * Binds family-member tiles in a multitype RecyclerView list. Each bound item is either a real
 * member, showing nickname, round avatar and an unread dot, or an invite slot when the item or its
 * nickname is null. Tile widths are worked out from the screen width on every bind, and the first
 * position gets extra width and a visible left spacer. A debounced tap is first logged as a
 * tracking event and then passed to the ViewItemClick set through setListener, which has to be set
 * before any tile is tapped.
 */
package com.garrenex.master.mine.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.entity.FamilyMemberBean;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.mine.R;

import me.drakeet.multitype.ItemViewBinder;

//绑定view和数据
public class FamilyItemBinder extends ItemViewBinder<FamilyMemberBean,FamilyItemBinder.ViewHolder> {
    /**
     * Receiver of tile taps, set through setListener. Each click handler reads this field when
     * tapped, so replacing it also affects tiles that are already bound.
     */
    ViewItemClick listener;
    //创建ViewHolder
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_family_member, parent, false);
        return new ViewHolder(view);
    }
    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final FamilyMemberBean item) {
        int screenWidth = TDevice.getScreenWidth(holder.itemView.getContext());
        // This is half of the screen width left after 45 dp are taken off, using integer division.
        // For example, on a 1080 px screen where 45 dp convert to 135 px, it gives (1080 - 135) /
        // 2 = 472 px.
        int halfWidth = (screenWidth- TextViewUtils.init().dp2px(holder.itemView.getContext(),45))/2;
        Log.i("fancy","sw = "+screenWidth+"  iw = "+halfWidth);
        // The inner card is 15 dp narrower than the half width. With the numbers above, and 15 dp
        // as 45 px, it is 472 - 45 = 427 px.
        holder.rlParent.getLayoutParams().width = halfWidth-TextViewUtils.init().dp2px(holder.itemView.getContext(),15);
        // Position 0 gets 30 dp extra instead of 15 and shows the left spacer: 562 px against 517
        // px in the example. Both branches set the width and the spacer visibility, so a recycled
        // holder does not keep the other position's layout.
        if (holder.getPosition()==0){
            holder.lnParent.getLayoutParams().width = halfWidth+TextViewUtils.init().dp2px(holder.itemView.getContext(),30);
            holder.left_margin_tv.setVisibility(View.VISIBLE);
        }else {
            holder.lnParent.getLayoutParams().width = halfWidth+TextViewUtils.init().dp2px(holder.itemView.getContext(),15);
            holder.left_margin_tv.setVisibility(View.GONE);
        }

        // A null item or a missing nickname is treated as the invite slot: the plus icon replaces
        // the avatar and the dot is hidden. INVISIBLE rather than GONE keeps the avatar's space in
        // the layout.
        if(item == null || item.member_nickname == null) {
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivIcon.setVisibility(View.INVISIBLE);
            holder.tvName.setText("邀请亲友");
            holder.ivStatus.setVisibility(View.GONE);
        } else {
            //0.未读 1.已读
            if (item.message_read_status.equals("1")){
                // Only the exact string "1" counts as read; every other status value leaves the
                // dot visible.
                holder.ivStatus.setVisibility(View.GONE);
            }else {
                holder.ivStatus.setVisibility(View.VISIBLE);
            }
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
            holder.tvName.setText(item.member_nickname);
            //显示头像
            ImageUtil.imageLoadCircle(holder.itemView.getContext(), item.member_avatar_url, holder.ivIcon, R.mipmap.ic_avatar);
        }

        // The same invite tracking label is sent for every tile, member or placeholder, before the
        // listener runs.
        holder.rlParent.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                YiGuanMananger.init().initMap()
                        .btnClickTrack("编辑资料页", "点击邀请亲友")
                        .track(holder.itemView.getContext(), "btn_click");
                // The position is read from the holder at tap time rather than at bind time, so it
                // follows later moves. The token comes from the item captured when this tile was
                // bound.
                listener.onClick(getPosition(holder),item.member_token);
            }
        });
    }


    //定义一个类来持有每个view的引用，用于优化加载view
    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlParent;
        ImageView ivBg,ivIcon,ivAdd;
        //蓝点是否显示
        ImageView ivStatus;
        TextView tvName;
        TextView left_margin_tv,right_margin_tv;
        LinearLayout lnParent;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlParent = itemView.findViewById(R.id.rl_parent);
            ivBg  = itemView.findViewById(R.id.iv_bg);
            ivIcon  = itemView.findViewById(R.id.iv_icon);
            ivAdd  = itemView.findViewById(R.id.iv_add);
            tvName  = itemView.findViewById(R.id.tv_name);
            ivStatus  = itemView.findViewById(R.id.iv_status);
            left_margin_tv  = itemView.findViewById(R.id.left_margin_tv);
            right_margin_tv  = itemView.findViewById(R.id.right_margin_tv);
            lnParent  = itemView.findViewById(R.id.ln_parent);
        }
    }
    /**
     * Replaces the single tap receiver shared by all tiles this binder binds.
     */
    public void setListener(ViewItemClick listener){
        this.listener = listener;
    }

    /**
     * ViewItemClick
     */
    public interface ViewItemClick {
        /**
         * Receives the tapped tile's adapter position and that item's member token.
         */
        void onClick(int position,String token);
    }
}
