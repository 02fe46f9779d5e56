/*
 * Posts a question for an album, with optional pictures, and reports the outcome to the view.
 * postQues shows the loading dialog, flattens the picture list into one comma-separated value, and
 * sends the request through DirectRequestApiManager with an HttpSubscriber built from mActivity.
 * Success passes the whole HttpResult to the view, and failure passes the code and the exception
 * message.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpSubscriber;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.contract.ChinesePostQuesContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChinesePostQuesPresenter extends BasePresenter<ChinesePostQuesContract.V> implements ChinesePostQuesContract.P {

    public ChinesePostQuesPresenter(ChinesePostQuesContract.V view, RxAppCompatActivity activity) {
        super(view, activity);
    }

    @Override
    public void postQues(String albumToken, String content, List<String> pics) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("album_token", albumToken);
        params.put("content", content);
        // Pictures are joined with commas and no trailing separator, so ["a.jpg","b.jpg"] becomes
        // "a.jpg,b.jpg". If pics is null or empty, the pics key is left out of the request
        // entirely. The map stores the StringBuffer object itself, not a String.
        StringBuffer buffer = new StringBuffer();
        if (pics != null && pics.size() > 0) {
            for (int i = 0; i < pics.size(); i++) {
                buffer.append(pics.get(i));
                if (i < pics.size() - 1) {
                    buffer.append(",");
                }
            }
            params.put("pics", buffer);
        }
        DirectRequestApiManager.init().
                addSubscriptionTwo(BaseClient.getRetrofit().create(FindApi.class).postChineseQues(params), new HttpSubscriber(mActivity, false) {

                    @Override
                    public void onFailure(int code, Throwable e) {
                        mView.onFail(code, e.getMessage());
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        mView.onSuccess(result);
                    }
                });
    }
}
