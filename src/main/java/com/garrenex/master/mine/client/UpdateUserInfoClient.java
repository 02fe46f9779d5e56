/*
 * Updates the user's profile. The constructor keeps the caller's field map by reference, and
 * getApiObservable sends it through MineApi.updateUserInfo. The reply is an HttpResult wrapping
 * the resulting UserData.
 */
package com.garrenex.master.mine.client;

import com.garrenex.master.appcommon.entity.UserData;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.mine.MineApi;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Retrofit;

public class UpdateUserInfoClient extends BaseClient<HttpResult<UserData>> {

    Map<String, Object> data;

    /**
     * The map is stored without copying or null checks, so a null map still reaches
     * updateUserInfo.
     */
    public UpdateUserInfoClient(Map<String, Object> data) {
        this.data = data;
    }

    @Override
    public Flowable<HttpResult<UserData>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(MineApi.class).updateUserInfo(data);
    }

}
