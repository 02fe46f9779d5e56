/*
 * Requests the culture course list and hands the string data of the response to the view. The
 * single request goes through DirectRequestApiManager as a string-result call. Failures never
 * reach the view and only show the error message as a toast.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.https.HttpStrResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.contract.CultureCourseListContract;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class CultureCourseListPresenter extends BasePresenter<CultureCourseListContract.V> implements CultureCourseListContract.P {

    public CultureCourseListPresenter(CultureCourseListContract.V v, RxAppCompatActivity mActivity) {
        super(v, mActivity);
    }

    @Override
    public void getCourseListData() {
        DirectRequestApiManager.init().addSubscriptionStr(BaseClient.getRetrofitNew().create(FindNewApi.class).cultureCourseListApi(), new HttpStrResultSubscriber() {
            @Override
            public void onFailure(int code, Throwable e) {
                // The toast does not touch mView, so it shows whether or not the view is still
                // attached.
                ToastUtils.getInstance().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(HttpStrResult data) {
                if (mView != null) {
                    // Only the data string is passed on, so any parsing happens in the view.
                    mView.getDataSuccess(data.data);
                }
            }
        });

    }
}
