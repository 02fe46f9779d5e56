package com.garrenex.master.common.net.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies that replies set (the name=value part of Set-Cookie) in the app's preferences,
 * so that later requests can send them back (AddCookiesInterceptor reads them with getCookies).
 */
public class ReceivedCookiesInterceptor implements Interceptor {
    private static final String PREFS = "net_cookies";
    private static final String KEY = "cookies";
    private final Context context;

    public ReceivedCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> setCookies = response.headers("Set-Cookie");
        if (!setCookies.isEmpty() && context != null) {
            // A cookie replaces the kept one of the same name; the others stay.
            synchronized (ReceivedCookiesInterceptor.class) {
                Map<String, String> cookies = new HashMap<>();
                for (String cookie : getCookies(context)) {
                    cookies.put(cookie.split("=", 2)[0], cookie);
                }
                for (String header : setCookies) {
                    String cookie = header.split(";", 2)[0].trim();
                    cookies.put(cookie.split("=", 2)[0], cookie);
                }
                prefs(context).edit().putStringSet(KEY, new HashSet<>(cookies.values())).apply();
            }
        }
        return response;
    }

    public static Set<String> getCookies(Context context) {
        return context == null ? new HashSet<>() : prefs(context).getStringSet(KEY, new HashSet<>());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
