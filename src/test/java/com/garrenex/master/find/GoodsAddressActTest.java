package com.garrenex.master.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.act.AddressAmendAct;
import com.garrenex.master.find.act.GoodsAddressAct;
import com.garrenex.master.find.act.GoodsBuyedAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * The delivery address of an order with goods: added on the amend screen (area from the picker),
 * kept by the backend and shown; then edited, and confirmed for the order, which ends on the
 * purchase page.
 */
public class GoodsAddressActTest extends FindTestBase {

    @Test
    public void addressIsAddedThenEdited() throws IOException {
        signIn();
        ARouter.getInstance().build("/find/goodsAddress").withString("orderId", "o1")
                .withString("entityTitle", "古诗绘本").withString("title", "唐诗启蒙").navigation();
        GoodsAddressAct goods = startNext(GoodsAddressAct.class);
        View screen = goods.getWindow().getDecorView();
        waitFor("no address yet", () -> shows(screen, "添加地址"));

        goods.findViewById(R.id.tvEdit).performClick();
        AddressAmendAct amend = startNext(AddressAmendAct.class);
        ((EditText) amend.findViewById(R.id.etUser)).setText("小明妈妈");
        ((EditText) amend.findViewById(R.id.etPhone)).setText("13800000071");
        ((EditText) amend.findViewById(R.id.etAddress)).setText("东四大街1号");
        amend.findViewById(R.id.tv_area).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), "确定").performClick();
        amend.findViewById(R.id.tvOk).performClick();
        waitFor("the saved address", () -> !backend.received("api/a1/sj/address/create").isEmpty());
        Map<String, String> saved = backend.received("api/a1/sj/address/create").get(0);
        assertEquals("东城区", saved.get("county"));
        assertEquals("东四大街1号", saved.get("address"));

        waitFor("the address shown", () -> shows(screen, "北京市北京市东城区东四大街1号") && shows(screen, "更改地址"));

        goods.findViewById(R.id.tvEdit).performClick();
        AddressAmendAct edit = startNext(AddressAmendAct.class);
        assertEquals("小明妈妈", ((EditText) edit.findViewById(R.id.etUser)).getText().toString());
        ((EditText) edit.findViewById(R.id.etPhone)).setText("13700002222");
        ((EditText) edit.findViewById(R.id.etAddress)).setText("东四大街2号");
        edit.findViewById(R.id.tvOk).performClick();
        waitFor("the edited address", () -> backend.received("api/a1/sj/address/create").size() == 2);
        assertTrue(backend.received("api/a1/sj/address/create").get(1).get("county").equals("东城区"));
        // the edited address replaces the first one
        waitFor("the edited address shown", () -> shows(screen, "北京市北京市东城区东四大街2号") && shows(screen, "13700002222"));

        goods.findViewById(R.id.tvOk).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认地址").performClick();
        waitFor("the confirmed address", () -> !backend.received("api/a1/sj/address/fill").isEmpty());
        Map<String, String> filled = backend.received("api/a1/sj/address/fill").get(0);
        assertEquals("o1", filled.get("orderId"));
        assertEquals("13700002222", filled.get("phone"));
        waitFor("the purchase page", () -> GoodsBuyedAct.class.getName().equals(lastStarted()));
    }

    @Test
    public void aCityWithoutDistrictsIsPickedAndSaved() throws IOException {
        // 东莞市 has no districts: its list of children is empty
        Files.write(data.getRoot().toPath().resolve("guangdong.json"), ("{"
                + "\"api/a1/cms/area/regions?code=0\": [{\"code\": \"440000\", \"name\": \"广东省\"}],"
                + "\"api/a1/cms/area/regions?code=440000\": [{\"code\": \"441900\", \"name\": \"东莞市\"}],"
                + "\"api/a1/cms/area/regions?code=441900\": []}").getBytes(StandardCharsets.UTF_8));
        signIn();
        ARouter.getInstance().build("/find/goodsAddress").withString("orderId", "o2").navigation();
        GoodsAddressAct goods = startNext(GoodsAddressAct.class);
        View screen = goods.getWindow().getDecorView();
        waitFor("no address yet", () -> shows(screen, "添加地址"));

        goods.findViewById(R.id.tvEdit).performClick();
        AddressAmendAct amend = startNext(AddressAmendAct.class);
        ((EditText) amend.findViewById(R.id.etUser)).setText("小红妈妈");
        ((EditText) amend.findViewById(R.id.etPhone)).setText("13800000071");
        ((EditText) amend.findViewById(R.id.etAddress)).setText("东城大道8号");
        amend.findViewById(R.id.tv_area).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        amend.findViewById(R.id.tvOk).performClick();
        waitFor("the saved address", () -> !backend.received("api/a1/sj/address/create").isEmpty());
        assertEquals("东莞市", backend.received("api/a1/sj/address/create").get(0).get("city"));
        waitFor("the address shown", () -> shows(screen, "广东省东莞市东城大道8号"));
    }
}
