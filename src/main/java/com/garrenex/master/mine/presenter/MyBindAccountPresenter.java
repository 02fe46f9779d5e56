/*
 * Sends a user-info update built from a caller-supplied map and, when the server answers with the
 * resulting UserData, hands it to the bound view through updateInfoSuccess.
 */
package com.garrenex.master.mine.presenter;

import com.garrenex.master.appcommon.entity.UserData;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.mine.client.UpdateUserInfoClient;
import com.garrenex.master.mine.contract.MyBindAccountContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Map;

/**
 * 个人中心-更新用户信息
 */
public class MyBindAccountPresenter extends BasePresenter<MyBindAccountContract.V> implements MyBindAccountContract.P {

    public MyBindAccountPresenter(MyBindAccountContract.V v, RxAppCompatActivity activity) {
        super(v, activity);
    }

    @Override
    public void upDateUserInfoApi(Map<String, Object> map) {
        // This method adds no entries of its own; the client receives the caller's map to build
        // the update request.
        UpdateUserInfoClient infoClient = new UpdateUserInfoClient(map);
        // bind(mActivity) receives the activity given to the constructor, and subscribeWith then
        // starts the request.
        infoClient.bind(mActivity).getNetObservable()
                .subscribeWith(new HttpResultSubscriber<UserData>() {
                    @Override
                    public void onSuccess(UserData data) {
                        mView.updateInfoSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, Throwable throwable) {
                    }
                });


    }


}
