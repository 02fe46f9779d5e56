/*
 * Fetches the about-app information with no request parameters. getApiObservable builds a MineApi
 * implementation from the given Retrofit and returns its getAboutInfo stream of HttpResult
 * wrapping an AboutBean.
 */
package com.garrenex.master.mine.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.mine.MineApi;
import com.garrenex.master.mine.bean.AboutBean;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetAboutInfoClient extends BaseClient<HttpResult<AboutBean>> {

    @Override
    public Flowable<HttpResult<AboutBean>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(MineApi.class).getAboutInfo();
    }

}
