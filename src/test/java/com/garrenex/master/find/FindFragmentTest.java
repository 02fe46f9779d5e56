package com.garrenex.master.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garrenex.master.find.act.SearchAct;
import com.garrenex.master.find.frag.FindFragment;

import org.junit.Test;

/**
 * The Find tab: the backend's carousel, tool and album rows and the hot-category tabs with the
 * first category's courses; the search box opens the search screen.
 */
public class FindFragmentTest extends FindTestBase {

    @Test
    public void findTabShowsTheRowsAndTheFirstCategory() {
        AppCompatActivity act = host(FindFragment.getInstance());
        View screen = act.getWindow().getDecorView();
        waitFor("the rows", () -> shows(screen, "唐诗启蒙") && shows(screen, "寓言故事"));
        assertTrue(shows(screen, "古诗"));
        waitFor("the first category's courses", () -> shows(screen, "静夜思"));

        act.findViewById(R.id.llSearchContainer).performClick();
        assertEquals(SearchAct.class.getName(), nextStarted().getComponent().getClassName());
    }
}
