/*
 * Covers the first practice tile for two kinds of lesson: pinyin opens PractisePinYinAct, and a
 * character lesson opens PractiseWordWebViewAct. openFirstTile routes to ChineseStrengthenAct with
 * a course token and media tag and taps streng_01. openCharacterLesson adds the sign-in and waits
 * for the first character, so each character test starts from the same screen. Finishing is
 * simulated rather than performed: the main looper's clock is run forward for the pinyin video,
 * and endWritingTest calls the page's Java bridge as the page script would. Each test then reads
 * the form posted to pubWord.
 */
package com.garrenex.master.find.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.ChineseStrengthenAct;
import com.garrenex.master.find.act.PractisePinYinAct;
import com.garrenex.master.find.act.PractiseWordWebViewAct;

import org.junit.Test;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;

/**
 * The first tile of a lesson's practice menu: pinyin practice for a pinyin lesson (watch the
 * pinyin's video through), character practice for a character lesson (write it on the local
 * page); each finished item is recorded at the stand-in and praised.
 */
public class PractiseTest extends ChineseTestBase {

    /** The page reports the finished writing test of this character through its "android" interface. */
    private static void endWritingTest(WebView page, String character) throws Exception {
        // Returns the object the web view registered under the name "android" through
        // addJavascriptInterface.
        Object js = shadowOf(page).getJavascriptInterface("android");
        // getDeclaredMethod finds hanziTestEnd only if it is declared on that exact class.
        // setAccessible lets it be invoked whatever its visibility.
        Method end = js.getClass().getDeclaredMethod("hanziTestEnd", String.class);
        end.setAccessible(true);
        // Runs the bridge method on the test thread, so the waits after it let the app's reactions
        // complete.
        end.invoke(js, character);
    }

    /** Signs in, opens the character lesson's practice and waits for its first character. */
    private PractiseWordWebViewAct openCharacterLesson(String phone) throws Exception {
        signIn(phone);
        // Course 3101 with tag CHINESE selects character practice.
        openFirstTile("3101", "CHINESE");
        PractiseWordWebViewAct act = startNext(PractiseWordWebViewAct.class);
        // Showing 天 on tvFont means the character data has loaded.
        waitFor("the first character", () -> "天".equals(((TextView) act.findViewById(R.id.tvFont)).getText().toString()));
        return act;
    }

    private static void openFirstTile(String course, String tag) {
        ARouter.getInstance().build("/find/chineseStrengthen").withString("course_token", course).withString("media_tag", tag).navigation();
        ChineseStrengthenAct menu = startNext(ChineseStrengthenAct.class);
        // Which activity streng_01 opens depends on the media tag passed in the route.
        menu.findViewById(R.id.streng_01).performClick();
    }

    @Test
    public void pinyinWatchedToTheEndIsRecorded() throws Exception {
        signIn("13800000088");
        openFirstTile("3102", "PINYIN");
        PractisePinYinAct act = startNext(PractisePinYinAct.class);
        // The first pinyin's description appearing shows the data has loaded, and tvStructure
        // gives its type.
        waitFor("the first pinyin", () -> ((TextView) act.findViewById(R.id.tvRadical)).getText().toString().contains("舌面前部抵住硬腭"));
        assertEquals("类型：声母", ((TextView) act.findViewById(R.id.tvStructure)).getText().toString());

        pause();
        // ivVoice starts playback. Advancing the main looper by 61 seconds then runs the timed
        // callbacks as if the video had played through.
        act.findViewById(R.id.ivVoice).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitFor("the record", () -> !backend.received("api/a1/ms/chinese/pubWord").isEmpty());
        Map<String, String> sent = backend.received("api/a1/ms/chinese/pubWord").get(0);
        assertEquals("2", sent.get("type"));
        // The record names the pinyin by the id p1 from the lesson data, with type 2.
        assertEquals("p1", sent.get("pinyinId"));
        waitFor("the praise", () -> act.findViewById(R.id.practiseSuccessView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void characterWrittenOnTheLocalPageIsRecorded() throws Exception {
        PractiseWordWebViewAct act = openCharacterLesson("13800000089");
        // The first character's pinyin is shown beside it.
        assertEquals("tiān", ((TextView) act.findViewById(R.id.tvPinYin)).getText().toString());
        WebView page = (WebView) ((TBSWebView) act.findViewById(R.id.h5WebView)).getView();
        // A page has been loaded into the underlying WebView, which is the page endWritingTest
        // talks to.
        assertNotNull(shadowOf(page).getLastLoadedUrl());

        endWritingTest(page, "天");
        waitFor("the record", () -> !backend.received("api/a1/ms/chinese/pubWord").isEmpty());
        Map<String, String> sent = backend.received("api/a1/ms/chinese/pubWord").get(0);
        // A character record has type 1 and carries the character itself.
        assertEquals("1", sent.get("type"));
        assertEquals("天", sent.get("word"));
        // praised, then the next character of the lesson follows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After the five seconds of praise, the screen moves on to 地 and its pinyin.
        waitFor("the next character", () -> "地".equals(((TextView) act.findViewById(R.id.tvFont)).getText().toString()));
        assertEquals("dì", ((TextView) act.findViewById(R.id.tvPinYin)).getText().toString());
    }

    @Test
    public void nextGoesBackToAnEarlierUnwrittenCharacter() throws Exception {
        PractiseWordWebViewAct act = openCharacterLesson("13800000090");
        // the user picks "地" in the row; "人" after it is written already
        RecyclerView row = act.findViewById(R.id.rvFonts);
        // Child 1 of the row is the second character, 地, which is picked directly.
        row.getChildAt(1).performClick();
        assertEquals("地", ((TextView) act.findViewById(R.id.tvFont)).getText().toString());

        endWritingTest((WebView) ((TBSWebView) act.findViewById(R.id.h5WebView)).getView(), "地");
        waitFor("the record", () -> !backend.received("api/a1/ms/chinese/pubWord").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // With 人 after it already written, the character shown next is 天, which comes earlier in
        // the row.
        waitFor("the unwritten character before it", () -> "天".equals(((TextView) act.findViewById(R.id.tvFont)).getText().toString()));
    }
}
