// Stand-in for Umeng's oppo push channel (org.android.agoo.oppo, not served here), written from the app's
// calls; the vendor's push service is not on this device, so registering does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
