// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source, not served here), written from the app's calls; what to cast: a URL or a local URI, its media type, loop mode, start position and receiver.
package com.hpplay.sdk.source.api;

import android.net.Uri;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo {
    String url;
    Uri localUri;
    int type;
    int loopMode;
    int startPosition;
    LelinkServiceInfo serviceInfo;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLoaclUri(Uri uri) {
        this.localUri = uri;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLoopMode(int loopMode) {
        this.loopMode = loopMode;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setLelinkServiceInfo(LelinkServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }
}
