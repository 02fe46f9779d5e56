package com.garrenex.master.mine.bean;

/**
 * Invitation of v2/account/family/Invitation: the URL of the QR code image family members scan.
 */
public class InviteFamilyBean {

    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }
}
