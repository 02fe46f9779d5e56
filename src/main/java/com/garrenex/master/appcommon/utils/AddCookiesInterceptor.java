/*
 * Rebuilds each outgoing request with identifying headers read fresh on every call, then passes it
 * down the chain.
 */
package com.garrenex.master.appcommon.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.net.ReceivedCookiesInterceptor;
import com.garrenex.master.common.tool.utils.AppUtils;
import com.garrenex.master.common.tool.utils.SystemUtil;

import java.io.IOException;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

//添加头部信息拦截器
/**
 * Adds the client headers (version, channel, platform, device id, the logged-in user's token) and
 * the kept cookies to every request; the body goes as it is.
 */
public class AddCookiesInterceptor implements Interceptor {
    private Context context;

    public AddCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends, so a header already on the request gets an extra value instead of
        // being replaced.
        builder.addHeader("Connection", "keep-alive");
        // Echoes the request's own method, for example GET or POST, as a header.
        builder.addHeader("client-method", chain.request().method());
        builder.addHeader("client-source", "app");
        builder.addHeader("client-version", AppUtils.init().getAppVersionName(context));
        builder.addHeader("client-platform", "android");
        builder.addHeader("client-channel", AppUtils.init().getChannelName(context));
        builder.addHeader("client-platform_version", Build.VERSION.RELEASE);
        builder.addHeader("client-deviceid", SystemUtil.getDeviceUniqueIndicationCode(context));
        // Read on each request, so a login or logout applies to the next call without rebuilding
        // the client.
        String token = AppDbHelper.init().getString("client_token");
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("client-token", token);
        }
        // Kept cookies are joined with "; ", so {"a=1","b=2"} becomes "a=1; b=2"; an empty set
        // adds no Cookie header.
        Set<String> cookies = ReceivedCookiesInterceptor.getCookies(context);
        if (!cookies.isEmpty()) {
            builder.addHeader("Cookie", TextUtils.join("; ", cookies));
        }
        return chain.proceed(builder.build());
    }
}
