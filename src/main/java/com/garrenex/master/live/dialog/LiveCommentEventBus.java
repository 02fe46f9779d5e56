/*
 * Event payload pairing a message text with a fixed identifier string.
 */
package com.garrenex.master.live.dialog;

public class LiveCommentEventBus {
    public String liveMessageIsShow="liveMessageIsShow";
    public String msg;
}
