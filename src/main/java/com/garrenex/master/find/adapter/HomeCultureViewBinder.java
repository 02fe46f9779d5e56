/*
 * Renders the culture card on the home page, which has two images, ivTest and ivLevel, whose
 * heights, pictures and tap targets follow the user's assessment state. The constructor computes
 * the image heights once from the shorter screen side minus side margins. onBindViewHolder asks
 * getStatte for a state: 0 means not assessed, while 1 and 2 mean assessed and split by ability
 * against half the level minimum. It then resizes both images, picks their backgrounds (through
 * setLevelCover for states 1 and 2) and sets click handlers that go to login, the evaluation web
 * view, the course list or the share dialog. The share dialog is created on the first share tap
 * and then reused.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.CultureBean;
import com.garrenex.masterphone.payshare.ShareBean;
import com.garrenex.masterphone.payshare.dialog.BottomShareDialog;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The multitype ItemViewBinder that binds one CultureBean to the two-image ViewHolder below.
 */
public class HomeCultureViewBinder extends ItemViewBinder<CultureBean, HomeCultureViewBinder.ViewHolder> {

    Context mContext;
    ViewHolder viewHolder;
    /**
     * Pixel heights computed once in the constructor from width over a base of 343: both test
     * heights are 125/343 of it, levelHeight is 215/343 and studyHeight is 75/343.
     */
    int testHeight1;
    int testHeight2;
    int levelHeight;
    int studyHeight;
    int radius;
    /**
     * Usable card width in pixels: the shorter screen side minus a margin_016 on each side.
     */
    int width;
    /**
     * Null until the first share tap in state 1; after that the same dialog gets new share data
     * and is shown again.
     */
    BottomShareDialog bottomShareDialog;

    public HomeCultureViewBinder(Context mContext) {
        this.mContext = mContext;
        radius = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06);
        int screenWidth = TDevice.getScreenWidth(mContext);
        int screenHeight = TDevice.getScreenHeight(mContext);
        // Taking the shorter side keeps heights the same in portrait and landscape; a 1080x2340
        // screen gives 1080 either way.
        width = screenWidth > screenHeight ? screenHeight : screenWidth;
        // Example: if margin_016 gives 48 px, width = 1080 - 96 = 984.
        width = width - TextViewUtils.init().getDpValue(mContext, R.dimen.margin_016) * 2;
        // Multiplying before dividing keeps integer precision: 984 * 125 / 343 = 358, and the
        // lines below give 616 for 215 and 215 for 75.
        testHeight1 = width * 125 / 343;
        testHeight2 = width * 125 / 343;
        levelHeight = width * 215 / 343;
        studyHeight = width * 75 / 343;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_culture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull CultureBean item) {
        // Each state sets both images' size, background and click handler, so a recycled holder
        // carries nothing over from the state it showed before.
        switch (getStatte(item)) {
            case 0:
                // State 0, not yet assessed. The casts need ivTest to sit in a LinearLayout and
                // ivLevel in a RelativeLayout in item_home_culture, otherwise they throw
                // ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.ivTest.getLayoutParams();
                layoutParams.height = testHeight1;
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) viewHolder.ivLevel.getLayoutParams();
                layoutParams2.height = levelHeight;
                // Clears the top margin that states 1 and 2 set, since this holder may have shown
                // one of them before.
                layoutParams2.topMargin = 0;
                // setLayoutParams is needed for the changed height and margin to take effect and
                // trigger a new layout.
                viewHolder.ivTest.setLayoutParams(layoutParams);
                viewHolder.ivLevel.setLayoutParams(layoutParams2);
                viewHolder.ivTest.setBackgroundResource(R.mipmap.img_test1);
                viewHolder.ivLevel.setBackgroundResource(R.mipmap.img_level1);
                viewHolder.ivTest.setOnClickListener(new OnAntiDoubleClickListener() {
                    @Override
                    public void onAntiDoubleClick(View view) {
                        // model is 1 when logged in and 0 otherwise; 0 routes to login selection
                        // and 1 to the evaluation web view, and the URL and model extras are sent
                        // either way.
                        int model = UserHelper.init().isLogin() ? 1 : 0;
                        ARouter.getInstance().build(model == 0 ? "/login/loginselect" : "/find/evaluationWebView").withString("url", "https://m.learning.example/msgt-ceping").withInt("model", model).navigation();
                    }
                });
                viewHolder.ivLevel.setOnClickListener(new OnAntiDoubleClickListener() {
                    @Override
                    public void onAntiDoubleClick(View view) {
                        // The level image opens a fixed page in the evaluation web view with no
                        // login check.
                        ARouter.getInstance().build("/find/evaluationWebView").withString("url", "https://m.learning.example/active?t=4l7MXdyJjgNn2V7XdZb5Pq3KwLYWmQ1E").navigation();
                    }
                });
                break;
            case 1:
                // State 1: assessed, with ability below half the level minimum. ivTest gets the
                // short test height and ivLevel becomes a study-height banner with a margin_016
                // gap above it.
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) viewHolder.ivTest.getLayoutParams();
                layoutParams1.height = testHeight2;
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) viewHolder.ivLevel.getLayoutParams();
                layoutParams3.height = studyHeight;
                viewHolder.ivTest.setLayoutParams(layoutParams1);
                layoutParams3.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_016), 0, 0);
                viewHolder.ivLevel.setLayoutParams(layoutParams3);
                // setLevelCover sets ivTest's picture from the level id, then ivLevel gets this
                // state's own fixed picture.
                setLevelCover(item.getLevel().getLevel_id(), viewHolder);
                viewHolder.ivLevel.setBackgroundResource(R.mipmap.img_level2);

                viewHolder.ivTest.setOnClickListener(new OnAntiDoubleClickListener() {
                    @Override
                    public void onAntiDoubleClick(View view) {
                        // In states 1 and 2, tapping the test image opens the course list instead
                        // of the evaluation.
                        ARouter.getInstance().build("/find/CultureCourseListAct").navigation();
                    }
                });
                viewHolder.ivLevel.setOnClickListener(new OnAntiDoubleClickListener() {
                    @Override
                    public void onAntiDoubleClick(View view) {
                        // Creates the dialog only on the first tap and keeps it in the binder
                        // field for later taps and other binds.
                        if (bottomShareDialog == null) {
                            bottomShareDialog = new BottomShareDialog(mContext);
                        }
                        // Copies title, description, icon, url and bill from the item's share data
                        // into a ShareBean; without share data only a short "share content is
                        // empty" toast appears.
                        if (item.getShare() != null) {
                            ShareBean shareBean = new ShareBean();
                            shareBean.setTitle(item.getShare().title);
                            shareBean.setDescribe(item.getShare().describe);
                            shareBean.setCover(item.getShare().icon);
                            shareBean.setUrl(item.getShare().url);
                            shareBean.setBill(item.getShare().bill);
                            bottomShareDialog.setShareData(shareBean);
                            bottomShareDialog.showDialog();
                        } else {
                            ToastUtils.getInstance().showShortToast("分享内容为空");
                        }
                    }
                });
                break;
            case 2:
                // State 2: assessed, with ability at or above half the level minimum. The layout
                // is the same as state 1, but the level image shows a different picture and opens
                // the evaluation rather than sharing.
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) viewHolder.ivTest.getLayoutParams();
                layoutParams4.height = testHeight2;
                RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) viewHolder.ivLevel.getLayoutParams();
                layoutParams5.height = studyHeight;
                viewHolder.ivTest.setLayoutParams(layoutParams4);
                layoutParams5.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_016), 0, 0);
                viewHolder.ivLevel.setLayoutParams(layoutParams5);
                setLevelCover(item.getLevel().getLevel_id(), viewHolder);
                viewHolder.ivLevel.setBackgroundResource(R.mipmap.img_level3);

                viewHolder.ivTest.setOnClickListener(new OnAntiDoubleClickListener() {
                    @Override
                    public void onAntiDoubleClick(View view) {
                        ARouter.getInstance().build("/find/CultureCourseListAct").navigation();
                    }
                });
                viewHolder.ivLevel.setOnClickListener(new OnAntiDoubleClickListener() {
                    @Override
                    public void onAntiDoubleClick(View view) {
                        // Same login gate as state 0, but the evaluation URL carries an extra
                        // query parameter.
                        int model = UserHelper.init().isLogin() ? 1 : 0;
                        ARouter.getInstance().build(model == 0 ? "/login/loginselect" : "/find/evaluationWebView").withString("url", "https://m.learning.example/msgt-ceping?promote=1").withInt("model", model).navigation();
                    }
                });
                break;
            default:
                viewHolder.ivTest.setBackgroundResource(R.mipmap.img_test1);
                viewHolder.ivLevel.setBackgroundResource(R.mipmap.img_level1);
                viewHolder.ivTest.setOnClickListener(new OnAntiDoubleClickListener() {
                    @Override
                    public void onAntiDoubleClick(View view) {
                        boolean login = UserHelper.init().isLogin();
                        ARouter.getInstance().build(!login ? "/login/loginselect" : "/find/evaluationWebView").withString("url", "https://m.learning.example/msgt-ceping").navigation();
                    }
                });
                viewHolder.ivLevel.setOnClickListener(new OnAntiDoubleClickListener() {
                    @Override
                    public void onAntiDoubleClick(View view) {
                        ARouter.getInstance().build("/find/evaluationWebView").withString("url", "https://m.learning.example/active?t=4l7MXdyJjgNn2V7XdZb5Pq3KwLYWmQ1E").navigation();
                    }
                });
                break;
        }
    }

    /**
     * 获取当前测评状态
     */
    protected int getStatte(CultureBean item) {
        // A null item, or a level id of 0 or less, gives state 0. Otherwise ability strictly below
        // half of level_min gives 1 and anything else gives 2; with level_min 80, ability 39
        // returns 1 and ability 40 returns 2.
        if (item != null && item.getLevel().getLevel_id() > 0) {
            if (item.getUser_ability() < item.getLevel().getLevel_min() / 2) {
                //已经测评 学习状态中
                return 1;
            } else {
                //等级评估
                return 2;
            }
        } else {//未测评
            return 0;
        }
    }

    /**
     * 设置等级封面
     */
    private void setLevelCover(int level_id, ViewHolder viewHolder) {
        // Maps level ids 1 to 9 to their study pictures for ivTest; any other id matches no case
        // and leaves ivTest's current background as it is.
        switch (level_id) {
            case 1:
                viewHolder.ivTest.setBackgroundResource(R.mipmap.img_test_study1);
                break;
            case 2:
                viewHolder.ivTest.setBackgroundResource(R.mipmap.img_test_study2);
                break;
            case 3:
                viewHolder.ivTest.setBackgroundResource(R.mipmap.img_test_study3);
                break;
            case 4:
                viewHolder.ivTest.setBackgroundResource(R.mipmap.img_test_study4);
                break;
            case 5:
                viewHolder.ivTest.setBackgroundResource(R.mipmap.img_test_study5);
                break;
            case 6:
                viewHolder.ivTest.setBackgroundResource(R.mipmap.img_test_study6);
                break;
            case 7:
                viewHolder.ivTest.setBackgroundResource(R.mipmap.img_test_study7);
                break;
            case 8:
                viewHolder.ivTest.setBackgroundResource(R.mipmap.img_test_study8);
                break;
            case 9:
                viewHolder.ivTest.setBackgroundResource(R.mipmap.img_test_study9);
                break;
        }
    }

    /**
     * Holds the two images whose size, background and click handler every bind resets.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivTest;
        ImageView ivLevel;

        public ViewHolder(View view) {
            super(view);
            ivTest = view.findViewById(R.id.ivTest);
            ivLevel = view.findViewById(R.id.ivLevel);
        }
    }
}
