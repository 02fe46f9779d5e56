/*
 * Callback with no arguments, so a lambda can implement it.
 */
package com.garrenex.libsdk.events;

/**
 * 无参回调
 */
public interface Action0 {
    void call();
}
