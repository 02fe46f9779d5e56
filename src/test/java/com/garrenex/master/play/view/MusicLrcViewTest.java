package com.garrenex.master.play.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The lyrics follow the play position: the line sung then is in the middle, between the one
 * before and the one after; a line may carry several times.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicLrcViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theLineSungAtThePositionIsShownBetweenItsNeighbours() throws Exception {
        File lrc = folder.newFile("1101.lrc");
        Files.write(lrc.toPath(), ("[ti:静夜思]\n[00:01.00]床前明月光\n[00:03.5]疑是地上霜\n[00:05.00][00:09.00]举头望明月\n")
                .getBytes(StandardCharsets.UTF_8));
        MusicLrcView view = new MusicLrcView(RuntimeEnvironment.getApplication());
        assertFalse(view.hasLrc());

        view.loadLrc(lrc);
        assertTrue(view.hasLrc());
        view.updateTime(3600);
        assertEquals("床前明月光\n疑是地上霜\n举头望明月", view.getText().toString());
        view.updateTime(9500);
        assertEquals("举头望明月\n举头望明月\n", view.getText().toString());

        view.reset();
        assertFalse(view.hasLrc());
    }
}
