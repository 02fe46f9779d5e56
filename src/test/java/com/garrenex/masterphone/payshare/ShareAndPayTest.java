/*
 * Checks the share and pay helpers with no backend, each on a bare AppCompatActivity. The share
 * test opens ShareDialog with a title and a link and records the chosen ways through a listener.
 * It reads the results from the clipboard, the dialog state and Robolectric's latest toast, then
 * opens the album share card and taps its friends button. The pay test registers one listener that
 * writes each outcome into a list, then starts an Alipay payment and a WeChat payment, both ending
 * as failed.
 */
package com.garrenex.masterphone.payshare;

import static com.garrenex.master.login.TestScreens.click;
import static com.garrenex.master.login.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.garrenex.masterphone.payshare.dialog.ShareAlbumDialog;
import com.garrenex.masterphone.payshare.listener.PaymentListener;
import com.garrenex.masterphone.payshare.manager.PayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The share sheet reaches each way (copy link to the clipboard, WeChat through Umeng, which fails
 * here with no WeChat app), and a payment ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAndPayTest {

    @Test
    public void theShareSheetCopiesTheLinkAndSendsWeChatWaysToUmeng() {
        AppCompatActivity album = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShareBean bean = new ShareBean();
        bean.setTitle("古诗词精讲");
        bean.setUrl("https://share.example/album/a1");
        List<String> ways = new ArrayList<>();
        ShareDialog dialog = new ShareDialog(album);
        dialog.setShareData(bean);
        // Each way the sheet reports is appended to ways, so its first entry is the first way
        // reported.
        dialog.setShareWayListener(ways::add);
        dialog.showAnimY(1);
        assertTrue(dialog.isShowing());

        click(dialog.llCopy);
        ClipboardManager clipboard = (ClipboardManager) album.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://share.example/album/a1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy click also closes the sheet, which is why it is shown again before the next
        // tap.
        assertFalse(dialog.isShowing());

        dialog.showAnimY(1);
        click(dialog.llWx);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // The WeChat tap both shows the install hint and reports 微信 as the first recorded way.
        assertEquals("微信", ways.get(0));

        ShareAlbumDialog card = new ShareAlbumDialog(album, ShareAlbumDialog.TYPE_ALBUM);
        card.setData("古诗词精讲", "", "a1", "", "");
        card.show();
        // The toast log is cleared so the assertion below sees the card's own toast, not the
        // sheet's earlier one.
        ShadowToast.reset();
        click(card.findViewById(R.id.tv_wx_friends));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAlipayPaymentEndsUnpaid() {
        AppCompatActivity account = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> outcome = new ArrayList<>();
        PayManager.init(account).setPaymentListener(new PaymentListener() {
            @Override
            public void paySuccess() {
                outcome.add("paid");
            }

            @Override
            public void payCancel() {
                outcome.add("cancelled");
            }

            @Override
            public void payError() {
                outcome.add("failed");
            }
        });
        // The listener set above must still be in place for this call and the next, because both
        // outcomes land in the same list.
        PayManager.init(account).goToAliPay(account, "order_id=1&total_amount=9.90&sign=x");
        // The Alipay result arrives later, so the test waits for the first outcome.
        waitFor(() -> !outcome.isEmpty());
        assertEquals("failed", outcome.get(0));

        PayManager.init(account).goToWeChatPay(account, "{\"appid\": \"wx1\"}");
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // No wait is needed here: the install hint and the failed outcome are both in place as
        // soon as the call returns.
        assertEquals("failed", outcome.get(1));
    }
}
