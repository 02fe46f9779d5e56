package com.garrenex.master.find.clock;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.garrenex.master.appcommon.db.AlbumClockDBUtils;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.find.FindTestBase;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/**
 * The clock-in, award, gift-pack and culture screens against the backend stand-in holding the
 * app's sample data (stubs/backend/data, clock.json: the clock-in album, the awards, gift pack 901,
 * the culture levels).
 */
public abstract class ClockTestBase extends FindTestBase {
    protected static final String CLOCK_ALBUM = "PnWwLar4q125p6QTMSPsbk8mNRBGgp3y";

    @Before
    @Override
    public void startBackend() throws IOException {
        backend = BackendStandIn.start(new File("stubs/backend/data")).pointAppHere();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        // a fresh process: no study time counted yet
        AlbumClockDBUtils.durationNum = -1;
    }

    /** What the page in this web view does through its "android" interface: calls that method. */
    protected static void callPage(View webView, String method, Object... args) throws Exception {
        Object js = shadowOf((WebView) ((TBSWebView) webView).getView()).getJavascriptInterface("android");
        for (Method m : js.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                m.invoke(js, args);
                return;
            }
        }
        throw new AssertionError("the page has no " + method);
    }

    /** Runs the main looper, its clock included, until the condition holds (at most 30 s of it). */
    protected static void await(String what, BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }
}
