package com.garrenex.master.appcommon.https;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Runs an API call built by the caller without a client class: the request goes out on the IO
 * pool and the subscriber hears the result on the main thread. One method per reply envelope.
 */
public class DirectRequestApiManager {
    private static final DirectRequestApiManager INSTANCE = new DirectRequestApiManager();

    public static DirectRequestApiManager init() {
        return INSTANCE;
    }

    private <R> Disposable subscribe(Flowable<R> flowable, DisposableSubscriber<R> subscriber) {
        return flowable.onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public <T> Disposable addSubscription(Flowable<HttpResult<T>> flowable, DisposableSubscriber<HttpResult<T>> subscriber) {
        return subscribe(flowable, subscriber);
    }

    public Disposable addSubscriptionTwo(Flowable<HttpResult> flowable, HttpSubscriber subscriber) {
        return subscribe(flowable, subscriber);
    }

    public Disposable addSubscriptionThree(Flowable<HttpMsgResult> flowable, HttpMsgResultSubscriber subscriber) {
        return subscribe(flowable, subscriber);
    }

    public <T> Disposable addSubscriptionFour(Flowable<HttpResult<T>> flowable, DisposableSubscriber<HttpResult<T>> subscriber) {
        return subscribe(flowable, subscriber);
    }

    public Disposable addSubscriptionStr(Flowable<HttpStrResult> flowable, HttpStrResultSubscriber subscriber) {
        return subscribe(flowable, subscriber);
    }
}
