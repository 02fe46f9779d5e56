/*
 * Callback taking two arguments, typed T and B; lambdas fit.
 */
package com.garrenex.libsdk.events;

/**
 * 双参回调
 */
public interface Action2<T, B> {
    void call(T t, B b);
}
