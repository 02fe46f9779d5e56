/*
 * CdLibConfig.addConfig calls onCall right after storing the object, on the caller's thread.
 */
package com.garrenex.libsdk.events;

/**
 * 配置项: 注册时同步执行
 */
public interface OnEntrySyncCall {
    void onCall();
}
