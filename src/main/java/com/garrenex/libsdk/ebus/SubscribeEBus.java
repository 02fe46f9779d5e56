/*
 * Runtime retention lets EBus find it by reflection; the method must take no parameters, and
 * receiveKey must equal the posted key exactly.
 */
package com.garrenex.libsdk.ebus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记无参方法接收EBus.post(receiveKey)
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEBus {
    String receiveKey();
}
