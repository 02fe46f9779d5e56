package com.garrenex.master.mine.bean;

/**
 * The recharge order made by api/a1/ms/rechargeOrder/create; its id is sent on to the payment call.
 */
public class PayOrderBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
