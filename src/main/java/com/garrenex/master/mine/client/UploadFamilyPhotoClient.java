/*
 * Uploads a family photo. The constructor stores the caller's parameter map, and getApiObservable
 * passes it to MineApi.uploadFamilyPhoto. The result type is the raw HttpResult, so the client
 * exposes no typed payload.
 */
package com.garrenex.master.mine.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.mine.MineApi;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Retrofit;

public class UploadFamilyPhotoClient extends BaseClient<HttpResult> {

    Map<String, Object> params;

    public UploadFamilyPhotoClient(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public Flowable<HttpResult> getApiObservable(Retrofit retrofit) {
        return retrofit.create(MineApi.class).uploadFamilyPhoto(params);
    }

}
