// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served here), written from the app's calls; one comment: text, size in px, colours, and the play time (ms) at which it enters.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    /** Scrolls from right to left. */
    public static final int TYPE_SCROLL_RL = 1;

    public CharSequence text;
    public float textSize;
    public int textColor;
    /** 0 draws no border. */
    public int borderColor;
    private final int type;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
