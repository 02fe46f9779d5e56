/*
 * Sends the translation switch state to FindApi.setTraslationSwitch. The int goes through
 * unchanged, and the response body is typed only as Object, so callers get no structured payload.
 */
package com.garrenex.master.find.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class ClassicsSetTranslationClient extends BaseClient<HttpResult<Object>> {
    public int state;

    public ClassicsSetTranslationClient(int state) {
        this.state = state;
    }

    @Override
    public Flowable<HttpResult<Object>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(FindApi.class).setTraslationSwitch(state);
    }
}
