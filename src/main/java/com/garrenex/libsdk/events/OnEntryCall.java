/*
 * CdLibConfig.getConfig returns onEntryResult() in place of the object, evaluated on every lookup.
 */
package com.garrenex.libsdk.events;

/**
 * 配置项: 取用时返回配置结果
 */
public interface OnEntryCall {
    Object onEntryResult();
}
