/*
 * Asks the server for the newest version and decides whether to open a VersionDialog. When the
 * dialog opens, it receives the optional listener. On every other path (request failure, null
 * body, unparseable bean, no update needed) listener.showView is called directly, so a caller can
 * chain its next view off that callback. isToast only controls the "already the latest version"
 * toast.
 */
package com.garrenex.master.appcommon.presenter;

import android.content.Context;

import com.garrenex.master.appcommon.CommonApi;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.dialog.function.VersionDialog;
import com.garrenex.master.appcommon.entity.VersionBean;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnShowViewListener;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.AppUtils;
import com.google.gson.JsonObject;

public class CheckUpDateAppPresent {

    private OnShowViewListener listener;

    /**
     * With this overload the caller never receives a showView callback.
     */
    public static void checkUpDateApp(boolean isToast, final Context mContext) {
        checkUpDateApp(isToast, mContext, null);
    }

    public static void checkUpDateApp(boolean isToast, final Context mContext, final OnShowViewListener listener) {
        DirectRequestApiManager.init()
                .addSubscription(
                        BaseClient.getRetrofitNew()
                                .create(CommonApi.class)
                                .checkVersion(),
                        new HttpResultSubscriber<JsonObject>() {
                            @Override
                            public void onFailure(int code, Throwable error) {
                                if (listener != null) {
                                    listener.showView();
                                }
                            }

                            @Override
                            public void onSuccess(JsonObject jsonObject) {
                                // A null body is handled like a failure: the listener is notified
                                // and no dialog is shown.
                                if (jsonObject == null) {
                                    if (listener != null) {
                                        listener.showView();
                                    }
                                    return;
                                }
                                VersionBean bean = GsonUtils.init().fromJsonObject(jsonObject.toString(), VersionBean.class);
                                if (bean == null) {
                                    if (listener != null) {
                                        listener.showView();
                                    }
                                    return;
                                }
                                boolean isUpdate = true;
                                // The prompt is optional when the server build is at most two
                                // ahead of the installed one and is not forced (forceStatus != 1).
                                // Example: with installed 10, server 12 and forceStatus 0,
                                // isUpdate is false; with server 13 it is true.
                                if (bean.getBuild() - AppUtils.init().getAppVersionCode(MyApplication.getInstance()) <= 2 && bean.getForceStatus() != 1) {
                                    isUpdate = false;
                                }
                                // The dialog opens only if the server build is newer and either
                                // the prompt is required or the server id exceeds the stored
                                // update_version_number. Example: installed 10, server 11, not
                                // forced, id 5: a stored value of 5 gives no dialog, while 4 shows
                                // it.
                                if (bean.getBuild() > AppUtils.init().getAppVersionCode(MyApplication.getInstance()) &&
                                        (isUpdate || bean.getId() > AppDbHelper.init().getInt("update_version_number"))) {
                                    VersionDialog dialog = new VersionDialog(mContext, bean);
                                    if (listener != null) {
                                        // The listener is handed to the dialog rather than invoked
                                        // here.
                                        dialog.setShowListener(listener);
                                    }
                                    dialog.show();
                                } else {
                                    if (listener != null) {
                                        listener.showView();
                                    }
                                    if (isToast) {
                                        // The toast says the app is already the latest version,
                                        // and it appears only for manual checks.
                                        ToastUtils.getInstance().showToast("已经是最新版本");
                                    }
                                }
                            }
                        });
    }
}
