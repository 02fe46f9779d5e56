// Stand-in for ARouter's Postcard (com.alibaba:arouter-api 1.5.x API with androidx), written from
// its callers.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A navigation under way: the path, the extras for the target and how to open it.
 */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private Bundle optionsBundle;
    private int enterAnim = -1;
    private int exitAnim = -1;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Bundle getOptionsBundle() {
        return optionsBundle;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Postcard withParcelable(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public Postcard withStringArrayList(String key, ArrayList<String> value) {
        extras.putStringArrayList(key, value);
        return this;
    }

    public Postcard withBundle(String key, Bundle value) {
        extras.putBundle(key, value);
        return this;
    }

    /** Animations for the activity change, played through overridePendingTransition. */
    public Postcard withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public Postcard withOptionsCompat(ActivityOptionsCompat compat) {
        this.optionsBundle = compat == null ? null : compat.toBundle();
        return this;
    }

    /** Opens the target from the application context; a fragment or service is returned. */
    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this, -1);
    }

    /** Starts the target activity for a result with this request code. */
    public void navigation(Activity activity, int requestCode) {
        ARouter.getInstance().navigation(activity, this, requestCode);
    }
}
