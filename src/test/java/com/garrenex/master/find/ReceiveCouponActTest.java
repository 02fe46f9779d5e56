package com.garrenex.master.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.act.AlbumDetailAct;
import com.garrenex.master.find.act.ReceiveCouponAct;

import org.junit.Test;

import java.io.IOException;

/**
 * A coupon: its amount and album; claiming it tells the backend, and once held it leads to the
 * album it is for.
 */
public class ReceiveCouponActTest extends FindTestBase {

    @Test
    public void couponIsClaimedThenLeadsToItsAlbum() throws IOException {
        signIn();
        ARouter.getInstance().build("/find/couponReceive").withString("couponId", "501").navigation();
        ReceiveCouponAct act = startNext(ReceiveCouponAct.class);
        View screen = act.getWindow().getDecorView();
        waitFor("the coupon", () -> shows(screen, "新人券") && shows(screen, "用于：唐诗启蒙"));

        act.findViewById(R.id.tv_receive).performClick();
        waitFor("the claim", () -> !backend.received("api/a1/coupon/receive").isEmpty());
        assertEquals("501", backend.received("api/a1/coupon/receive").get(0).get("couponId"));
        settle();

        act.findViewById(R.id.tv_receive).performClick();
        Intent album = nextStarted();
        assertEquals(AlbumDetailAct.class.getName(), album.getComponent().getClassName());
        assertEquals("11", album.getStringExtra("album_token"));
    }

    @Test
    public void aClaimWithoutNetworkCanBeTriedAgain() throws IOException {
        signIn();
        ARouter.getInstance().build("/find/couponReceive").withString("couponId", "501").navigation();
        ReceiveCouponAct act = startNext(ReceiveCouponAct.class);
        waitFor("the coupon", () -> shows(act.getWindow().getDecorView(), "新人券"));

        ConnectivityManager cm = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        act.findViewById(R.id.tv_receive).performClick();
        settle();
        assertTrue(act.findViewById(R.id.tv_receive).isEnabled());
        assertTrue(backend.received("api/a1/coupon/receive").isEmpty());
    }
}
