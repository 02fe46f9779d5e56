/*
 * Names the icon fonts; the order of the constants fixes each ordinal.
 */
package com.garrenex.logic.coms.enums;

/**
 * IconView的图标字体，对应assets/fonts下的字体文件
 */
public enum FontType {
    icon,
    agencyb,
    custom01,
    custom02,
    custom03,
    custom04,
    custom05,
    custom06,
    custom07
}
