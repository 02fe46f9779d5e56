package com.garrenex.master.appcommon.client;

import com.garrenex.master.appcommon.CommonApi;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Reports the user's time in the app: type and status as the server numbers them.
 */
public class UploadUserTimeClient extends BaseClient<HttpResult> {

    private final int type;
    private final int status;

    public UploadUserTimeClient(int type, int status) {
        this.type = type;
        this.status = status;
    }

    @Override
    public Flowable<HttpResult> getApiObservable(Retrofit retrofit) {
        return retrofit.create(CommonApi.class).uploadUserTime(type, status);
    }
}
