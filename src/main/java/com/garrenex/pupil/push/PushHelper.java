/*
 * Sets up Umeng push for the app. preInit only gives the SDK the keys and the channel name, while
 * init does the full start-up: it initializes the SDK, installs the handlers in pushSetting,
 * requests a device token, registers the phone-maker channels, and finally applies the stored
 * on/off switch. enablePush and disablePush turn delivery on or off later and report the result
 * through PushOpenCallBack.
 */
package com.garrenex.pupil.push;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.tool.utils.AppUtils;
import com.garrenex.master.common.tool.utils.HuaWeiPushRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {
    private static final String TAG = "PushHelper";

    public static void preInit(Context context) {
        PushAgent.setup(context, "YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET");
        UMConfigure.preInit(context,
                "YOUR_UMENG_APP_KEY",
                AppUtils.init().getChannelName(context));
    }

    public static void init(Context context) {
        UMConfigure.init(context,
                "YOUR_UMENG_APP_KEY",
                AppUtils.init().getChannelName(context),
                UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET");

        // Declared final so the anonymous register callback below can use the same agent to set
        // the alias.
        final PushAgent pushAgent = PushAgent.getInstance(context);

        pushAgent.setResourcePackageName("com.garrenex.pupil");

        //消息处理
        pushSetting(context);

        //注册token
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {

                Log.i(TAG, "deviceToken --> " + deviceToken);

                //登录后设置alias
                if (UserHelper.init().isLogin()) {
                    // The alias is set only if a user is logged in when the token arrives. It
                    // binds the user ID under the alias type client-uid, so a later login does not
                    // set it through this path.
                    String alias = UserHelper.init().getUserId();
                    pushAgent.setAlias(alias, "client-uid", (isSuccess, message) -> {
                        Log.e(TAG, "setAlias Success：--> " + isSuccess + "  message:" + message );
                    });
                }

            }

            @Override
            public void onFailure(String code, String desc) {
                // A failed registration is only logged, and init goes on to register channels and
                // apply the switch anyway.
                Log.e(TAG, "register failure：--> " + "code:" + code + ",desc:" + desc);
            }
        });

        //设备通道
        registerDeviceChannel(context);

        //推送开关关闭时停用推送
        if (!AppDbHelper.init().getBoolean("keyPushSwitch", true)) {
            // Runs last, so a stored false turns push off after all the setup above. A missing key
            // reads as true, so push stays on by default, and passing null means the result is not
            // reported.
            disablePush(context, null);
        }
    }

    /**
     * Registers the Xiaomi, Huawei, OPPO and vivo channels with their own keys. The Huawei
     * registrar takes an Application, which is obtained by casting the application context.
     */
    private static void registerDeviceChannel(Context context) {
        //小米通道
        MiPushRegistar.register(context, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");

        //华为通道
        HuaWeiPushRegister.register((Application) context.getApplicationContext());

        //oppo通道
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");

        //vivo通道
        VivoRegister.register(context);
    }

    /**
     * 消息接收设置
     */
    private static void pushSetting(Context context) {
        // Uses the same singleton agent as init. It turns off the count badge, sends incoming
        // messages to CurrUmengMessageHandler and taps to UMPushClickHandler, and tags this device
        // with android, logging the tag result.
        PushAgent pushAgent = PushAgent.getInstance(context);
        // display notification number. 0: don't display number; 1: accumulative
        pushAgent.setDisplayNotificationNumber(0);

        pushAgent.setMessageHandler(new CurrUmengMessageHandler());

        //在此处理push通知事件
        pushAgent.setNotificationClickHandler(new UMPushClickHandler());

        pushAgent.getTagManager().addTags((isSuccess, result) -> {
            Log.e(TAG, "addTags Success：--> " + isSuccess + "   result:" + result.toString());
        }, "android");
    }

    /**
     * callBack may be null, as it is when init calls this; then the result is dropped. On failure
     * the SDK's code and description are not passed on, only false.
     */
    public static void disablePush(Context context, PushOpenCallBack callBack) {
        PushAgent.getInstance(context).disable(new IUmengCallback() {
            @Override
            public void onSuccess() {
                if(callBack != null) {
                    callBack.onDisable(true);
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                if(callBack != null) {
                    callBack.onDisable(false);
                }
            }
        });
    }

    /**
     * Works the same way as disablePush but reports through onEnable, so callers get the outcome
     * through the callback and not as a return value.
     */
    public static void enablePush(Context context, PushOpenCallBack callBack) {
        PushAgent.getInstance(context).enable(new IUmengCallback() {
            @Override
            public void onSuccess() {
                if(callBack != null) {
                    callBack.onEnable(true);
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                if(callBack != null) {
                    callBack.onEnable(false);
                }
            }
        });
    }
}
