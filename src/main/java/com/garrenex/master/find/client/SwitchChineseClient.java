/*
 * Carries the three values FindApi.switchChinese needs and forwards them when getApiObservable
 * runs.
 */
package com.garrenex.master.find.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindApi;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class SwitchChineseClient extends BaseClient<HttpResult<JsonObject>>{
    private int grade_id;
    private String last_study_token;
    private String volume;
    public SwitchChineseClient(int grade_id, String last_study_token, String volume) {
        this.grade_id = grade_id;
        this.last_study_token = last_study_token;
        this.volume = volume;
    }

    @Override
    public Flowable<HttpResult<JsonObject>> getApiObservable(Retrofit retrofit) {
        // Arguments go in constructor order: grade_id as an int, then last_study_token and volume
        // as strings. None of them is checked for null or emptiness here.
        return retrofit.create(FindApi.class).switchChinese(grade_id, last_study_token, volume);
    }
}
