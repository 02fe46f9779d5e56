// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served here), written from the app's calls; gives the comments to show from the start.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

public abstract class BaseDanmakuParser {
    protected abstract IDanmakus parse();

    public IDanmakus getDanmakus() {
        return parse();
    }
}
