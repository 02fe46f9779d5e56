/*
 * Fetches the user's balance with no request parameters. getApiObservable builds a MineApi
 * implementation from the given Retrofit and returns getBalanceData, an HttpResult wrapping a
 * UserBalanceBean.
 */
package com.garrenex.master.mine.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.mine.MineApi;
import com.garrenex.master.mine.bean.UserBalanceBean;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetBalanceClient extends BaseClient<HttpResult<UserBalanceBean>> {

    @Override
    public Flowable<HttpResult<UserBalanceBean>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(MineApi.class).getBalanceData();
    }
}
