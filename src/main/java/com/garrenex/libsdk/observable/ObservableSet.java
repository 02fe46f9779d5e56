/*
 * Runs a caller-supplied computation once on RxJava's io scheduler and delivers its result to a
 * callback on the Android main thread. Each running task's observer is held in one
 * CompositeDisposable until the task terminates.
 */
package com.garrenex.libsdk.observable;

import com.garrenex.libsdk.observable.call.OnDisposableListener;
import com.garrenex.libsdk.observable.call.OnSubscribeListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ObservableSet {

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 创建自定义数据拉取
     * @param function
     * @param next
     * @param <R>
     */
    public <R> void buildEasyTask(OnSubscribeListener<R> function, OnDisposableListener<R> next) {
        // Without a receiver the task is never started, so function.next is not called.
        if (next == null) {
            // 无使用
            return;
        }
        Observable<R> observable = Observable.create(new ObservableOnSubscribe<R>() {
            @Override
            public void subscribe(ObservableEmitter<R> emitter) throws Exception {
                if (function != null) {
                    // With a null function the observable completes without emitting, so next is
                    // never called. A null result from function.next is turned into an error by
                    // RxJava 2 instead of reaching next.
                    emitter.onNext(function.next());
                }
                emitter.onComplete();
            }
        });
        DisposableSimpleObserver<R> disposableObserver = new DisposableSimpleObserver<R>() {
            @Override
            public void onNext(R r) {
                if (next == null) {
                    return;
                }
                next.accept(r);
            }
        };
        // Kept in the composite from before it starts until it ends, so that all running tasks
        // can be disposed together.
        mCompositeDisposable.add(disposableObserver);
        // The work runs on io and the result is delivered on the main thread. After onComplete or
        // onError, doAfterTerminate takes the observer out of the composite with delete, which,
        // unlike remove, does not dispose it.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mCompositeDisposable.delete(disposableObserver))
                .subscribe(disposableObserver);
    }

}
