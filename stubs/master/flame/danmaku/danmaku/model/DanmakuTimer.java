// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served here), written from the app's calls; the play clock of a DanmakuView, in ms since start.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
