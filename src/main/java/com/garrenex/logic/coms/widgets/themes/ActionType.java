/*
 * Click regions passed as actionType to OnThemeViewClickListener.onThemeViewClick.
 */
package com.garrenex.logic.coms.widgets.themes;

/**
 * 标题栏中被点击的区域
 */
public enum ActionType {
    leftView,
    rightView,
    custom
}
