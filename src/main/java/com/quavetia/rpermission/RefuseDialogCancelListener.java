/*
 * One no-argument callback, for reacting when that dialog is dismissed.
 */
package com.quavetia.rpermission;

/**
 * 拒绝权限弹窗点击取消/拒绝时的回调.
 */
public interface RefuseDialogCancelListener {

    void clickCancel();
}
