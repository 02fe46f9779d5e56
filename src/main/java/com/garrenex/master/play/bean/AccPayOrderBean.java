/*
 * Serializable holder for the order id returned when an order is created, with plain accessors
 * only.
 */
package com.garrenex.master.play.bean;

import java.io.Serializable;

/**
 * 伴奏购买下单的结果 (api/a1/sj/order/create).
 */
public class AccPayOrderBean implements Serializable {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
