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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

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

    @Test
    public void theOrderChargesThePriceLessTheCouponToTheCent() throws IOException {
        Path file = data.getRoot().toPath().resolve("find.json");
        Files.write(file, new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                .replace("\"price\": \"30\"", "\"price\": \"1990\"")
                .replace("\"api/a1/coupon/listUsable\": []", "\"api/a1/coupon/listUsable\": [{\"couponId\": 601, \"price\": \"10\"}]")
                .getBytes(StandardCharsets.UTF_8));
        signIn();
        ARouter.getInstance().build("/find/vipCenter").navigation();
        VipCenterAct act = startNext(VipCenterAct.class);
        waitFor("the offers", () -> shows(act.getWindow().getDecorView(), "月卡"));

        act.findViewById(R.id.tvOpenVip).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        waitFor("the coupon", () -> shows(pay.getWindow().getDecorView(), "无门槛减10元"));
        pay.findViewById(R.id.tv_pay).performClick();
        waitFor("the order", () -> !backend.received("api/a1/sj/order/create").isEmpty());
        assertEquals("990", backend.received("api/a1/sj/order/create").get(0).get("amount"));
        assertEquals("1990", backend.received("api/a1/sj/order/create").get(0).get("totalFee"));
    }
}
