/*
 * Launches WeChat mini programs through one shared instance that holds an IWXAPI created on first
 * use. launchWXMiniProgram first checks that WeChat is installed and that a user name was given;
 * if either check fails, it shows a toast and returns. Otherwise it sends a launch request for the
 * release version, with a page path when one is given.
 */
package com.garrenex.pupil.wxapi;

import android.text.TextUtils;

import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.statistics.common.MLog;

/**
 * 微信授信管理
 */
public class WXUtils {

    private IWXAPI wxAPI;

    public static synchronized WXUtils getInstance() {
        return WXUtils.SingletonHolder.instance;
    }

    /**
     * Creates and registers the API with the application context on the first call only; later
     * calls reuse it.
     */
    private IWXAPI getWxAPI() {
        if (wxAPI == null) {
            wxAPI = WXAPIFactory.createWXAPI(MyApplication.getInstance(), "YOUR_WX_APP_ID");
            wxAPI.registerApp("YOUR_WX_APP_ID");
        }
        return wxAPI;
    }

    /**
     * The JVM initializes this holder the first time getInstance reads it, which is when the
     * single instance is created.
     */
    private static class SingletonHolder {
        private static final WXUtils instance = new WXUtils();
    }

    public void launchWXMiniProgram(String userName, String path) {
        try {
            // This check is the first call to getWxAPI, so the API is already created and
            // registered before any request is built.
            if (!getWxAPI().isWXAppInstalled()) {
                MLog.e("", "请先安装微信客户端");
                ToastUtils.getInstance().showToast("请先安装微信客户端！");
                return;
            }
            if (TextUtils.isEmpty(userName)) {
                MLog.e("", "小程序参数异常");
                ToastUtils.getInstance().showToast("小程序参数异常！");
                return;
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 填小程序原始id
            if (!TextUtils.isEmpty(path)) {
                req.path = path;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
            }
            req.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
            getWxAPI().sendReq(req);
        } catch (Exception e) {
        }
    }

}
