// Stand-in for Umeng share (com.umeng.socialize, not served here), written from the app's calls; a WeChat mini program page to share: a fallback web URL, the program's id and its page path.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private final String url;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
