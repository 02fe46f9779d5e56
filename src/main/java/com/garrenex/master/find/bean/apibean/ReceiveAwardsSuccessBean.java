/*
 * Holds eight read-only strings about a claimed award and its receiver. No shown code assigns
 * them, so any field missing from the source stays null and needs a check before use.
 */
package com.garrenex.master.find.bean.apibean;

/**
 * A claimed award with the claim details.
 */
public class ReceiveAwardsSuccessBean {
    private String describe;
    private String receiver;
    private String phone;
    private String wechat;
    private String identity;
    private String alipay;
    /**
     * district and detail_addr are separate strings, so a full address has to join them.
     */
    private String district;
    private String detail_addr;

    public String getDescribe() {
        return describe;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getWechat() {
        return wechat;
    }

    public String getIdentity() {
        return identity;
    }

    public String getAlipay() {
        return alipay;
    }

    public String getDistrict() {
        return district;
    }

    public String getDetail_addr() {
        return detail_addr;
    }
}
