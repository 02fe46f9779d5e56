/*
 * Loads the recommend-friend data with no parameters and shows the base presenter's loading dialog
 * while the request runs. Either outcome is first forwarded to the view and only then is the
 * dialog dismissed, so the dialog stays up while the view handles the result.
 */
package com.garrenex.master.mine.presenter;

import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.mine.bean.RecommendFriendBean;
import com.garrenex.master.mine.client.RecommendFriendClient;
import com.garrenex.master.mine.contract.RecommendFriendContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 推荐好友
 */
public class RecommendFriendPresenter extends BasePresenter<RecommendFriendContract.V> implements RecommendFriendContract.P {
    public RecommendFriendPresenter(RecommendFriendContract.V v, RxAppCompatActivity activity) {
        super(v, activity);
    }

    @Override
    public void getRecommendFriendInfo() {
        // The dialog is shown before the client is built so it covers the whole request, and each
        // callback below must dismiss it.
        showDialog();
        RecommendFriendClient friendClient = new RecommendFriendClient();
        friendClient.bind(mActivity)
                .getNetObservable()
                .subscribeWith(new HttpResultSubscriber<RecommendFriendBean>(mActivity) {
                    @Override
                    public void onFailure(int code, Throwable throwable) {
                        // Passes the code and the throwable's message, which may be null.
                        mView.getRecommendFriendFail(code, throwable.getMessage());
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(RecommendFriendBean recommendFriendBean) {
                        mView.getRecommendFriendSuccess(recommendFriendBean);
                        dismissLoadDialog();

                    }
                });
    }
}
