// Stand-in for the called part of Umeng push (com.umeng.message; push 6.0.1 is served but lacks setup, UPushRegisterCallback and register(UPushRegisterCallback)), written from the app's calls; the callback type of alias binding.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
