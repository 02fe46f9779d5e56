/*
 * Callback taking three arguments, typed T, B and C; lambdas fit.
 */
package com.garrenex.libsdk.events;

/**
 * 三参回调
 */
public interface Action3<T, B, C> {
    void call(T t, B b, C c);
}
