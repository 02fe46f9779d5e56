/*
 * Declares a client over the raw HttpResult type whose getApiObservable returns null for any
 * Retrofit passed.
 */
package com.garrenex.master.mine.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class RecommedFriendClient extends BaseClient<HttpResult> {

    @Override
    public Flowable<HttpResult> getApiObservable(Retrofit retrofit) {
        return null;
    }

}
