/*
 * Loads a class song list: first the tab data with its first page, then later pages for a tab the
 * user picks. getClassTabData forwards a string-payload result to the view, and getTabSongList
 * forwards a JsonObject, both unparsed. Each request reports failure through its own view
 * callback, passing the code and the exception.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.https.HttpStrResultSubscriber;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.contract.ClassSongListContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Map;

public class ClassSongListPresenter extends BasePresenter<ClassSongListContract.V> implements ClassSongListContract.P {

    /**
     * 构造函数
     *
     * @param view     view
     * @param activity activity
     */
    public ClassSongListPresenter(ClassSongListContract.V view, RxAppCompatActivity activity) {
        super(view, activity);
    }
    /**
     * 拉tab和第一项数据
     */
    @Override
    public void getClassTabData(Map<String, Object> param) {
        // The caller's map is passed unchanged as the request parameters.
        DirectRequestApiManager.init().
                addSubscriptionStr(BaseClient.getRetrofitNew().create(FindNewApi.class).getPlayClassData(param), new HttpStrResultSubscriber() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        mView.onFailure(code, e);
                    }

                    @Override
                    public void onSuccess(HttpStrResult result) {
                        mView.onDataSuccess(result);
                    }
                });
    }
    /**
     * 拉用户点的tab的第几页
     */
    @Override
    public void getTabSongList(String pageIndex, String pageId) {
        // Only pageIndex and pageId come from the caller. The first and last arguments to
        // getClassCoursePageList are fixed at "-1" and "0" on every call.
        DirectRequestApiManager.init().
                addSubscription(BaseClient.getRetrofitNew().create(FindNewApi.class)
                        .getClassCoursePageList("-1", pageIndex, pageId, "0"), new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        mView.onTabSongFailure(code, e);
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        mView.onTabSongSuccess(result);
                    }
                });
    }
}
