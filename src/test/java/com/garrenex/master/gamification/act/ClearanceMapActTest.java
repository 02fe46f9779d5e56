/*
 * Opens album 41's map of barriers the way the Find page does: it binds one GameAlbumItemAdapter
 * card by hand and clicks it. The tests then check the marker, the one-time tip, the coupon and
 * certificate areas, and certificate saving. They also check that a locked barrier shows a toast,
 * that a paid barrier goes down the buy and pay path and stays locked when unpaid, and that the
 * report and documents links carry the album id. The screen size is fixed, and under it openMap
 * expects a laid-out holder for the third barrier row.
 */
package com.garrenex.master.gamification.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.adapter.GameAlbumItemAdapter;
import com.garrenex.master.find.bean.GameAlbumVoBean;
import com.garrenex.master.gamification.GameTestBase;
import com.garrenex.master.gamification.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

@Config(qualifiers = "w360dp-h800dp")
public class ClearanceMapActTest extends GameTestBase {

    private ClearanceMapAct openMap() {
        // the pupil taps a game album card of the Find page
        GameAlbumVoBean album = new GameAlbumVoBean();
        album.setId(41);
        album.setTitle("汉字闯关");
        // The application is wrapped in the app theme so the card layout inflates with its theme
        // attributes outside an activity.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.garrenex.pupil.R.style.AppTheme);
        GameAlbumItemAdapter cards = new GameAlbumItemAdapter(context);
        cards.setDataList(Collections.singletonList(album));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // The holder for view type 0 is created and bound by hand with no layout pass; the click
        // alone makes the app ask for the map.
        RecyclerView.ViewHolder card = cards.onCreateViewHolder(list, 0);
        cards.onBindViewHolder(card, 0);
        card.itemView.performClick();
        ClearanceMapAct map = startNext(ClearanceMapAct.class);
        RecyclerView rv = map.findViewById(R.id.rv_map);
        // The test data has three barriers; waiting for the holder at position 2 means every row
        // is bound.
        waitFor("the barriers", () -> rv.getAdapter().getItemCount() == 3 && rv.findViewHolderForAdapterPosition(2) != null);
        return map;
    }

    private static void clickBarrier(ClearanceMapAct map, int position) {
        RecyclerView rv = map.findViewById(R.id.rv_map);
        // Throws if the row at this position has no holder. Callers use openMap first, which waits
        // for all three rows.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void gameAlbumOpensItsMapOfBarriers() {
        ClearanceMapAct map = openMap();

        // The album id set on the card reaches the album detail request as "id".
        assertEquals("41", backend.received("api/a1/game/album/detail").get(0).get("id"));
        RecyclerView rv = map.findViewById(R.id.rv_map);
        TextView first = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("第一关", first.getText().toString());
        // the marker stands on the furthest open barrier
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_position).getVisibility());
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_position).getVisibility());
        // the album's tip shows once; no coupons, the album is finished so its certificate is there
        assertEquals("沿着小路一关一关闯过去吧", ((TextView) map.findViewById(R.id.tv_tip)).getText().toString());
        assertEquals(View.VISIBLE, map.findViewById(R.id.rl_map_tip).getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.ll_coupon).getVisibility());
        // With no coupons, the coupon row is gone; the treasure icon shows because the album is
        // finished.
        assertEquals(View.VISIBLE, map.findViewById(R.id.iv_treasure).getVisibility());

        map.findViewById(R.id.iv_treasure).performClick();
        Dialog certificate = ShadowDialog.getLatestDialog();
        assertTrue(certificate.isShowing());
        assertTrue(((TextView) certificate.findViewById(R.id.tv_content)).getText().toString().contains("《汉字闯关》"));
        // Permissions are granted only now, before save, since saving the certificate writes to
        // the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        certificate.findViewById(R.id.iv_save).performClick();
        // Saving finishes off the main thread, so waitFor polls until the toast shows this exact
        // text.
        waitFor("the certificate saved", () -> "证书以保存到相册，请打开相册查看哦".equals(ShadowToast.getTextOfLatestToast()));
        // The save button must be enabled again after saving.
        assertTrue(certificate.findViewById(R.id.iv_save).isEnabled());

        map.finish();
        // The map is opened a second time within the same test; the tip must not show again.
        ClearanceMapAct again = openMap();
        assertEquals(View.GONE, again.findViewById(R.id.rl_map_tip).getVisibility());
    }

    @Test
    public void onlyAnOpenBarrierLeadsToItsSections() {
        ClearanceMapAct map = openMap();

        clickBarrier(map, 1);
        // Row 1 is locked: a toast names the reason, and nextStarted returns null because no
        // screen was asked for.
        assertEquals("该关卡未解锁，请完成前面关卡闯关", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        clickBarrier(map, 0);
        Intent study = nextStarted();
        assertEquals(ClearanceStudyAct.class.getName(), study.getComponent().getClassName());
        // Row 0 opens its sections screen, passing "4101" as courseId.
        assertEquals("4101", study.getStringExtra("courseId"));
    }

    @Test
    public void paidBarrierTakesTheBuyPathAndStaysLockedUnpaid() {
        ClearanceMapAct map = openMap();

        clickBarrier(map, 2);
        // Row 2 is paid: it starts no screen and shows a dialog with the price.
        assertNull(nextStarted());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("购买课程需支付9.9元\n是否购买学习？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        // The buy button opens a second, separate dialog for payment.
        ask.findViewById(R.id.iv_buy).performClick();

        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay != ask && pay.isShowing());
        pay.findViewById(R.id.tv_pay).performClick();
        // The test waits for the pay request; the create request sent before it must carry goodsId
        // "41" and orderType "3".
        waitFor("the order", () -> !backend.received("api/a1/sj/order/pay").isEmpty());
        Map<String, String> order = backend.received("api/a1/sj/order/create").get(0);
        assertEquals("41", order.get("goodsId"));
        assertEquals("3", order.get("orderType"));
        settle();

        // unpaid: the album is reloaded as it was and the barrier still asks to be bought
        EventBus.getInstance().post("GameRefreshMapList");
        // Posting the refresh event reloads the album, making it the second detail request.
        waitFor("the map again", () -> backend.received("api/a1/game/album/detail").size() == 2);
        settle();
        // Advances the paused clock by one second so that delayed main-looper work after the
        // reload runs before the click.
        play(1);
        clickBarrier(map, 2);
        assertNull(nextStarted());
        // The reloaded barrier still asks to be bought, which shows the payment was never
        // recorded.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().startsWith("购买课程需支付"));
    }

    @Test
    public void reportAndDocumentsOpenForTheAlbum() {
        ClearanceMapAct map = openMap();

        map.findViewById(R.id.ll_report).performClick();
        Intent report = nextStarted();
        assertEquals(ClearanceReportAct.class.getName(), report.getComponent().getClassName());
        // The report screen is asked for with the album id "41".
        assertEquals("41", report.getStringExtra("id"));

        map.findViewById(R.id.ll_tongguan).performClick();
        Intent docs = nextStarted();
        assertEquals(ClearanceDocAct.class.getName(), docs.getComponent().getClassName());
        // The documents screen gets the same album id, which ClearanceDocActTest passes as its
        // route extra.
        assertEquals("41", docs.getStringExtra("id"));
    }
}
