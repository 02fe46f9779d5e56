// Stand-in for the called part of Umeng push (com.umeng.message; push 6.0.1 is served but lacks setup, UPushRegisterCallback and register(UPushRegisterCallback)), written from the app's calls; the outcome of switching push on or off.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String desc);
}
