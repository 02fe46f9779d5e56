// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source, not served here), written from the app's calls; search results: code 1 is a finished search with its list.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
