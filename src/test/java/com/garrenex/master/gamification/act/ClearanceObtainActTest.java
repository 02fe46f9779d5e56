/*
 * Drives the section recording task end to end: it opens the task through the task list, records a
 * retelling, listens back, hands it in, and checks both the submit request and the result dialog.
 * A second case opens a section whose recording already exists and checks playback and
 * re-recording. Both cases reach the recording screen the same way, through the task list's obtain
 * entry, and every tap on the record control goes through one helper.
 */
package com.garrenex.master.gamification.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.gamification.GamePlayManager;
import com.garrenex.master.gamification.GameTestBase;
import com.garrenex.master.gamification.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class ClearanceObtainActTest extends GameTestBase {

    /**
     * Routes to the task list for the section and waits until its obtain entry is enabled, which
     * the test takes as the section having loaded. It then clicks that entry and returns the
     * recording screen the click launched.
     */
    private ClearanceObtainAct openObtain(String sectionId) {
        ARouter.getInstance().build("/gamification/clearanceTaskListAct").withString("sectionId", sectionId).navigation();
        ClearanceTaskListAct tasks = startNext(ClearanceTaskListAct.class);
        waitFor("the section", () -> tasks.findViewById(R.id.ll_tongguan).isEnabled());
        tasks.findViewById(R.id.ll_tongguan).performClick();
        return startNext(ClearanceObtainAct.class);
    }

    /**
     * The same record control starts, stops and hands in, depending on the screen's state, so the
     * tests rely on the order of these taps.
     */
    private static void tapRecord(ClearanceObtainAct obtain) {
        obtain.findViewById(R.id.rl_record).performClick();
        play(1);
    }

    /** The recording's length is wall-clock time. */
    private static void speak(int seconds) throws InterruptedException {
        // Each pass sleeps a real second before calling play(1), so six passes make the recording
        // last at least six seconds.
        for (int i = 0; i < seconds; i++) {
            Thread.sleep(1000);
            play(1);
        }
    }

    @Test
    public void retellingOfAtLeastFiveSecondsIsKeptForUpload() throws InterruptedException {
        // Recording and file access need these permissions; the second case records nothing and
        // grants none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ClearanceObtainAct obtain = openObtain("410102");
        assertEquals("认识“口”", ((TextView) obtain.findViewById(R.id.tv_title)).getText().toString());

        // too short: back to the start
        tapRecord(obtain);
        assertEquals(View.VISIBLE, obtain.findViewById(R.id.lottie_recording).getVisibility());
        // No real time passes between these two taps, so the recording stays under the five-second
        // minimum. The toast reports this and the screen returns to its idle record icon.
        play(2);
        tapRecord(obtain);
        assertEquals("录音不低于5秒", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, obtain.findViewById(R.id.iv_record).getVisibility());
        assertEquals(View.GONE, obtain.findViewById(R.id.ll_audition).getVisibility());

        tapRecord(obtain);
        speak(6);
        tapRecord(obtain);
        assertEquals(View.VISIBLE, obtain.findViewById(R.id.ll_re_record).getVisibility());
        assertEquals(View.VISIBLE, obtain.findViewById(R.id.ll_audition).getVisibility());

        // the pupil hears the recording before handing it in
        waitFor("the recording prepared", () -> obtain.findViewById(R.id.ll_audition).isEnabled());
        obtain.findViewById(R.id.ll_audition).performClick();
        assertTrue(GamePlayManager.getInstance().isPlaying());

        // hand in: the recording is uploaded, then recorded as the section's document
        play(1);
        // After a kept recording, this third tap hands it in, and the bottom bar hides at once.
        tapRecord(obtain);
        assertEquals(View.GONE, obtain.findViewById(R.id.ll_bottom).getVisibility());
        waitFor("the document record", () -> !backend.received("api/a1/game/study/submit").isEmpty());
        Map<String, String> record = backend.received("api/a1/game/study/submit").get(0);
        assertEquals("3", record.get("type"));
        assertEquals("410102", record.get("sectionId"));
        int seconds = Integer.parseInt(record.get("duration"));
        // The duration comes from the wall clock: speak(6) gives at least 6, and the bound of 10
        // leaves room for the other steps, for example 7.
        assertTrue(seconds >= 6 && seconds < 10);
        // The uploaded file's path begins with the album id 41, which also prefixes the section id
        // 410102.
        assertTrue(record.get("content").startsWith("game/41/"));
        assertTrue(record.get("content").endsWith(".mp3"));

        waitFor("the document", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_ok) != null);
        Dialog got = ShadowDialog.getLatestDialog();
        assertEquals("认识“口”", ((TextView) got.findViewById(R.id.tv_title)).getText().toString());
        // The dialog shows the same duration as mm:ss, so 7 seconds appears as 00:07.
        assertEquals(String.format("00:%02d", seconds), ((TextView) got.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.VISIBLE, obtain.findViewById(R.id.ll_media).getVisibility());
        got.findViewById(R.id.iv_ok).performClick();
        // Confirming the dialog closes the recording screen.
        assertTrue(obtain.isFinishing());
    }

    @Test
    public void obtainedDocumentPlaysBackItsRecording() {
        ClearanceObtainAct obtain = openObtain("410103");

        // Section 410103 already has a recording, so the screen opens on its playback panel with
        // the clearance icon and hides the recorder.
        assertEquals(View.VISIBLE, obtain.findViewById(R.id.ll_media).getVisibility());
        assertEquals(View.VISIBLE, obtain.findViewById(R.id.iv_clearance_icon).getVisibility());
        assertEquals(View.GONE, obtain.findViewById(R.id.ll_bottom).getVisibility());
        settle();
        obtain.findViewById(R.id.iv_media_play).performClick();
        assertTrue(GamePlayManager.getInstance().isPlaying());

        // record it again
        obtain.findViewById(R.id.iv_media_cancel).performClick();
        // Cancelling swaps the playback panel for the recorder, so a new recording can be made.
        assertEquals(View.GONE, obtain.findViewById(R.id.ll_media).getVisibility());
        assertEquals(View.VISIBLE, obtain.findViewById(R.id.ll_bottom).getVisibility());
    }
}
