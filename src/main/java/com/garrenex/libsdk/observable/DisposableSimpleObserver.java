/*
 * Observer base that only needs onNext. Errors go to Logger.error, and completion does nothing.
 */
package com.garrenex.libsdk.observable;

import com.garrenex.libsdk.logs.Logger;

import io.reactivex.observers.DisposableObserver;

/**
 * 只需实现onNext的观察者,错误只记录日志
 */
public abstract class DisposableSimpleObserver<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
        Logger.error(e);
    }

    @Override
    public void onComplete() {
    }
}
