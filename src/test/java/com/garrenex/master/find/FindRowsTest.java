package com.garrenex.master.find;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.find.act.AlbumDetailAct;
import com.garrenex.master.find.act.LearnClassicsAct;
import com.garrenex.master.find.act.SearchEssayAct;
import com.garrenex.master.find.act.ToolsListAct;
import com.garrenex.master.find.act.WriteReviewEntryAct;
import com.garrenex.master.find.frag.FindFragment;

import org.junit.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * The Find tab as the app's sample data (stubs/backend/data/find.json) lays it out: the banner,
 * each tool and the first 猜你喜欢 row open the screen that their link code names.
 */
public class FindRowsTest extends FindTestBase {

    @Test
    public void bannerToolAndLikeRowsOpenTheScreensOfTheirLinks() throws IOException {
        Files.copy(Paths.get("stubs/backend/data/find.json"), data.getRoot().toPath().resolve("find.json"),
                StandardCopyOption.REPLACE_EXISTING);
        AppCompatActivity act = host(FindFragment.getInstance());
        View screen = act.getWindow().getDecorView();
        waitFor("the rows", () -> shows(screen, "学古文") && shows(screen, "猜你喜欢"));

        clickable(act.findViewById(R.id.banner)).performClick();
        assertEquals("11", opened(AlbumDetailAct.class).getStringExtra("album_token"));
        RecyclerView rows = act.findViewById(R.id.rvContainer);
        View likeTitle = find(screen, "猜你喜欢");
        while (likeTitle.getParent() != rows) {
            likeTitle = (View) likeTitle.getParent();
        }
        clickable(rows.getChildAt(rows.indexOfChild(likeTitle) + 1)).performClick();
        assertEquals("11", opened(AlbumDetailAct.class).getStringExtra("album_token"));

        tapRow(find(screen, "学古文"));
        opened(LearnClassicsAct.class);
        tapRow(find(screen, "学经典"));
        assertEquals(2, opened(ToolsListAct.class).getIntExtra("toolsFlag", 0));
        tapRow(find(screen, "作文点评"));
        opened(WriteReviewEntryAct.class);
        tapRow(find(screen, "搜索作文"));
        opened(SearchEssayAct.class);
        tapRow(find(screen, "名言名句"));
        assertEquals(1, opened(ToolsListAct.class).getIntExtra("toolsFlag", 0));
    }

    /** The screen the tap asked for, which must be this one. */
    private static Intent opened(Class<?> expected) {
        Intent next = nextStarted();
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** The first view under v, v included, that reacts to a tap. */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = clickable(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
