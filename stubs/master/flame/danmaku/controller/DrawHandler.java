// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served here), written from the app's calls; holds the view's Callback: prepared once the parser's items are loaded, then a timer tick per frame.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {

    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
