/*
 * Plays one frame animation at a time in an ImageView. An animation-list resource is parsed into
 * (drawable, duration) pairs, and a main-thread Runnable shows one frame and schedules the next.
 * The frame list, index, loop flag and weak view reference all live in the single shared instance,
 * so a new animation replaces the old one.
 */
package com.garrenex.master.appcommon.others;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import org.xmlpull.v1.XmlPullParser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 逐帧动画：读animation-list的XML，自己用Handler一帧一帧换图，不一次解码全部帧。
 * 全局只跑一个动画，stopAnimation停掉它。
 */
public class FrameAnimationDrawable {
    private static final FrameAnimationDrawable INSTANCE = new FrameAnimationDrawable();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<int[]> frames = new ArrayList<>();
    private WeakReference<ImageView> targetRef;
    private boolean oneShot;
    private int index;

    public static FrameAnimationDrawable create() {
        return INSTANCE;
    }

    /**
     * resId是animation-list资源，每个item给出drawable和duration
     */
    public void animateRawManuallyFromXML(int resId, ImageView imageView) {
        // Cancels any previous frame loop before the frame list is replaced.
        stopAnimation(false);
        frames.clear();
        loadFrames(imageView.getContext(), resId);
        if (frames.isEmpty()) {
            // With no usable frames the resource is set directly, so the view still shows
            // something.
            imageView.setImageResource(resId);
            return;
        }
        targetRef = new WeakReference<>(imageView);
        index = 0;
        handler.post(nextFrame);
    }

    /**
     * 停止动画；clear为true时同时清掉图片。可在任意线程调用（如上传回调里关加载框），图片在主线程清
     */
    public void stopAnimation(boolean clear) {
        // Off the main thread the whole stop is reposted there, since the Handler callbacks and
        // the view belong to the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> stopAnimation(clear));
            return;
        }
        handler.removeCallbacks(nextFrame);
        ImageView imageView = targetRef == null ? null : targetRef.get();
        if (clear && imageView != null) {
            imageView.setImageDrawable(null);
        }
        // Clearing the reference makes any frame that still runs return without drawing.
        targetRef = null;
    }

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            ImageView imageView = targetRef == null ? null : targetRef.get();
            if (imageView == null || frames.isEmpty()) {
                return;
            }
            int[] frame = frames.get(index);
            imageView.setImageResource(frame[0]);
            index++;
            if (index >= frames.size()) {
                // With oneshot the last frame stays on screen and nothing more is posted; for
                // example, 3 frames stop after index 2 is drawn.
                if (oneShot) {
                    return;
                }
                index = 0;
            }
            // The wait uses the duration of the frame just shown.
            handler.postDelayed(this, frame[1]);
        }
    };

    private void loadFrames(Context context, int resId) {
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            int type = parser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    if ("animation-list".equals(parser.getName())) {
                        oneShot = parser.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "oneshot", false);
                    } else if ("item".equals(parser.getName())) {
                        int drawable = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "drawable", 0);
                        // A missing duration defaults to 100 ms, anything under 16 ms is raised to
                        // 16, and items without a drawable are skipped.
                        int duration = parser.getAttributeIntValue("http://schemas.android.com/apk/res/android", "duration", 100);
                        if (drawable != 0) {
                            frames.add(new int[]{drawable, Math.max(16, duration)});
                        }
                    }
                }
                type = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error discards any partial frames, so the caller falls back to
            // setImageResource.
            frames.clear();
        }
    }
}
