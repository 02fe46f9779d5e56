/*
 * Reports reading time for a chapter. Both constructor strings go unchanged to
 * FindApi.uploadBookFinishTime, in the order chapter_token then read_time. Swapping them would
 * send each value in the other's slot, and the response is typed as Object.
 */
package com.garrenex.master.find.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class ClassicsUploadTimeClient extends BaseClient<HttpResult<Object>> {
    public String chapter_token, read_time;

    public ClassicsUploadTimeClient(String chapter_token, String read_time){
        this.chapter_token = chapter_token;
        this.read_time = read_time;
    }

    @Override
    public Flowable<HttpResult<Object>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(FindApi.class).uploadBookFinishTime(chapter_token, read_time);
    }
}
