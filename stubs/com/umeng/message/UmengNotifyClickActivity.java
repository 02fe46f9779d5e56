// Stand-in for the called part of Umeng push (com.umeng.message; push 6.0.1 is served but lacks setup, UPushRegisterCallback and register(UPushRegisterCallback)), written from the app's calls; the activity a vendor channel's notification opens; it hands its intent to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        onMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onMessage(intent);
    }

    public void onMessage(Intent intent) {
    }
}
