// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served here), written from the app's calls; makes comments of a type.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    public BaseDanmaku createDanmaku(int type) {
        return new BaseDanmaku(type);
    }
}
