/*
 * Collects key/value pairs through chained calls and posts them as a tracking event to CommonApi's
 * buryingPointApi. Create an instance with with(), add entries with addParams or addPageIdRemind,
 * then call postData. Each instance owns its own map, and the server's response is ignored whether
 * the request fails or succeeds.
 */
package com.garrenex.master.appcommon.presenter;

import com.garrenex.master.appcommon.CommonApi;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class BuryingPointPresent {
    private Map<String, Object> params;

    private BuryingPointPresent() {
        this.params = new HashMap<>();
    }

    public static BuryingPointPresent with() {
        return new BuryingPointPresent();
    }

    public BuryingPointPresent addParams(String key, Object value) {
        // Because this is a HashMap, a repeated key replaces the earlier value.
        params.put(key, value);
        return this;
    }

    public BuryingPointPresent addPageIdRemind(String pageId, String componentId) {
        params.put("PageID", pageId);
        params.put("PageComponentId", componentId);
        return this;
    }

    public void postData() {
        // Source and Platform are written last, so they override any same-named keys added
        // earlier.
        params.put("Source", "app");
        params.put("Platform", "android");
        DirectRequestApiManager.init()
                .addSubscription(
                        BaseClient.getRetrofit()
                                .create(CommonApi.class)
                                .buryingPointApi(params),
                        new HttpResultSubscriber<JsonObject>() {
                            // Failures are swallowed, and nothing is retried or reported back to
                            // the caller.
                            @Override
                            public void onFailure(int code, Throwable error) {

                            }

                            @Override
                            public void onSuccess(JsonObject resultData) {

                            }
                        }
                );
    }
}
