/*
 * Binds the new-user gift package card, which has two states picked by login at bind time. Guests
 * see a panel with a pulsing image and a looping Lottie book, and tapping the panel opens the
 * login web page. Logged-in users see a two-column grid of gift courses, and tapping a course
 * starts playback through goToPlay. Each ViewHolder builds its grid, adapter and animations once
 * in its constructor, and onBindViewHolder only switches state and swaps the data. The binder's
 * pkg_token and animatorSet fields are shared between the binder and its holders.
 */
package com.garrenex.master.find.adapter.binder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.adapter.NAdapter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.binderbean.NewGiftPackageBinderBean;
import com.garrenex.master.find.bean.databean.HomeNewGiftBean;
import com.garrenex.master.play.music.MusicChangeBeanUtil;

import me.drakeet.multitype.ItemViewBinder;

public class NewGiftPackageBinder extends ItemViewBinder<NewGiftPackageBinderBean, NewGiftPackageBinder.ViewHolder> {
    private Context mContext;
    /**
     * Overwritten on every bind and read by goToPlay, so a click uses the token of the most
     * recently bound item.
     */
    private String pkg_token;
    int imageWidth, imageHeight, noLoginHeight, margin20, bookW, bookH;

    public NewGiftPackageBinder(Context context){
        this.mContext = context;

        margin20 = TextViewUtils.init().getDpValue(context, R.dimen.margin_020);

        int screenWidth = TDevice.getScreenWidth(context);
        // Example at 1080px width and density 3: (1080 - 96) * 0.4723032 gives imageWidth 464, and
        // imageHeight = 464 * 0.7407407 = 343.
        imageWidth = (int) ((screenWidth- TextViewUtils.init().dp2px(context, 32)) * 0.4723032F);
        imageHeight = (int) (imageWidth * 0.7407407F);
        // In the same example, 984 * 0.1632653 = 160, which is below the 60dp minimum of 180px.
        // The height is raised to 180, so bookW is about 300 and bookH about 204.
        noLoginHeight = (int) ((screenWidth- TextViewUtils.init().dp2px(context, 32)) * 0.1632653F);
        int min = TextViewUtils.init().dp2px(context, 60);
        if (noLoginHeight < min){
            noLoginHeight = min;
        }
        bookW = (int)(noLoginHeight * 1.6666666F);
        bookH = (int)(noLoginHeight * 1.1333333F);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_new_gift_package, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewGiftPackageBinderBean item) {

        pkg_token = item.newGiftBean.getPkg_token();

        // Login is checked again on every bind, so rebinding after login or logout switches the
        // card between the grid and the guest panel.
        if (UserHelper.init().isLogin()){
            holder.itemRl01.setVisibility(View.GONE);
            holder.itemRl02.setVisibility(View.VISIBLE);
            // clearAnimation only stops view Animations, so the ObjectAnimator set is cancelled
            // separately.
            holder.ivAniRight.clearAnimation();
            if (holder.rightAnimatorSet != null){
                holder.rightAnimatorSet.cancel();
            }
            holder.setAdapterData(item.newGiftBean);
            // The Lottie book is hidden in this state, so it is paused here and resumed from its
            // current frame on the next guest bind.
            holder.ivAniLeft.pauseAnimation();
        }else {
            holder.itemRl01.setVisibility(View.VISIBLE);
            holder.itemRl02.setVisibility(View.GONE);
            // Each ViewHolder builds its own set when it is constructed.
            if (holder.rightAnimatorSet != null){
                holder.rightAnimatorSet.start();
            }
            holder.ivAniLeft.playAnimation();
        }

        // Records a button click event, then opens the login web route, which is given the
        // newcomer course URL.
        holder.itemRl01.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                YiGuanMananger.init().initMap()
                        .btnClickTrack("发现页", "点击领取新人礼包")
                        .track(mContext, "btn_click");
                ARouter.getInstance().build("/login/loginselecth5")
                        .withString("url", "https://m.app.example/newcomer-course")
                        .navigation();
            }
        });
    }

    /**
     * A recycled holder stops its own pulse; the next guest bind starts it again.
     */
    @Override
    protected void onViewRecycled(@NonNull ViewHolder holder) {
        if (holder.rightAnimatorSet != null){
            holder.rightAnimatorSet.cancel();
        }
    }

    /**
     * Posts a burying point and a click event, then routes by album class. A value of 1 opens
     * video play. Any other value opens the play detail page: type 2 if this course and album are
     * already playing, otherwise type 6 with both tokens so that playback starts fresh.
     */
    private void goToPlay(HomeNewGiftBean.NewpkgListBean dataBean){
        BuryingPointPresent.with().addPageIdRemind("40004", "07").addParams("CourseToken",dataBean.getCourse_token()).postData();

        YiGuanMananger.init().initMap().btnClickTrack("发现页", "点击播放新人礼包课程")
                .track(mContext, "btn_click");

        String courseToken = dataBean.getCourse_token();
        String albumToken = dataBean.getAlbum_token();

        if (dataBean.getAlbum_class_id() == 1){
            ARouter.getInstance().build("/find/chineseVideoPlay")
                    .withString("course_token", courseToken)
                    .withString("album_Token", albumToken)
                    .withString("pkg_token", pkg_token)
                    .withInt("finishType", 1)
                    .navigation();
        }else {
            boolean isThisSong = MusicChangeBeanUtil.init().isPlayingThisMusic(courseToken, albumToken);

            if (isThisSong){
                ARouter.getInstance().build("/play/playdetail")
                        .withInt("skipToPlayType", 2)
                        .withInt("finishType", 1)
                        .withString("pkg_token", pkg_token)
                        .navigation(mContext);
            }else {
                ARouter.getInstance().build("/play/playdetail")
                        .withInt("skipToPlayType", 6)
                        .withString("token", albumToken)
                        .withString("course_token", courseToken)
                        .withInt("finishType", 1)
                        .withString("pkg_token", pkg_token)
                        .navigation(mContext);
            }
        }

    }


    /**
     * A handoff slot rather than state. The ViewHolder constructor nulls it, initRightAnimation
     * fills it, and the holder copies it into rightAnimatorSet. Afterwards it still points at the
     * newest holder's set.
     */
    AnimatorSet animatorSet;

    /**
     * Pulses the view to 85% and back on both axes, repeating forever. The set's 1500ms duration
     * and linear interpolator apply to both animators. The set is created when animatorSet is
     * null, and each ViewHolder clears it first so that it gets a set of its own.
     */
    private void initRightAnimation(View iv_bg) {

        ObjectAnimator holderXA = ObjectAnimator.ofFloat(iv_bg, "scaleX", 1.0f, 0.85f, 1.0f);
        holderXA.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator holderYA = ObjectAnimator.ofFloat(iv_bg, "scaleY", 1.0f, 0.85f, 1.0f);
        holderYA.setRepeatCount(ObjectAnimator.INFINITE);

        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            //设置相同的时间
            animatorSet.setDuration(1500);
            //设置效果匀速
            animatorSet.setInterpolator(new LinearInterpolator());
        }

        // play(...).with(...) starts both scale animators together, so the view shrinks evenly
        // toward 85%.
        animatorSet.play(holderXA).with(holderYA);

    }

    /**
     * Holds one card's views plus its own grid adapter and pulse set, all built once in the
     * constructor and reused across binds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_rl01)
        RelativeLayout itemRl01;
        @BindView(R.id.content_RecyclerView)
        RecyclerView contentRecyclerView;
        @BindView(R.id.item_rl02)
        RelativeLayout itemRl02;
        @BindView(R.id.iv_ani_left)
        LottieAnimationView ivAniLeft;
        @BindView(R.id.iv_ani_right)
        ImageView ivAniRight;
        @BindView(R.id.no_login_rl)
        RelativeLayout noLoginRl;

        NAdapter<HomeNewGiftBean.NewpkgListBean> giftAdapter;
        AnimatorSet rightAnimatorSet;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Clearing first matters: if animatorSet still held the previous holder's set, the new
            // animators would be added to it, and cancelling one holder would also stop the other.
            animatorSet = null;
            initRightAnimation(ivAniRight);
            rightAnimatorSet = animatorSet;

            // The cast requires the binder's context to be an Activity; any other Context throws
            // ClassCastException here.
            MeasureUtils.init().getPhoneScreenWidth((Activity) mContext);


            // The guest panel and the Lottie view get the pixel sizes computed in the binder's
            // constructor.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) noLoginRl.getLayoutParams();
            param.height = noLoginHeight;
            noLoginRl.setLayoutParams(param);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAniLeft.getLayoutParams();
            params.height = bookH;
            params.width = bookW;
            ivAniLeft.setLayoutParams(params);

            // Two columns, with 20dp gaps from RecyclerGridDecoration. Nested scrolling is off so
            // that the outer list does the scrolling.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);

            contentRecyclerView.setNestedScrollingEnabled(false);
            contentRecyclerView.setLayoutManager(gridLayoutManager);
            contentRecyclerView.addItemDecoration(new RecyclerGridDecoration(margin20, margin20, 2));
            // Item clicks record a resource click with the album and position, then hand the
            // course to goToPlay.
            giftAdapter = new NAdapter<HomeNewGiftBean.NewpkgListBean>(mContext, R.layout.adapter_home_new_gift_layout, new NAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, Object itemData, int position) {
                    HomeNewGiftBean.NewpkgListBean dataBean = (HomeNewGiftBean.NewpkgListBean) itemData;

                    YiGuanMananger.init().homeResourceClick("新人礼包课", "上部", dataBean.getAlbum_token(), dataBean.getAlbum_title(), position);

                    goToPlay(dataBean);
                }
            }) {

                @Override
                public void onBindViewHolder(NAdapter.NViewHolder viewHolder, HomeNewGiftBean.NewpkgListBean item, int position) {

                    RelativeLayout coverRl = viewHolder.getView(R.id.coverRl);
                    ImageView ivCover = viewHolder.getView(R.id.iv_course_cover);

                    TextView tvName = viewHolder.getView(R.id.tv_name);
                    TextView tvDes = viewHolder.getView(R.id.tv_des);

                    // coverRl must sit in a LinearLayout and ivCover in a RelativeLayout, and both
                    // are given the same imageWidth by imageHeight box.
                    LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) coverRl.getLayoutParams();
                    params1.width = imageWidth;
                    params1.height = imageHeight;
                    coverRl.setLayoutParams(params1);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
                    params.width = imageWidth;
                    params.height = imageHeight;
                    ivCover.setLayoutParams(params);

                    // The cover loads with 6dp rounded corners, and a gray rounded drawable is
                    // shown until it arrives.
                    ImageUtil.imageLoadFillet(mContext, item.getRecommend_cover(),
                            TextViewUtils.init().num2Dip(mContext,6), 0, ivCover, R.drawable.bg_gray_fillet_06);

                    tvName.setText(item.getAlbum_title());
                    tvDes.setText(item.getCourse_title());
                }
            };
            contentRecyclerView.setAdapter(giftAdapter);

            // The asset is loaded once per holder and loops back and forth forever;
            // onBindViewHolder only plays or pauses it.
            ivAniLeft.setAnimation("home/home_book.json");
            ivAniLeft.setRepeatMode(LottieDrawable.REVERSE);
            ivAniLeft.setRepeatCount(LottieDrawable.INFINITE);
        }

        public void setAdapterData(HomeNewGiftBean newGiftBean){
            // Replaces the grid's whole list with the bean's newpkg_list on each logged-in bind.
            giftAdapter.replaceData(newGiftBean.getNewpkg_list());
        }
    }

}
