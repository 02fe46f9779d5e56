/*
 * Outcome of one permission group, set by PermissionManager.complete.
 */
package com.garrenex.libsdk.permission;

/**
 * 一组权限申请后的状态
 */
public enum PermissionState {
    granted,
    denied,
    askNeverAgain
}
