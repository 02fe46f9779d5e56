// Stand-in for the called part of Umeng push (com.umeng.message; push 6.0.1 is served but lacks setup, UPushRegisterCallback and register(UPushRegisterCallback)), written from the app's calls; the outcome of registering for a device token.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String desc);
}
