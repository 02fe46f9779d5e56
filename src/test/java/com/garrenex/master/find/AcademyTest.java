/*
 * Tests the Academy screens against the backend behind FindTestBase: ImproveFragment hosted in an
 * activity, and ImproveAct opened by ARouter at /find/improve. The tab strip shows 全部 followed by
 * the backend's subjects, and each tab is a page of albums requested from api/a1/sj/album/page.
 * The tests cover the request ids, the card layout, opening an album's detail page, starting on a
 * given subject, and retrying after the screen was opened offline.
 */
package com.garrenex.master.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.act.AlbumDetailAct;
import com.garrenex.master.find.act.ImproveAct;
import com.garrenex.master.find.frag.ImproveFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The Academy tab (学园): "全部" and the backend's subjects as tabs, each a page of the albums of
 * the class; an album opens its detail page.
 */
public class AcademyTest extends FindTestBase {

    @Test
    public void subjectsBecomeTabsAndAnAlbumOpensItsDetail() {
        AppCompatActivity act = host(ImproveFragment.getInstance());
        View screen = act.getWindow().getDecorView();
        waitFor("the subjects", () -> shows(screen, "全部") && shows(screen, "语文") && shows(screen, "数学"));
        waitFor("the albums", () -> shows(screen, "唐诗启蒙") && shows(screen, "寓言故事"));
        // The hosted fragment's first album request carries categoryId 2.
        assertEquals("2", backend.received("api/a1/sj/album/page").get(0).get("categoryId"));
        // Each card fits its half-width grid cell: cover and title both get room.
        View title = find(screen, "唐诗启蒙");
        // Two parents up from the title is the card, which also holds the cover view.
        View card = (View) title.getParent().getParent();
        assertTrue(title.getWidth() > 0 && card.findViewById(R.id.ivCover).getWidth() > 0);

        // Tapping the album row starts AlbumDetailAct, which nextStarted then reports.
        tapRow(find(screen, "唐诗启蒙"));
        assertEquals(AlbumDetailAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void academyScreenOpensOnTheAskedSubject() {
        // Both class_token and subject_id are 2; the screen is expected to open on pager index 2
        // and to request albums with subjectId 2.
        ARouter.getInstance().build("/find/improve").withString("class_token", "2").withString("subject_id", "2").navigation();
        ImproveAct act = startNext(ImproveAct.class);
        View screen = act.getWindow().getDecorView();
        waitFor("the albums of the subject", () -> shows(screen, "数学") && shows(screen, "唐诗启蒙"));
        // The index counts from 0, so index 2 is the third page.
        waitFor("the subject's page", () -> ((ViewPager) act.findViewById(R.id.vp_content)).getCurrentItem() == 2
                && backend.received("api/a1/sj/album/page").stream().anyMatch(r -> "2".equals(r.get("subjectId"))));
        // the tab strip marks the same subject as selected, not "全部"
        View tabs = act.findViewById(R.id.tl_tab_sort);
        // The colours are ARGB values; only the asked subject's tab carries the selected colour.
        assertEquals(0xFF333333, find(tabs, "数学").getCurrentTextColor());
        assertEquals(0xFF999999, find(tabs, "全部").getCurrentTextColor());
    }

    @Test
    public void retryOnTheAcademyScreenOpenedOfflineAsksAgain() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network the screen opens without asking the backend and shows its retry
        // view.
        shadowOf(cm).setActiveNetworkInfo(null);
        ARouter.getInstance().build("/find/improve").navigation();
        ImproveAct act = startNext(ImproveAct.class);
        View retry = act.findViewById(R.id.tvRetry);
        assertTrue(retry.isShown());
        // back online, the user taps "retry"
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        retry.performClick();
        // A request reaching v2/class/album proves that retry asked again once the network was
        // back.
        waitFor("the request again", () -> !backend.received("v2/class/album").isEmpty());
    }
}
