package com.garrenex.coms.enums;

/**
 * normal: 弹框后方界面保持原样; perspective: 弹框后方界面变暗
 */
public enum DialogType {
    normal,
    perspective
}
