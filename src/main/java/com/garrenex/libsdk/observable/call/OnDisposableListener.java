/*
 * One-method receiver of a value of type T, so a lambda fits.
 */
package com.garrenex.libsdk.observable.call;

/**
 * 在主线程接收结果
 */
public interface OnDisposableListener<T> {
    void accept(T t);
}
