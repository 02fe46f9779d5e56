/*
 * Chooses which buttons BaseMessageBox.show builds; Custom also needs setButtons.
 */
package com.garrenex.coms.enums;

/**
 * 对话框按钮组合：确定+取消，或由setButtons自定义
 */
public enum DialogButtonsEnum {
    ConfirmCancel,
    Custom
}
