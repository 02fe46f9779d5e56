/*
 * Requests the questions for a Chinese diagnostic test and delivers them to the view as a
 * ChineseQuestionResultBean. The call returns its payload as a string, which is parsed here as a
 * JSON array of ChineseQuestionBean. On failure the exception message is shown as a toast, and the
 * view is also told through onGetQuestionFailure with the code and the exception.
 */
package com.garrenex.master.find.presenter;

import android.text.TextUtils;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.https.HttpStrResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.bean.ChineseQuestionBean;
import com.garrenex.master.find.bean.ChineseQuestionResultBean;
import com.garrenex.master.find.contract.ChineseTestContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

public class ChineseTestPresenter extends BasePresenter<ChineseTestContract.V> implements ChineseTestContract.P {

    public ChineseTestPresenter(ChineseTestContract.V view, RxAppCompatActivity activity) {
        super(view, activity);
    }

    /**
     * 获得中文诊断题目
     *
     * @param params
     */
    @Override
    public void getChineseQuestion(String params) {
        DirectRequestApiManager.init()
                .addSubscriptionStr(BaseClient.getRetrofitNew().create(FindNewApi.class).chineseSteady(params), new HttpStrResultSubscriber() {

                    @Override
                    public void onFailure(int code, Throwable e) {
                        ToastUtils.getInstance().showToast(e.getMessage());
                        mView.onGetQuestionFailure(code, e);
                    }

                    @Override
                    public void onSuccess(HttpStrResult result) {
                        // A null or empty data string sends null to the view rather than an empty
                        // bean, so the view must handle a null result.
                        if (TextUtils.isEmpty(result.data)) {
                            mView.onGetQuestionSuccess(null);
                        } else {
                            List<ChineseQuestionBean> list = GsonUtils.init().fromJsonArray(result.data, ChineseQuestionBean.class);
                            ChineseQuestionResultBean resultBean = new ChineseQuestionResultBean();
                            // If the parser returns null, the bean is still delivered, just with
                            // no question list set.
                            if (list != null) {
                                resultBean.setQuestion_list(list);
                            }
                            mView.onGetQuestionSuccess(resultBean);
                        }
                    }
                });
    }

}
