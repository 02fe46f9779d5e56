// Stand-in for Umeng's xiaomi push channel (org.android.agoo.xiaomi, not served here), written from the app's
// calls; the vendor's push service is not on this device, so registering does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
