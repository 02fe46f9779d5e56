/*
 * Pairs a display name with a keyName; SelectSchoolRecyAdapter groups rows by keyName and splits
 * name on '#'.
 */
package com.garrenex.master.mine.bean;

import com.google.gson.annotations.SerializedName;

public class SelectSchoolBean {
    @SerializedName("name")
    public String name;
    @SerializedName("keyName")
    public String keyName;

    public SelectSchoolBean(String name, String keyName) {
        this.name = name;
        this.keyName = keyName;
    }
}
