/*
 * Callback taking one argument of type T; lambdas fit.
 */
package com.garrenex.libsdk.events;

/**
 * 单参回调
 */
public interface Action1<T> {
    void call(T t);
}
