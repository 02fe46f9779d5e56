/*
 * Handles a stream of HttpResult values and, unlike the other subscribers here, passes the code,
 * the message and the typed data to both callbacks. onStart checks connectivity first and shows
 * the optional loading dialog; onError and onComplete close it again. Server results are routed by
 * their code in onNext, while transport and parsing failures in onError are mapped to local
 * negative codes with a short message and a null data argument. Every onError path also queues one
 * error-level log entry for upload.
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

public abstract class HttpResultCodeSubscriber<T> extends DisposableSubscriber<HttpResult<T>> {
    /**
     * False for the no-argument constructor and true for the Context-only one; showDialog checks
     * it, so no dialog appears while it is false.
     */
    boolean isShowDialog = false;
    /**
     * Null until initLoadingDialog receives a non-null Context, and never replaced afterwards.
     */
    public LoadingRemindDialog loadingDialog;

    public HttpResultCodeSubscriber() {
    }

    public HttpResultCodeSubscriber(Context context) {
        isShowDialog = true;
        initLoadingDialog(context);
    }

    public HttpResultCodeSubscriber(Context mContext, boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
        initLoadingDialog(mContext);
    }

    /**
     * Creates the dialog only once, so a second call keeps the first instance.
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
        // The superclass call requests Long.MAX_VALUE items, so the whole response is delivered
        // without further request calls.
        super.onStart();
        // With no network, onFailure gets -110 and null data, then dispose cancels the upstream so
        // no later onNext or onError follows.
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getInstance())) {
            onFailure(-110, new Throwable("暂无网络，请检查你的网络是否正常"), null);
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
        // The dialog is closed before onFailure, so the subclass sees it already hidden.
        dismissDialog();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Example: status 401 or 502 maps to -2; status 405 matches neither list and falls to
            // -3.
            switch (httpException.response().code()) {
                case 400:
                case 401:
                case 402:
                case 403:
                case 404:
                    // Transport errors carry no body, so the data argument is null on every
                    // onError path.
                    onFailure(-2, new Throwable("啊哦，服务器开小差了"), null);
                    break;
                case 500:
                case 501:
                case 502:
                case 503:
                case 407:
                case 415:
                    onFailure(-2, new Throwable("啊哦，服务器开小差了"), null);
                    break;
                // Queues the log itself and returns, so the shared block below is skipped and the
                // entry is still added once.
                default:
                    onFailure(-3, new Throwable("未知异常"), null);
                    AppLogCollectionUtil.init().addParams("appServerCallBack", e.toString());
                    AppLogCollectionUtil.init().addParams("appUploadLogLevel", "CDLogUploadLevelError");
                    LogUpLoadManager.init().addLogToGroup(AppLogCollectionUtil.init().getLogJsonObject());
                    return;
            }
        } else if (e instanceof UnknownHostException) {
            onFailure(-4, new Throwable("无法连接服务器"), null);
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            onFailure(-5, new Throwable("解析错误"), null);
        } else if (e instanceof ConnectException) {
            onFailure(-6, new Throwable("连接失败"), null);
        } else if (e instanceof SSLHandshakeException) {
            onFailure(-7, new Throwable("证书验证失败"), null);
        } else {
            // Unrecognised exceptions are forwarded as they are with code -3.
            onFailure(-3, e, null);
        }
        // Reached by the listed HTTP statuses and every non-HTTP exception, recording e.toString()
        // as an error entry.
        AppLogCollectionUtil.init().addParams("appServerCallBack", e.toString());
        AppLogCollectionUtil.init().addParams("appUploadLogLevel", "CDLogUploadLevelError");
        LogUpLoadManager.init().addLogToGroup(AppLogCollectionUtil.init().getLogJsonObject());
    }

    @Override
    public void onComplete() {
        // Closing happens here and in onError only, so a success leaves the dialog up until the
        // stream completes.
        dismissDialog();
    }

    @Override
    public void onNext(HttpResult result) {
        // The raw HttpResult is cast to T without a check, so a mismatched data type surfaces
        // later in the subclass as a ClassCastException.
        switch (result.code) {
            case 0:
                // Success also passes the code and message, unlike HttpResultSubscriber, which
                // passes only the data.
                onSuccess(result.code, result.message, (T) result.data);
                break;
            case 6666:
                // Failures from the server keep their data, so a subclass can read a body sent
                // along with an error code.
                onFailure(result.code, new Throwable(result.message), (T) result.data);
                break;
            case 99999:
                // The toast shows the server message before onFailure gets the same text.
                ToastUtils.getInstance().showToast(result.message);
                onFailure(result.code, new Throwable(result.message), (T) result.data);
                break;
            case 999:
            case 998:
            case 997:
                // Only clears the stored user; neither onSuccess nor onFailure runs for 997, 998
                // or 999.
                UserHelper.init().cleanUserInfo();
                break;
            case 10000:
                onFailure(result.code, new Throwable(result.message), (T) result.data);
                break;
            case 10001:
                LogUtil.e("失败，但是显示任何消息:" + result.message);
                onFailure(result.code, new Throwable(result.message), (T) result.data);
                break;
            default:
                onFailure(result.code, new Throwable(result.message), (T) result.data);
        }
    }


    /**
     * 成功完成
     */
    public abstract void onSuccess(int code, String msg, T data);

    /**
     * 失败
     */
    public abstract void onFailure(int code, Throwable throwable, T data);
}
