package com.garrenex.libsdk.enums;

/**
 * 权限申请结果
 */
public enum PermissionGrantedType {
    /**
     * 已授予
     */
    granted,
    /**
     * 被拒绝,可再次申请
     */
    denied,
    /**
     * 被拒绝且勾选不再询问,只能去设置中开启
     */
    askNeverAgain,
    /**
     * 6.0以下系统被拒绝,无法运行时申请,需强提醒去设置中开启
     */
    needStrongReminder
}
