/*
 * Sends the given map as a user-info update through CommonApi and emits the reply, with its data
 * typed as UserData.
 */
package com.garrenex.master.appcommon.client;

import com.garrenex.master.appcommon.CommonApi;
import com.garrenex.master.appcommon.entity.UserData;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * Sends user info updates from the data map; the reply is parsed as UserData.
 */
public class UpdateUserInfoClient extends BaseClient<HttpResult<UserData>> {

    /**
     * The map is stored by reference and read only when the request is built, so changes to it
     * before then are sent.
     */
    Map<String, Object> data;

    public UpdateUserInfoClient(Map<String, Object> data) {
        this.data = data;
    }

    @Override
    public Flowable<HttpResult<UserData>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(CommonApi.class).updateUserInfo(data);
    }
}
