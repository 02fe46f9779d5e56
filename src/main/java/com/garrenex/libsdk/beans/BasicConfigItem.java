/*
 * Plain holder for the debug flag, the project package name and the cache root directory. Values
 * are stored as given with no checks, and the getters return false or null until set.
 */
package com.garrenex.libsdk.beans;

import java.io.File;

/**
 * 基础配置: 调试开关、项目包名、缓存根目录
 */
public class BasicConfigItem {

    private boolean debug;

    private String projectPackgeName;

    private File cacheRootDir;

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getProjectPackgeName() {
        return projectPackgeName;
    }

    public void setProjectPackgeName(String projectPackgeName) {
        this.projectPackgeName = projectPackgeName;
    }

    public File getCacheRootDir() {
        return cacheRootDir;
    }

    public void setCacheRootDir(File cacheRootDir) {
        this.cacheRootDir = cacheRootDir;
    }
}
