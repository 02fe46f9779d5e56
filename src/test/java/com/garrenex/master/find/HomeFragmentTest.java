package com.garrenex.master.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garrenex.master.find.frag.HomeFragment;

import org.junit.Test;

/**
 * The grade-based home page: the carousel and the special section with its subjects and albums,
 * from the backend's home data.
 */
public class HomeFragmentTest extends FindTestBase {

    @Test
    public void homeShowsItsSections() {
        AppCompatActivity act = host(HomeFragment.getInstance());
        View screen = act.getWindow().getDecorView();
        waitFor("the special section", () -> shows(screen, "专项能力提升课") && shows(screen, "唐诗启蒙") && shows(screen, "寓言故事"));
        assertTrue(shows(screen, "阅读"));
    }
}
