/*
 * One-method producer of a T; it declares no checked exceptions.
 */
package com.garrenex.libsdk.observable.call;

/**
 * 在工作线程产生结果
 */
public interface OnSubscribeListener<T> {
    T next();
}
