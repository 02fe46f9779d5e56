/*
 * Builds Retrofit clients over OkHttp for two API base URLs and wraps subclass-defined requests as
 * Flowables. Each instance makes two Retrofits: mRetrofit, which uses Gson for the older URL, and
 * mRetrofitNew, which uses the custom converter for the newer one. A subclass implements
 * getApiObservable. The public getters pass it one of the Retrofits, add drop-on-backpressure and
 * IO/main-thread scheduling, and can tie the stream to an activity or fragment supplied earlier
 * through bind. Static factories return fresh Retrofits, including one whose client uses the POST
 * cookie interceptor.
 */
package com.garrenex.master.appcommon.https;

import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.utils.AddCookiesInterceptor;
import com.garrenex.master.appcommon.utils.PostCookiesInterceptor;
import com.garrenex.master.common.net.net.CustomConverterFactory;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public abstract class BaseClient<T> {
    private RxAppCompatActivity mActivity;
    private RxFragment mFragment;
    /**
     * Field initializers run before the constructor body, so this calls getRetrofit for every
     * instance, building its own Retrofit and OkHttpClient that no other client shares.
     */
    private Retrofit mRetrofit = getRetrofit();
    /**
     * Built in the constructor with the custom converter and the newer base URL, matching what
     * getRetrofitNew returns.
     */
    private Retrofit mRetrofitNew;

    /**
     * Both bind overloads record a lifecycle owner and return this for chaining; if an activity
     * and a fragment are both bound, bindToLifecycle uses the activity.
     */
    public BaseClient<T> bind(RxAppCompatActivity activity) {
        this.mActivity = activity;
        return this;
    }

    public BaseClient<T> bind(RxFragment fragment) {
        this.mFragment = fragment;
        return this;
    }

    /**
     * Retrofit tries converter factories in the order they were added, so the scalars converter
     * handles String and primitive bodies before the custom converter sees any other type.
     */
    public BaseClient() {
        if (mRetrofitNew == null) {
            mRetrofitNew = new Retrofit.Builder()
                    .addConverterFactory(ScalarsConverterFactory.create())//String 类型 先解析
                    .addConverterFactory(CustomConverterFactory.create()) //自定义类型解析
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//任意类型
                    .client(getOkHttpClient())
                    .baseUrl("https://api-new.example/")
                    .build();
        }
    }

    /**
     * Sets 60-second read, connect and write timeouts and retries on connection failure.
     * Interceptors run in the order added: backend URL, cookie adding, then body-level logging
     * last, so the log shows the request after the earlier interceptors have changed it.
     */
    private static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new BackendUrlInterceptor())
                .addInterceptor(new AddCookiesInterceptor(MyApplication.getInstance()))
                .addInterceptor(new HttpLoggingInterceptor(new MyLog()).setLevel(HttpLoggingInterceptor.Level.BODY));

        // The custom socket factory and trust manager are applied only when SslSocketManager
        // returns params; on null the builder keeps OkHttp's default TLS setup.
        SslSocketManager.SSLParams sslParams = SslSocketManager.getSslSocketFactory();
        if (sslParams != null) {
            builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        }

        return builder.build();
    }

    /**
     * Same setup as getOkHttpClient except that PostCookiesInterceptor replaces
     * AddCookiesInterceptor; only getRetrofitJson uses this client.
     */
    private static OkHttpClient getPostJsonOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new BackendUrlInterceptor())
                .addInterceptor(new PostCookiesInterceptor(MyApplication.getInstance()))
                .addInterceptor(new HttpLoggingInterceptor(new MyLog()).setLevel(HttpLoggingInterceptor.Level.BODY));

        SslSocketManager.SSLParams sslParams = SslSocketManager.getSslSocketFactory();
        if (sslParams != null) {
            builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        }

        return builder.build();
    }

    /**
     * Routes each line from HttpLoggingInterceptor to LogUtil.i.
     */
    public static class MyLog implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
            LogUtil.i(message);
        }
    }

    /**
     * Steps run in this order: excess items are dropped under backpressure, IO subscription and
     * main-thread delivery are added, then the stream is cut at the bound owner's lifecycle. The
     * request uses the Gson-based mRetrofit.
     */
    public Flowable<T> getNetObservable() {
        return getApiObservable(mRetrofit).onBackpressureDrop().compose(defaultSchedulers()).compose(bindToLifecycle());
    }

    /**
     * Same chain without lifecycle binding, so no bound activity or fragment ends the stream.
     */
    public Flowable<T> getNoBindNetObservable() {
        return getApiObservable(mRetrofit).onBackpressureDrop().compose(defaultSchedulers());
    }

    /**
     * Counterpart of getNetObservable that passes mRetrofitNew, the custom-converter instance.
     */
    public Flowable<T> getNetObservableNew() {
        return getApiObservable(mRetrofitNew).onBackpressureDrop().compose(defaultSchedulers()).compose(bindToLifecycle());
    }

    /**
     * Counterpart of getNoBindNetObservable that passes mRetrofitNew.
     */
    public Flowable<T> getNoBindNetObservableNew() {
        return getApiObservable(mRetrofitNew).onBackpressureDrop().compose(defaultSchedulers());
    }

    /**
     * Subclass hook that receives mRetrofit or mRetrofitNew, depending on which public getter was
     * called; the getter adds scheduling and lifecycle binding after it returns.
     */
    public abstract Flowable<T> getApiObservable(Retrofit retrofit);

    /**
     * The owner fields are read when compose applies this transformer inside a getter, so bind
     * must be called before getNetObservable or getNetObservableNew. With no owner, the upstream
     * passes through unchanged.
     */
    private FlowableTransformer<T, T> bindToLifecycle() {
        return upstream -> {
            if (mActivity != null) {
                return upstream.compose(mActivity.bindToLifecycle());
            } else if (mFragment != null) {
                return upstream.compose(mFragment.bindToLifecycle());
            }
            return upstream;
        };
    }

    /**
     * subscribeOn puts the network call on the IO pool wherever it sits in the chain, while
     * observeOn delivers results on the Android main thread.
     */
    private FlowableTransformer<T, T> defaultSchedulers() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Each call builds a new Retrofit and a new OkHttpClient, so repeated calls do not share a
     * connection pool; Gson conversion follows the scalars converter here.
     */
    public static Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())//String 类型 先解析
                .addConverterFactory(GsonConverterFactory.create(new Gson()))                     //json
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//任意类型
                .client(getOkHttpClient())
                .baseUrl("https://api.example/")
                .build();
    }

    /**
     * Same configuration as the constructor's mRetrofitNew, returned as a fresh instance on each
     * call.
     */
    public static Retrofit getRetrofitNew() {
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())//String 类型 先解析
                .addConverterFactory(CustomConverterFactory.create())//自定义类型解析
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//任意类型
                .client(getOkHttpClient())
                .baseUrl("https://api-new.example/")
                .build();
    }


    /**
     * Like getRetrofitNew, but on the client that uses PostCookiesInterceptor.
     */
    public static Retrofit getRetrofitJson() {
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())//String 类型 先解析
                .addConverterFactory(CustomConverterFactory.create())//自定义类型解析
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//任意类型
                .client(getPostJsonOkHttpClient())
                .baseUrl("https://api-new.example/")
                .build();
    }

}
