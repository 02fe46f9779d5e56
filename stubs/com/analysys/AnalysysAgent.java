// Stand-in for the Analysys analytics SDK (com.analysys, not served here), written from the app's calls;
// analytics is a service that can't be had here, so events, page views, aliases and web-page hooks are
// accepted and dropped; interceptUrl answers that it did not handle the URL.
package com.analysys;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

public class AnalysysAgent {

    public static void track(Context context, String eventName) {
    }

    public static void track(Context context, String eventName, Map<String, Object> eventInfo) {
    }

    public static void pageView(Context context, String pageName) {
    }

    public static void pageView(Context context, String pageName, Map<String, Object> pageInfo) {
    }

    public static void alias(Context context, String aliasId) {
    }

    public static void setHybridModel(Context context, WebView webView) {
    }

    public static void resetHybridModel(Context context, WebView webView) {
    }

    public static boolean interceptUrl(Context context, String url, WebView webView) {
        return false;
    }
}
