// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served here), written from the app's calls;
// a View that draws its comments scrolling right to left over the lines the context allows, each entering
// at its time on the view's clock (ms since start()). The drawing cache switch changes nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DanmakuView extends View {
    /** Time a comment takes to cross the view at speed factor 1. */
    private static final long CROSS_MS = 8000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final Map<BaseDanmaku, Integer> lineOf = new HashMap<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private DanmakuContext danmakuContext;
    private long startUptime = -1;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableDanmakuDrawingCache(boolean enable) {
        // Drawing goes straight to the canvas; there is no cache to switch.
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Loads the parser's comments, then reports prepared() on the main thread. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        danmakuContext = context;
        IDanmakus given = parser == null ? null : parser.getDanmakus();
        if (given != null) {
            danmakus.addAll(given.getCollection());
        }
        post(() -> {
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    public void start() {
        startUptime = SystemClock.uptimeMillis();
        postInvalidateOnAnimation();
    }

    public long getCurrentTime() {
        return startUptime < 0 ? 0 : SystemClock.uptimeMillis() - startUptime;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        danmakus.add(danmaku);
        invalidate();
    }

    private float textWidth(BaseDanmaku d) {
        paint.setTextSize(d.textSize);
        return d.text == null ? 0 : paint.measureText(d.text, 0, d.text.length());
    }

    /** Left edge of a comment at play time now. */
    private float xAt(BaseDanmaku d, long now) {
        // A higher factor shortens the crossing time here (8000 ms divided by the factor, with the
        // factor held at 0.1 or more). In the library the factor multiplies the on-screen
        // duration, so there a higher factor makes comments slower.
        float factor = danmakuContext == null ? 1f : Math.max(0.1f, danmakuContext.getScrollSpeedFactor());
        float distance = getWidth() + textWidth(d);
        return getWidth() - distance * (now - d.getTime()) / (CROSS_MS / factor);
    }

    /** The first line whose last comment has fully come in, within the allowed lines; else line 0. */
    private int pickLine(BaseDanmaku d, long now, float lineHeight) {
        int max = danmakuContext == null ? 0 : danmakuContext.getMaximumLines(d.getType());
        int lines = Math.max(1, (int) (getHeight() / lineHeight));
        if (max > 0) {
            lines = Math.min(lines, max);
        }
        for (int line = 0; line < lines; line++) {
            boolean free = true;
            for (Map.Entry<BaseDanmaku, Integer> e : lineOf.entrySet()) {
                if (e.getValue() == line && xAt(e.getKey(), now) + textWidth(e.getKey()) > getWidth()) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return line;
            }
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (startUptime < 0) {
            return;
        }
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) {
            callback.updateTimer(timer);
        }
        Iterator<BaseDanmaku> it = danmakus.iterator();
        while (it.hasNext()) {
            BaseDanmaku d = it.next();
            if (d.getTime() > now || d.text == null) {
                continue;
            }
            float width = textWidth(d);
            float x = xAt(d, now);
            if (x + width < 0) {
                // Comments that have scrolled off are dropped from the list for good. The library
                // keeps its comments, so seeking back shows them again.
                it.remove();
                lineOf.remove(d);
                continue;
            }
            float lineHeight = d.textSize * 1.4f;
            Integer line = lineOf.get(d);
            if (line == null) {
                line = pickLine(d, now, lineHeight);
                lineOf.put(d, line);
                if (callback != null) {
                    callback.danmakuShown(d);
                }
            }
            float top = line * lineHeight;
            paint.setTextSize(d.textSize);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(d.textColor);
            canvas.drawText(d.text, 0, d.text.length(), x, top + d.textSize, paint);
            if (d.borderColor != 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(d.borderColor);
                canvas.drawRect(x - 4, top, x + width + 4, top + lineHeight, paint);
            }
        }
        if (danmakus.isEmpty() && callback != null) {
            callback.drawingFinished();
        }
        if (!danmakus.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
