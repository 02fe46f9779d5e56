/*
 * Mutable message holder with plain getters and setters: a service string, a role string and a
 * LiveMsgContentBean body that carries the payload.
 */
package com.garrenex.master.live.bean;

public class LiveMsgBean {
    private String message_service;
    private String message_role;
    /**
     * Nested body; it stays null until setContent stores one, so callers of getContent must handle
     * null.
     */
    private LiveMsgContentBean content;

    public String getMessage_service() {
        return message_service;
    }

    public void setMessage_service(String message_service) {
        this.message_service = message_service;
    }

    public String getMessage_role() {
        return message_role;
    }

    public void setMessage_role(String message_role) {
        this.message_role = message_role;
    }

    public LiveMsgContentBean getContent() {
        return content;
    }

    public void setContent(LiveMsgContentBean content) {
        this.content = content;
    }
}
