// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source, not served here), written from the app's calls; a cast receiver found on the network (none is found here).
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String name;
    private final String ip;

    public LelinkServiceInfo(String name, String ip) {
        this.name = name;
        this.ip = ip;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public boolean isOnLine() {
        return false;
    }

    public String getTypes() {
        return "";
    }
}
