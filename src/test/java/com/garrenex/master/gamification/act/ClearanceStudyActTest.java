/*
 * Opens barrier 4101's section list and checks the request and the two rows it shows, a video
 * section and an audio section. It then taps the audio row and checks that it launches the task
 * list for that section.
 */
package com.garrenex.master.gamification.act;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.gamification.GameTestBase;
import com.garrenex.master.gamification.R;

import org.junit.Test;

public class ClearanceStudyActTest extends GameTestBase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void barrierListsItsSectionsAndOpensTheirTasks() {
        ARouter.getInstance().build("/gamification/clearanceStudyAct").withString("courseId", "4101").navigation();
        ClearanceStudyAct study = startNext(ClearanceStudyAct.class);
        RecyclerView rv = study.findViewById(R.id.rv);
        // Both conditions are needed: the adapter may already hold two items before row 1 is laid
        // out, and findViewHolderForAdapterPosition returns null until it is.
        waitFor("the sections", () -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);

        assertEquals("4101", backend.received("api/a1/game/barrier/listOfSection").get(0).get("barrierId"));
        View video = rv.findViewHolderForAdapterPosition(0).itemView;
        View audio = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("认识“人”", text(video, R.id.tv_title));
        assertEquals("视频", text(video, R.id.tv_type));
        // The 60-second video shows as 01:00.
        assertEquals("01:00", text(video, R.id.tv_time));
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_clearance_icon).getVisibility());
        assertEquals("音频", text(audio, R.id.tv_type));
        assertEquals(View.GONE, audio.findViewById(R.id.iv_clearance_icon).getVisibility());

        audio.performClick();
        // The launch is only recorded, so the test checks the intent's target class and section id
        // rather than a running screen.
        Intent tasks = nextStarted();
        assertEquals(ClearanceTaskListAct.class.getName(), tasks.getComponent().getClassName());
        assertEquals("410102", tasks.getStringExtra("sectionId"));
    }
}
