/*
 * Walks the two award claim forms in GetAwardAct. One is an address award reached through the
 * rules page's web bridge; the other is a cash-back award opened from the rewards list routed to
 * directly. Each test submits once with a field the form rejects, and checks both the toast and
 * that nothing reached v2/check_in/app/reward. The address test then completes the area picker and
 * the confirmation, checks the posted fields, and follows the success screen back to the list.
 */
package com.garrenex.master.find.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.ClockRulerH5Act;
import com.garrenex.master.find.act.GetAwardAct;
import com.garrenex.master.find.act.MyClockRewardAct;
import com.garrenex.master.find.act.ReceiveAwardsSuccessAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * A clock-in award, from the rules page's "my rewards": claimed with a delivery address, which the
 * form checks first; the claim then shows as sent and the award as claimed.
 */
public class AwardTest extends ClockTestBase {

    @Test
    public void anAwardIsClaimedWithAnAddress() throws Exception {
        signIn();
        // The page's address only gives the rules screen something to load, and callPage then
        // fires the bridge call the page would make.
        ARouter.getInstance().build("/find/clock/ruler/h5").withString("url", "https://m.learning.example/active").navigation();
        ClockRulerH5Act rules = startNext(ClockRulerH5Act.class);
        callPage(rules.findViewById(R.id.webView), "gotoPunchCardRewards");
        MyClockRewardAct rewards = startNext(MyClockRewardAct.class);
        View list = rewards.getWindow().getDecorView();
        // Waiting for all three labels means the award list has loaded, including the claimable
        // and the not-earned rows.
        await("the awards", () -> shows(list, "古诗绘本一套") && shows(list, "待领取") && shows(list, "未获得"));

        tapRow(find(list, "古诗绘本一套"));
        GetAwardAct claim = startNext(GetAwardAct.class);
        ((EditText) claim.findViewById(R.id.etName)).setText("小明妈妈");
        ((EditText) claim.findViewById(R.id.etTel)).setText("13800000071");
        ((EditText) claim.findViewById(R.id.etAddr)).setText("东四大街1号");
        // The first submit has no area chosen, and settle lets the resulting toast show.
        claim.findViewById(R.id.btnSubmit).performClick();
        settle();
        // no area chosen: the form refuses before anything is asked or sent
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("v2/check_in/app/reward").isEmpty());

        // tv_area opens a picker dialog. Confirming it unchanged accepts its default area, which
        // the confirmation below shows as 北京市北京市东城区.
        claim.findViewById(R.id.tv_area).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        claim.findViewById(R.id.btnSubmit).performClick();
        // With the form complete, submit opens a confirmation dialog instead of sending.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(shows(confirm.getWindow().getDecorView(), "北京市北京市东城区"));
        // Only btn_sure sends the claim.
        confirm.findViewById(R.id.btn_sure).performClick();
        await("the claim", () -> !backend.received("v2/check_in/app/reward").isEmpty());
        Map<String, String> sent = backend.received("v2/check_in/app/reward").get(0);
        // The address claim is posted with type 1, along with the chosen area and the street line.
        assertEquals("1", sent.get("type"));
        assertEquals("北京市北京市东城区", sent.get("district"));
        assertEquals("东四大街1号", sent.get("detailAddr"));

        // The form closes once the claim is accepted, and the success screen follows.
        await("the claim sent", claim::isFinishing);
        ReceiveAwardsSuccessAct success = startNext(ReceiveAwardsSuccessAct.class);
        await("what was claimed", () -> shows(success.getWindow().getDecorView(), "东四大街1号"));
        // tvCheckAwards opens the rewards list again, where the award now reads 已领取.
        success.findViewById(R.id.tvCheckAwards).performClick();
        MyClockRewardAct again = startNext(MyClockRewardAct.class);
        await("the award claimed", () -> shows(again.getWindow().getDecorView(), "已领取"));
    }

    @Test
    public void aCashBackNeedsAValidIdNumber() throws Exception {
        signIn();
        // This route opens the rewards list directly, without the rules page.
        ARouter.getInstance().build("/find/my/clock/reward").navigation();
        MyClockRewardAct rewards = startNext(MyClockRewardAct.class);
        await("the awards", () -> shows(rewards.getWindow().getDecorView(), "学费返现"));
        tapRow(find(rewards.getWindow().getDecorView(), "学费返现"));
        GetAwardAct claim = startNext(GetAwardAct.class);
        ((EditText) claim.findViewById(R.id.etRealName)).setText("王小明");
        ((EditText) claim.findViewById(R.id.etRealTel)).setText("13800000071");
        ((EditText) claim.findViewById(R.id.tv_wechat_no)).setText("wx_xiaoming");
        ((EditText) claim.findViewById(R.id.etIdNo)).setText("110101201513");
        ((EditText) claim.findViewById(R.id.etAlipayNo)).setText("13800000071");
        // The 12-digit ID number entered above fails the form's check, so the toast appears and no
        // claim is posted.
        claim.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("v2/check_in/app/reward").isEmpty());
    }
}
