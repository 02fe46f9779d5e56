/*
 * Reads and updates the current user's profile, and can be built from either a fragment or an
 * activity. getUserInfo parses the JSON body into a UserInfo and hands it to the view wrapped in a
 * new UserEntity. updateUserInfo sends a map of fields and reports only success or failure. Both
 * dismiss the presenter's loading dialog when the request ends, and updateUserInfo also closes the
 * view's own dialog.
 */
package com.garrenex.master.mine.presenter;

import com.garrenex.master.appcommon.entity.UserEntity;
import com.garrenex.master.appcommon.entity.UserInfo;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.mine.MineNewApi;
import com.garrenex.master.mine.contract.UserContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.Map;

public class GetUserInfoPresenter extends BasePresenter<UserContract.V>
        implements UserContract.P {

    /**
     * Fragment-bound construction, for screens hosted in a fragment; the constructor below serves
     * activities.
     */
    public GetUserInfoPresenter(UserContract.V mView, RxFragment frg) {
        super(mView, frg);
    }

    public GetUserInfoPresenter(UserContract.V mView, RxAppCompatActivity act) {
        super(mView, act);
    }

    @Override
    public void getUserInfo() {
        DirectRequestApiManager.init().addSubscription(
                BaseClient.getRetrofitNew().create(MineNewApi.class)
                        .queryUserInfo(),
                new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        mView.getInfoFail(errCode, e.getMessage());
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(JsonObject bean) {
                        dismissLoadDialog();
                        UserInfo user = GsonUtils.init()
                                .fromJsonObject(bean.toString(),UserInfo.class);
                        // Only user_info is set on the new UserEntity; its other fields keep their
                        // defaults.
                        UserEntity entity = new UserEntity();
                        entity.user_info = user;
                        mView.getInfoSuccess(entity);
                    }
                });
    }

    @Override
    public void updateUserInfo(Map<String, Object> map) {
        // Two dialogs are opened, the view's and the presenter's, and each callback closes both;
        // changing one side without the other leaves a dialog on screen.
        mView.showDialog();
        showDialog();
        DirectRequestApiManager.init().addSubscriptionThree(
                BaseClient.getRetrofitJson().create(MineNewApi.class)
                        .updateUserInfo(map),
                new HttpMsgResultSubscriber() {
                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        mView.updateInfoFail(errCode, e.getMessage());
                        mView.dismissDialog();
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(HttpMsgResult data) {
                        mView.updateInfoSuccess();
                        mView.dismissDialog();
                        dismissLoadDialog();
                    }
                });
    }
}
