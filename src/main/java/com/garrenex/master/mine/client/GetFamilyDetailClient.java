/*
 * Requests one page of family member details. The constructor copies the page number and member
 * token into public fields. getApiObservable then passes both, page first, to
 * MineApi.getFamilyDetail.
 */
package com.garrenex.master.mine.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.mine.MineApi;
import com.garrenex.master.mine.bean.FamilyDetailBean;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetFamilyDetailClient extends BaseClient<HttpResult<FamilyDetailBean>> {

    /**
     * These fields are public and mutable, so callers may change them after construction. The
     * request uses whatever values they hold when getApiObservable runs.
     */
    public int page;
    public String member_token;

    public GetFamilyDetailClient(int page, String member_token) {
        this.page = page;
        this.member_token = member_token;
    }

    @Override
    public Flowable<HttpResult<FamilyDetailBean>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(MineApi.class).getFamilyDetail(page, member_token);
    }
}
