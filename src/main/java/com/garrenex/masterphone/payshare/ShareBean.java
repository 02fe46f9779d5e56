/*
 * Plain holder of share values, each field with its own getter and setter. Callers fill it and
 * pass it to ShareDialog.setShareData, which gives it to ShareManager. Every field starts null and
 * nothing here checks or fills in values, so any getter can return null.
 */
package com.garrenex.masterphone.payshare;

/**
 * 分享数据: a web link with title, description and cover; minPath and minGh make it a WeChat
 * mini-program share; bill is the poster image link.
 */
public class ShareBean {
    private String title;
    private String describe;
    private String cover;
    /**
     * The link that is shared; the mini-program fields and the poster link are separate values
     * beside it.
     */
    private String url;
    private String bill;
    private String minPath;
    private String minGh;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public String getMinPath() {
        return minPath;
    }

    public void setMinPath(String minPath) {
        this.minPath = minPath;
    }

    public String getMinGh() {
        return minGh;
    }

    public void setMinGh(String minGh) {
        this.minGh = minGh;
    }
}
