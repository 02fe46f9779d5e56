/*
 * Serializable tag with a title and integer min and max bounds. The accessors store and return
 * values exactly as given.
 */
package com.garrenex.master.play.bean;

import java.io.Serializable;

public class CourseTagBean implements Serializable {
    private String tag_title;
    /**
     * Both bounds default to 0 when they are not set.
     */
    private int tag_min;
    private int tag_max;

    public String getTag_title() {
        return tag_title;
    }

    public void setTag_title(String tag_title) {
        this.tag_title = tag_title;
    }

    public int getTag_min() {
        return tag_min;
    }

    public void setTag_min(int tag_min) {
        this.tag_min = tag_min;
    }

    public int getTag_max() {
        return tag_max;
    }

    public void setTag_max(int tag_max) {
        this.tag_max = tag_max;
    }
}
