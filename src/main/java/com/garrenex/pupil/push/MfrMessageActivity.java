/*
 * Handles a tap on a notification delivered through a phone-maker push channel. It reads the JSON
 * body from the intent, takes extra.jump_body from it, and saves that under the pushJump key
 * through AppDbHelper. It then starts SplashAct in a new task and closes itself.
 */
package com.garrenex.pupil.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.pupil.SplashAct;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.message.UmengNotifyClickActivity;

public class MfrMessageActivity extends UmengNotifyClickActivity {
    private static final String TAG = "MfrMessageActivity";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Log.d(TAG, "bundle: " + bundle);
        }
        String body = intent.getStringExtra("body");
        Log.d(TAG, "body: " + body);
        // Stays empty when the body is missing or cannot be read, and put below still runs, so an
        // earlier pushJump value is overwritten in that case.
        String jumpbody = "";

        if(!TextUtils.isEmpty(body)) {
            try {
                JsonElement je = new JsonParser().parse(body);
                JsonObject jo = je.getAsJsonObject();

                // A body with no extra object makes get return null, and getAsJsonObject then
                // throws; the catch below absorbs this and leaves jumpbody empty.
                jo = jo.get("extra").getAsJsonObject();
                jumpbody = GsonUtils.init().optString(jo, "jump_body");
                Log.d(TAG, "body jumpBody: " + jumpbody);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        AppDbHelper.init().put("pushJump", jumpbody);

        Intent mainIntent = new Intent(this, SplashAct.class);
        // The flag is needed to start an activity in a new task, and finish removes this activity
        // from the back stack.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainIntent);
        finish();
    }
}
