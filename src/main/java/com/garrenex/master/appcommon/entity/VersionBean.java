/*
 * Read-only holder of the newest release's id, build, name, notes, download link and force flag.
 */
package com.garrenex.master.appcommon.entity;

/**
 * 最新版本信息
 */
public class VersionBean {
    private int id;
    private int build;//版本号（versionCode）
    private String latestVersion;//版本名
    private String features;//更新内容，反斜杠分行
    private String downloadUrl;
    private int forceStatus;//1强制更新

    public int getId() {
        return id;
    }

    public int getBuild() {
        return build;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getFeatures() {
        // Never returns null, so the backslash-separated notes can be split without a null check.
        return features == null ? "" : features;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForceStatus() {
        return forceStatus;
    }
}
