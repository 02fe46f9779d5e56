/*
 * Requests family invitation information. The constructor stores an int type and a user token in
 * public fields. getApiObservable forwards them, type first, to MineApi.getInviteFamilyInfo, which
 * returns an HttpResult wrapping an InviteFamilyBean.
 */
package com.garrenex.master.mine.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.mine.MineApi;
import com.garrenex.master.mine.bean.InviteFamilyBean;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class InviteFamilyClient extends BaseClient<HttpResult<InviteFamilyBean>> {

    /**
     * These fields are public and mutable, so the request uses their values at the moment
     * getApiObservable is called, not at construction.
     */
    public int type;
    public String user_token;

    public InviteFamilyClient(int type, String user_token) {
        this.type = type;
        this.user_token = user_token;
    }

    @Override
    public Flowable<HttpResult<InviteFamilyBean>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(MineApi.class).getInviteFamilyInfo(type, user_token);
    }

}
