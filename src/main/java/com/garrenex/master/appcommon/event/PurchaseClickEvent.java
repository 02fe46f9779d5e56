/*
 * Event pairing an action string with an int enable value, both public.
 */
package com.garrenex.master.appcommon.event;

public class PurchaseClickEvent {
    public String act;
    public int enable;

    public PurchaseClickEvent(String act, int enable) {
        this.act = act;
        this.enable = enable;
    }
}
