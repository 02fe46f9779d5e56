/*
 * OkHttp interceptor that adds client headers and a stored token to each request, rewrites form
 * bodies as JSON objects, sends the request, then records it for log upload. After the response
 * arrives, collectionLog reads the request body, the headers without the token and, for most URLs,
 * a copy of the response body. It writes these into the shared AppLogCollectionUtil parameters and
 * then passes that log object to LogUpLoadManager. The headers and the body rewrite both go onto
 * one builder before build(), so they end up in the same request.
 */
package com.garrenex.master.appcommon.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.tool.utils.AppUtils;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.SystemUtil;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;

//添加头部信息拦截器
public class PostCookiesInterceptor implements Interceptor {
    /**
     * Supplies the app version, channel, device code and base log parameters, and is held for the
     * interceptor's lifetime.
     */
    private Context context;
    public PostCookiesInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Returns the network response unchanged. Logging runs after proceed, and if logging throws
     * IOException the response is closed before the exception is rethrown.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Connection", "keep-alive");
        builder.addHeader("client-method", chain.request().method());
        builder.addHeader("client-source", "app");
        builder.addHeader("client-version", AppUtils.init().getAppVersionName(context));
        builder.addHeader("client-platform", "android");
        builder.addHeader("client-channel", AppUtils.init().getChannelName(context));
        builder.addHeader("client-platform_version", Build.VERSION.RELEASE);
        builder.addHeader("client-deviceid", SystemUtil.getDeviceUniqueIndicationCode(context));
        // Observable.just with no scheduler emits synchronously on this thread, so the token
        // header is added before build() runs below.
        Observable.just(AppDbHelper.init().getString("client_token"))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String o) {
                        builder.addHeader("client-token", o);
                    }
                });
        // Only a FormBody is converted, and each pair becomes a string field of one JSON object,
        // so name=a&age=3 turns into {"name":"a","age":"3"}. For a repeated name, the later value
        // replaces the earlier one. Other bodies pass through as they are.
        if (originalRequest.body() instanceof FormBody) {
            MediaType contentType = MediaType.parse("application/json;charset=utf-8");
            FormBody oldBody = (FormBody) originalRequest.body();
            LogUtil.d("oldBody : " + oldBody.toString() + "  oldBody contentType : "+oldBody.contentType());
            try {
                JSONObject jsonObject = new JSONObject();
                RequestBody requestBody;
                for (int i = 0;i<oldBody.size();i++){
                    jsonObject.put(oldBody.name(i), oldBody.value(i));
                }
                requestBody = RequestBody.create(contentType, jsonObject.toString());
                // The original method is kept. If building the JSON fails, the form body
                // stays.
                builder.method(originalRequest.method(), requestBody);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Request request = builder.build();
        Response response = chain.proceed(request);
        try {
            // Runs after proceed so the response body can be read. It reads a buffered clone, so
            // the body returned to the caller stays readable.
            collectionLog(request,response);
        } catch (IOException e) {
            response.close();
            throw e;
        }
        return response;
    }

    /**
     * Adds the base parameters and this call's method, URL, headers, response text and level to
     * AppLogCollectionUtil's shared log object, then hands that object to LogUpLoadManager.
     */
    private void collectionLog(Request request,Response response) throws IOException {
        String url = request.url().toString();
        String method = request.method();
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("Request Body [");
            // Serializes the request body into a local buffer. The charset falls back to UTF-8
            // when the content type names none.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            // A text body is logged in full with its length, otherwise only the type and length
            // are recorded.
            if (isPlaintext(buffer)) {
                builder.append(buffer.readString(charset));
                builder.append(" (Content-Type = ").append(contentType).append(",").append(requestBody.contentLength()).append("-byte body)");
            } else {
                builder.append(" (Content-Type = ").append(contentType).append(",binary ").append(requestBody.contentLength()).append("-byte body omitted)");
            }
            builder.append("]");
            log("post参数---------",builder.toString());
        }
        log("url---------","" + request.url());
        // The token header is removed only from the copy that is logged and uploaded, not from the
        // sent request.
        Headers logHeaders = request.headers().newBuilder().removeAll("client-token").build();
        log("header---------",logHeaders.toString());
        //判断接口返回数据
        String responseTips = "";
        // Matches by suffix only, e.g. .../a.mp4 skips the body read while .../a.mp4?t=1 does not.
        if(url.endsWith("mp4")||url.endsWith("mp3")||url.endsWith("apk")||url.endsWith("m3u8")){
            log("请求后的数据==",url);
        }else{
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            // source.buffer() is the source's own buffer, so readString runs on a clone to leave
            // the bytes for the caller.
            Buffer buffer = source.buffer();
            // Here the fallback charset is the platform default. With no content type, nothing is
            // read and responseTips stays empty.
            Charset charset = Charset.defaultCharset();
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
                responseTips = buffer.clone().readString(charset);
                log("请求后的数据==",responseTips);
            }
        }
        AppLogCollectionUtil.init().addBaseParams(context);
        AppLogCollectionUtil.init().addParams("appRequestMethod",method);
        AppLogCollectionUtil.init().addParams("appRequestURL",url);
        AppLogCollectionUtil.init().addParams("appHeaderFields",logHeaders.toString());
        AppLogCollectionUtil.init().addParams("appServerCallBack",responseTips);
        try{
            // A level is set only for a non-empty body, e.g. {"code":0} gives Nomal and
            // {"msg":"x"} gives Error because a missing code reads as -1. A body that is not a
            // JSON object throws JSONException, and then no level is added.
            if(!TextUtils.isEmpty(responseTips)){
                if(new JSONObject(responseTips).optInt("code",-1)!=0){
                    AppLogCollectionUtil.init().addParams("appUploadLogLevel","CDLogUploadLevelError");
                }else{
                    AppLogCollectionUtil.init().addParams("appUploadLogLevel","CDLogUploadLevelNomal");
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        LogUpLoadManager.init().addLogToGroup(AppLogCollectionUtil.init().getLogJsonObject());
    }

    /**
     * Treats the body as text when none of its first 16 code points, read from at most 64 bytes,
     * is a non-whitespace control character, so tabs and newlines pass and a 0x00 byte fails. An
     * empty buffer returns true. A multi-byte character cut off at the prefix end raises
     * EOFException and returns false.
     */
    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }


    private void log(String msg,String content){
    }
}
