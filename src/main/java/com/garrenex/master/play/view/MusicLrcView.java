/*
 * Shows lyrics for the playing audio. loadLrc parses a file into time-stamped lines and sorts
 * them, updateTime picks the line due at a play position and rewrites the three visible rows, and
 * a click sends the current line's time to the listener. All three paths share lines and
 * currentLine, and currentLine stays -1 until updateTime first shows a line. Calling loadLrc again
 * replaces everything through reset.
 */
package com.garrenex.master.play.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 歌词: reads an LRC file ("[mm:ss.xx]text" lines, several time tags per line allowed) and shows the
 * line sung at the play position with the one before and after it, fading in over the scroll
 * duration. A tap on the lyrics asks the
 * listener to play from the shown line's time.
 */
public class MusicLrcView extends AppCompatTextView {
    /**
     * Minutes and seconds take one or two digits, and the optional fraction takes one to three
     * digits after a dot or colon. A tag such as [ar:Name] does not match, so a line holding only
     * that tag adds nothing.
     */
    private static final Pattern TIME = Pattern.compile("\\[(\\d{1,2}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");
    private final List<LrcLine> lines = new ArrayList<>();
    /**
     * Index into lines of the line now shown, or -1 when nothing is shown.
     */
    private int currentLine = -1;
    /**
     * Stays zero until setScrollDuration is called, and with zero the fade completes at once.
     */
    private long scrollDuration;
    private OnPlayClickListener onPlayClickListener;

    public interface OnPlayClickListener {
        boolean onPlayClick(long time);
    }

    private static class LrcLine implements Comparable<LrcLine> {
        final long time;
        final String text;

        LrcLine(long time, String text) {
            this.time = time;
            this.text = text;
        }

        @Override
        public int compareTo(LrcLine o) {
            // Orders by time only. Lines with equal times keep their file order because
            // Collections.sort is stable.
            return Long.compare(time, o.time);
        }
    }

    public MusicLrcView(Context context) {
        this(context, null);
    }

    public MusicLrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#666666"));
        setLineSpacing(0, 1.6f);
        // Clicks before any line is shown, or after reset, do nothing.
        setOnClickListener(v -> {
            if (onPlayClickListener != null && currentLine >= 0) {
                onPlayClickListener.onPlayClick(lines.get(currentLine).time);
            }
        });
    }

    public void loadLrc(File file) {
        // Clearing first means a missing file leaves the view empty instead of still showing the
        // previous lyrics.
        reset();
        if (file == null || !file.exists()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                parseLine(line);
            }
        } catch (IOException e) {
            // Lines parsed before a read error are kept and are still sorted and shown.
            e.printStackTrace();
        }
        // One line can carry several tags and files need not be in time order, while updateTime's
        // scan depends on ascending times.
        Collections.sort(lines);
        // Since currentLine is -1 here, this redraws to show the first line, or returns when
        // nothing was parsed.
        updateTime(0);
    }

    private void parseLine(String line) {
        Matcher matcher = TIME.matcher(line);
        List<Long> times = new ArrayList<>();
        int textStart = 0;
        // Only tags packed together at the start of the line count; a tag after text ends the loop
        // and stays in the text. For example, "[01:02.5][01:10]Hello" gives 62000 + 500 = 62500
        // and 70000, both with the text "Hello".
        while (matcher.find() && matcher.start() == textStart) {
            long ms = Long.parseLong(matcher.group(1)) * 60_000 + Long.parseLong(matcher.group(2)) * 1000;
            String fraction = matcher.group(3);
            if (fraction != null) {
                // "5" = 500 ms, "05" = 50 ms, "005" = 5 ms
                ms += Long.parseLong(fraction) * (fraction.length() == 1 ? 100 : fraction.length() == 2 ? 10 : 1);
            }
            times.add(ms);
            textStart = matcher.end();
        }
        // Text after the last leading tag. A line made only of tags gives entries with empty text.
        String text = line.substring(textStart).trim();
        for (Long time : times) {
            lines.add(new LrcLine(time, text));
        }
    }

    public boolean hasLrc() {
        return !lines.isEmpty();
    }

    /**
     * @param time 播放位置 ms
     */
    public void updateTime(long time) {
        if (lines.isEmpty()) {
            return;
        }
        int index = 0;
        // A linear scan for the last line whose time is at or before the position. For example,
        // times 0, 5000 and 9000 with position 6000 give index 1, and a position before the first
        // line still gives index 0.
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).time <= time) {
                index = i;
            } else {
                break;
            }
        }
        // Returning on an unchanged line stops repeated progress updates within one line from
        // restarting the fade.
        if (index == currentLine) {
            return;
        }
        currentLine = index;
        StringBuilder shown = new StringBuilder();
        if (index > 0) {
            shown.append(lines.get(index - 1).text);
        }
        // The current line always sits between two newlines, so it stays the middle row even at
        // the first or last line.
        shown.append('\n').append(lines.get(index).text).append('\n');
        if (index + 1 < lines.size()) {
            shown.append(lines.get(index + 1).text);
        }
        setText(shown);
        // the new lines fade in over the scroll duration
        setAlpha(0f);
        animate().alpha(1f).setDuration(scrollDuration);
    }

    public void reset() {
        // Leaves scrollDuration and the click listener in place.
        lines.clear();
        currentLine = -1;
        setText("");
    }

    public void setScrollDuration(long duration) {
        this.scrollDuration = duration;
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.onPlayClickListener = listener;
    }
}
