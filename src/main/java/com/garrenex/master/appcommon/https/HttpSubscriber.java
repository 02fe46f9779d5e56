/*
 * Turns each reply envelope into one of two callbacks, onSuccess for the whole result or onFailure
 * with a numeric code and a Throwable carrying the message. A loading dialog, built only when a
 * Context is given, is shown in onStart and closed in onError or onComplete. onStart checks the
 * network before the request runs. onError maps transport and HTTP failures to negative codes and
 * queues an error log through AppLogCollectionUtil and LogUpLoadManager. onNext branches on the
 * server's own code.
 */
package com.garrenex.master.appcommon.https;

import android.content.Context;

import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.dialog.LoadingRemindDialog;
import com.garrenex.master.appcommon.utils.AppLogCollectionUtil;
import com.garrenex.master.appcommon.utils.LogUpLoadManager;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.google.gson.JsonParseException;

import io.reactivex.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Same flow as the other subscribers, for untyped replies; onSuccess receives the whole result.
 */
public abstract class HttpSubscriber extends DisposableSubscriber<HttpResult> {
    /**
     * Read by onStart and showDialog; it stays false with the no-argument constructor, and that
     * constructor builds no dialog anyway.
     */
    boolean isShowDialog = false;
    public LoadingRemindDialog loadingDialog;

    /**
     * No dialog is created here, so showDialog and dismissDialog find loadingDialog null and do
     * nothing.
     */
    public HttpSubscriber() {
    }

    public HttpSubscriber(Context context) {
        isShowDialog = true;
        initLoadingDialog(context);
    }

    public HttpSubscriber(Context mContext, boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
        initLoadingDialog(mContext);
    }

    /**
     * A null context leaves loadingDialog null, and every later dialog call then skips; an
     * existing dialog is kept and never replaced.
     */
    public void initLoadingDialog(Context mContext) {
        if (mContext != null) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingRemindDialog(mContext);
            }
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showDialog() {
        if (isShowDialog && loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.showLoading();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no network the caller gets onFailure with code -110, and dispose() cancels the
        // subscription, so no request runs and no dialog is shown.
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getInstance())) {
            onFailure(-110, new Throwable("暂无网络，请检查你的网络是否正常"));
            dispose();
        } else {
            if (isShowDialog) {
                showDialog();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Dismissed before any branch, so the dialog closes whichever failure path follows.
        dismissDialog();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The listed statuses, for example 404 or 503, all give code -2; any other status, for
            // example 409, falls to default and gives -3.
            switch (httpException.response().code()) {
                case 400:
                case 401:
                case 402:
                case 403:
                case 404:
                    onFailure(-2, new Throwable("啊哦，服务器开小差了"));
                    break;
                case 500:
                case 501:
                case 502:
                case 503:
                case 407:
                case 415:
                    onFailure(-2, new Throwable("啊哦，服务器开小差了"));
                    break;
                default:
                    onFailure(-3, new Throwable("未知异常"));
                    AppLogCollectionUtil.init().addParams("appServerCallBack", e.toString());
                    AppLogCollectionUtil.init().addParams("appUploadLogLevel", "CDLogUploadLevelError");
                    LogUpLoadManager.init().addLogToGroup(AppLogCollectionUtil.init().getLogJsonObject());
                    // Returning here skips the shared logging at the end, so this failure queues
                    // one log entry, not two.
                    return;
            }
        } else if (e instanceof UnknownHostException) {
            onFailure(-4, new Throwable("无法连接服务器"));
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            onFailure(-5, new Throwable("解析错误"));
        } else if (e instanceof ConnectException) {
            onFailure(-6, new Throwable("连接失败"));
        } else if (e instanceof SSLHandshakeException) {
            onFailure(-7, new Throwable("证书验证失败"));
        } else {
            // Errors of no listed kind keep their own Throwable, so the caller sees the original
            // message with code -3.
            onFailure(-3, e);
        }
        // Reached by every branch except the default HTTP status, which has already queued its own
        // entry.
        AppLogCollectionUtil.init().addParams("appServerCallBack", e.toString());
        AppLogCollectionUtil.init().addParams("appUploadLogLevel", "CDLogUploadLevelError");
        LogUpLoadManager.init().addLogToGroup(AppLogCollectionUtil.init().getLogJsonObject());
    }

    @Override
    public void onComplete() {
        // onNext never closes the dialog, so on a normal reply this is where it is dismissed.
        dismissDialog();
    }

    @Override
    public void onNext(HttpResult result) {
        // Only code 0 reaches onSuccess; for example, code 6666 gives onFailure(6666, message),
        // and codes with no case of their own go to default in the same way.
        switch (result.code) {
            case 0:
                onSuccess(result);
                break;
            case 99999:
                ToastUtils.getInstance().showToast(result.message);
                onFailure(result.code, new Throwable(result.message));
                break;
            case 6666:
                onFailure(result.code, new Throwable(result.message));
                break;
            case 999:
            // These codes clear the stored user info and call neither onSuccess nor onFailure.
            case 998:
            case 997:
                UserHelper.init().cleanUserInfo();
                break;
            case 10000:
                onFailure(result.code, new Throwable(result.message));
                break;
            case 10001:
                LogUtil.e("失败，但是显示任何消息:" + result.message);
                onFailure(result.code, new Throwable(result.message));
                break;
            default:
                onFailure(result.code, new Throwable(result.message));
        }
    }

    /**
     * 成功完成
     */
    public abstract void onSuccess(HttpResult result);

    /**
     * 失败
     */
    public abstract void onFailure(int code, Throwable throwable);


}
