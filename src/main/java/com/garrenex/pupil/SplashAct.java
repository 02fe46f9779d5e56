/*
 * Splash screen that picks the startup path and then hands off to the main or login screen. On
 * first launch it shows the privacy dialog and waits for an EventBus string before requesting
 * permissions; otherwise it requests permissions, refreshes the login token and fetches the public
 * config straight away. Each permission outcome calls startTimer, which initialises application
 * services and starts a 1.5 s countdown whose finish calls gotoNext. gotoNext routes by login or
 * visitor state and then finishes, while onDestroy cancels the timer and drops the EventBus
 * subscription.
 */
package com.garrenex.pupil;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.CommonApi;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.dialog.TopicRemindDialog;
import com.garrenex.master.appcommon.dialog.function.PrivacyPolicyDialog;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.AppUtils;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.PermissionsUtils;
import com.garrenex.master.login.LoginApi;
import com.garrenex.master.login.bean.RegisterEntity;
import com.garrenex.pupil.databinding.ActSplashBinding;
import com.google.gson.JsonObject;
import com.quavetia.rpermission.RequestPermissions;

import java.text.NumberFormat;

/**
 * APP启动Activity
 */

@Route(path = "/app/splash")
public class SplashAct extends BaseActivity<ActSplashBinding> {

    /**
     * A single 1500 ms tick with the same interval, so only onFinish matters; it is started by
     * startTimer and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer = new CountDownTimer(1500, 1500) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            gotoNext();
        }
    };

    /**
     * Created in firstInitView and shown from secondInitData only while the stored
     * "AlreadyReadPrivacyPolicy" flag is false.
     */
    PrivacyPolicyDialog privacyPolicyDialog;
    private TopicRemindDialog columnDialog;//权限弹窗提醒
    /**
     * Request code passed to the app settings screen; onActivityResult matches it to resume the
     * permission flow after the user returns.
     */
    public static final int SETTING_PERMISS_CODE = 555;

    @Override
    protected int getContentViewId() {
        return R.layout.act_splash;
    }

    @Override
    protected void firstInitView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Both dialog buttons end in startTimer, so the splash advances whichever one is pressed;
        // "confirm" first opens this app's settings page for a result.
        columnDialog = new TopicRemindDialog(this, 2);
        columnDialog.setClickOutSideNoDissmiss();
        columnDialog.setDialogClickCallBack((type) -> {
            if ("confirm".equals(type)) {
                PermissionsUtils.getInstance().startAppInfoSettings(SplashAct.this, SETTING_PERMISS_CODE);
                startTimer();
            } else if ("cancel".equals(type)) {
                startTimer();
            }
        });
        privacyPolicyDialog = new PrivacyPolicyDialog(this);
    }

    @Override
    protected void secondInitData() {
        // Runs before any stored flag is read, so a wipe of the "ttMasterPhone" preferences
        // happens ahead of the rest of startup.
        clearData();
        boolean readPrivacyPolicy = AppDbHelper.init().getBoolean("AlreadyReadPrivacyPolicy", false);
        if (!readPrivacyPolicy) {
            privacyPolicyDialog.setDialogTitle("示例应用隐私保护", "https://privacy.example/n/active/privacy-popup");
            privacyPolicyDialog.showAnimY(BaseDialog.ANIM_CENTER);
        } else {
            requestPermission();
            checkRefreshToken();
            getPublicConfig();
        }

        // The privacy branch above does no network or permission work, so this subscriber resumes
        // startup once the accepted event arrives and persists the flag so later launches skip the
        // dialog.
        EventBus.getInstance().subscribe(this, String.class, s -> {
            if ("AlreadyReadPrivacyPolicy".equals(s)) {
                getPublicConfig();
                AppDbHelper.init().putBoolean("AlreadyReadPrivacyPolicy", true);
                requestPermission();
            }
        });
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        long currentTime = System.currentTimeMillis();
        long denyTime = AppDbHelper.init().getLong("denyTime");
        // Throttles the system prompt to once per 43,200,000 ms (12 hours): if the last attempt
        // was 6 hours ago, 21,600,000 is below the limit, so only the timer starts.
        if (currentTime - denyTime < 43200000) {
            startTimer();
            return;
        }
        // The timestamp is stored before the prompt is shown, so a request that is denied still
        // counts toward the 12-hour window.
        AppDbHelper.init().putLong("denyTime", currentTime);
        RequestPermissions.with(this)
                .permissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
                .onGranted(permissions -> startTimer())
                .onDenied(permissions -> {
                    // Denial does not block startup; the splash proceeds exactly as on grant.
                    startTimer();
                    LogUtil.e(permissions.size());
                })
                .start();
    }

    /**
     * refreshToken剩余有效期不足10天时刷新
     */
    private void checkRefreshToken() {
        if (UserHelper.init().isLogin()) {
            String refreshToken = UserHelper.init().getRefreshToken();
            long refreshTokenExpTime = UserHelper.init().getRefreshTokenExpTime();
            long currentTimeMillis = System.currentTimeMillis();
            long expTimeDuration = refreshTokenExpTime - currentTimeMillis;
            // Refreshes when under 864,000,000 ms (10 days) remain: expiry 9 days away gives
            // 777,600,000, which passes. An already expired token gives a negative difference and
            // also passes, while an unset expiry of 0 is excluded.
            if (!TextUtils.isEmpty(refreshToken) && refreshTokenExpTime > 0 && expTimeDuration < 864000000) {
                Log.e("refreshToken", "refresh");
                DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitJson().create(LoginApi.class).refreshToken(refreshToken), new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int errCode, Throwable throwable) {
                        Log.e("refreshToken", throwable.getMessage() + errCode);
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        // The response is re-parsed into RegisterEntity, and saveUser writes its
                        // tokens back over the stored login.
                        RegisterEntity registerEntity = GsonUtils.init().fromJsonObject(jsonObject.toString(), RegisterEntity.class);
                        saveUser(registerEntity);
                        Log.e("refreshToken", registerEntity.toString());
                    }
                });
            }
        }
    }

    /**
     * 保存user
     */
    private void saveUser(RegisterEntity mRegisterEntity) {
        String clientToken = mRegisterEntity.client_token;
        String userToken = mRegisterEntity.user_token;
        long exp_time = mRegisterEntity.expTime;
        String goToken = mRegisterEntity.goToken;
        // Reads uid through userDto, so the response must contain that nested object for the save
        // to proceed.
        String userId = String.valueOf(mRegisterEntity.userDto.uid);
        UserHelper.init().changeLoginState(true);
        UserHelper.init().setToken(clientToken, userId, goToken, userToken, exp_time);
        UserHelper.init().setUserId(userId);
    }


    /**
     * 获取公共配置信息
     */
    private void getPublicConfig() {
        // With no network the config request is skipped entirely, and previously stored values
        // stay as they are.
        if (NetworkUtil.isNoNet(this)) {
            return;
        }
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(CommonApi.class).publicConfig(), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int errCode, Throwable throwable) {
                Log.i("httpPrefix", "httpPrefix :" + errCode);
            }

            @Override
            public void onSuccess(JsonObject data) {
                String httpPrefix = GsonUtils.init().optString(data, "httpPrefix");
                String albumContentHtml = GsonUtils.init().optString(data, "albumContentHtml");
                String kefu = GsonUtils.init().optString(data, "kefu");
                String homeAds = GsonUtils.init().optJsonObject(data, "homeAds");
                // These two helpers write their own keys from the same response before the string
                // fields below are checked.
                checkApprovalStatus(data);
                saveAccPrice(data);
                // Each value is saved only when present, so an empty field never overwrites a
                // stored one; the prefix must also start with "http".
                if (!TextUtils.isEmpty(httpPrefix) && httpPrefix.startsWith("http")) {
                    AppDbHelper.init().put("public_config_httpPrefix", httpPrefix);
                }
                if (!TextUtils.isEmpty(albumContentHtml)) {
                    AppDbHelper.init().put("public_config_albumContentHtml", albumContentHtml);
                }
                if (!TextUtils.isEmpty(kefu)) {
                    AppDbHelper.init().put("public_config_WeChat", kefu);
                }
                if (!TextUtils.isEmpty(homeAds)) {
                    AppDbHelper.init().put("public_config_home_ads", homeAds);
                }
            }
        });
    }

    private void checkApprovalStatus(JsonObject data) {
        String apkBuilderName = AppUtils.init().getChannelName(getApplicationContext());
        int localVersionCode = AppUtils.init().getAppVersionCode(getApplicationContext());
        String build = GsonUtils.init().optJsonObjectStr(data, "appAudit", "build");
        String mi = null;
        // Only builds whose channel name equals this string touch the switch. When the server's
        // build number is below the local version code, for example 120 against 121, the server's
        // "mi" value is stored; otherwise, for example 121 against 121, it is reset to 0.
        if ("xiaomi".equals(apkBuilderName)) {
            if (Integer.parseInt(build) < localVersionCode) {
                mi = GsonUtils.init().optJsonObjectStr(data, "appAudit", "mi");
                AppDbHelper.init().putInt("public_config_Hidden_Switch", Integer.parseInt(mi));
            } else {
                AppDbHelper.init().putInt("public_config_Hidden_Switch", 0);
            }
        }
    }

    /**
     * Amounts arrive in hundredths and are stored as display strings: "1990" becomes 19.9, and the
     * minimum of two fraction digits formats it as "19.90" in the device's default locale.
     */
    private void saveAccPrice(JsonObject data) {
        String accSingleValue = GsonUtils.init().optJsonObjectStr(data, "cgwAlbumAccAmount", "accSingle");
        String accAllValue = GsonUtils.init().optJsonObjectStr(data, "cgwAlbumAccAmount", "accAll");
        if (!TextUtils.isEmpty(accSingleValue)) {
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMinimumFractionDigits(2);
            String format = nf.format(Double.parseDouble(accSingleValue) / 100);
            AppDbHelper.init().put("public_config_acc_curr", format);
        }
        if (!TextUtils.isEmpty(accAllValue)) {
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMinimumFractionDigits(2);
            String format = nf.format(Double.parseDouble(accAllValue) / 100);
            AppDbHelper.init().put("public_config_acc_all", format);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending onFinish from navigating and finishing after this
        // activity is already gone.
        countDownTimer.cancel();
        EventBus.getInstance().unsubscribe(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with this app's pair; it runs on every finish,
        // including the one in gotoNext.
        overridePendingTransition(R.anim.anim_no, R.anim.activity_finish_to_menu);
    }


    /**
     * Maps a permission name to the settings hint text, and any permission not listed falls back
     * to the generic hint.
     */
    private String getPermissionRemind(String permission) {
        if ("android.permission.READ_EXTERNAL_STORAGE".equals(permission)) {
            return "请点击下方“设置”，进入页面后点击“权限”，打开“存储”权限。";
        } else if ("android.permission.READ_PHONE_STATE".equals(permission)) {
            return "请点击下方“设置”，进入页面后点击“权限”，打开“电话”权限。";
        } else if ("android.permission.CAMERA".equals(permission)) {
            return "请点击下方“设置”，进入页面后点击“权限”，打开“相机”权限。";
        } else {
            return "请点击“设置”-“权限”-打开所需权限";
        }
    }

    /**
     * The application-level SDK setup is deferred until here, so it runs only after the privacy
     * and permission steps resolve, just before the countdown starts.
     */
    private void startTimer() {
        APPApplication app = (APPApplication) APPApplication.getInstance();
        app.initShare();
        app.initUmengSDK();
        app.initFrameConfig();
        countDownTimer.start();
    }

    /**
     * 跳转
     */
    private void gotoNext() {
        // A logged-in user or a stored visitor flag goes to the main screen; everyone else goes to
        // login selection with model set to 1.
        if (UserHelper.init().isLogin() || AppDbHelper.init().getBoolean("msgt_isvisitor")) {
            ARouter.getInstance().
                    build("/app/main")
                    .withBoolean(WITHTRANSITIONANIMATION_KEY, true).withTransition(R.anim.anim_no,
                    R.anim.anim_no).navigation();
        } else {
            ARouter.getInstance().build("/login/loginselect").withBoolean(WITHTRANSITIONANIMATION_KEY, true).withTransition(R.anim.anim_no, R.anim.anim_no).
                    withInt("model", 1)
                    .navigation(this);
        }
        // Finishes the splash after navigation so back from the next screen does not return here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from app settings the reminder dialog is closed and the permission check runs
        // again; inside the 12-hour window that only restarts the timer.
        if (SETTING_PERMISS_CODE == requestCode) {
            if (columnDialog != null && columnDialog.isShowing()) {
                columnDialog.dismiss();
            }
            requestPermission();
        }
    }


    public void clearData() {
        try {
            int curVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            SharedPreferences sp = getSharedPreferences("ttMasterPhone", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.apply();

            // -1 means no version was recorded, for example on a fresh install.
            int lastVersion = sp.getInt("last_version", -1);

            // Wipes the preferences when the version changed and the previous one was below 43; a
            // fresh install (-1) also qualifies.
            if (lastVersion != curVersion && lastVersion < 43) {
                editor.clear();
            }
            // SharedPreferences applies clear before any puts in the same commit, so the current
            // version survives the wipe and prevents a repeat on the next launch.
            editor.putInt("last_version", curVersion);
            editor.commit();

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
