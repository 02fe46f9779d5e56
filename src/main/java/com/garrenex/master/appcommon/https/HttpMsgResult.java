package com.garrenex.master.appcommon.https;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of replies whose callers read only the code and the message.
 */
public class HttpMsgResult<T> {
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String message;
}
