/*
 * Lets a caller receive a single string value from a click.
 */
package com.garrenex.master.appcommon.interfaces;

/**
 * 点击回调：把一个动作或值交给调用方（如空布局的"重新加载"）
 */
public interface ClickActionListener {
    void deliverValue(String value);
}
