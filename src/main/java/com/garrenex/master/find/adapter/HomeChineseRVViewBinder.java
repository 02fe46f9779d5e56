/*
 * Binds the Chinese-course album row of the discovery home list. The row has a grade cover image
 * loaded through Glide, the album title and learner count, and a three-column grid of course cards
 * built with a fresh NAdapter on each bind. The constructor measures the cover size once from the
 * screen width, and every ViewHolder applies that size to both the cover and the content area laid
 * over it. Binding stores the album title and id in binder fields, which the cover, header and
 * course-card click handlers read later when they call gotoChineseRouterImprove or open the video
 * player. The Context passed in must be an Activity, because both the constructor and the
 * navigation code cast it.
 */
package com.garrenex.master.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.adapter.NAdapter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.RoundRectLayout;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.ChineseBean;
import com.garrenex.master.find.utils.ChineseDBUtils;
import com.garrenex.master.find.utils.SwitchChineseUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 发现首页-语文
 */
public class HomeChineseRVViewBinder extends ItemViewBinder<ChineseBean, HomeChineseRVViewBinder.ViewHolder> {

    Context mContext;
    NAdapter chineseAdapter;
    int margin08;
    int margin24;
    /**
     * Title and id of the album most recently bound. The click handlers and the course grid read
     * these fields when they run, not when they are set up, so they see the values from the latest
     * onBindViewHolder call.
     */
    private String album_title;

    private String album_Token;

    public HomeChineseRVViewBinder(Context context) {
        this.mContext = context;
        margin08 = TextViewUtils.init().getDpValue(context, R.dimen.margin_08);
        margin24 = TextViewUtils.init().getDpValue(context, R.dimen.margin_024);
        // Cover width is the screen width less 32 dp. For example, a 1080 px screen where 32 dp
        // converts to 96 px gives 984 px.
        picWidth = MeasureUtils.init().getPhoneScreenWidth((Activity) mContext) - TextViewUtils.init().dp2px(mContext, 32);
        // Height keeps a fixed ratio to the width and truncates: 984 * 0.3644315 is about 358.6,
        // which is stored as 358.
        picHeight = (int) (picWidth * 0.3644315f);
    }

    /**
     * Both values are filled in by the constructor before any ViewHolder exists, so the holder
     * constructor can size its views with them.
     */
    private int picWidth;
    private int picHeight;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_chinesel_rv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ChineseBean item) {
        // A row without an album changes nothing in the holder.
        if (item.getChinese_album() != null) {
            ChineseBean.ChineseAlbumBean chineseAlbumBean = item.getChinese_album();
            album_title = chineseAlbumBean.getTitle();
            album_Token = chineseAlbumBean.getId();
            holder.iv_clock.setVisibility(View.GONE);
            String homeVolume = SwitchChineseUtils.init().getHomeVolume();
            // The grade number is read per user, under a key made of the user's unique indication
            // plus "homeGrade", and goes straight into the image file name.
            int grade = AppDbHelper.init().getInt(UserHelper.init().getUniqueIndication() + "homeGrade");
            String url = "";
            // Volume "SECOND" picks the _02 picture, and any other value, including null, picks
            // the _01 one. For example, grade 3 in the second volume gives
            // found_pic_grade3_02.png.
            if ("SECOND".equals(homeVolume)) {
                url = "app/chinese/found_pic_grade" + grade + "_02.png";
            } else {
                url = "app/chinese/found_pic_grade" + grade + "_01.png";
            }
            // If the download fails, the grade-one mipmap is shown; the fetched data is cached on
            // disk.
            RequestOptions options = new RequestOptions().error(R.mipmap.home_pic_yinianji).diskCacheStrategy(DiskCacheStrategy.DATA);
            // A recycled holder may still have a pending load from its previous item, and clearing
            // it stops that older image from landing on this cover.
            if (holder.coverTarget != null) {
                Glide.with(MyApplication.getInstance()).clear(holder.coverTarget);
            }
            // Glide runs on the application context, so the request is not tied to the Activity
            // lifecycle. The result is set as the view's background rather than as its image.
            holder.coverTarget = Glide.with(MyApplication.getInstance())
                    .asDrawable()
                    .load("https://cdn.example/" + url)
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            holder.ivGradeCover.setBackground(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            holder.ivGradeCover.setBackground(errorDrawable);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // When the target is cleared, the cover falls back to the placeholder;
                            // the options above set none.
                            holder.ivGradeCover.setBackground(placeholder);
                        }
                    });


            holder.tvGradeTitle.setText(chineseAlbumBean.getTitle());
            holder.tvStudyNum.setText(chineseAlbumBean.getBuyNum() + "人在学习");
            // All three header targets post the same page reminder and open the album page with an
            // empty skip flag. Only the cover and the all-courses button also send a
            // click-tracking event.
            holder.grade_ll.setOnClickListener(new OnAntiDoubleClickListener() {
                @Override
                public void onAntiDoubleClick(View view) {
                    BuryingPointPresent.with().addPageIdRemind("40004", "10").postData();
                    gotoChineseRouterImprove("");
                }
            });
            holder.ivGradeCover.setOnClickListener(new OnAntiDoubleClickListener() {
                @Override
                public void onAntiDoubleClick(View view) {
                    BuryingPointPresent.with().addPageIdRemind("40004", "10").postData();
                    YiGuanMananger.init().initMap().btnClickTrack("发现页", "点击语文课封面").track(mContext, "btn_click");
                    YiGuanMananger.init().homeResourceClick("部编语文同步课", "中部", album_Token, album_title, 1);
                    gotoChineseRouterImprove("");
                }
            });
            holder.tv_all_curse.setOnClickListener(new OnAntiDoubleClickListener() {
                @Override
                public void onAntiDoubleClick(View view) {
                    BuryingPointPresent.with().addPageIdRemind("40004", "10").postData();
                    YiGuanMananger.init().initMap().btnClickTrack("发现页", "点击全部课程按钮").track(mContext, "btn_click");
                    gotoChineseRouterImprove("");
                }
            });

            // Captured as a final local so the grid's click lambda and card binding see the
            // purchase state of this album.
            final boolean isBuyy = chineseAlbumBean.getBuyed();
            // A new adapter is built on every bind and replaces the grid's adapter, so its
            // callbacks close over this item's purchase flag.
            chineseAdapter = new NAdapter<ChineseBean.ChineseAlbumBean.CourseListBean>(mContext, R.layout.adapter_home_chinese_item,
                    (view, data, index) -> {
                        YiGuanMananger.init().initMap().btnClickTrack("发现页", "点击播放语文课").track(mContext, "btn_click");
                        ChineseBean.ChineseAlbumBean.CourseListBean rowsBean = (ChineseBean.ChineseAlbumBean.CourseListBean) data;
                        // Playback needs a logged-in user and either a bought album or an audition
                        // course. A logged-in user without access is sent to the album page with
                        // skip flag "1", and a guest is sent to login.
                        if (UserHelper.init().isLogin()) {
                            if (isBuyy || rowsBean.getAuditionType()) {
                                ARouter.getInstance().build("/find/chineseVideoPlay")
                                        .withString("course_token", rowsBean.getId())
                                        .withString("album_title", album_title)
                                        .withString("album_Token", album_Token)
                                        .withInt("finishType", 2)
                                        .navigation();
                            } else {
                                gotoChineseRouterImprove("1");
                            }
                        } else {
                            ARouter.getInstance().build("/login/loginselect").navigation();
                        }

                    }) {
                @Override
                public void onBindViewHolder(NViewHolder holder, ChineseBean.ChineseAlbumBean.CourseListBean info, int size) {
                    ImageView iv_course_cover = holder.getView(R.id.iv_course_cover);
                    ImageView iv_study_over = holder.getView(R.id.iv_study_over);
                    ImageView iv_play = holder.getView(R.id.iv_play);
                    TextView tv_studying = holder.getView(R.id.tv_studying);
                    TextView tv_course_name = holder.getView(R.id.tv_course_name);
                    RelativeLayout lock_rl = holder.getView(R.id.lock_rl);
                    ImageUtil.imageLoadFillet(mContext, info.getSmallCover(), TextViewUtils.init().num2Dip(mContext, 9), 0,
                            iv_course_cover, R.drawable.bg_gray_fillet_06);
                    tv_course_name.setText(info.getTitle());

                    // Same access rule as the click handler: accessible cards hide the lock
                    // overlay and show the play icon, and locked cards do the reverse.
                    if (isBuyy || info.getAuditionType()) {
                        lock_rl.setVisibility(View.GONE);
                        iv_play.setVisibility(View.VISIBLE);
                    } else {
                        lock_rl.setVisibility(View.VISIBLE);
                        iv_play.setVisibility(View.GONE);
                    }
                    // The id stored per album under ChineseDBUtils.CHINESE_STUDY_ID_KEY marks the
                    // course that is in progress.
                    String course_id = AppDbHelper.init().getString(ChineseDBUtils.CHINESE_STUDY_ID_KEY + album_Token);
                    tv_studying.setVisibility(View.VISIBLE);
                    // Raised so the label draws over the cover and lock layers in its parent.
                    tv_studying.bringToFront();
                    // A finished record wins over the in-progress id. A card that is neither
                    // finished nor in progress hides the label, which matters because card views
                    // are reused.
                    if (info.getStudyRecord()) {
                        tv_studying.setText("已学完");
                    } else if (course_id.equals(info.getId())) {
                        tv_studying.setText("正在学");
                    } else {
                        tv_studying.setVisibility(View.GONE);
                    }
                }
            };
            holder.rvContainer.setAdapter(chineseAdapter);
            // The cards are supplied after the adapter is attached to the grid.
            chineseAdapter.replaceData(chineseAlbumBean.getCourseDtoList());
        }
    }

    /**
     * Holds the row's views and the pending cover target. The constructor fixes the grid to three
     * columns, rounds the corners and sizes both the cover and the content area to the precomputed
     * picture size.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvContainer;
        RoundRectLayout roundRectLayout;
        ImageView ivGradeCover;
        LinearLayout grade_ll;
        TextView tvGradeTitle;
        TextView tvStudyNum;
        TextView tv_all_curse;
        RelativeLayout rl_content;
        ImageView iv_clock;
        /**
         * Kept so that the next bind can clear this holder's outstanding cover request.
         */
        SimpleTarget<Drawable> coverTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            rvContainer = itemView.findViewById(R.id.rvContainer);
            roundRectLayout = itemView.findViewById(R.id.roundRectLayout);
            ivGradeCover = itemView.findViewById(R.id.iv_grade_cover);
            tvGradeTitle = itemView.findViewById(R.id.tv_grade_title);
            tvStudyNum = itemView.findViewById(R.id.tv_study_num);
            grade_ll = itemView.findViewById(R.id.grade_ll);
            tv_all_curse = itemView.findViewById(R.id.tv_all_curse);
            rl_content = itemView.findViewById(R.id.rl_content);
            iv_clock = itemView.findViewById(R.id.iv_clock);
            rvContainer.setLayoutManager(new GridLayoutManager(mContext, 3));

            roundRectLayout.setRoundMode(3);
            roundRectLayout.setCornerRadius(TextViewUtils.init().num2Dip(mContext, 6));
            // The cover's layout params are cast to RelativeLayout's, so the cover must sit in a
            // RelativeLayout in item_home_chinesel_rv.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivGradeCover.getLayoutParams();
            layoutParams.width = picWidth;
            layoutParams.height = picHeight;
            ivGradeCover.setLayoutParams(layoutParams);
            //内容区域宽高与封面一致
            ViewGroup.LayoutParams params = rl_content.getLayoutParams();
            params.width = picWidth;
            params.height = picHeight;
            rl_content.setLayoutParams(params);
        }
    }

    /**
     * Sets a bundled cover by matching the grade name. Text containing 一年级, 二年级 or 三年级 picks the
     * matching mipmap, and empty or other text leaves the background unchanged.
     */
    private void showGradePicture(String grade, ImageView ivGradeCover) {
        if (TextUtils.isEmpty(grade)) {
            return;
        }
        if (grade.contains("一年级")) {
            ivGradeCover.setBackgroundResource(R.mipmap.home_pic_yinianji);
        } else if (grade.contains("二年级")) {
            ivGradeCover.setBackgroundResource(R.mipmap.home_pic_ernianji);
        } else if (grade.contains("三年级")) {
            ivGradeCover.setBackgroundResource(R.mipmap.home_pic_sannianji);
        }
    }

    private void gotoChineseRouterImprove(String skipFlag) {
        // On API 26 and 27 the page opens without options. On every other level, a new, unattached
        // View is passed as the shared element named find_transition to build scene-transition
        // options. Both branches send the title and token from the last bind.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            ARouter.getInstance().build("/find/chineseRouterImprove")
                    .withString("title", album_title)
                    .withString("token", album_Token)
                    .withString("skipFlag", skipFlag)
                    .navigation(mContext);
        } else {
            View view = new View(mContext);
            ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, view, "find_transition");
            ARouter.getInstance().build("/find/chineseRouterImprove")
                    .withString("title", album_title)
                    .withString("token", album_Token)
                    .withString("skipFlag", skipFlag)
                    .withOptionsCompat(transitionActivityOptions)
                    .navigation(mContext);
        }
    }
}
