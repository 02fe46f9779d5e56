// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source, not served here), written from the app's calls; connecting to a receiver, and losing it (with an outer and a detail code).
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    void onConnect(LelinkServiceInfo serviceInfo, int protocol);

    void onDisconnect(LelinkServiceInfo serviceInfo, int what, int extra);
}
