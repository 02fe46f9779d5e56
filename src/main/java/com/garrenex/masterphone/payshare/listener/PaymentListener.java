/*
 * Callback for a payment result: success, cancellation or error.
 */
package com.garrenex.masterphone.payshare.listener;

/**
 * 支付 回调
 */

public interface PaymentListener {
    void paySuccess();

    void payCancel();

    void payError();
}
