// Stand-in for Umeng share (com.umeng.socialize, not served here), written from the app's calls; a web link to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
