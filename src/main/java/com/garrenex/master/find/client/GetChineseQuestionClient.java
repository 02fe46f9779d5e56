/*
 * Network request that fetches a Chinese question result. It keeps the token given at construction
 * and gives BaseClient a Retrofit call built from that token.
 */
package com.garrenex.master.find.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.bean.ChineseQuestionResultBean;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetChineseQuestionClient extends BaseClient<HttpResult<ChineseQuestionResultBean>> {

    private String token;

    public GetChineseQuestionClient(String token) {
        this.token = token;
    }

    @Override
    public Flowable<HttpResult<ChineseQuestionResultBean>> getApiObservable(Retrofit retrofit) {
        // Creates a new FindApi proxy on each call and passes it the stored token.
        return retrofit.create(FindApi.class).getChineseQuestion(token);
    }
}
