/*
 * Carries four service strings (phone, mailbox, url and secre), each with a plain getter and
 * setter and no other logic. No value is checked or reformatted on the way in or out, and any
 * field left unset reads back as null.
 */
package com.garrenex.master.mine.bean;

public class AboutBean {
    private String service_phone;
    private String service_mailbox;
    private String service_url;
    private String service_secre;

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public String getService_mailbox() {
        return service_mailbox;
    }

    public void setService_mailbox(String service_mailbox) {
        this.service_mailbox = service_mailbox;
    }

    public String getService_url() {
        return service_url;
    }

    public void setService_url(String service_url) {
        this.service_url = service_url;
    }

    public String getService_secre() {
        return service_secre;
    }

    public void setService_secre(String service_secre) {
        this.service_secre = service_secre;
    }
}
