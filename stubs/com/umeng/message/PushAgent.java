// Stand-in for the called part of Umeng push (com.umeng.message; push 6.0.1 is served but lacks setup, UPushRegisterCallback and register(UPushRegisterCallback)), written from the app's calls; push is a service that can't be had here: registration answers a failure (no device token, so no
// alias), the push switch is kept locally and answers success, and the handlers are only held.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.tag.TagManager;

public class PushAgent {
    private static PushAgent instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TagManager tagManager = new TagManager();
    private String resourcePackageName;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private boolean enabled = true;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public static void setup(Context context, String appKey, String secret) {
        getInstance(context);
    }

    public void register(UPushRegisterCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onFailure("-1", "no push service here"));
        }
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (callBack != null) {
            main.post(() -> callBack.onMessage(false, "not registered: no push service here"));
        }
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public void enable(IUmengCallback callback) {
        enabled = true;
        if (callback != null) {
            main.post(callback::onSuccess);
        }
    }

    public void disable(IUmengCallback callback) {
        enabled = false;
        if (callback != null) {
            main.post(callback::onSuccess);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }
}
