package com.garrenex.master.appcommon.https;

import com.google.gson.annotations.SerializedName;

/**
 * The server's reply envelope: code 0 is success, message is shown on failure, data is the
 * payload typed by the API method.
 */
public class HttpResult<T> {
    @SerializedName("success")
    public boolean success;
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String message;
    @SerializedName("data")
    public T data;
}
