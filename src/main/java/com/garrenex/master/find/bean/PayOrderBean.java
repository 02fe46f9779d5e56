package com.garrenex.master.find.bean;

/**
 * The order that a pay request created.
 */
public class PayOrderBean {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
