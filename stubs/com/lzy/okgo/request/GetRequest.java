// Stand-in for OkGo 3.0.x (com.lzy.okgo), written from its callers.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Request;

/** A GET of one URL; T is what the response becomes (a File for downloads). */
public class GetRequest<T> {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The call for this request through OkGo's client, from byte offset onwards when above 0. */
    public Call newCall(long offset) {
        Request.Builder builder = new Request.Builder().url(url);
        if (offset > 0) {
            builder.header("Range", "bytes=" + offset + "-");
        }
        return OkGo.getInstance().getOkHttpClient().newCall(builder.build());
    }
}
