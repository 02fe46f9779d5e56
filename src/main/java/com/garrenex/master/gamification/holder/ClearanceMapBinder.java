/*
 * Binds one level of a game map for a multitype list, choosing a background and a title offset
 * from the row's position and drawing the title in an asset font. A click does one of four things,
 * depending on the item's bought, audition and locked flags and on whether the Lottie view is
 * visible: it reports through OnNeedBuyListener that purchase is needed, plays the row's animation
 * and moves the position marker, opens the study route, or shows a toast. currPosition and
 * currHolder are shared between binding and clicks, so the marker follows the last chosen row.
 */
package com.garrenex.master.gamification.holder;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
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

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.bean.GameMapBean;

import me.drakeet.multitype.ItemViewBinder;

public class ClearanceMapBinder extends ItemViewBinder<GameMapBean.BarrierListDto, ClearanceMapBinder.ViewHolder> {

    private Context context;
    /**
     * Holder that shows the position marker, kept so the marker can be hidden there when another
     * row takes it.
     */
    private ViewHolder currHolder;
    private OnNeedBuyListener listener;
    /**
     * Adapter position that should show the marker; it is 0 until currLockPosition or a click
     * changes it.
     */
    private int currPosition;

    public void setOnNeedBuyListener(OnNeedBuyListener listener){
        this.listener = listener;
    }

    public ClearanceMapBinder(Context context){
        this.context = context;
    }

    public void currLockPosition(int currPosition){
        this.currPosition = currPosition;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_clearance_map, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameMapBean.BarrierListDto item) {
        setBG(holder);
        setTitleWeight(holder);
        setTitle(holder, item);
        setItemListener(holder, item);
    }

    private void setItemListener(ViewHolder holder, GameMapBean.BarrierListDto item){
        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Rows that are neither bought nor open for audition only notify the listener;
                // with no listener set, the click does nothing.
                if(!item.getBuyed() && !item.getAuditionType()){
                    if(listener != null)listener.onNeedBuy();
                }else{
                    // Only rows whose getLocked() is true open anything; when it is false, a short
                    // toast asks the user to finish the earlier levels first.
                    if(item.getLocked()){
                        // A visible Lottie view means its animation has not run yet. The first
                        // click plays it and moves the marker here. Once setLottieAnim's end
                        // listener hides the view, later clicks open the study page with the item
                        // id as courseId.
                        if(holder.lottieView.getVisibility() == View.VISIBLE){
                            holder.lottieView.playAnimation();
                            holder.llPosition.setVisibility(View.VISIBLE);
                            currPosition = holder.getAdapterPosition();
                            if(currHolder != null)currHolder.llPosition.setVisibility(View.GONE);
                            currHolder = holder;
                        }else{
                            ARouter.getInstance()
                                    .build("/gamification/clearanceStudyAct")
                                    .withString("courseId", String.valueOf(item.getId()))
                                    .navigation();
                        }
                    }else{
                        ToastUtils.getInstance().showShortToast("该关卡未解锁，请完成前面关卡闯关");
                    }
                }
            }
        });
    }

    // 6个关卡background一轮循环
    private void setBG(ViewHolder holder) {
        // getPosition gives the adapter position; position 7 gives 7 % 6 = 1, which selects
        // bg_item_game_2.
        int backgroundIndex = getPosition(holder) % 6;

        if (backgroundIndex == 0) {
            holder.ivCover.setImageResource(R.mipmap.bg_item_game_1);
        } else if (backgroundIndex == 1) {
            holder.ivCover.setImageResource(R.mipmap.bg_item_game_2);
        } else if (backgroundIndex == 2) {
            holder.ivCover.setImageResource(R.mipmap.bg_item_game_3);
        } else if (backgroundIndex == 3) {
            holder.ivCover.setImageResource(R.mipmap.bg_item_game_4);
        } else if (backgroundIndex == 4) {
            holder.ivCover.setImageResource(R.mipmap.bg_item_game_5);
        } else {
            holder.ivCover.setImageResource(R.mipmap.bg_item_game_6);
        }
    }

    private void setTitleWeight(ViewHolder holder){
        int rowParity = getPosition(holder) % 2;
        // context must be an Activity, or this cast throws.
        int screenWidth = MeasureUtils.init().getPhoneScreenWidth((Activity) context);
        int marginLeft;
        if(rowParity == 0){
            // Offsets are scaled from a 375-wide reference. With a screen width of 1080, even rows
            // get 1080*257/375 = 740 and odd rows get 1080*88/375 = 253, because integer division
            // drops the fraction.
            marginLeft = (screenWidth * 257) / 375;
        }else{
            marginLeft = (screenWidth * 88) / 375;
        }

        // rlTitle must sit in a RelativeLayout for this cast to succeed.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rlTitle.getLayoutParams();
        layoutParams.leftMargin = marginLeft;
        holder.rlTitle.setLayoutParams(layoutParams);
    }

    // 关卡名称设置汉仪隶书简体字体
    private void setTitle(ViewHolder currHolder, GameMapBean.BarrierListDto item) {
        // The font file is read from assets again on every bind.
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/HanYiLiShuSimplified.ttf");
        currHolder.tvTitle.setTypeface(mTypeface);
        currHolder.tvTitle.setText(item.getTitle());
        // The marker is hidden first so a recycled holder does not keep one from its previous row.
        // Only the row at currPosition shows it and becomes currHolder.
        currHolder.llPosition.setVisibility(View.GONE);
        if(currPosition == currHolder.getAdapterPosition()){
            currHolder.llPosition.setVisibility(View.VISIBLE);
            this.currHolder = currHolder;
        }
    }

    // lottie 解锁动画
    private void setLottieAnim(ViewHolder holder, GameMapBean.BarrierListDto item) {
        // Rows whose getLocked() is true get no animation. The others show the Lottie view,
        // loading images from the lottieImage folder, and the view hides itself when the animation
        // ends.
        if (item.getLocked()) {
            holder.lottieView.setVisibility(View.GONE);
        } else {
            holder.lottieView.setVisibility(View.VISIBLE);
            holder.lottieView.setImageAssetsFolder("lottieImage/");
            holder.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    Log.e("AnimatorListener", "onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    Log.e("AnimatorListener", "onAnimationEnd");
                    holder.lottieView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    Log.e("AnimatorListener", "onAnimationCancel");
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                    Log.e("AnimatorListener", "onAnimationRepeat");
                }
            });
        }
    }

    /**
     * Called when a row that is neither bought nor open for audition is clicked.
     */
    public interface OnNeedBuyListener{
        void onNeedBuy();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        LinearLayout llPosition;
        RelativeLayout rlTitle;
        TextView tvTitle;
        TextView tvEndTip;
        LottieAnimationView lottieView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_bg);
            llPosition = itemView.findViewById(R.id.ll_position);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rlTitle = itemView.findViewById(R.id.rl_title);
            tvEndTip = itemView.findViewById(R.id.tv_end);
            lottieView = itemView.findViewById(R.id.lottie);
        }
    }

}
