/*
 * Event carrying a key and id string pair, both set in its constructor.
 */
package com.garrenex.master.appcommon.event;

public class NotifyRefreshEvent {
    public String key;
    public String id;

    public NotifyRefreshEvent(String key, String id) {
        this.key = key;
        this.id = id;
    }
}
