package com.garrenex.master.find.clock;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.act.*;
import org.junit.Test;

public class TmpSmokeTest extends ClockTestBase {
    @Test public void study() { ARouter.getInstance().build("/find/studyClockCalendar").navigation(); startNext(StudyClockCalendarAct.class); }
    @Test public void common() { ARouter.getInstance().build("/find/commonclock/ruler/h5").withString("url","https://x.example/").navigation(); startNext(CommonClockRulerH5Act.class); }
    @Test public void gift() throws Exception { signIn(); ARouter.getInstance().build("/find/newGiftAlbum").withString("pkg_token","901").navigation(); startNext(NewGiftAlbumAct.class); await("x", () -> { try { Thread.sleep(50);} catch (Exception e) {} return false; }); }
    @Test public void gains() { ARouter.getInstance().build("/find/albumLearnGains").withInt("model",1).navigation(); startNext(AlbumLearnGainsAct.class); }
    @Test public void reward() { com.garrenex.master.find.bean.AwardEntity e = new com.garrenex.master.find.bean.AwardEntity(); e.describe="书"; e.price="9"; e.kind="1";
        androidx.appcompat.app.AppCompatActivity a = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        com.garrenex.master.find.dialog.RewardDialog d = new com.garrenex.master.find.dialog.RewardDialog(a); d.setData(e); d.show(); d.findViewById(com.garrenex.master.find.R.id.btn_get).performClick(); System.out.println("NEXT " + nextStarted()); }
}
