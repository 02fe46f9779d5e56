/*
 * Carries an app bar height that BuyedFragment applies to its empty view.
 */
package com.garrenex.master.mine.event;

public class AppBarHeightEvent {
    public int height;
    public AppBarHeightEvent(int height) {
        this.height = height;
    }
}
