/*
 * Shows a PrivacyPolicyDialog over a Robolectric activity and checks both buttons and its
 * javascript bridge. Agreeing posts one String event on the shared EventBus and dismisses only the
 * dialog; refusing posts nothing and finishes the activity. The bridge's privacyPolicyPush opens
 * the pushed link only while the policy page is the page started last. tearDown drops the test's
 * subscription so collector lists do not outlive their test.
 */
package com.garrenex.master.appcommon.dialog.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.R;
import com.garrenex.master.common.support.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyPolicyDialogTest {

    @After
    public void tearDown() {
        EventBus.getInstance().unsubscribe(this);
    }

    /**
     * Sets the title and the policy URL the dialog's web view loads, then shows it with
     * showAnimY(2).
     */
    private PrivacyPolicyDialog showDialog(Activity activity) {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
        dialog.setDialogTitle("隐私保护", "https://privacy.example/popup");
        dialog.showAnimY(2);
        return dialog;
    }

    @Test
    public void agreeingPostsTheConsentEventAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        EventBus.getInstance().subscribe(this, String.class, events::add);
        PrivacyPolicyDialog dialog = showDialog(activity);

        WebView webView = dialog.findViewById(R.id.content_webview);
        assertEquals("https://privacy.example/popup", shadowOf(webView).getLastLoadedUrl());
        // A dialog that is not cancelable ignores back presses and outside touches, so one of the
        // two buttons must be used.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        assertEquals("AlreadyReadPrivacyPolicy", events.get(0));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusingClosesTheScreenWithoutConsent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        EventBus.getInstance().subscribe(this, String.class, events::add);
        PrivacyPolicyDialog dialog = showDialog(activity);

        dialog.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(events.isEmpty());
        // Refusing finishes the host activity instead of only closing the dialog.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyThePrivacyPageOpensLinksThroughItsBridge() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Application app = activity.getApplication();
        ARouter.init(app);
        WebView webView = showDialog(activity).findViewById(R.id.content_webview);
        Object js = shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridge");
        Method push = js.getClass().getDeclaredMethod("privacyPolicyPush", String.class);
        push.setAccessible(true);

        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://privacy.example/popup", null);
        // The pushed value arrives wrapped in JSON quotes; the url extra of the started activity
        // is expected without them.
        push.invoke(js, "\"https://docs.example/n/helpdetail?id=20\"");
        assertEquals("https://docs.example/n/helpdetail?id=20", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://outside.example/page.html", null);
        // Once an outside page has started, the same call must queue no activity.
        push.invoke(js, "https://outside.example/other.html");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
