/*
 * Takes a push registration request and only writes one info log line naming the application's
 * package; nothing else happens.
 */
package com.garrenex.master.common.tool.utils;

import android.app.Application;
import android.util.Log;

/**
 * 华为厂商推送通道的注册。华为推送 SDK（HMS）不在本构建中，推送服务也无法在此接入：
 * 这里只记录一次注册请求，应用的其余部分照常运行。
 */
public class HuaWeiPushRegister {

    public static void register(Application application) {
        Log.i("HuaWeiPushRegister", "HMS push is not part of this build; " + application.getPackageName() + " not registered");
    }
}
