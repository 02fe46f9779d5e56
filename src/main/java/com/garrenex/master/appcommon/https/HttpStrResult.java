/*
 * Gson maps the success, code, msg and data JSON fields onto this object, with data kept as a
 * string.
 */
package com.garrenex.master.appcommon.https;

import com.google.gson.annotations.SerializedName;

public class HttpStrResult {
    @SerializedName("success")
    public boolean success;
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String message;
    @SerializedName("data")
    public String data;
}
