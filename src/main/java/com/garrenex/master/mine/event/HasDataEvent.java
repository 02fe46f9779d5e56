/*
 * Tells subscribers whether the page named by actName has data; BuyedFragment posts it with
 * FRAG_BUYED each time it rebuilds its list.
 */
package com.garrenex.master.mine.event;

public class HasDataEvent {
    public static final String FRAG_BUYED = "frag_buyed";
    public static final String FRAG_LEARN_HISTORY = "frag_learn_history";
    public String actName;
    public boolean hasData;
    public HasDataEvent(String actName, boolean hasData) {
        this.actName = actName;
        this.hasData = hasData;
    }
}
