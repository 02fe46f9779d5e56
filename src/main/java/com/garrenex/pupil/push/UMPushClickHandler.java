/*
 * Handles taps on and dismissals of Umeng notifications. Each override keeps the SDK's default
 * action and logs the raw message. launchApp also saves the message's jump_body extra under
 * pushJump, the same key MfrMessageActivity writes for phone-maker channel taps.
 */
package com.garrenex.pupil.push;

import android.content.Context;
import android.util.Log;

import com.garrenex.master.common.db.AppDbHelper;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class UMPushClickHandler extends UmengNotificationClickHandler {
    private static final String TAG = "UMPushClickHandler";


    @Override
    public void openActivity(Context context, UMessage msg) {
        super.openActivity(context, msg);
        Log.i(TAG, "click openActivity: " + msg.getRaw().toString());
    }

    @Override
    public void launchApp(Context context, UMessage msg) {
        super.launchApp(context, msg);
        Log.i(TAG, "click launchApp: " + msg.getRaw().toString());

        // Only taps handled as an app launch store a jump target, while openActivity and openUrl
        // taps leave pushJump as it was. The value is whatever the extra map holds for jump_body.
        String jumpbody = msg.extra.get("jump_body");
        AppDbHelper.init().put("pushJump", jumpbody);
    }

    @Override
    public void openUrl(Context context, UMessage msg) {
        super.openUrl(context, msg);
        Log.i(TAG, "click launchApp: " + msg.getRaw().toString());
    }

    @Override
    public void dismissNotification(Context context, UMessage msg) {
        super.dismissNotification(context, msg);
        Log.i(TAG, "click dismissNotification: " + msg.getRaw().toString());
    }
}
