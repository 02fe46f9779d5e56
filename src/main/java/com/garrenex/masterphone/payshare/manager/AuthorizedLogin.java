/*
 * Starts QQ or WeChat login through UMShareAPI and forwards the results to one
 * AuthorizeLoginListener. A single shared instance is created on the first getInstance call.
 * Callers set the listener, then call userQQLogin or userWeiChatLogin with an Activity context.
 * Each login first deletes any stored authorization for that platform so the user authorizes
 * again, and the shared authListener relays success and cancel to the listener.
 */
package com.garrenex.masterphone.payshare.manager;

import android.app.Activity;
import android.content.Context;

import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.tool.utils.SystemUtil;
import com.garrenex.masterphone.payshare.listener.AuthorizeLoginListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 授权登入类
 */

public class AuthorizedLogin {

    /**
     * Because the instance is shared, only the most recently set listener receives results; when
     * it is null, success is dropped and cancellation shows a toast instead.
     */
    private AuthorizeLoginListener authorizeLoginListener;
    private static AuthorizedLogin authorizedLogin;

    public static AuthorizedLogin getInstance() {
        if (authorizedLogin == null) {
            authorizedLogin = new AuthorizedLogin();
        }
        return authorizedLogin;
    }

    public void userQQLogin(Context context) {
        UMShareAPI mShareAPI = UMShareAPI.get(context);
        // QQ is detected by package name; only when it is installed is the old authorization
        // cleared and a fresh OAuth verification started.
        if (!SystemUtil.isInstallThisApp(context, "com.tencent.mobileqq")) {
            ToastUtils.getInstance().showToast("请先安装QQ");
        } else {
            mShareAPI.deleteOauth((Activity) context, SHARE_MEDIA.QQ, null);
            mShareAPI.doOauthVerify((Activity) context, SHARE_MEDIA.QQ, authListener);
        }
    }

    public void userWeiChatLogin(Context context) {
        UMShareAPI mShareAPI = UMShareAPI.get(context);
        // Unlike the QQ path, the stored WeChat authorization is cleared before the install check,
        // and getPlatformInfo is called instead of doOauthVerify to request the user's profile.
        mShareAPI.deleteOauth((Activity) context, SHARE_MEDIA.WEIXIN, null);
        if (!mShareAPI.isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.getInstance().showToast("请先安装微信");
        } else {
            mShareAPI.getPlatformInfo((Activity) context, SHARE_MEDIA.WEIXIN, authListener);
        }
    }

    UMAuthListener authListener = new UMAuthListener() {
        /**
         *  @desc 授权开始的回调
         *  @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (authorizeLoginListener != null)
                authorizeLoginListener.authorizeSuccess(platform, data);
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Errors are not passed to the listener; only a toast is shown.
            ToastUtils.getInstance().showToast("微信授权失败");
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            if (authorizeLoginListener != null)
                authorizeLoginListener.authorizeCancel();
            else
                ToastUtils.getInstance().showToast("取消了授权");
        }
    };

    public void setAuthorizedLoginListener(AuthorizeLoginListener authorizeLoginListener){
        this.authorizeLoginListener = authorizeLoginListener;
    }
}
