// Stand-in for the called part of Umeng push (com.umeng.message; push 6.0.1 is served but lacks setup, UPushRegisterCallback and register(UPushRegisterCallback)), written from the app's calls; tags are kept by the push server, which is not here, so adding them answers a failure.
package com.umeng.message.tag;

import android.os.Handler;
import android.os.Looper;

public class TagManager {

    public interface TCallBack {
        void onMessage(boolean isSuccess, Result result);
    }

    public static class Result {
        public final String status;
        public final String msg;

        public Result(String status, String msg) {
            this.status = status;
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "Result{status=" + status + ", msg=" + msg + "}";
        }
    }

    public void addTags(TCallBack callBack, String... tags) {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callBack.onMessage(false, new Result("fail", "no push service here")));
        }
    }
}
