/*
 * Lists the albums of one purchased-course group and opens a matching page when one is tapped. The
 * constructor measures a stroke width and a bar length once, using the Activity's screen width,
 * and each ItemViewHolder passes them to its progress bar. onBindViewHolder branches on the
 * album's category id to choose which image view gets the cover and to set the title and time
 * margins. The same branch decides whether a progress bar, a sub-album count or neither is shown.
 * A click listener set on each bind branches on the same id to pick the ARouter path and the key
 * that carries the album id.
 */
package com.garrenex.master.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.HorizontalLevelProgressView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.bean.AlreadyBuyAlbumItemBean;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import java.text.ParseException;

/**
 * @Description: 已购课程
 */
public class PurchasedCourseRecyItemAdapter extends BaseRecyclerAdapter {
    private int currentPosition = -1;
    private String title;

    /**
     * paintWidth and lineLength feed each holder's progress bar. They are computed in the
     * constructor because the inner ItemViewHolder reads them from this adapter when it is
     * created.
     */
    private int paintWidth, filletSize, lineLength;
    private float mShadowAlpha = 0.5f;

    public PurchasedCourseRecyItemAdapter(Context context, String title) {
        super(context);
        this.title = title;
        paintWidth = TextViewUtils.init().getDpValue(context, R.dimen.margin_04);
        filletSize = TextViewUtils.init().getDpValue(context, R.dimen.margin_06);
        // The bar length is the screen width minus the margin_212 dimension, so it scales with the
        // device. The cast makes an Activity context a precondition; any other Context throws
        // ClassCastException.
        lineLength = MeasureUtils.init().getPhoneScreenWidth((Activity) context) - TextViewUtils.init().getDpValue(mContext, R.dimen.margin_212);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_already_buy_courese_item, parent, false);
        return new ItemViewHolder(view);

    }

    /**
     * Stores the index and rebinds every row through notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        this.currentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The cast assumes dataList holds only AlreadyBuyAlbumItemBean items, which is what
        // PurchasedCourseRVBinder passes to setDataList.
        AlreadyBuyAlbumItemBean albumItemBean = (AlreadyBuyAlbumItemBean) dataList.get(position);
        // For category "1" the cover goes into ivChinese and course_iv shows a fixed background
        // image. Every other category hides ivChinese and loads the cover into course_iv.
        // ivChinese's visibility is set in both branches because the holder is recycled.
        if ("1".equals(albumItemBean.getCategoryId())) { //中文课
            itemViewHolder.ivChinese.setVisibility(View.VISIBLE);
            ImageUtil.imageLoadFillet(mContext, albumItemBean.getSmallCover(), TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06), 0, itemViewHolder.ivChinese, R.drawable.bg_gray_fillet_06);
            itemViewHolder.course_iv.setImageResource(R.mipmap.bg_chinese_course_yellow);
        } else {
            itemViewHolder.ivChinese.setVisibility(View.GONE);
            ImageUtil.imageLoadFillet(mContext, albumItemBean.getSmallCover(), TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06), 0, itemViewHolder.course_iv, R.drawable.bg_gray_fillet_06);
        }
        itemViewHolder.course_title_tv.setText(albumItemBean.getTitle());
        // longToString declares ParseException. If it is thrown, the time text keeps whatever an
        // earlier bind left in this recycled view.
        try {
            itemViewHolder.item_time_tv.setText(String.format("购于%s", DateUtils.init().longToString(albumItemBean.getPayTime(), "yyyy-MM-dd")));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Categories "5", "6", "7" and "99" all give the title and time a margin_015 top margin
        // and hide the progress bar. The layout params are edited in place and then set back so
        // the view lays itself out again.
        if ("5".equals(albumItemBean.getCategoryId())) { //文化课
            LinearLayout.LayoutParams courseLayoutParams = (LinearLayout.LayoutParams) itemViewHolder.course_title_tv.getLayoutParams();
            courseLayoutParams.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_015), 0, 0);
            itemViewHolder.course_title_tv.setLayoutParams(courseLayoutParams);
            LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) itemViewHolder.item_time_tv.getLayoutParams();
            itemLayoutParams.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_015), 0, 0);
            itemViewHolder.item_time_tv.setLayoutParams(itemLayoutParams);
            itemViewHolder.progressLpv.setVisibility(View.GONE);
            itemViewHolder.itemProgressTv.setVisibility(View.GONE);
            itemViewHolder.tv_album_num.setVisibility(View.GONE);
        } else if ("6".equals(albumItemBean.getCategoryId())) { //游戏化
            LinearLayout.LayoutParams courseLayoutParams = (LinearLayout.LayoutParams) itemViewHolder.course_title_tv.getLayoutParams();
            courseLayoutParams.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_015), 0, 0);
            itemViewHolder.course_title_tv.setLayoutParams(courseLayoutParams);
            LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) itemViewHolder.item_time_tv.getLayoutParams();
            itemLayoutParams.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_015), 0, 0);
            itemViewHolder.item_time_tv.setLayoutParams(itemLayoutParams);
            itemViewHolder.progressLpv.setVisibility(View.GONE);
            itemViewHolder.itemProgressTv.setVisibility(View.GONE);
            itemViewHolder.tv_album_num.setVisibility(View.GONE);
        } else if ("7".equals(albumItemBean.getCategoryId())) { //成长专栏
            LinearLayout.LayoutParams courseLayoutParams = (LinearLayout.LayoutParams) itemViewHolder.course_title_tv.getLayoutParams();
            courseLayoutParams.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_015), 0, 0);
            itemViewHolder.course_title_tv.setLayoutParams(courseLayoutParams);
            LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) itemViewHolder.item_time_tv.getLayoutParams();
            itemLayoutParams.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_015), 0, 0);
            itemViewHolder.item_time_tv.setLayoutParams(itemLayoutParams);
            // Only category "7" shows the count, taken from getTotalCourse. For example, a total
            // of 4 gives "4个子专辑".
            itemViewHolder.tv_album_num.setText(String.format("%d个子专辑", albumItemBean.getTotalCourse()));
            itemViewHolder.itemProgressTv.setVisibility(View.GONE);
            itemViewHolder.tv_album_num.setVisibility(View.VISIBLE);
            itemViewHolder.progressLpv.setVisibility(View.GONE);
        } else if ("99".equals(albumItemBean.getCategoryId())) { //大礼包
            LinearLayout.LayoutParams courseLayoutParams = (LinearLayout.LayoutParams) itemViewHolder.course_title_tv.getLayoutParams();
            courseLayoutParams.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_015), 0, 0);
            itemViewHolder.course_title_tv.setLayoutParams(courseLayoutParams);
            LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) itemViewHolder.item_time_tv.getLayoutParams();
            itemLayoutParams.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_015), 0, 0);
            itemViewHolder.item_time_tv.setLayoutParams(itemLayoutParams);
            itemViewHolder.progressLpv.setVisibility(View.GONE);
            itemViewHolder.itemProgressTv.setVisibility(View.GONE);
            itemViewHolder.tv_album_num.setVisibility(View.GONE);
        } else {
            //修改已学习标题模块UI
            LinearLayout.LayoutParams courseLayoutParams = (LinearLayout.LayoutParams) itemViewHolder.course_title_tv.getLayoutParams();
            // Every id not matched above takes this branch, including "1" and a null id. It uses
            // the smaller margin_06 and margin_010 top margins and shows both the progress text
            // and the bar.
            courseLayoutParams.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06), 0, 0);
            itemViewHolder.course_title_tv.setLayoutParams(courseLayoutParams);
            LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) itemViewHolder.item_time_tv.getLayoutParams();
            itemLayoutParams.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_010), 0, 0);
            itemViewHolder.item_time_tv.setLayoutParams(itemLayoutParams);
            itemViewHolder.progressLpv.setVisibility(View.VISIBLE);
            itemViewHolder.itemProgressTv.setVisibility(View.VISIBLE);
            itemViewHolder.tv_album_num.setVisibility(View.GONE);

            //重新赋值进度
            int totalCourseStudy = albumItemBean.getTotalCourseStudy();
            // The text shows the raw counts, for example "学习进度 3/12". It is set even when the
            // total is zero, in which case it reads 0/0.
            int totalCourse = albumItemBean.getTotalCourse();
            itemViewHolder.itemProgressTv.setText("学习进度 " + totalCourseStudy + "/" + totalCourse);
            // With a zero total, the progress is set to 0 so the bar never receives NaN or infinity.
            // E.g. 3 studied of 12 gives 3 / 12 * 100 = 25.
            if (totalCourse != 0) {
                itemViewHolder.progressLpv.setProgress((float) totalCourseStudy / ((float) totalCourse * 1.0f) * 100);
            } else {
                itemViewHolder.progressLpv.setProgress(0);
            }
        }
        // A new listener is set on every bind and replaces the one left by the holder's previous
        // item, so the closure refers to the album currently bound.
        itemViewHolder.item_ll.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                //埋点
                YiGuanMananger.init().initMap().btnClickTrack("我的页面", "点击已购买的专辑").track(mContext, "btn_click");
                // Each branch passes the album id, converted to a string, under the key used by
                // that route: token, packId, id or album_token.
                if ("1".equals(albumItemBean.getCategoryId())) { //中文课
                    // On API 26 and 27 the page opens without a scene transition. Other versions
                    // build one from a new, unattached View named s_transition, which again
                    // requires mContext to be an Activity.
                    if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) { //8.0/8.1 不使用转场动画
                        ARouter.getInstance()
                                .build("/find/chineseRouterImprove")
                                .withString("title", albumItemBean.getTitle())
                                .withString("token", albumItemBean.getId() + "")
                                .navigation(mContext);
                    } else {
                        View sharedView = new View(mContext);
                        ActivityOptionsCompat optionsCompat = null;
                        optionsCompat = ActivityOptionsCompat.
                                makeSceneTransitionAnimation((Activity) mContext, sharedView, "s_transition");
                        ARouter.getInstance()
                                .build("/find/chineseRouterImprove")
                                .withString("title", albumItemBean.getTitle())
                                .withString("token", albumItemBean.getId() + "")
                                .withOptionsCompat(optionsCompat)
                                .navigation(mContext);
                    }
                } else if ("99".equals(albumItemBean.getCategoryId())) {
                    // These routes call navigation() without a context, unlike the category "1"
                    // route, which passes mContext.
                    ARouter.getInstance().build("/find/newGiftPack").withString("packId", albumItemBean.getId() + "").navigation();
                } else if ("5".equals(albumItemBean.getCategoryId())) { //文化课
                    //跳转文化课课程列表页面
                    ARouter.getInstance().build("/find/CultureCourseListAct").withString("token", albumItemBean.getId() + "").navigation();
                } else if ("6".equals(albumItemBean.getCategoryId())) { //游戏化
                    //跳转游戏化-》闯关地图
                    ARouter.getInstance().build("/gamification/clearanceMapAct").withString("id", albumItemBean.getId() + "").navigation();
                } else if ("7".equals(albumItemBean.getCategoryId())) { //成长专栏
                    //跳转成长专栏-》详情
                    ARouter.getInstance().build("/find/column/detail").withString("album_token", albumItemBean.getId() + "").navigation();
                } else {
                    // One fixed album id is routed to the clock detail page, after a tracking
                    // post, and that same id is sent as album_token. Every other id opens the
                    // general album detail page.
                    if ("PnWwLar4q125p6QTMSPsbk8mNRBGgp3y".equals(String.valueOf(albumItemBean.getId()))) {
                        //打卡专辑详情
                        //埋点
                        BuryingPointPresent.with().addPageIdRemind("40009", "02").postData();
                        ARouter.getInstance()
                                .build("/find/album/clock/detail")
                                .withString("album_token", "PnWwLar4q125p6QTMSPsbk8mNRBGgp3y")
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/find/album/detail")
                                .withString("album_token", String.valueOf(albumItemBean.getId()))
                                .navigation();
                    }
                }
            }
        });
    }

    /**
     * Not static, because it reads paintWidth and lineLength from the enclosing adapter; a holder
     * can only be created through an adapter instance.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView course_iv, iv_clock, ivChinese;
        TextView course_title_tv, item_time_tv, itemProgressTv, tv_album_num;
        LinearLayout item_ll;
        QMUILinearLayout shadowContainer;
        HorizontalLevelProgressView progressLpv;


        public ItemViewHolder(View view) {
            super(view);
            course_iv = view.findViewById(R.id.course_iv);
            ivChinese = view.findViewById(R.id.ivChinese);
            iv_clock = view.findViewById(R.id.iv_clock);
            course_title_tv = view.findViewById(R.id.item_title_tv);
            tv_album_num = view.findViewById(R.id.tv_album_num);
            itemProgressTv = view.findViewById(R.id.item_progress_tv);
            item_time_tv = view.findViewById(R.id.item_time_tv);
            item_ll = view.findViewById(R.id.item_ll);
            shadowContainer = view.findViewById(R.id.shadowContainer);
            progressLpv = view.findViewById(R.id.progress_lpv);
            // Colors, stroke width and length are applied once per holder, not per bind, so
            // onBindViewHolder only has to set the progress value.
            progressLpv.init(R.color.tt_FF8820, R.color.tt_EEEEEE, paintWidth, lineLength)
                    .setDurationTime(1);
        }
    }
}
