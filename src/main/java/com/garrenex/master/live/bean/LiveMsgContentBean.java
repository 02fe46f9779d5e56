/*
 * Message body: type, format and an untyped data value behind getters and setters, plus a public
 * LiveEventBean field with no accessor.
 */
package com.garrenex.master.live.bean;

public class LiveMsgContentBean {

    private String content_type;
    private String content_format;
    /**
     * Declared as Object, so any value can be stored here; readers must check its runtime type
     * before casting.
     */
    private Object content_data;
    /**
     * Public field read and written directly, outside the getter and setter pairs above.
     */
    public LiveEventBean contentDataObject;

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getContent_format() {
        return content_format;
    }

    public void setContent_format(String content_format) {
        this.content_format = content_format;
    }

    public Object getContent_data() {
        return content_data;
    }

    public void setContent_data(Object content_data) {
        this.content_data = content_data;
    }
}
