package com.garrenex.master.find.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.constant.JumpConstant;
import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.LearnClassicsAct;
import com.garrenex.master.find.act.LearnClassicsDetailAct;
import com.garrenex.master.find.act.ToolsListAct;
import com.garrenex.master.find.act.ToolsSearchAct;

import com.garrenex.master.play.music.VoicePlayManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Classics: the book grid of jump code 2001, the list of jump code 2002 with its search, and a
 * book's chapter with its translation.
 */
public class ClassicsTest extends ToolsTestBase {

    /**
     * The chapter text starts with two full-width spaces, and shows has to match them too.
     */
    private static final String ORIGINAL = "　　子曰：学而时习之，不亦说乎？";
    private static final String TRANSLATION = "　　孔子说：学了又按时温习，不是很愉快吗？";

    /**
     * The grid is ready once the tabs show and the RecyclerView holds all three sample covers.
     */
    private LearnClassicsAct openBooks() {
        ContentClickAction.clickAction("{}", JumpConstant.JUMP_GU_WEN);
        LearnClassicsAct act = startNext(LearnClassicsAct.class);
        waitFor("the tabs and the covers", () -> shows(screen(act), "诗词")
                && ((RecyclerView) act.findViewById(R.id.rvContainer)).getChildCount() == 3);
        return act;
    }

    @Test
    public void readAClassicsChapterWithItsTranslation() throws Exception {
        signIn();
        LearnClassicsAct books = openBooks();
        ((RecyclerView) books.findViewById(R.id.rvContainer)).getChildAt(0).findViewById(R.id.ivCover).performClick();
        LearnClassicsDetailAct book = startNext(LearnClassicsDetailAct.class);
        View page = screen(book);
        waitFor("the chapter", () -> shows(page, ORIGINAL));
        // The first cover opens book 701, whose id goes to the detail request.
        assertEquals("701", backend.received("api/a1/ms/classic/detail").get(0).get("id"));
        assertTrue(shows(page, "论语") && shows(page, "孔子弟子"));
        assertTrue(shows(page, TRANSLATION));

        // the guide to the translation switch comes first, once
        View guide = book.findViewById(R.id.rlGuide);
        assertTrue(guide.isShown());
        guide.performClick();
        settle();
        assertFalse(guide.isShown());

        // Turning off the translation shows the "译文已关闭" toast and hides the translated text, while
        // the original stays.
        book.findViewById(R.id.switchBtn).performClick();
        settle();
        assertEquals("译文已关闭", lastToast());
        assertFalse(shows(page, TRANSLATION));
        assertTrue(shows(page, ORIGINAL));
    }

    @Test
    public void aChaptersReadingIsPlayedAndPaused() {
        // the device's player knows the chapter's audio
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.example/audio/classics/7021.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        LearnClassicsAct books = openBooks();
        ((RecyclerView) books.findViewById(R.id.rvContainer)).getChildAt(1).findViewById(R.id.ivCover).performClick();
        LearnClassicsDetailAct book = startNext(LearnClassicsDetailAct.class);
        waitFor("the chapter", () -> shows(screen(book), "　　人之初，性本善。"));
        assertTrue(book.findViewById(R.id.rl_play).isShown());
        assertFalse(VoicePlayManager.player.isPlaying());

        // The same button starts playback on VoicePlayManager's player, and a second tap pauses
        // it.
        book.findViewById(R.id.iv_play_state).performClick();
        settle();
        assertTrue(VoicePlayManager.player.isPlaying());
        book.findViewById(R.id.iv_play_state).performClick();
        settle();
        assertFalse(VoicePlayManager.player.isPlaying());
    }

    @Test
    public void theTranslationSwitchNeedsASignedInPupil() {
        LearnClassicsAct books = openBooks();
        ((RecyclerView) books.findViewById(R.id.rvContainer)).getChildAt(0).findViewById(R.id.ivCover).performClick();
        LearnClassicsDetailAct book = startNext(LearnClassicsDetailAct.class);
        waitFor("the chapter", () -> shows(screen(book), TRANSLATION));
        // The guide is dismissed first, just as in the signed-in test, before the switch is
        // tapped.
        book.findViewById(R.id.rlGuide).performClick();
        settle();
        book.findViewById(R.id.switchBtn).performClick();
        settle();
        assertEquals("com.garrenex.master.login.LoginSelectAct",
                org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Signed out, the switch tap opens the login screen and the translation is still shown.
        assertTrue(shows(screen(book), TRANSLATION));
    }

    @Test
    public void theTabGridFiltersTheBooks() {
        LearnClassicsAct books = openBooks();
        // The arrow opens the tab grid as a popup; tapping "经典" reloads the list with one book.
        books.findViewById(R.id.ll_arrow).performClick();
        settle();
        View grid = latestPopup();
        tap(find(grid, "经典"));
        waitFor("the books of the tab", () -> ((RecyclerView) books.findViewById(R.id.rvContainer)).getChildCount() == 1);
        // Request 0 is the first load; request 1, sent for the chosen tab, carries tab_id "2".
        assertEquals("2", backend.received("v2/book/list").get(1).get("tab_id"));
    }

    @Test
    public void classicsListIsSearchedByName() {
        ContentClickAction.clickAction("{}", JumpConstant.JUMP_STUDY_CLASSIC);
        ToolsListAct list = startNext(ToolsListAct.class);
        View page = screen(list);
        waitFor("the classics", () -> shows(page, "论语") && shows(page, "三字经") && shows(page, "弟子规"));
        // The list screen is titled "学经典" when it is opened by this jump code.
        assertTrue(shows(page, "学经典"));

        list.findViewById(R.id.tv_search).performClick();
        ToolsSearchAct search = startNext(ToolsSearchAct.class);
        EditText field = search.findViewById(R.id.etSearch);
        // An empty keyword is refused with a toast, and every recorded page request has an empty
        // title.
        search(field, "");
        settle();
        assertEquals("请输入搜索关键字", lastToast());
        assertTrue(backend.received("api/a1/ms/classic/page").stream().noneMatch(p -> !p.get("title").isEmpty()));

        search(field, "论语");
        android.widget.TextView count = search.findViewById(R.id.searchRemindTv);
        // The count line reads "已为你找到 1 篇" for the one classic whose name matches "论语".
        waitFor("the count of found classics", () -> count.getText().toString().startsWith("已为你找到 1 篇"));
        assertTrue(shows(screen(search), "记录孔子和弟子言行的书。"));
        assertFalse(shows(screen(search), "三字经"));

        // A search result opens the same chapter screen as the book grid does.
        tapRow(find(screen(search), "记录孔子和弟子言行的书。"));
        LearnClassicsDetailAct book = startNext(LearnClassicsDetailAct.class);
        waitFor("the chapter", () -> shows(screen(book), ORIGINAL));
    }

    @Test
    public void classicsTabsLoadTheirOwnList() {
        ContentClickAction.clickAction("{}", JumpConstant.JUMP_STUDY_CLASSIC);
        ToolsListAct list = startNext(ToolsListAct.class);
        View page = screen(list);
        waitFor("the classics", () -> shows(page, "弟子规"));
        // The first tab's list is asked for with labelId 11.
        assertTrue(backend.received("api/a1/ms/classic/page").stream().anyMatch(p -> "11".equals(p.get("labelId"))));
        find(page, "现代文").performClick();
        settle();
        // "现代文" is the third tab: the pager moves to item 2 and a list is asked for with labelId
        // 57.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.mViewPager)).getCurrentItem());
        assertTrue(backend.received("api/a1/ms/classic/page").stream().anyMatch(p -> "57".equals(p.get("labelId"))));
    }
}
