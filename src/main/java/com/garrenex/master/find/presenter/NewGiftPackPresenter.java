/*
 * Requests the list for a pack id as a string result, parses that string into NewGiftPackBackBean
 * items, and hands the list to the view.
 */
package com.garrenex.master.find.presenter;

import android.text.TextUtils;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.https.HttpStrResultSubscriber;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.bean.NewGiftPackBackBean;
import com.garrenex.master.find.contract.NewGiftPackContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * Presenter for the new-user gift pack list, requested per pack id.
 */
public class NewGiftPackPresenter extends BasePresenter<NewGiftPackContract.V> implements NewGiftPackContract.P {

    public NewGiftPackPresenter(NewGiftPackContract.V v, RxAppCompatActivity mActivity) {
        super(v, mActivity);
    }

    @Override
    public void getInfoData(String packId) {
        DirectRequestApiManager.init().addSubscriptionStr(BaseClient.getRetrofitNew().create(FindNewApi.class).getNewGiftList(packId), new HttpStrResultSubscriber() {
            @Override
            public void onSuccess(HttpStrResult data) {
                // Null or empty data returns early, so the view gets no callback at all rather
                // than an empty list.
                if(TextUtils.isEmpty(data.data)){
                    return;
                }
                // data.data holds a JSON array as text and is parsed here, so the view receives
                // typed items.
                List<NewGiftPackBackBean> mList = GsonUtils.init().fromJsonArray(data.data, NewGiftPackBackBean.class);
                mView.getInfoSuccess(mList);
            }

            @Override
            public void onFailure(int code, Throwable e) {

            }
        });
    }
}
