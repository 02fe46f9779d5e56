// Stand-in for Umeng share (com.umeng.socialize, not served here), written from the app's calls; sharing is a service that can't be had here: share() starts and then fails, naming the missing app
// (or the missing service when the app is there).
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null || platform == null) {
            return;
        }
        listener.onStart(platform);
        String why = UMShareAPI.isInstalled(activity, platform) ? "no share service here"
                : platform.packageName + " is not installed";
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, new IllegalStateException(why)));
    }
}
