package com.garrenex.master.find.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.garrenex.master.appcommon.constant.JumpConstant;
import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.EssayAllAct;
import com.garrenex.master.find.act.EssayDetailAct;
import com.garrenex.master.find.act.MyCollectAct;
import com.garrenex.master.find.act.SearchEssayAct;
import com.garrenex.master.find.act.SearchEssaySonAct;

import org.junit.Test;

/**
 * Model essays, opened by the "search essays" jump code: the essay list, reading one, collecting it
 * (it then shows under "我的收藏"), searching by keyword and the list of all essays by tab.
 */
public class EssayTest extends ToolsTestBase {

    /**
     * Waits until both sample essays are listed, so that a test can tap either of their rows.
     */
    private SearchEssayAct openEssays() {
        ContentClickAction.clickAction("{}", JumpConstant.JUMP_SEARCH_ESSAY);
        SearchEssayAct act = startNext(SearchEssayAct.class);
        waitFor("the essays", () -> shows(screen(act), "我的妈妈") && shows(screen(act), "春天来了"));
        return act;
    }

    @Test
    public void readAnEssayAndCollectIt() throws Exception {
        signIn();
        SearchEssayAct list = openEssays();
        tapRow(find(screen(list), "春天来了"));
        EssayDetailAct detail = startNext(EssayDetailAct.class);
        View page = screen(detail);
        waitFor("the essay's text", () -> shows(page, "春天来了，柳树发芽了。"));
        assertTrue(shows(page, "春天来了"));
        assertTrue(shows(page, "收藏"));

        // The tap collects the essay: the label becomes "已收藏", a toast confirms it, and the
        // collection then lists only this essay.
        detail.findViewById(R.id.RlLike).performClick();
        waitFor("the collected state", () -> shows(page, "已收藏"));
        assertEquals("已添加到我的收藏", lastToast());

        find(page, "我的收藏").performClick();
        MyCollectAct collection = startNext(MyCollectAct.class);
        waitFor("the collected essay", () -> shows(screen(collection), "春天来了"));
        assertTrue(!shows(screen(collection), "我的妈妈"));
    }

    @Test
    public void collectingAgainTakesTheEssayOut() throws Exception {
        signIn();
        SearchEssayAct list = openEssays();
        tapRow(find(screen(list), "我的妈妈"));
        EssayDetailAct detail = startNext(EssayDetailAct.class);
        View page = screen(detail);
        waitFor("the essay", () -> shows(page, "我的妈妈是一名老师。"));
        detail.findViewById(R.id.RlLike).performClick();
        waitFor("collected", () -> shows(page, "已收藏"));
        // Lets the first collect finish before the second tap, which takes the essay out and shows
        // the "取消收藏" toast.
        settle();
        detail.findViewById(R.id.RlLike).performClick();
        waitFor("no longer collected", () -> shows(page, "收藏"));
        assertEquals("取消收藏", lastToast());

        find(page, "我的收藏").performClick();
        MyCollectAct collection = startNext(MyCollectAct.class);
        // With its one essay taken out, the collection shows its empty-state text.
        waitFor("the empty collection", () -> shows(screen(collection), "你还没有收藏自己喜欢的范文"));
    }

    @Test
    public void collectingNeedsASignedInPupil() {
        SearchEssayAct list = openEssays();
        tapRow(find(screen(list), "我的妈妈"));
        EssayDetailAct detail = startNext(EssayDetailAct.class);
        waitFor("the essay", () -> shows(screen(detail), "我的妈妈是一名老师。"));
        detail.findViewById(R.id.RlLike).performClick();
        settle();
        // Signed out, the collect tap opens the login screen and no collect request is sent.
        assertEquals("com.garrenex.master.login.LoginSelectAct",
                org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.received("v2/essay/collect").isEmpty());
    }

    @Test
    public void searchFindsEssaysByKeywordAndRefusesAnEmptyOne() {
        SearchEssayAct list = openEssays();
        screen(list).findViewById(R.id.llSearch).performClick();
        SearchEssaySonAct search = startNext(SearchEssaySonAct.class);
        EditText field = search.findViewById(R.id.etSearch);

        // A keyword of only spaces is refused like an empty one: a toast, and no search request.
        search(field, "  ");
        settle();
        assertEquals("请输入搜索关键字", lastToast());
        assertTrue(backend.received("v2/search/essay").isEmpty());

        search(field, "春天");
        waitFor("the found essay", () -> shows(screen(search), "春天来了"));
        // The first search request carries the keyword as its query parameter.
        assertEquals("春天", backend.received("v2/search/essay").get(0).get("query"));
        assertTrue(!shows(screen(search), "我的妈妈"));
    }

    @Test
    public void aNewSearchAfterLoadingMoreStartsAtTheFirstPage() {
        SearchEssayAct list = openEssays();
        screen(list).findViewById(R.id.llSearch).performClick();
        SearchEssaySonAct search = startNext(SearchEssaySonAct.class);
        EditText field = search.findViewById(R.id.etSearch);
        search(field, "春天");
        waitFor("the found essay", () -> shows(screen(search), "春天来了"));
        pullUp(search.findViewById(R.id.refreshLayout));
        waitFor("the next page", () -> backend.received("v2/search/essay").size() == 2);

        search(field, "春天");
        waitFor("the new search", () -> backend.received("v2/search/essay").size() == 3);
        // The third request, sent for the new search, asks for page "0" again instead of going on
        // from page 1.
        assertEquals("0", backend.received("v2/search/essay").get(2).get("page"));
        waitFor("the found essay again", () -> shows(screen(search), "春天来了"));
    }

    @Test
    public void allEssaysAreListedByTab() {
        SearchEssayAct list = openEssays();
        screen(list).findViewById(R.id.tvMore).performClick();
        EssayAllAct all = startNext(EssayAllAct.class);
        View page = screen(all);
        waitFor("the tabs and the essays of all tabs", () -> shows(page, "写景") && shows(page, "秋天的校园"));
        // The tab list loads first; the first request that carries a page number asks for tab "%",
        // the list of all tabs.
        assertEquals("%", backend.received("v2/essay/recommend").stream()
                .filter(p -> p.containsKey("page")).findFirst().get().get("tab"));

        find(page, "写人").performClick();
        // Tapping the "写人" tab sends a request with that tab name.
        waitFor("the essays of the tab", () -> backend.received("v2/essay/recommend").stream().anyMatch(p -> "写人".equals(p.get("tab"))));
        waitFor("the essay of the tab", () -> shows(page, "我的妈妈"));
    }

    @Test
    public void aTabKeepsItsEssaysWhenTheScreenIsRecreated() {
        SearchEssayAct list = openEssays();
        screen(list).findViewById(R.id.tvMore).performClick();
        EssayAllAct all = startNext(EssayAllAct.class);
        waitFor("the essays of all tabs", () -> shows(screen(all), "秋天的校园"));
        // The number of requests so far, so that only the requests sent after recreation are
        // checked.
        int asked = backend.received("v2/essay/recommend").size();

        EssayAllAct again = recreate(all);
        waitFor("the essays of all tabs again", () -> shows(screen(again), "秋天的校园"));
        // After recreation, each new paged request still asks for tab "%", the tab that was
        // showing.
        assertTrue(backend.received("v2/essay/recommend").stream().skip(asked)
                .filter(p -> p.containsKey("page")).allMatch(p -> "%".equals(p.get("tab"))));
    }
}
