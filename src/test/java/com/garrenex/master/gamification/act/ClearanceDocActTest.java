/*
 * Opens the documents list for album "41" through its ARouter route and waits for the single row
 * from the listOfCard request. It then opens that row and checks the document screen. The checks
 * cover the title, the time, and the congratulation text, which starts with the nickname "小明" set
 * in GameTestBase at sign-in. Last, the pupil's recording must play through the shared
 * GamePlayManager, which GameTestBase releases after each test.
 */
package com.garrenex.master.gamification.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.gamification.GamePlayManager;
import com.garrenex.master.gamification.GameTestBase;
import com.garrenex.master.gamification.R;

import org.junit.Test;

public class ClearanceDocActTest extends GameTestBase {

    /**
     * Reads the text of the view with this id. It throws if that view is missing or is not a
     * TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void documentsListTheObtainedOnesAndOpenThem() {
        // The route's "id" extra becomes the album the list is loaded for; startNext then checks
        // that this screen was asked for.
        ARouter.getInstance().build("/gamification/clearanceDocAct").withString("id", "41").navigation();
        ClearanceDocAct docs = startNext(ClearanceDocAct.class);
        RecyclerView rv = docs.findViewById(R.id.rv);
        // Both conditions are needed: the count shows the data arrived, and a non-null holder
        // shows the row was laid out and bound.
        waitFor("the documents", () -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);

        // The route's id is sent as gameAlbumId in the listOfCard request.
        assertEquals("41", backend.received("api/a1/game/study/listOfCard").get(0).get("gameAlbumId"));
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("认识“人”", text(row, R.id.tv_title));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_clearance_icon).getVisibility());

        row.performClick();
        ClearanceSuccessAct doc = startNext(ClearanceSuccessAct.class);
        assertEquals("认识“人”", text(doc.getWindow().getDecorView(), R.id.tv_title));
        // The time is shown as minutes and seconds.
        assertEquals("00:12", text(doc.getWindow().getDecorView(), R.id.tv_time));
        assertEquals("小明恭喜，闯关成功\n获取了通关文书！", text(doc.getWindow().getDecorView(), R.id.tv_name));

        // the pupil's retelling plays back
        waitFor("the recording prepared", () -> doc.findViewById(R.id.iv_record_btn).isEnabled());
        // The button is clicked only once it is enabled, that is, once the recording is prepared.
        doc.findViewById(R.id.iv_record_btn).performClick();
        // GamePlayManager is a singleton, so its playing state can be read here without the
        // screen.
        assertTrue(GamePlayManager.getInstance().isPlaying());
        assertEquals(View.VISIBLE, doc.findViewById(R.id.lottie_record).getVisibility());
    }
}
