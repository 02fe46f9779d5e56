package com.garrenex.pupil;

import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.pupil.configs.FrameConfig;
import com.garrenex.pupil.push.PushHelper;
import com.umeng.socialize.UMShareAPI;

/**
 * The app's Application. MyApplication sets up the process; the SDKs below wait for the privacy
 * consent, so SplashAct starts them (startTimer) once the consent and permission steps are done.
 */
public class APPApplication extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Pre-init only: it collects nothing until init runs after the consent.
        PushHelper.preInit(this);
    }

    /**
     * 分享/第三方登录
     */
    public void initShare() {
        UMShareAPI.get(this);
    }

    /**
     * 友盟统计与推送
     */
    public void initUmengSDK() {
        PushHelper.init(this);
    }

    /**
     * 崩溃日志、库配置、数据库、投屏
     */
    public void initFrameConfig() {
        FrameConfig.getInstance(this)
                .registerCrashHandler()
                .registerLibConfigItems()
                .registerDB()
                .initForScreenSdk();
    }
}
