package com.garrenex.master.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.find.act.CouponEventAct;

import org.junit.Test;

/**
 * A coupon event opens its H5 page under the "领券中心" title.
 */
public class CouponEventActTest extends FindTestBase {

    @Test
    public void eventPageIsLoaded() {
        ARouter.getInstance().build("/find/couponEvent").withString("url", "https://h5.example/coupon/event").navigation();
        CouponEventAct act = startNext(CouponEventAct.class);
        assertTrue(shows(act.getWindow().getDecorView(), "领券中心"));
        TBSWebView web = act.findViewById(R.id.webView);
        assertEquals("https://h5.example/coupon/event", shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
    }
}
