package com.garrenex.master.mine.bean;

/**
 * One row of the XueBei coin history (order_list of v2/goods/order/list). order_tag "PLUS" marks a
 * top-up; the amount is shown as the server formats it.
 */
public class AccountDetailBean {

    private String order_title;
    private String order_amount;
    private String order_time;
    private String order_tag;

    public String getOrder_title() {
        return order_title;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getOrder_tag() {
        return order_tag;
    }
}
