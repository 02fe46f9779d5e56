package com.garrenex.master.appcommon.client;

import com.garrenex.master.appcommon.CommonApi;
import com.garrenex.master.appcommon.entity.GradeResultBean;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Loads the grade list offered when a new user picks a grade.
 */
public class LoginGetGradesClient extends BaseClient<HttpResult<GradeResultBean>> {

    @Override
    public Flowable<HttpResult<GradeResultBean>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(CommonApi.class).getGrades();
    }
}
