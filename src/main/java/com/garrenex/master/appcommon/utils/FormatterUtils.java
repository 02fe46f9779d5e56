/*
 * Formats a double as text with two digits after the point, using the China locale.
 */
package com.garrenex.master.appcommon.utils;

import java.util.Locale;

/**
 * 数字格式化
 */
public class FormatterUtils {
    /**
     * 保留两位小数，如0变成"0.00"
     */
    public static String keepTwoDecimal(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }
}
