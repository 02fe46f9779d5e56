/*
 * Drives AlbumDetailAct for album 11, opened through ARouter at /find/album/detail, against the
 * backend data behind FindTestBase. The tests check the detail request, the course list and the
 * price bar. They follow two buying paths that end unpaid or in the 学贝不足 dialog, and the claim of
 * coupon 501 from the header, including a coupon priced in whole yuan. They also check that the
 * free course plays, that a locked one asks to buy, and that search finds a course inside the
 * album. Tests that buy or claim call signIn first, and openPayDialog is shared by the buying
 * tests.
 */
package com.garrenex.master.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.act.AlbumCourseSearchAct;
import com.garrenex.master.find.act.AlbumDetailAct;
import com.garrenex.master.play.act.PlayDetailAct;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * An album's detail page: the album from the backend with its course list and the buy bar for an
 * album not bought; the free course plays, a locked one leads to buying, which ends unpaid (or in
 * the not-enough-coins dialog); the header's coupon is claimed; a search finds a course.
 */
public class AlbumDetailActTest extends FindTestBase {

    /**
     * Routes with album_token and returns, through startNext, the AlbumDetailAct that routing
     * started.
     */
    private AlbumDetailAct openAlbum(String token) {
        ARouter.getInstance().build("/find/album/detail").withString("album_token", token).navigation();
        return startNext(AlbumDetailAct.class);
    }

    @Test
    public void albumShowsItsCoursesAndTheBuyBar() {
        AlbumDetailAct act = openAlbum("11");
        View screen = act.getWindow().getDecorView();
        waitFor("the album", () -> shows(screen, "唐诗启蒙"));
        // The detail request names the album under id, not album_token.
        assertEquals("11", backend.received("api/a1/sj/album/detail").get(0).get("id"));
        // An album not bought shows its price bar as soon as its title has loaded.
        assertTrue(shows(screen, "29.9元购买完整课程"));

        // The course rows fill in separately from the header, so they are waited for on their own.
        waitFor("the courses", () -> shows(screen, "静夜思") && shows(screen, "春晓") && shows(screen, "咏鹅"));
    }

    /**
     * Waits for the price bar, taps buy and checks that the pay dialog shows the album price of
     * 29.9; callers go on with the returned dialog.
     */
    private Dialog openPayDialog(AlbumDetailAct act) {
        View screen = act.getWindow().getDecorView();
        waitFor("the buy bar", () -> shows(screen, "29.9元购买完整课程"));
        act.findViewById(R.id.tvBuy).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        assertEquals("29.9", ((TextView) pay.findViewById(R.id.tv_amount)).getText().toString());
        return pay;
    }

    @Test
    public void buyingByAlipayEndsUnpaidAndTheAlbumStaysLocked() throws IOException {
        signIn();
        AlbumDetailAct act = openAlbum("11");
        Dialog pay = openPayDialog(act);

        // Paying with the dialog's default choice is expected to create an order and then ask to
        // pay for it.
        pay.findViewById(R.id.tv_pay).performClick();
        waitFor("the payment", () -> !backend.received("api/a1/sj/order/pay").isEmpty());
        // The create request carried the album id as goodsId.
        assertEquals("11", backend.received("api/a1/sj/order/create").get(0).get("goodsId"));
        settle();
        // nothing was paid: the album still offers itself for sale
        assertTrue(shows(act.getWindow().getDecorView(), "29.9元购买完整课程"));
    }

    @Test
    public void coinsBelowThePriceEndInTheNotEnoughCoinsDialog() throws IOException {
        signIn();
        AlbumDetailAct act = openAlbum("11");
        Dialog pay = openPayDialog(act);

        // Tapping ll_xb before pay leads, by the assertions below, to the 学贝不足 dialog, and no
        // order/coin request is ever sent.
        pay.findViewById(R.id.ll_xb).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        // The latest dialog must differ from pay; otherwise the pay dialog, still showing, would
        // satisfy the wait on its own.
        waitFor("the coins dialog", () -> ShadowDialog.getLatestDialog() != pay && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "学贝不足"));
        assertTrue(backend.received("api/a1/sj/order/coin").isEmpty());
    }

    @Test
    public void theAlbumsCouponIsClaimedFromItsHeader() throws IOException {
        signIn();
        AlbumDetailAct act = openAlbum("11");
        View screen = act.getWindow().getDecorView();
        waitFor("the coupon row", () -> shows(screen, "领取"));

        // The 领取 row in the header opens the coupon dialog without a page change.
        find(screen, "领取").performClick();
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertTrue(shows(coupons.getWindow().getDecorView(), "新人券"));
        coupons.findViewById(R.id.tv_receive).performClick();
        waitFor("the claim", () -> !backend.received("api/a1/coupon/receive").isEmpty());
        // The claim names coupon 501, the one listed for this album.
        assertEquals("501", backend.received("api/a1/coupon/receive").get(0).get("couponId"));
    }

    @Test
    public void aCouponOfWholeYuanWithoutDecimalsOpensItsClaimDialog() throws IOException {
        // Rewrites this test's copy of find.json so that the coupon price reads "10" instead of
        // "10.00" before the page asks for it.
        Path file = data.getRoot().toPath().resolve("find.json");
        Files.write(file, new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                .replace("\"price\": \"10.00\"", "\"price\": \"10\"").getBytes(StandardCharsets.UTF_8));
        signIn();
        AlbumDetailAct act = openAlbum("11");
        View screen = act.getWindow().getDecorView();
        waitFor("the coupon row", () -> shows(screen, "领取"));

        find(screen, "领取").performClick();
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertTrue(coupons.isShowing());
        // The whole-yuan price is shown as given: 10, with no decimals added.
        assertEquals("10", ((TextView) coupons.findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void theFreeCoursePlaysAndALockedOneAsksToBuy() throws IOException {
        signIn();
        AlbumDetailAct act = openAlbum("11");
        View screen = act.getWindow().getDecorView();
        waitFor("the courses", () -> shows(screen, "静夜思") && shows(screen, "春晓"));

        // Tapping the free course starts PlayDetailAct and makes that course the current item of
        // the play list.
        tapRow(find(screen, "静夜思"));
        Intent player = nextStarted();
        assertEquals(PlayDetailAct.class.getName(), player.getComponent().getClassName());
        // The play list entry at currentPlayPosition holds music token 1101, the tapped course.
        assertEquals("1101", PlayAudioAndVideoManager.init().getMusicPlayListData()
                .get(PlayAudioAndVideoManager.init().currentPlayPosition).getMusic_token());

        settle();
        tapRow(find(screen, "春晓"));
        // A locked course starts no activity; the pay dialog opens at the album price instead.
        assertNull(nextStarted());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("29.9", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void searchInsideTheAlbumFindsItsCourse() {
        AlbumDetailAct act = openAlbum("11");
        View screen = act.getWindow().getDecorView();
        waitFor("the courses", () -> shows(screen, "静夜思"));
        // search_ll opens AlbumCourseSearchAct, which the test then drives directly.
        act.findViewById(R.id.search_ll).performClick();
        AlbumCourseSearchAct search = startNext(AlbumCourseSearchAct.class);

        EditText input = search.findViewById(R.id.searchEt);
        input.setText("春");
        // Only the ACTION_UP of Enter is sent, and that alone starts the search.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        View found = search.getWindow().getDecorView();
        waitFor("the course", () -> shows(found, "春晓"));
        // The query 春 finds 春晓 and leaves out 静夜思.
        assertFalse(shows(found, "静夜思"));
    }
}
