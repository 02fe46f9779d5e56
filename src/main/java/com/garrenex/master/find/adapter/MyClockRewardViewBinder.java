/*
 * Lists the user's check-in rewards, one row per ClockRewardBean, showing its description, claim
 * deadline, condition and rounded cover. The status code decides the label's text and colours and
 * what a tap does. Status 1 (to claim) posts a tracking event and opens the claim screen with an
 * AwardEntity copy of the reward; 2 (claimed) opens the success screen; 3 (not earned) and 4
 * (expired) only show a toast. The top divider is visible only on the first row.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.interfaces.ViewItemClick;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.AwardEntity;
import com.garrenex.master.find.bean.ClockRewardBean;

import me.drakeet.multitype.ItemViewBinder;

public class MyClockRewardViewBinder extends ItemViewBinder<ClockRewardBean, MyClockRewardViewBinder.ViewHolder> {

    ViewItemClick listener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_my_clock_reward, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClockRewardBean item) {
        // Taken from the row view so colours and image loading work without the binder keeping a
        // Context.
        Context context = holder.itemView.getContext();
        holder.tvTitle.setText(item.getDescribe());
        holder.tvTime.setText("领取期限：" + item.getExpire_at());
        holder.tvIf.setText("获得条件：" + item.getCondition());
        // Status 3 and 4 share the grey style, 2 is green and 1 is red; any other code matches no
        // branch and leaves tvLabel unchanged.
        if (item.getStatus() == 3) {//未获得
            holder.tvLabel.setTextColor(ContextCompat.getColor(context,R.color.tt_999999));
            holder.tvLabel.setBackgroundResource(R.drawable.bg_e1e1e1_fillet_06);
            holder.tvLabel.setText("未获得");
        } else if (item.getStatus() == 4) {//已过期
            holder.tvLabel.setTextColor(ContextCompat.getColor(context,R.color.tt_999999));
            holder.tvLabel.setBackgroundResource(R.drawable.bg_e1e1e1_fillet_06);
            holder.tvLabel.setText("已过期");
        } else if (item.getStatus() == 2) {//已领取
            holder.tvLabel.setTextColor(ContextCompat.getColor(context,R.color.tt_23A647));
            holder.tvLabel.setBackgroundResource(R.drawable.bg_d1fbdc_fillet_06);
            holder.tvLabel.setText("已领取");
        } else if (item.getStatus() == 1) {//待领取
            holder.tvLabel.setTextColor(ContextCompat.getColor(context,R.color.tt_FF3120));
            holder.tvLabel.setBackgroundResource(R.drawable.bg_ffd2c9_fillet_06);
            holder.tvLabel.setText("待领取");
        }
        // getPosition gives this holder's position in the adapter; only row 0 shows lineTop, and
        // setting GONE elsewhere hides it again when a first-row holder is recycled.
        if (getPosition(holder) == 0) {
            holder.lineTop.setVisibility(View.VISIBLE);
        } else {
            holder.lineTop.setVisibility(View.GONE);
        }
        // The corner radius comes from the margin_06 dimension converted to pixels.
        ImageUtil.imageLoadFillet(holder.itemView.getContext(), item.getImage(), TextViewUtils.init().getDpValue(holder.itemView.getContext(), R.dimen.margin_06), holder.ivCover);
        // Set again on each bind; the handler reads the status of the item captured here when the
        // tap happens.
        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                if (item.getStatus() == 1) {
                    //埋点
                    BuryingPointPresent.with().addPageIdRemind("40010", "01").postData();
                    // Copies the reward's fields into a serializable AwardEntity for the route
                    // extra; kind becomes a string by concatenating it with "".
                    AwardEntity entity = new AwardEntity();
                    entity.condition = item.getCondition();
                    entity.describe = item.getDescribe();
                    entity.expire_at = item.getExpire_at();
                    entity.image = item.getImage();
                    entity.kind = item.getKind() + "";
                    entity.price = item.getPrice();
                    ARouter.getInstance().build("/find/getAward").withSerializable("data", entity).navigation();
                } else if (item.getStatus() == 2) {//已领取，跳转到领取成功页
                    // Passes kind as a string under the key type, and skipFlag 1, to the success
                    // screen.
                    ARouter.getInstance().build("/find/ReceiveAwardsSuccessAct").withString("type", String.valueOf(item.getKind())).withInt("skipFlag", 1).navigation();
                } else if (item.getStatus() == 3) {//未获得
                    ToastUtils.getInstance().showToast("还没有获得该奖励哦~");
                } else if (item.getStatus() == 4) {//已过期
                    ToastUtils.getInstance().showToast("该奖励已过了领取期限哦~");
                }
            }
        });
    }

    public void setListener(ViewItemClick listener) {
        this.listener = listener;
    }

    /**
     * Static, so it keeps no reference to the binder; it looks up each row view once, when the row
     * is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvLabel;
        TextView tvTitle;
        TextView tvTime;
        TextView tvIf;
        View lineTop, lineBottom;

        public ViewHolder(@NonNull View view) {
            super(view);
            ivCover = view.findViewById(R.id.ivCover);
            tvLabel = view.findViewById(R.id.tvLabel);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvTime = view.findViewById(R.id.tvTime);
            tvIf = view.findViewById(R.id.tvIf);
            lineTop = view.findViewById(R.id.lineTop);
            lineBottom = view.findViewById(R.id.lineBottom);
        }
    }
}
