/*
 * Tests for the culture assessment screen, opened after sign-in through the
 * "/find/evaluationWebView" route with the assessment URL and model 1. Each test drives the page's
 * "android" JavaScript interface by name through callPage and then checks what the activity did:
 * the intent it started, the dialog it showed, its empty layout or the clipboard. The back-press
 * test depends on call order: testCompletion(true) must reach the page before a back press will
 * finish the activity.
 */
package com.garrenex.master.find.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.EvaluationWebViewAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The culture assessment page (from the home page's culture card): its results open a level's
 * course; leaving before the assessment is done asks first.
 */
public class CultureTest extends ClockTestBase {

    @Test
    public void theAssessmentOpensTheCourseItSuggests() throws Exception {
        EvaluationWebViewAct page = openAssessment();
        WebView web = (WebView) ((TBSWebView) page.findViewById(R.id.h5WebView)).getView();
        assertEquals("https://m.learning.example/msgt-ceping", shadowOf(web).getLastLoadedUrl());
        // Puts the assessment URL into the shadow web view's history, as a real load would, so the
        // back presses below run while the page has history.
        shadowOf(web).pushEntryToHistory("https://m.learning.example/msgt-ceping");

        // The token "11" in the JSON argument comes back as the album_token extra of the album
        // screen's intent.
        callPage(page.findViewById(R.id.h5WebView), "goToCourseDetails", "{\"token\":\"11\"}");
        Intent album = nextStarted();
        assertEquals("com.garrenex.master.find.act.AlbumDetailAct", album.getComponent().getClassName());
        assertEquals("11", album.getStringExtra("album_token"));

        // Until the page reports completion, a back press only shows the "继续测评" dialog and the
        // activity keeps running.
        page.onBackPressed();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续测评"));
        assertFalse(page.isFinishing());
        callPage(page.findViewById(R.id.h5WebView), "testCompletion", true);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void askingForTheCourseOfflineShowsTheEmptyPage() throws Exception {
        EvaluationWebViewAct page = openAssessment();
        // Clears the Wi-Fi connection that ClockTestBase set up, so the course request is made
        // with no active network.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        // the web view calls the page's interface on its own thread, not on the main one
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread bridge = new Thread(() -> {
            try {
                callPage(page.findViewById(R.id.h5WebView), "goToCourseDetails", "{\"token\":\"11\"}");
            } catch (Throwable e) {
                // Method.invoke wraps the bridge method's own exception in an
                // InvocationTargetException, so the cause is stored when there is one.
                failure.set(e.getCause() != null ? e.getCause() : e);
            }
        });
        bridge.start();
        // Joining first makes sure the bridge call has returned before settle runs whatever it
        // posted to the main thread.
        bridge.join();
        settle();
        assertNull(failure.get());
        assertTrue(shows(page.findViewById(R.id.emptyLayout), "暂无数据"));
    }

    @Test
    public void anOutsidePageCannotWriteTheClipboard() throws Exception {
        EvaluationWebViewAct page = openAssessment();
        WebView web = (WebView) ((TBSWebView) page.findViewById(R.id.h5WebView)).getView();
        ClipboardManager clipboard = page.getSystemService(ClipboardManager.class);

        // The assessment URL is the page now loading, so its copy request is carried out.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://m.learning.example/msgt-ceping", null);
        callPage(page.findViewById(R.id.h5WebView), "copyToClipboard", "测评码");
        assertEquals("测评码", clipboard.getText().toString());
        // Once a page from another host has started, the copy is ignored and the clipboard still
        // holds "测评码".
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://outside.example/page.html", null);
        callPage(page.findViewById(R.id.h5WebView), "copyToClipboard", "outside");
        assertEquals("测评码", clipboard.getText().toString());
    }

    /** The signed-in user opens the culture assessment page. */
    private EvaluationWebViewAct openAssessment() throws IOException {
        signIn();
        ARouter.getInstance().build("/find/evaluationWebView").withString("url", "https://m.learning.example/msgt-ceping")
                .withInt("model", 1).navigation();
        return startNext(EvaluationWebViewAct.class);
    }
}
