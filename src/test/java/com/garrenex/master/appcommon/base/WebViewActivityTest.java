/*
 * Tests the two in-app web pages: CommonWebViewActivity, whose AppCommonWebView exposes a WebView
 * through getView, and NativeWebViewActivity with CusCommonWebView. Each test builds the activity
 * from an intent, then drives the shadow WebViewClient, download listener or javascript interface
 * directly. The helpers treat both views alike. openPage feeds a request to
 * shouldInterceptRequest, and onlyTheOwnHostGetsTheCookies reads CookieManager afterwards.
 * onlyTheOwnPageUsesTheBridge starts pages with onPageStarted before calling bridge methods by
 * reflection, so the page started last decides what the bridge allows.
 */
package com.garrenex.master.appcommon.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.appcommon.view.webview.AppCommonWebView;
import com.garrenex.master.appcommon.view.webview.CusCommonWebView;
import com.garrenex.master.common.db.AppDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewActivityTest {

    @Test
    public void linkOpensTheWebPageWhichLoadsItsUrl() {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter must be initialised before ContentClickAction can route; the routed intent is
        // then captured from the shadow application instead of being launched.
        ARouter.init(app);
        // A click payload whose path is a web URL; the page built from the routed intent is
        // expected to load that path and show jumpTitle as its title.
        ContentClickAction.clickAction("{\"path\":\"http://127.0.0.1/act.html\",\"jumpTitle\":\"活动\"}", 1001);
        Intent intent = shadowOf(app).getNextStartedActivity();

        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();

        AppCommonWebView webView = activity.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1/act.html", shadowOf((WebView) webView.getView()).getLastLoadedUrl());
        assertEquals("活动", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void nativePageShowsHtmlContentOfType1() {
        // With type 1 the url extra holds HTML markup, and the assertion expects it loaded as data
        // rather than as an address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeWebViewActivity.class)
                .putExtra("url", "<p>课程详情</p>").putExtra("title", "课程详情").putExtra("type", 1);

        NativeWebViewActivity activity = Robolectric.buildActivity(NativeWebViewActivity.class, intent).setup().get();

        CusCommonWebView webView = activity.findViewById(R.id.web_view);
        assertEquals("<p>课程详情</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aDownloadThatNoAppOpensLeavesTheWebPagesOpen() {
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, starting an activity that nothing installed can handle throws,
        // as on a device; each page must stay open after such a PDF download.
        shadowOf(app).checkActivities(true);
        Intent nativeIntent = new Intent(app, NativeWebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/lesson.html").putExtra("title", "课程");
        NativeWebViewActivity nativePage = Robolectric.buildActivity(NativeWebViewActivity.class, nativeIntent).setup().get();
        CusCommonWebView nativeView = nativePage.findViewById(R.id.web_view);
        // Fires the page's download listener directly with a PDF URL, empty user agent and content
        // disposition, and a length of 1024 bytes.
        shadowOf(nativeView).getDownloadListener()
                .onDownloadStart("http://127.0.0.1/lesson.pdf", "", "", "application/pdf", 1024);
        assertFalse(nativePage.isFinishing());

        ARouter.init(app);
        ContentClickAction.clickAction("{\"path\":\"http://127.0.0.1/act.html\",\"jumpTitle\":\"活动\"}", 1001);
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        AppCommonWebView view = page.findViewById(R.id.web_view);
        shadowOf((WebView) view.getView()).getDownloadListener()
                .onDownloadStart("http://127.0.0.1/lesson.pdf", "", "", "application/pdf", 1024);
        assertFalse(page.isFinishing());
    }

    @Test
    public void theSignInCookiesGoOnlyToThePagesOwnHost() {
        // The database must be initialised before put; the stored client_token is the value
        // expected in the token cookie.
        AppDbHelper.init().initDB(RuntimeEnvironment.getApplication());
        AppDbHelper.init().put("client_token", "t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeWebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/lesson.html").putExtra("title", "课程");
        CusCommonWebView webView = Robolectric.buildActivity(NativeWebViewActivity.class, intent).setup().get()
                .findViewById(R.id.web_view);

        // lesson2.html is on the loaded page's host, so it counts as the own host.
        onlyTheOwnHostGetsTheCookies(webView, "http://127.0.0.1/lesson2.html", "token=t1");
    }

    @Test
    public void theX5PagesSignInCookiesGoOnlyToItsOwnHost() {
        AppDbHelper.init().initDB(RuntimeEnvironment.getApplication());
        AppDbHelper.init().put("client_token", "t2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/act.html");
        AppCommonWebView view = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get()
                .findViewById(R.id.web_view);

        // The view from getView is cast to WebView so the shadow and the shared helper can use it.
        onlyTheOwnHostGetsTheCookies((WebView) view.getView(), "http://127.0.0.1/act2.html", "token=t2");
    }

    @Test
    public void anOutsidePageCannotUseTheAppsBridge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        Intent intent = new Intent(app, NativeWebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/lesson.html").putExtra("title", "课程");
        CusCommonWebView webView = Robolectric.buildActivity(NativeWebViewActivity.class, intent).setup().get()
                .findViewById(R.id.web_view);

        // The own page copies this code, and it must survive the outside page's later calls.
        onlyTheOwnPageUsesTheBridge(webView, "http://127.0.0.1/lesson.html", "课程码");
    }

    @Test
    public void anOutsidePageInTheX5WebViewCannotUseTheAppsBridge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        Intent intent = new Intent(app, CommonWebViewActivity.class).putExtra("url", "http://127.0.0.1/act.html");
        AppCommonWebView view = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get()
                .findViewById(R.id.web_view);

        onlyTheOwnPageUsesTheBridge((WebView) view.getView(), "http://127.0.0.1/act.html", "活动码");
    }

    /** A page of the web view's own host gets the sign-in cookie; an outside page it opens gets none. */
    private static void onlyTheOwnHostGetsTheCookies(WebView webView, String ownPage, String cookie) {
        // The outside page is opened second, so the check shows that a navigation after the own
        // page does not carry the sign-in cookie over; getCookie gives null when nothing is stored
        // for that URL.
        openPage(webView, ownPage);
        openPage(webView, "https://outside.example/page.html");
        assertTrue(CookieManager.getInstance().getCookie(ownPage).contains(cookie));
        assertNull(CookieManager.getInstance().getCookie("https://outside.example/page.html"));
    }

    /** The own page writes the clipboard through the bridge; an outside page neither writes it nor opens a page. */
    private static void onlyTheOwnPageUsesTheBridge(WebView webView, String ownPage, String code) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // Starting the own page first lets the bridge accept the copy, since the page started last
        // is what the bridge goes by.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, ownPage, null);
        callPage(webView, "copyToClipboard", code);
        assertEquals(code, clipboard.getText().toString());
        // After an outside page starts, neither the copy nor privacyPolicyPush may take effect:
        // the clipboard keeps the earlier code and no activity is queued.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://outside.example/page.html", null);
        callPage(webView, "copyToClipboard", "outside");
        callPage(webView, "privacyPolicyPush", "https://outside.example/other.html");
        assertEquals(code, clipboard.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** What the page in this web view does through its "android" interface: calls that method. */
    private static void callPage(WebView webView, String method, String arg) throws Exception {
        // getDeclaredMethod also finds non-public methods of the registered object, and
        // setAccessible lets them be called; an exception thrown inside the call comes back
        // wrapped in InvocationTargetException.
        Object js = shadowOf(webView).getJavascriptInterface("android");
        Method m = js.getClass().getDeclaredMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(js, arg);
    }

    /** What the web view does when a link of the page opens the given page. */
    private static void openPage(WebView webView, String url) {
        // Hands the client a minimal main-frame GET with a user gesture, no redirect and no
        // headers; the returned response is ignored and only its effects, such as stored cookies,
        // are checked.
        shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }
}
