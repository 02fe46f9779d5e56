/*
 * Builds the paged FindApi.getSayInfoApi request from a string tab_id and a page number.
 */
package com.garrenex.master.find.client;

import android.text.TextUtils;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindApi;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class FomousPhraseClient extends BaseClient<HttpResult<JsonObject>> {
    public String tab_id;
    private int page;

    public FomousPhraseClient(String tab_id, int page) {
        this.tab_id = tab_id;
        this.page = page;
    }

    @Override
    public Flowable<HttpResult<JsonObject>> getApiObservable(Retrofit retrofit) {
        // tab_id must be a decimal integer string: "12" becomes 12, while a non-numeric value
        // makes Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(tab_id)) {
            return retrofit.create(FindApi.class).getSayInfoApi(Integer.parseInt(tab_id), page);
        } else {
            // A null or empty tab_id yields null instead of a Flowable, so callers must check
            // before subscribing.
            return null;
        }
    }
}
