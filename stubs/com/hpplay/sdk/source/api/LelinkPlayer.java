// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source, not served here), written from the app's calls; a player bound to one receiver; no receiver can be reached here, so connecting reports it offline.
package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayer {
    private IConnectListener connectListener;

    public LelinkPlayer(Context context) {
    }

    public void setConnectListener(IConnectListener listener) {
        this.connectListener = listener;
    }

    public void connect(LelinkServiceInfo info) {
        Receivers.refuseConnect(connectListener, info);
    }
}
