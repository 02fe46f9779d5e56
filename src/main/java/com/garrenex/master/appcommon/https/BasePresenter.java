/*
 * Presenter base holding a view reference, its activity or fragment owner and an optional loading
 * dialog. Either constructor stores the owner and creates the dialog once from its context;
 * showDialog and dismissLoadDialog then toggle it, and both do nothing when there is no dialog.
 */
package com.garrenex.master.appcommon.https;

import android.content.Context;

import com.garrenex.master.appcommon.dialog.LoadingRemindDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

public class BasePresenter<T> {

    public LoadingRemindDialog loadingDialog;
    boolean isShowDialog = true;
    public T mView;
    protected RxAppCompatActivity mActivity;
    protected RxFragment mFragment;

    public BasePresenter(T mView, RxAppCompatActivity activity) {
        this.mView = mView;
        this.mActivity = activity;

        initLoadingDialog(activity);
    }

    public BasePresenter(T mView, RxFragment fragment) {
        this.mView = mView;
        this.mFragment = fragment;
        // getContext returns null for a fragment that is not attached; then no dialog is created,
        // and later show and dismiss calls do nothing.
        initLoadingDialog(fragment.getContext());
    }

    public void initLoadingDialog(Context context) {
        if (context != null && loadingDialog == null) {
            loadingDialog = new LoadingRemindDialog(context);
        }
    }

    public void dismissLoadDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showDialog() {
        // setIsNeedShowDialog(false) suppresses the dialog, and the isShowing check keeps
        // showLoading from running while the dialog is already visible.
        if (isShowDialog && loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.showLoading();
        }
    }

    public void setIsNeedShowDialog(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
    }

}
