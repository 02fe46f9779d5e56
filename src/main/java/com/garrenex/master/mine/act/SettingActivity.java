package com.garrenex.master.mine.act;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.constant.AppConstant;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.AlbumClockBean;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.SettingItemView;
import com.garrenex.master.appcommon.view.calendar.CalendarUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.CacheDataManager;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.AppUtils;
import com.garrenex.master.common.tool.utils.FileUtils;
import com.garrenex.master.common.tool.utils.PermissionsUtils;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.databinding.ActSettingBinding;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.receive.TTMusicNotifier;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.litepal.LitePal;

/**
 * @description 设置页
 */

@Route(path = "/mine/setting")
public class SettingActivity extends BaseActivity<ActSettingBinding> {

    /**
     * Cached copy of the stored push flag (default true); MyClick toggles it and writes it back
     * under the same key.
     */
    private boolean isOpenPush ;
    /**
     * Cached copy of the stored mobile-data playback flag (default false), mirrored onto the
     * switch by showUseFlowNet.
     */
    private boolean isUseFlow ;

    /**
     * Rows that changeLayoutBackgroud walks to highlight one by id.
     */
    private List<SettingItemView> settingItemViews ;

    @Override
    protected int getContentViewId() {
        return R.layout.act_setting;
    }

    @Override
    protected void firstInitView() {
        initView();
    }

    @Override
    protected void secondInitData() {

    }

    /**
     * Copies isUseFlow onto the switch; it is called at start-up and after each toggle so the
     * switch shows the stored value.
     */
    private void showUseFlowNet() {
        if (isUseFlow) {//同意使用
            mBinding.switchBtn.setChecked(true);
        } else {
            mBinding.switchBtn.setChecked(false);
        }
    }

    private void initView() {
        mBinding.title.setTitle("设置");

        // Both keys are written back in MyClick, so these defaults apply only until the first
        // toggle.
        isUseFlow = AppDbHelper.init().getBoolean("MSGT-canUseFlow", false);//初始化不使用
        isOpenPush = AppDbHelper.init().getBoolean("keyPushSwitch", true);

        mBinding.sivAccount.item("账号/绑定设置").showBottomLine();
        // The cache row shows the size CacheDataManager reports at creation; afterwards only the
        // fixed text set after clearing replaces it.
        mBinding.sivClearCache.item("清理内存").setText(CacheDataManager.init().getTotalCacheSize(this)).showBottomLine().hideRightArrowIcon();
        mBinding.sivFeedback.item("建议反馈").showBottomLine();
        mBinding.sivHelp.item("帮助中心").showBottomLine();
        mBinding.sivAbout.item("关于我们").showBottomLine();
        mBinding.sivScore.item("给婷婷诗教打分").showBottomLine();
        mBinding.sivClock.item("打卡数据").showBottomLine();

        // Feedback and help rows start hidden, so their click branches run only if the rows are
        // made visible again.
        mBinding.sivFeedback.setVisibility(View.GONE);
        mBinding.sivHelp.setVisibility(View.GONE);

        //使用流量开关
        showUseFlowNet();

        //推送开关
        mBinding.pushSwitchBtn.setChecked(isOpenPush);

        //登录/退出登录按钮
        if (!UserHelper.init().isLogin()) {
            // The same button handles logout; with no user logged in it is relabelled, and
            // MyClick's btn_exit_login branch starts login instead.
            mBinding.btnExitLogin.setText("登录");
        }

        //vivo渠道隐藏帮助中心
        if (TextUtils.equals(AppUtils.init().getChannelName(getContext()), "vivo")) {
            // For the matched channel the help row stays hidden along with the rule above.
            mBinding.sivHelp.setVisibility(View.GONE);
        }

    }

    /**
     * Compares the view id with each row, switch and button; isLogin is read once here, so every
     * branch sees the login state at the moment of the tap.
     */
    public void MyClick(View view) {
        int id = view.getId();
        boolean isLogin = UserHelper.init().isLogin();
        if (id == R.id.siv_account) {//账号与绑定

            YiGuanMananger.init().initMap().btnClickTrack("设置页面", "点击账号/绑定设置").track(getContext(), "btn_click");
            // Account settings need a logged-in user; without one the tap opens the login selector
            // instead.
            ARouter.getInstance().build(isLogin ? "/mine/bindingAccount" : "/login/loginselect").navigation();

        } else if (id == R.id.pushSwitchBtn) {//推送开关
            // XOR with true flips the flag: true becomes false and false becomes true.
            isOpenPush ^= true;
            // The flag is stored before the switch and toast update, so the saved value matches
            // what the user is shown.
            AppDbHelper.init().putBoolean("keyPushSwitch", isOpenPush);

            if (isOpenPush) {
                mBinding.pushSwitchBtn.setChecked(true);
                ToastUtils.getInstance().showShortToast("消息推送已开启");
            } else {
                mBinding.pushSwitchBtn.setChecked(false);
                ToastUtils.getInstance().showShortToast("消息推送已关闭");
            }
            // Posted after the flag is stored, so a listener that reads the key gets the new
            // value.
            EventBus.getInstance().post("eventPushSwitch");

        } else if (id == R.id.switchBtn) {// 切换使用流量播放
            isUseFlow ^= true;
            AppDbHelper.init().putBoolean("MSGT-canUseFlow", isUseFlow);

            if (isUseFlow) {
                YiGuanMananger.init().initMap().btnClickTrack("设置页面", "点击开启使用2G/3G/4G网络播放").track(getContext(), "btn_click");
            } else {
                YiGuanMananger.init().initMap().btnClickTrack("设置页面", "点击关闭使用2G/3G/4G网络播放").track(getContext(), "btn_click");
            }

            showUseFlowNet();

        } else if (id == R.id.siv_clear_cache) {//清理缓存

            YiGuanMananger.init().initMap().btnClickTrack("设置页面", "点击清理缓存").track(getContext(), "btn_click");
            CacheDataManager.init().clearAllCache(this);
            ToastUtils.getInstance().showToastUpImageViewDownText(this, "清除缓存成功", R.mipmap.toast_ok_white_icon);
            // The label gets a fixed zero size rather than a value recomputed by CacheDataManager.
            mBinding.sivClearCache.setText("0.0MB");

        } else if (id == R.id.siv_feedback) {//建议反馈

            YiGuanMananger.init().initMap().btnClickTrack("设置页面", "点击建议反馈").track(getContext(), "btn_click");
            ARouter.getInstance().build(isLogin ? "/mine/feedBack" : "/login/loginselect").navigation();

        } else if (id == R.id.siv_about) {//关于我们

            YiGuanMananger.init().initMap().btnClickTrack("设置页面", "点击关于我们").track(getContext(), "btn_click");
            ARouter.getInstance().build("/mine/aboutus").navigation();

        } else if (id == R.id.siv_score) {//评分

            YiGuanMananger.init().initMap().btnClickTrack("设置页面", "点击给婷婷诗教打分").track(getContext(), "btn_click");
            // Hands off to the app market through PermissionsUtils; no result comes back to this
            // screen.
            PermissionsUtils.getInstance().openApplicationMarket(this);

        } else if (id == R.id.btn_exit_login) {//退出登录

            // Tracking records which of the two actions the button performed; the second isLogin
            // check below then carries it out.
            if (isLogin) {
                YiGuanMananger.init().initMap().btnClickTrack("设置页面", "点击退出登录").track(getContext(), "btn_click");
            } else {
                YiGuanMananger.init().initMap().btnClickTrack("设置页面", "点击登录").track(getContext(), "btn_click");
            }

            if (isLogin) {//退出登录
                // createInstance comes first so that the getInstance calls below have a manager to
                // return; cookies are removed and synced before the user record is cleared.
                CookieSyncManager.createInstance(this);
                CookieManager.getInstance().removeAllCookie();
                CookieSyncManager.getInstance().sync();

                // Clears the local user data, pauses playback and cancels its notifications, so
                // nothing from the old session keeps playing.
                UserHelper.init().clearCurrentUserInfo();
                PlayAudioAndVideoManager.init().pause();
                TTMusicNotifier.init().cancelAll();

                // Posts refresh_mine_other so listeners of that event can update after logout.
                EventBus.getInstance().post("refresh_mine_other");

                // This activity stays open beneath the login selector, which gets model 1, whereas
                // the not-logged-in branch finishes the activity.
                ARouter.getInstance().build("/login/loginselect").withInt("model", 1).navigation();

            } else {//去登录

                ARouter.getInstance().build("/login/loginselect").navigation();
                finish();
            }

        }else if (id == R.id.sivHelp){ //帮助

            YiGuanMananger.init().initMap().btnClickTrack("设置页面", "点击帮助中心").track(getContext(), "btn_click");
            ARouter.getInstance().build("/appcommon/webview")
                    .withString("title","帮助中心")
                    .withInt("model",1)
                    .withString("url", "https://share.example/n/helplist?id=9").navigation();

        }else if (id == R.id.sivClock) {//分享打卡数据

            // The clock row shares the per-day count file from shareClockLogTwo, not the album
            // records of shareClockLog.
            shareClockLogTwo();

        }

    }

    /**
     * Shares an existing studyLog.txt from the clockFile folder; it writes nothing itself and
     * returns silently if the file is absent.
     */
    private void shareFile() {

        //允许以file:// Uri分享文件
        if (Build.VERSION.SDK_INT >= 18) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();    //获取builder实例
            StrictMode.setVmPolicy(builder.build());    //设置VmPolicy
            builder.detectFileUriExposure();    //检查Uri的暴露
        }

        File file = new File(AppConstant.LOCAL_PATH+"clockFile/studyLog.txt");
        if(!file.exists()){  // 文件是否已经存在
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConstant.LOCAL_PATH+"clockFile/studyLog.txt")));//添加1个附件
        // NEW_TASK lets the share target start as its own task; the stream extra carries the file
        // as the only attachment.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("application/txt");
        startActivity(shareIntent);

    }

    /**
     * Writes one line per day, key:count, from the first day of month 1 to the last day of the
     * month DateUtils reports, reading each count from AppDbHelper by its date key. It then saves
     * the text as clockLog.txt and shares it the same way shareFile does. For example, if
     * getMonth() returns 2, the outer loop runs for months 1 and 2, and the inner loop adds
     * getMonthLastDay lines for each of them.
     */
    private void shareClockLogTwo() {
        String clockLog = "";
        int month = 0;

        month = DateUtils.init().getMonth();//到这个月

        StringBuffer sb = new StringBuffer();
        String monthText = "";
        int maxDays;
        for (int i = 1; i < month + 1; i++) {//1到这个月
            // The same fixed year is used here and in the key below, so the day count matches the
            // keys that are read.
            maxDays = CalendarUtils.init().getMonthLastDay(2020, i);//获取这个月最后一天是几号

                for (int j = 0; j < maxDays; j++) {//这个月第几号
                    monthText = CalendarUtils.init().addZeroBefore(i);//月分
                    // Month and day both pass through addZeroBefore, so the keys read here must
                    // have been stored in that same format.
                    String key = "2020-" + monthText + "-" + CalendarUtils.init().addZeroBefore((j + 1));
                    // A day with nothing stored still gets a line, holding whatever getInt returns
                    // for a missing key.
                    int recordCount = AppDbHelper.init().getInt(key);
                    sb.append(key + ":" + recordCount + "\n");
                }
        }

        clockLog = sb.toString();
        // If the write fails, nothing is shared; the printed stack trace is the only sign of the
        // failure.
        try {
            FileUtils.saveStringtoFile(this,AppConstant.LOCAL_PATH+"clockFile","clockLog.txt",clockLog);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        //允许以file:// Uri分享文件
        if (Build.VERSION.SDK_INT >= 18) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();    //获取builder实例
            StrictMode.setVmPolicy(builder.build());    //设置VmPolicy
            builder.detectFileUriExposure();    //检查Uri的暴露
        }

        // Stops before sharing if the write above left no file at that path.
        File file = new File(AppConstant.LOCAL_PATH+"clockFile/"+"clockLog.txt");
        if(!file.exists()){  // 文件是否已经存在
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConstant.LOCAL_PATH+"clockFile/clockLog.txt")));//添加1个附件
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("application/txt");
        startActivity(shareIntent);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Gives the row with the matching id the grey background and every other row white, so at most
     * one row looks selected.
     */
    private void changeLayoutBackgroud(int id){
        for (SettingItemView settingItemView : settingItemViews) {
            if (settingItemView.getId() == id){
                settingItemView.setBackgroundResource(R.color.tt_F3F3F3);
            }else {
                settingItemView.setBackgroundResource(R.color.tt_white);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Shares the current user's album clock records for the album token in the query. The rows are
     * serialised with GsonUtils, prefixed with album, user and date fields, saved as clockLog.txt
     * and sent through ACTION_SEND. With no rows it only shows a toast.
     */
    public void shareClockLog() {
        List<AlbumClockBean> clockBeans = LitePal.where("userUnique = ? and albumToken =?", UserHelper.init().getUniqueIndication(), "PnWwLar4q125p6QTMSPsbk8mNRBGgp3y").find(AlbumClockBean.class);
        if (clockBeans != null && clockBeans.size() > 0) {

            String clockLog = GsonUtils.init().obJtoJson(clockBeans);

            //加上三个参数
            String userUn = UserHelper.init().getUniqueIndication();
            String token = AppDbHelper.init().getString("msgt_albumclocktoken");
            String date = AppDbHelper.init().getString("msgt_albumclockdate");

            // Null or empty stored values become empty fields, giving a prefix such as
            // album:,user:,date: followed by padding spaces before the JSON.
            String pre = "album:" + (TextUtils.isEmpty(token)?"":token) + ","
                    + "user:" + (TextUtils.isEmpty(userUn)?"":userUn) + ","
                    + "date:" + (TextUtils.isEmpty(date)?"":date) + "                          ";
            clockLog = pre+clockLog;

            clockLog = TextUtils.isEmpty(clockLog) ? "" : clockLog;
            if (TextUtils.isEmpty(clockLog)) {
                ToastUtils.getInstance().showToast("数据转json为空");
                return;
            }



            try {
                // shareClockLogTwo writes to the same folder and file name, so either method's
                // output replaces the other's.
                FileUtils.saveStringtoFile(this,AppConstant.LOCAL_PATH+"clockFile","clockLog.txt",clockLog);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            //允许以file:// Uri分享文件
            if (Build.VERSION.SDK_INT >= 18) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();    //获取builder实例
                StrictMode.setVmPolicy(builder.build());    //设置VmPolicy
                builder.detectFileUriExposure();    //检查Uri的暴露
            }

            // Stops before sharing if the write above left no file at that path.
            File file = new File(AppConstant.LOCAL_PATH+"clockFile/clockLog.txt");
            if(!file.exists()){  // 文件是否已经存在
                return;
            }

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConstant.LOCAL_PATH+"clockFile/clockLog.txt")));//添加1个附件
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("application/txt");
            startActivity(shareIntent);

        }else {
            ToastUtils.getInstance().showToast("暂无数据");
        }
    }

}
