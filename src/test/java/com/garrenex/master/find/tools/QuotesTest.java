package com.garrenex.master.find.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.constant.JumpConstant;
import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.FamousDetailAct;
import com.garrenex.master.find.act.FamousPhraseAct;
import com.garrenex.master.find.act.ToolsListAct;
import com.garrenex.master.find.act.ToolsSearchAct;
import com.garrenex.master.find.presenter.FamousDetailDataHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Famous quotes: the list of jump code 2007, a quote's detail pages, the search, and the quotes
 * screen of its route with its tabs.
 */
public class QuotesTest extends ToolsTestBase {

    /**
     * Runs before each test, so that each test starts with tab 0 in the detail data helper.
     */
    @Before
    public void freshQuoteSource() {
        // as at a fresh start: the detail pages load more of the first tab
        FamousDetailDataHelper.init().setCurrentTabId(0);
    }

    @Test
    public void aQuotesDetailShowsItsTranslationAndUse() {
        ContentClickAction.clickAction("{}", JumpConstant.JUMP_FAMOUS_QUOTES);
        ToolsListAct list = startNext(ToolsListAct.class);
        View page = screen(list);
        waitFor("the quotes", () -> shows(page, "少壮不努力，老大徒伤悲。"));
        assertTrue(shows(page, "名言名句"));

        tapRow(find(page, "少壮不努力，老大徒伤悲。"));
        FamousDetailAct detail = startNext(FamousDetailAct.class);
        // A dialog is showing when the detail opens; tapping its root closes it before the pager
        // is read.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_root).performClick();
        ViewPager pager = detail.findViewById(R.id.mViewPager);
        // The pager opens on item 1, the page of the tapped quote, which shows its translation,
        // its use and its source.
        assertEquals(1, pager.getCurrentItem());
        View quote = currentPage(pager);
        waitFor("the quote's page", () -> shows(quote, "年轻时不努力，老了只能悲伤。"));
        assertTrue(shows(quote, "劝人珍惜时间。"));
        assertTrue(shows(quote, "《长歌行》"));
    }

    @Test
    public void aQuotesDetailKeepsItsQuoteWhenTheScreenIsRecreated() {
        ContentClickAction.clickAction("{}", JumpConstant.JUMP_FAMOUS_QUOTES);
        ToolsListAct list = startNext(ToolsListAct.class);
        waitFor("the quotes", () -> shows(screen(list), "少壮不努力，老大徒伤悲。"));
        tapRow(find(screen(list), "少壮不努力，老大徒伤悲。"));
        // Recreates the detail screen as soon as it starts; the pager must still open on item 1
        // with the same quote.
        FamousDetailAct detail = recreate(startNext(FamousDetailAct.class));
        ViewPager pager = detail.findViewById(R.id.mViewPager);
        assertEquals(1, pager.getCurrentItem());
        View quote = currentPage(pager);
        waitFor("the quote's page", () -> shows(quote, "年轻时不努力，老了只能悲伤。"));
    }

    @Test
    public void quotesAreSearchedAndAnEmptyKeywordIsRefused() {
        ContentClickAction.clickAction("{}", JumpConstant.JUMP_FAMOUS_QUOTES);
        ToolsListAct list = startNext(ToolsListAct.class);
        waitFor("the quotes", () -> shows(screen(list), "有志者事竟成。"));
        list.findViewById(R.id.tv_search).performClick();
        ToolsSearchAct search = startNext(ToolsSearchAct.class);
        EditText field = search.findViewById(R.id.etSearch);

        // A single space is refused with a toast, and no search request is sent.
        search(field, " ");
        settle();
        assertEquals("请输入搜索关键字", lastToast());
        assertTrue(backend.received("v2/say/search").isEmpty());

        search(field, "学");
        // "学" matches two quotes; "有志者事竟成。" is not among them, and the request's query is "学".
        waitFor("the found quotes", () -> shows(screen(search), "学如逆水行舟，不进则退。"));
        assertTrue(shows(screen(search), "学而不思则罔，思而不学则殆。"));
        assertFalse(shows(screen(search), "有志者事竟成。"));
        assertEquals("学", backend.received("v2/say/search").get(0).get("query"));
    }

    @Test
    public void searchedQuotesLoadTheNextPage() {
        ContentClickAction.clickAction("{}", JumpConstant.JUMP_FAMOUS_QUOTES);
        ToolsListAct list = startNext(ToolsListAct.class);
        list.findViewById(R.id.tv_search).performClick();
        ToolsSearchAct search = startNext(ToolsSearchAct.class);
        search(search.findViewById(R.id.etSearch), "学");
        waitFor("the found quotes", () -> shows(screen(search), "学如逆水行舟，不进则退。"));

        pullUp(search.findViewById(R.id.refreshLayout));
        waitFor("the next page", () -> backend.received("v2/say/search").size() == 2);
        // Pulling up sends a second search request, which asks for page "1".
        assertEquals("1", backend.received("v2/say/search").get(1).get("page"));
    }

    @Test
    public void quotesScreenFiltersByTab() {
        ARouter.getInstance().build("/find/famousPhrase").navigation();
        FamousPhraseAct act = startNext(FamousPhraseAct.class);
        View page = screen(act);
        waitFor("the quotes of all tabs", () -> shows(page, "学而不思则罔，思而不学则殆。") && shows(page, "有志者事竟成。"));
        // The first load asks for tab_id "0", which shows the quotes of all tabs.
        assertEquals("0", backend.received("v2/say/info").get(0).get("tab_id"));

        act.findViewById(R.id.ll_arrow).performClick();
        settle();
        // Choosing "志向" in the popup sends tab_id "57", and the list then keeps only that tab's
        // quotes.
        tap(find(latestPopup(), "志向"));
        waitFor("the quotes of the tab", () -> !shows(page, "学而不思则罔，思而不学则殆。") && shows(page, "有志者事竟成。"));
        assertEquals("57", backend.received("v2/say/info").get(1).get("tab_id"));
    }

    @Test
    public void detailPagesLoadMoreQuotesAtTheEnd() {
        ARouter.getInstance().build("/find/famousPhrase").navigation();
        FamousPhraseAct act = startNext(FamousPhraseAct.class);
        waitFor("the quotes", () -> shows(screen(act), "少壮不努力，老大徒伤悲。"));
        tapRow(find(screen(act), "少壮不努力，老大徒伤悲。"));
        FamousDetailAct detail = startNext(FamousDetailAct.class);
        ViewPager pager = detail.findViewById(R.id.mViewPager);

        // Moving to item 0 makes the pager load the next page of quotes: a second request with
        // page "1", and the adapter grows to 4 pages.
        pager.setCurrentItem(0);
        waitFor("the next page of quotes", () -> pager.getAdapter().getCount() == 4);
        assertEquals("1", backend.received("v2/say/info").get(1).get("page"));
        // Item 3 is one of the newly loaded pages, so it shows a quote from the second page.
        pager.setCurrentItem(3);
        waitFor("the loaded quote on its page", () -> shows(pager, "书读得多了，写起文章来就像有神相助。"));
    }

    /** The page the pager shows now. */
    private static View currentPage(ViewPager pager) {
        // The shown page is the child whose left edge lines up with the pager's scroll offset. For
        // example, with a 1080-pixel pager on item 1, scrollX is 1080 and that child's left is
        // 1080. If no child lines up, the test fails.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() - pager.getScrollX() == 0) {
                return child;
            }
        }
        throw new AssertionError("no page is shown");
    }
}
