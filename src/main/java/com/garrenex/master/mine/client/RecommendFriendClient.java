/*
 * Fetches recommend-friend information with no parameters. getApiObservable builds MineApi from
 * the supplied Retrofit and returns getRecommendInfo, typed as HttpResult wrapping a
 * RecommendFriendBean.
 */
package com.garrenex.master.mine.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.mine.MineApi;
import com.garrenex.master.mine.bean.RecommendFriendBean;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class RecommendFriendClient extends BaseClient<HttpResult<RecommendFriendBean>> {

    @Override
    public Flowable<HttpResult<RecommendFriendBean>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(MineApi.class).getRecommendInfo();
    }

}
