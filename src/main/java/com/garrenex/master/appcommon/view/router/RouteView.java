/*
 * A subclass of RouteImproveView that only forwards the three standard constructors, so it draws
 * and behaves like its parent under a different name.
 */
package com.garrenex.master.appcommon.view.router;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 语文课程路线图（旧版页面用），与RouteImproveView是同一个控件
 */
public class RouteView extends RouteImproveView {
    public RouteView(Context context) {
        super(context);
    }

    public RouteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
