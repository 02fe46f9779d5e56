// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source, not served here), written from the app's calls; the device search.
package com.hpplay.sdk.source.browse.api;

public interface ILelinkServiceManager {
    void setLelinkSetting(LelinkSetting setting);

    void setOnBrowseListener(IBrowseListener listener);

    void browse(int type);
}
