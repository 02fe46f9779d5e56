/*
 * Fetches the current user's profile with no parameters. getApiObservable builds MineApi from the
 * given Retrofit and returns queryUserInfo, typed as HttpResult wrapping a UserEntity.
 */
package com.garrenex.master.mine.client;

import com.garrenex.master.appcommon.entity.UserEntity;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.mine.MineApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetUserInfoClient extends BaseClient<HttpResult<UserEntity>> {

    @Override
    public Flowable<HttpResult<UserEntity>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(MineApi.class).queryUserInfo();
    }

}
