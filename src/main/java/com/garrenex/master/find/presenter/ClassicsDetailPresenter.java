/*
 * Loads a classic book's info and chapter content, and sends the reading finish time and the
 * translation-switch setting to the server. Book info and the two uploads go through dedicated
 * client classes that produce observables. Chapter content goes through DirectRequestApiManager
 * with FindNewApi. Both loading methods show the loading dialog first and dismiss it in both
 * callbacks, so the dialog closes on success and on failure. Both upload methods ignore success
 * replies and only show a toast on failure.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.bean.BookInfoResultBean;
import com.garrenex.master.find.bean.ChapterDetailBean;
import com.garrenex.master.find.client.ClassicsDetailClient;
import com.garrenex.master.find.client.ClassicsSetTranslationClient;
import com.garrenex.master.find.client.ClassicsUploadTimeClient;
import com.garrenex.master.find.contract.ClassicsDetailContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ClassicsDetailPresenter extends BasePresenter<ClassicsDetailContract.V> implements ClassicsDetailContract.P {

    public ClassicsDetailPresenter(ClassicsDetailContract.V view, RxAppCompatActivity activity) {
        super(view, activity);
    }

    @Override
    public void getBookInfo(String params) {
        showDialog();
        // The client is bound to mActivity before its observable is taken.
        new ClassicsDetailClient(params).bind(mActivity).getNetObservable()
                .subscribeWith(new HttpResultSubscriber<BookInfoResultBean>() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        dismissLoadDialog();
                        ToastUtils.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BookInfoResultBean result) {
                        dismissLoadDialog();
                        // The view gets only the nested book info, not the whole result.
                        mView.onInfoSuccess(result.getBook_info());
                    }
                });
    }

    @Override
    public void getChapterInfo(String params) {
        showDialog();
        DirectRequestApiManager.init()
                .addSubscription(BaseClient.getRetrofitNew().create(FindNewApi.class).getBookChapter(params), new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        dismissLoadDialog();
                        ToastUtils.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        dismissLoadDialog();
                        // Starts from an empty bean so the view is still called when the reply is
                        // null or parsing throws. In that case the exception is only printed.
                        ChapterDetailBean chapterDetailBean = new ChapterDetailBean();
                        if (result != null) {
                            try {
                                chapterDetailBean = GsonUtils.init().fromJsonObject(result.toString(), ChapterDetailBean.class);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        mView.onChapterCommentSuccess(chapterDetailBean);
                    }
                });
    }

    @Override
    public void uploadBookFinishTime(String chapterToken, String time) {
        ClassicsUploadTimeClient client = new ClassicsUploadTimeClient(chapterToken, time);
        // Unlike getBookInfo and setTraslationSwitch, this client is not given mActivity through
        // bind; it uses getNoBindNetObservable instead.
        client.getNoBindNetObservable().subscribeWith(new HttpResultSubscriber<Object>() {
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtils.getInstance().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object result) {

            }
        });

    }

    @Override
    public void setTraslationSwitch(int status) {
        // status is passed unchanged to the client, and the view is not told the outcome.
        new ClassicsSetTranslationClient(status).bind(mActivity).getNetObservable()
                .subscribeWith(new HttpResultSubscriber<Object>(){
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtils.getInstance().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }
}
