/*
 * Runs caller work once per buildSubscribe call. onSubscribe runs on the io scheduler, then onNext
 * and the completion or error callback run on the main thread. Each run's Disposable is held in a
 * shared CompositeDisposable while the run is in flight.
 */
package com.garrenex.libsdk.observable;

import com.garrenex.libsdk.logs.Logger;
import com.garrenex.libsdk.observable.call.OnNextConsumer;
import com.garrenex.libsdk.observable.call.OnSubscribeConsumer;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * onSubscribe在io线程处理(inputData, outputData),成功后在主线程回调onNext,出错回调onError(未给时记日志)
 */
public class BaseObservable {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * @param tag 调用方自由指派,此处不使用
     */
    protected <T, B> void buildSubscribe(final T inputData,
                                         final B outputData,
                                         final OnSubscribeConsumer<T, B> onSubscribe,
                                         final OnNextConsumer<T, B> onNext,
                                         Consumer<Throwable> onError,
                                         Action onComplete,
                                         Object tag) {
        // A null onSubscribe makes the Completable finish at once, so only onNext and onComplete
        // run.
        Completable completable = Completable.fromAction(() -> {
            if (onSubscribe != null) {
                onSubscribe.onSubscribe(inputData, outputData);
            }
        });
        // Kept in the composite from its subscription, before any work starts, until it ends.
        final Disposable[] task = new Disposable[1];
        // observeOn places everything downstream on the main thread. If onSubscribe or onNext
        // throws, the error reaches onError, or Logger.error when onError is null, and onComplete
        // is skipped. The one-element task array lets the later lambdas read the Disposable that
        // doOnSubscribe receives, and delete removes it from the composite without disposing it.
        completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                            if (onNext != null) {
                                onNext.onNext(inputData, outputData);
                            }
                        })
                .doOnSubscribe(d -> compositeDisposable.add(task[0] = d))
                .doFinally(() -> compositeDisposable.delete(task[0]))
                .subscribe(onComplete == null ? () -> { } : onComplete,
                        onError == null ? Logger::error : onError);
    }
}
