/*
 * Extends the classic SmartRefreshLayout header, changing only its release prompt text.
 */
package com.garrenex.master.appcommon.view.refresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class CustomHeader extends ClassicsHeader {
    public CustomHeader(Context context) {
        this(context, null);
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Set after super() returns, once the base header is built.
        REFRESH_HEADER_RELEASE = "松开立即刷新";
    }
}
