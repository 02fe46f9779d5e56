/*
 * Serializable, so an instance can be put into an Intent extra or a Bundle as is.
 */
package com.garrenex.master.appcommon.entity;

/**
 * 选择的图片：本地路径和类型
 */
public class ImageBean implements java.io.Serializable {
    private String path;
    private int type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
