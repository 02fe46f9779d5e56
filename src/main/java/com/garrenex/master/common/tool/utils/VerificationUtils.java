/*
 * Validates phone-number input through a shared instance that holds no state of its own.
 */
package com.garrenex.master.common.tool.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入格式校验。
 */
public class VerificationUtils {

    private static final VerificationUtils INSTANCE = new VerificationUtils();
    /** 大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static VerificationUtils getInstance() {
        return INSTANCE;
    }

    public boolean isPhoneNum(String phone) {
        // Null or empty input fails before the regex. "13812345678" matches, while "12812345678"
        // fails on its second digit.
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }
}
