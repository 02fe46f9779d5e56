package com.garrenex.master.login.bean;

/**
 * Image captcha for a phone: a base64 PNG, with or without the "data:image/png;base64" prefix.
 */
public class CaptchaBean {
    private String captcha;

    public String getCaptcha() {
        return captcha;
    }
}
