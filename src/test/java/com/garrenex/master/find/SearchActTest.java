package com.garrenex.master.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.garrenex.master.find.tools.ToolsTestBase.pullUp;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.act.SearchAct;

import org.junit.Test;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Search: the hot words show first; a keyword finds the courses in a tab per category and is
 * kept as a recent search for the next visit.
 */
public class SearchActTest extends FindTestBase {

    private SearchAct openSearch() {
        ARouter.getInstance().build("/find/search").navigation();
        return startNext(SearchAct.class);
    }

    @Test
    public void keywordFindsCoursesAndIsKeptAsRecentSearch() {
        SearchAct act = openSearch();
        View screen = act.getWindow().getDecorView();
        waitFor("the hot words", () -> shows(screen, "寓言") && shows(screen, "成语"));

        EditText input = act.findViewById(R.id.etSearch);
        input.setText("唐诗");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor("the results", () -> shows(screen, "静夜思") && shows(screen, "春晓"));
        assertEquals("唐诗", backend.received("api/a1/ms/search").get(0).get("queryParams"));
        assertTrue(shows(screen, "课程"));

        act.finish();
        View again = openSearch().getWindow().getDecorView();
        waitFor("the recent search", () -> shows(again, "唐诗"));
    }

    @Test
    public void aSearchWithoutResultsHidesTheEarlierResults() {
        SearchAct act = openSearch();
        View screen = act.getWindow().getDecorView();
        EditText input = act.findViewById(R.id.etSearch);
        input.setText("唐诗");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor("the results", () -> shows(screen, "课程"));

        input.setText("数学");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor("no results", () -> shows(screen, "没有找到相关内容"));
        assertFalse(shows(screen, "课程"));
    }

    @Test
    public void anEmptyNextPageOfResultsEndsTheLoadingSoTheListPullsAgain() throws IOException {
        Files.write(data.getRoot().toPath().resolve("more.json"), ("{\"api/a1/ms/search?queryParams=唐诗\": [{"
                + "\"categoryId\": \"1\", \"categoryName\": \"课程\", \"searchData\": {\"currentPage\": 1, \"haveNext\": true,"
                + " \"rows\": [{\"id\": \"1101\", \"title\": \"静夜思\", \"albumId\": \"11\", \"price\": \"29.9\"}]}}],"
                + " \"api/a1/ms/search?queryParams=唐诗&currentPage=2\": null}").getBytes(StandardCharsets.UTF_8));
        SearchAct act = openSearch();
        View screen = act.getWindow().getDecorView();
        EditText input = act.findViewById(R.id.etSearch);
        input.setText("唐诗");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor("the results", () -> shows(screen, "静夜思"));

        View list = act.findViewById(R.id.refreshLayout);
        pullUp(list);
        waitFor("the next page", () -> backend.received("api/a1/ms/search").size() == 2);
        assertEquals("2", backend.received("api/a1/ms/search").get(1).get("currentPage"));
        settle();
        pullUp(list);
        waitFor("the next page once more", () -> backend.received("api/a1/ms/search").size() == 3);
    }
}
