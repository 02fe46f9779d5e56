// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source, not served here), written from the app's calls;
// casting needs a receiver device, and none is here: binding succeeds, a search finishes with no devices,
// a connect reports the receiver offline, nothing is ever connected, and casting media reports an error.
package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LelinkSourceSDK {
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        if (listener != null) {
            Receivers.MAIN.post(() -> listener.onBindCallback(true));
        }
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void startBrowse() {
        IBrowseListener l = browseListener;
        if (l != null) {
            Receivers.MAIN.post(() -> l.onBrowse(1, Collections.emptyList()));
        }
    }

    public void stopBrowse() {
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void connect(LelinkServiceInfo info) {
        Receivers.refuseConnect(connectListener, info);
    }

    public boolean disConnect(LelinkServiceInfo info) {
        return false;
    }

    public List<LelinkServiceInfo> getConnectInfos() {
        return new ArrayList<>();
    }

    public void setPlayListener(ILelinkPlayerListener listener) {
        playListener = listener;
    }

    /** No receiver is connected, so casting fails at once. */
    public void startPlayMedia(LelinkPlayerInfo info) {
        ILelinkPlayerListener l = playListener;
        if (l != null) {
            Receivers.MAIN.post(() -> l.onError(Receivers.NOT_REACHED, Receivers.NOT_ONLINE));
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stopPlay() {
    }

    public void seekTo(int position) {
    }

    public void addVolume() {
    }

    public void subVolume() {
    }

    public void setVolume(int volume) {
    }
}
