package com.garrenex.master.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.act.VipCenterAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/**
 * The VIP centre: the offers from the backend; opening VIP goes to the pay dialog and ends
 * unpaid.
 */
public class VipCenterActTest extends FindTestBase {

    @Test
    public void offersShowAndBuyingVipEndsUnpaid() throws IOException {
        signIn();
        ARouter.getInstance().build("/find/vipCenter").navigation();
        VipCenterAct act = startNext(VipCenterAct.class);
        View screen = act.getWindow().getDecorView();
        waitFor("the offers", () -> shows(screen, "月卡") && shows(screen, "年卡"));

        act.findViewById(R.id.tvOpenVip).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        pay.findViewById(R.id.tv_pay).performClick();
        waitFor("the payment", () -> !backend.received("api/a1/sj/order/pay").isEmpty());
        settle();
        assertTrue(shows(screen, "月卡"));
    }
}
