/*
 * Handles incoming Umeng push messages after PushHelper registers it as the message handler:
 * notification and custom messages keep the SDK's default handling, and each is then logged with
 * its raw payload.
 */
package com.garrenex.pupil.push;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public class CurrUmengMessageHandler extends UmengMessageHandler {
    private static final String TAG = "CurrUmengMessageHandler";

    /**
     * 通知消息到来时的处理
     */
    @Override
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        // The parent runs first, so the log line is written only after the default handling is
        // done.
        super.dealWithNotificationMessage(context, msg);
        Log.i(TAG, "notification receiver:" + msg.getRaw().toString());
    }

    /**
     * Returns the SDK's notification unchanged, so notifications are built exactly as the parent
     * class builds them.
     */
    @Override
    public Notification getNotification(Context context, UMessage msg) {
        return super.getNotification(context, msg);
    }

    @Override
    public void dealWithCustomMessage(Context context, UMessage msg) {
        super.dealWithCustomMessage(context, msg);
        Log.i(TAG, "custom receiver:" + msg.getRaw().toString());
    }
}
