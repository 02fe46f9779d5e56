/*
 * Carries the verified message as a raw JsonObject, so it can be passed on unchanged.
 */
package com.garrenex.master.live.bean;

import com.google.gson.JsonObject;

/**
 * 发送互动消息接口的返回：message为校验后的消息，原样发布到房间topic
 */
public class LiveVerifyMsgBean {
    private JsonObject message;

    public JsonObject getMessage() {
        return message;
    }
}
