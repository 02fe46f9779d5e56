// Stand-in for Umeng's vivo push channel (org.android.agoo.vivo, not served here), written from the app's
// calls; the vendor's push service is not on this device, so registering does nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
