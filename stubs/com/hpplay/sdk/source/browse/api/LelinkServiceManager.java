// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source, not served here), written from the app's calls; a cast receiver is a device on the network: a search here finishes with no devices.
package com.hpplay.sdk.source.browse.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class LelinkServiceManager implements ILelinkServiceManager {
    private static LelinkServiceManager instance;
    private IBrowseListener listener;

    public static synchronized ILelinkServiceManager getInstance(Context context) {
        if (instance == null) {
            instance = new LelinkServiceManager();
        }
        return instance;
    }

    @Override
    public void setLelinkSetting(LelinkSetting setting) {
    }

    @Override
    public void setOnBrowseListener(IBrowseListener listener) {
        this.listener = listener;
    }

    @Override
    public void browse(int type) {
        IBrowseListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onBrowse(1, Collections.emptyList()));
        }
    }
}
