/*
 * Opens the coupon list through its route as the signed-in pupil and waits for the unused coupon
 * to show in the pager; the coupon page request must ask for useStatus 0.
 */
package com.garrenex.master.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.garrenex.master.mine.act.CouponListAct;

import org.junit.Test;

public class CouponTest extends MineTestBase {

    @Test
    public void unusedCouponsAreListed() {
        CouponListAct act = open("/mine/couponListAct", CouponListAct.class);
        View pager = act.findViewById(R.id.mViewPager);
        waitFor("the unused coupon", () -> shows(pager, "用于：唐诗启蒙"));
        assertEquals("0", backend.received("api/a1/coupon/page").get(0).get("useStatus"));
    }
}
