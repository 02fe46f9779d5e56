/*
 * Network request for practise words. It stores the constructor's token and, when BaseClient
 * supplies a Retrofit instance, returns the matching FindApi call as a Flowable.
 */
package com.garrenex.master.find.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.bean.PractisWordResultBean;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetPractiseWordClient extends BaseClient<HttpResult<PractisWordResultBean>> {

    private String token;

    public GetPractiseWordClient(String token) {
        this.token = token;
    }

    @Override
    public Flowable<HttpResult<PractisWordResultBean>> getApiObservable(Retrofit retrofit) {
        // Passes the token unchanged; a null token is not checked here.
        return retrofit.create(FindApi.class).getPractiseWords(token);
    }
}
