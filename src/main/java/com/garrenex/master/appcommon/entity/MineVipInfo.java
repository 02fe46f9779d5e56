/*
 * Membership info holding one end-time string, read through a getter that normalises missing
 * values.
 */
package com.garrenex.master.appcommon.entity;

import android.text.TextUtils;

public class MineVipInfo {

    private String endTime;

    public String getEndTime() {
        // The non-short-circuit | evaluates both tests; null, "" and the exact text "null" all
        // return "0".
        if (TextUtils.isEmpty(endTime) | "null".equals(endTime)) {
            return "0";
        }
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
