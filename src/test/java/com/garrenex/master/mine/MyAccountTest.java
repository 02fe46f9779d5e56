/*
 * Walks a top-up on the account screen from picking an amount to a payment that ends without
 * success. The pay button stays disabled until an amount row is clicked. The order-create and pay
 * requests must reach the backend, and the balance still reads 300 afterwards.
 */
package com.garrenex.master.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.mine.act.MyAccountAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MyAccountTest extends MineTestBase {

    @Test
    public void aTopUpEndsUnpaid() {
        MyAccountAct act = open("/mine/account", MyAccountAct.class);
        TextView balance = act.findViewById(R.id.user_balance_tv);
        RecyclerView amounts = act.findViewById(R.id.account_rlv);
        View pay = act.findViewById(R.id.pay_btn);
        // Both the balance text and the two amount rows arrive after opening; waiting for both
        // keeps the disabled-button check from running against an empty list.
        waitFor("the balance and amounts", () -> "300".equals(balance.getText().toString()) && amounts.getChildCount() == 2);
        assertFalse(pay.isEnabled());

        amounts.getChildAt(0).performClick();
        assertTrue(pay.isEnabled());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        pay.performClick();
        // The button coming back enabled is taken as the sign that the payment flow has finished.
        waitFor("the payment to end", pay::isEnabled);

        // The first amount row becomes an order of "600", and the pay call uses channel "2".
        assertEquals("600", backend.received("api/a1/ms/rechargeOrder/create").get(0).get("amount"));
        assertEquals("2", backend.received("api/a1/ms/rechargeOrder/pay").get(0).get("channel"));
        assertNotEquals("支付成功了", ShadowToast.getTextOfLatestToast());
        assertEquals("300", balance.getText().toString());
    }
}
