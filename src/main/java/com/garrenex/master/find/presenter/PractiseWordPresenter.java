/*
 * Loads practice words for a course and records practice back to the server, passing results to
 * the view contract. getPractiseWord shows a loading dialog and requests words by course token
 * through the new Retrofit client. It then converts the JSON reply to PractisWordResultBean with
 * Gson and hands it to the view. recordPractiseWord posts a JSON body carrying either the word or
 * a pinyin id, chosen by type, and shows no dialog. On failure, both requests show the error
 * message as a toast and forward the code and throwable to the view.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.bean.PractisWordResultBean;
import com.garrenex.master.find.contract.PractiseWordContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class PractiseWordPresenter extends BasePresenter<PractiseWordContract.V>
        implements PractiseWordContract.P {

    public PractiseWordPresenter(PractiseWordContract.V mView, RxAppCompatActivity activity) {
        super(mView, activity);
    }

    @Override
    public void getPractiseWord(String courseToken) {
        // Both callbacks below dismiss this dialog, so each path must keep its dismissLoadDialog
        // call or the dialog stays on screen.
        showDialog();
        DirectRequestApiManager
            .init()
            .addSubscription(
            BaseClient.getRetrofitNew().create(FindNewApi.class).chineseWordOrPinYin(
                courseToken
            ),
            new HttpResultSubscriber<JsonObject>() {
                @Override
                public void onFailure(int code, Throwable e) {
                    dismissLoadDialog();
                    ToastUtils.getInstance().showToast(e.getMessage());
                    mView.onGetWordFailure(code, e);
                }

                @Override
                public void onSuccess(JsonObject lexiconBean) {
                    dismissLoadDialog();
                    // A null body dismisses the dialog but calls neither view callback, so the
                    // view gets no success or failure notice.
                    if (lexiconBean != null) {
                        PractisWordResultBean results = GsonUtils.init()
                            .fromJsonObject(lexiconBean.toString(), PractisWordResultBean.class);
                        mView.onGetWordSuccess(results);
                    }
                }
            }
        );
    }

    @Override
    public void recordPractiseWord(int relativeType, String relativeId, String word) {
        // The "type" key is always sent. Type 1 adds the word text, and any other value adds the
        // pinyin id instead, so relativeId is unused for type 1 and word is unused otherwise. For
        // example, type 1 with word "ma" sends {type:1, word:"ma"}.
        Map<String, Object> params = new HashMap<>();
        params.put("type", relativeType);
        if (relativeType == 1){
            params.put("word", word);
        }else {
            params.put("pinyinId", relativeId);
        }
            // Uses the JSON Retrofit client and a message-only subscriber; on success the returned
            // HttpMsgResult is not read, and only the view is told.
            DirectRequestApiManager
                .init().addSubscriptionThree(
                BaseClient.getRetrofitJson().create(FindNewApi.class).pubWordOrPinYin(params),
                new HttpMsgResultSubscriber() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        ToastUtils.getInstance().showToast(e.getMessage());
                        mView.onRecordFailure(code, e);
                    }

                    @Override
                    public void onSuccess(HttpMsgResult msg) {
                        mView.onRecordSuccess();
                    }
                }
            );
    }
}
