/*
 * Builds its children in code as a vertical, centred stack on a translucent dark background: an
 * icon, then a time text that starts hidden, then a horizontal bar with a 0 to 100 range. Callers
 * set the icon, the bar level and, for seeking, the time text, then call one of the two show
 * methods. Each show makes the box visible and restarts one shared hide timer, so a steady stream
 * of gesture updates keeps it on screen.
 */
package com.garrenex.master.play.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 视频手势提示框: icon, level bar and (for seeking) a time text, shown over the video while a
 * brightness, volume or seek gesture runs, and hidden 1 s after the last change.
 */
public class VideoAttributeLayout extends LinearLayout {
    /**
     * Milliseconds from the latest show call until the box hides again.
     */
    private static final long HIDE_DELAY = 1000;
    private final ImageView ivIcon;
    private final ProgressBar progressBar;
    private final TextView tvTime;
    /**
     * Kept as one instance so removeCallbacks can find and cancel the hide posted earlier; a new
     * lambda on each call would never match it.
     */
    private final Runnable hide = () -> setVisibility(GONE);

    public VideoAttributeLayout(Context context) {
        this(context, null);
    }

    public VideoAttributeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#99000000"));
        int pad = dp(10);
        setPadding(pad, pad, pad, pad);
        ivIcon = new ImageView(context);
        addView(ivIcon, new LayoutParams(dp(36), dp(36)));
        tvTime = new TextView(context);
        tvTime.setTextColor(Color.WHITE);
        tvTime.setVisibility(GONE);
        addView(tvTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(dp(100), dp(4)));
        // Starts hidden and only appears through a show call.
        setVisibility(GONE);
    }

    /**
     * Converts dip to pixels for this screen; at density 2.0, dp(36) gives 72 px, and the int cast
     * drops any fraction.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setImageResource(int resId) {
        ivIcon.setImageResource(resId);
    }

    /**
     * @param progress 0..100
     */
    public void setProgress(int progress) {
        // Clamps to the bar's range: 130 becomes 100 and -5 becomes 0.
        progressBar.setProgress(Math.max(0, Math.min(100, progress)));
    }

    public void setTvTime(String time) {
        tvTime.setText(time);
    }

    /**
     * 亮度/音量: icon and bar.
     */
    public void show() {
        // The time text from an earlier seek is hidden again, so a brightness or volume box shows
        // only the icon and bar.
        tvTime.setVisibility(GONE);
        showForAWhile();
    }

    /**
     * 快进/快退: icon, time and bar.
     */
    public void showPrggressDialog() {
        tvTime.setVisibility(VISIBLE);
        showForAWhile();
    }

    private void showForAWhile() {
        setVisibility(VISIBLE);
        // Cancelling first leaves one hide pending, so the box stays up until one second after the
        // last call, not the first.
        removeCallbacks(hide);
        postDelayed(hide, HIDE_DELAY);
    }
}
