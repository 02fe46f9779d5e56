// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source, not served here), written from the app's calls; what every connect and cast answers, since no receiver can be reached here.
package com.hpplay.sdk.source.api;

import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

final class Receivers {
    /** Outer and detail codes of "the receiver is not online". */
    static final int NOT_REACHED = 212010;
    static final int NOT_ONLINE = 212018;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Receivers() {
    }

    static void refuseConnect(IConnectListener listener, LelinkServiceInfo info) {
        if (listener != null && info != null) {
            MAIN.post(() -> listener.onDisconnect(info, NOT_REACHED, NOT_ONLINE));
        }
    }
}
