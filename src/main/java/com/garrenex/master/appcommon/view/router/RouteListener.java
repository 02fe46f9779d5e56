/*
 * Callback pair: one receives a RouteBean, the other takes no arguments.
 */
package com.garrenex.master.appcommon.view.router;

public interface RouteListener {
    public void onClick(RouteBean bean);

    public void onBoxAnimEnd();
}
