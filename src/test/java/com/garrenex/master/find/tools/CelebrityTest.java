package com.garrenex.master.find.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.CelebrityAct;
import com.garrenex.master.find.act.CelebritySearchAct;
import com.garrenex.master.find.act.CelebrityVideoAct;

import org.junit.Test;

/**
 * "每日一星": the celebrity videos (newest and most liked), one video with its likes, and the search.
 */
public class CelebrityTest extends ToolsTestBase {

    /**
     * Waits until both sample videos are listed, so that a test can tap either of their rows.
     */
    private CelebrityAct openCelebrities() {
        ARouter.getInstance().build("/find/celerity").navigation();
        CelebrityAct act = startNext(CelebrityAct.class);
        waitFor("the videos", () -> shows(screen(act), "背诵《静夜思》") && shows(screen(act), "唱《春晓》"));
        return act;
    }

    @Test
    public void watchACelebrityVideoAndLikeIt() throws Exception {
        signIn();
        CelebrityAct list = openCelebrities();
        tapRow(find(screen(list), "背诵《静夜思》"));
        CelebrityVideoAct video = startNext(CelebrityVideoAct.class);
        View page = screen(video);
        waitFor("the video's details", () -> shows(page, "小明") && shows(page, "8岁") && shows(page, "15"));
        // The first detail request carries the id of the tapped video, 801.
        assertEquals("801", backend.received("api/a1/sj/mryx/detail").get(0).get("id"));

        // A like raises the shown count from 15 to 16 and sends the video id as contentId.
        video.findViewById(R.id.ivPraise).performClick();
        waitFor("the like", () -> shows(page, "16"));
        assertEquals("801", backend.received("api/a1/sj/ugcComment/like").get(0).get("contentId"));
        // Lets the first like's response be handled before the second tap, which takes the like
        // back and returns the count to 15.
        settle();
        video.findViewById(R.id.ivPraise).performClick();
        waitFor("the like taken back", () -> shows(page, "15"));
    }

    @Test
    public void likingNeedsASignedInPupil() {
        CelebrityAct list = openCelebrities();
        tapRow(find(screen(list), "唱《春晓》"));
        CelebrityVideoAct video = startNext(CelebrityVideoAct.class);
        waitFor("the video's details", () -> shows(screen(video), "小刚"));
        // Signed out, the tap leads to the login screen and no like request reaches the backend.
        video.findViewById(R.id.ivPraise).performClick();
        settle();
        assertEquals("com.garrenex.master.login.LoginSelectAct",
                org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.received("api/a1/sj/ugcComment/like").isEmpty());
    }

    @Test
    public void theMostLikedTabAsksForTheOrderByLikes() {
        CelebrityAct list = openCelebrities();
        // Tapping "最热" moves the pager to item 1 and asks for a page ordered by likes
        // (orderLikeNum "1").
        tap(find(screen(list), "最热"));
        settle();
        assertEquals(1, ((ViewPager) list.findViewById(R.id.vpContent)).getCurrentItem());
        assertTrue(backend.received("api/a1/sj/mryx/page").stream().anyMatch(p -> "1".equals(p.get("orderLikeNum"))));
    }

    @Test
    public void celebritiesAreSearchedByName() {
        CelebrityAct list = openCelebrities();
        list.findViewById(R.id.llSearch).performClick();
        CelebritySearchAct search = startNext(CelebritySearchAct.class);
        EditText field = search.findViewById(R.id.etSearch);

        // An empty keyword is refused with a toast, and none of the recorded page requests carries
        // a keyword.
        search(field, "");
        settle();
        assertEquals("请输入搜索关键字", lastToast());
        assertTrue(backend.received("api/a1/sj/mryx/page").stream().noneMatch(p -> p.containsKey("keyword")));

        // "小红" finds a video that is not among the two listed first, and the list's other video
        // does not show.
        search(field, "小红");
        waitFor("the found video", () -> shows(screen(search), "讲《龟兔赛跑》"));
        assertFalse(shows(screen(search), "背诵《静夜思》"));
    }
}
