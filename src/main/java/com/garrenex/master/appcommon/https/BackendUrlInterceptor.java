package com.garrenex.master.appcommon.https;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Setting for runs and tests: when the system property {@value #PROPERTY} holds a base URL (e.g.
 * http://127.0.0.1:8123/), requests to the app's API and statistics hosts go to that server
 * instead, path and query unchanged. Unset, the given hosts are used.
 */
public class BackendUrlInterceptor implements Interceptor {
    public static final String PROPERTY = "backend.url";
    private static final List<String> HOSTS = Arrays.asList("api.example", "api-new.example", "stats.example");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = HttpUrl.parse(System.getProperty(PROPERTY, ""));
        if (target == null || !HOSTS.contains(request.url().host())) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
