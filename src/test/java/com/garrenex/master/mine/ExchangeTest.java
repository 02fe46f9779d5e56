package com.garrenex.master.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.mine.act.ExchangeAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class ExchangeTest extends MineTestBase {

    @Test
    public void theBackendChecksTheRedeemCode() {
        List<String> events = new ArrayList<>();
        ExchangeAct act = open("/mine/exchange", ExchangeAct.class);
        EventBus.getInstance().subscribe(act, String.class, events::add);
        EditText code = act.findViewById(R.id.etCode);

        code.setText("WRONG1");
        act.findViewById(R.id.btn_exchange).performClick();
        waitFor("the refusal", () -> "未购买或兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", code.getText().toString());
        assertEquals(false, act.findViewById(R.id.btn_exchange).isEnabled());

        code.setText("TANG2024");
        // One second of looper time passes before the second click, after the field was filled
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        act.findViewById(R.id.btn_exchange).performClick();
        waitFor("the redeemed code", () -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // Entry 1 is the second redeem request, the one that was accepted.
        assertEquals("TANG2024", backend.received("api/a1/sj/order/redeemCode").get(1).get("redeemCode"));
        assertEquals(true, events.contains("refresh_frag_buyed"));
    }
}
