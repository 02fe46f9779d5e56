/*
 * Shows an image either as a static bitmap handled by mPhotoAttacher or as an animated GIF decoded
 * into a Movie and drawn frame by frame. Loading a file first paints a plain decoded bitmap. It
 * then probes the file with Movie.decodeStream to set mGif, and reopens the file so the stream is
 * routed: GIF bytes are decoded into mMovie here, and other streams go to the attacher. Loading,
 * onDraw and touch dispatch share mGif, mMovie, movieStart and mScaleEnable; a loaded GIF turns
 * off scaling and switches the view to a software layer. The optional load listener is told when
 * loading starts and when it succeeds.
 */
package com.miterix.xphotoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image view that shows static images through mPhotoAttacher and animated GIFs through a Movie.
 * mGif selects which of the two paths loading and drawing use.
 */
public class XRouterView extends AppCompatImageView implements IXphotoView {

    private static final String TAG = "XRouterView";

    /**
     * While true, dispatchTouchEvent asks the parent not to intercept between down and up;
     * decoding a GIF clears it, and leaving GIF mode in setImage(File) sets it again.
     */
    private boolean mScaleEnable = true;
    /**
     * Chooses the GIF path: setImage(Bitmap) is ignored, setImageAsStream decodes a Movie, and
     * onDraw skips the attacher while this is true.
     */
    private boolean mGif = false;
    /**
     * When true, every touch event goes to mGestureManager instead of the default dispatch.
     */
    public boolean isScrollAble = true;

    /**
     * Returned by getDoubleTabScale; initialize sets it to CENTER_CROP and nothing else here
     * changes it.
     */
    private IXphotoView.DoubleTabScale mDefaultDoubleTabScale;


    public IViewAttacher mPhotoAttacher;

    private GestureManager mGestureManager;

    private IXphotoView.OnTabListener mSingleTabListener;

    public XRouterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        initialize(context, attrs);

        mPhotoAttacher = new RouterViewAttacher(this);

        // The attacher is built first because the gesture manager is given it.
        mGestureManager = new GestureManager(getContext(), this, mPhotoAttacher);

    }

    public XRouterView(Context context) {
        this(context, null);
    }

    public XRouterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private XViewListener.OnXRouterLoadListener mListener;
    public void setLoadListener(XViewListener.OnXRouterLoadListener listener){
        this.mListener = listener;
    }

    /**
     * The long click listener returns false, so a long click is not reported as consumed.
     */
    private void initialize(Context context, AttributeSet attrs) {

        mDefaultDoubleTabScale = DoubleTabScale.CENTER_CROP;
        super.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    public void setScaleEnable(boolean scaleEnable) {
        this.mScaleEnable = scaleEnable;
    }

    /**
     * @return Whether drag is allowed
     */
    public boolean isScrollAble() {
        return isScrollAble;
    }

    /**
     * @param scrollAble whether drag is allowed
     */
    public void setScrollAble(boolean scrollAble) {
        isScrollAble = scrollAble;
    }

    public void setSingleTabListener(IXphotoView.OnTabListener singleTabListener) {
        this.mSingleTabListener = singleTabListener;
    }


    @Override
    public void setImageResource(@DrawableRes int resId) {
        Drawable drawable = getContext().getResources().getDrawable(resId);
        // A null drawable goes down the null-stream path, which ends at the attacher unless mGif
        // is set.
        if (drawable == null) {
            setImage((FileInputStream) null);
        } else {
            setImageDrawable(drawable);
        }
    }

    /**
     * The bitmap is shown by the superclass and then given to the attacher; the listener hears
     * only the start here, not a loaded event.
     */
    public void setImage(Bitmap bit) {
        if (mGif) return;

        super.setImageBitmap(bit);
        if (null != mListener){
            mListener.onImageLoadStart(this);
            Log.e(TAG, "setImage: time: " + System.currentTimeMillis() );
        }
        mPhotoAttacher.setBitmap(bit, false);
    }

    private Movie mMovie;

    public void setImage(String path) {
        File f = new File(path);
        setImage(f);
    }

    /**
     * Example: for a GIF file the bitmap preview is drawn, decodeStream yields a Movie so mGif
     * becomes true, and the reopened stream is read in full and decoded again. For a PNG,
     * decodeStream yields null, mGif becomes false and the stream goes to the attacher.
     */
    public void setImage(File f) {

        //Show the decoded file right away
        presetImage(f);

        // A null or missing file skips decoding and falls through to the null stream at the end.
        if (f == null || !f.exists()){
        } else {
            try {
                InputStream gifInputStream = new FileInputStream(f);
                mMovie = Movie.decodeStream(gifInputStream);
                if (mMovie == null) {
                    // Leaving GIF mode undoes what a GIF set; a caller's own setScaleEnable stays.
                    if (mGif) {
                        mScaleEnable = true;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            setLayerType(View.LAYER_TYPE_NONE, null);
                        }
                    }
                    mGif = false;
                } else {
                    mGif = true;
                }
                // The probe consumed the first stream, so a fresh one is opened for the real load.
                gifInputStream.close();
                gifInputStream = new FileInputStream(f);
                // This stream is handed on to setImageAsStream; in GIF mode it is fully read there.
                setImage(gifInputStream);
                if (mGif) gifInputStream.close();
            } catch (IOException e) {
            }
            // Returning here keeps an existing file from also reaching the null-stream call below.
            return;
        }
        setImage((FileInputStream) null);

    }

    /**
     * The preview bypasses the attacher and the listener, so something is visible before the
     * stream load finishes.
     */
    private void presetImage(@Nullable File f){
        if (f != null && f.exists()) {
            super.setImageBitmap(BitmapFactory.decodeFile(f.getPath()));
        }
    }

    public void setImage(InputStream is) {
        setImageAsStream(is);
    }

    /**
     * Callers write setImage((FileInputStream) null) because a bare null would match several
     * reference-type overloads of setImage.
     */
    public void setImage(FileInputStream is) {

        setImageAsStream(is);
    }

    /**
     * In GIF mode the finished call passes true whether or not decoding produced a Movie; only a
     * read failure reports false.
     */
    private void setImageAsStream(InputStream is) {

        if (null != mListener){
            mListener.onImageLoadStart(this);
            Log.d(TAG, "setImage: time: " + System.currentTimeMillis() );
        }
        if (mGif && is != null) {
            try {
                byte[] data = inputStreamToByte(is);
                mMovie = Movie.decodeByteArray(data, 0, data.length);
            } catch (IOException e) {
                mMovie = null;
                onSetImageFinished(null,false,null);
                return;
            }
            if (mMovie != null) {
                // Zero makes onGifDraw take the next frame's time as the new start, so a new GIF
                // plays from its beginning.
                movieStart = 0;
                mScaleEnable = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            }
            onSetImageFinished(null,true,null);
        } else {
            // A null stream, or any stream outside GIF mode, goes to the attacher with RGB_565,
            // two bytes per pixel.
            mPhotoAttacher.setInputStream(is, Bitmap.Config.RGB_565);
        }
    }

    /**
     * Reads 1024-byte chunks until read returns -1 and does not close the stream; for 2500 bytes
     * the reads return 1024, 1024, 452 and then -1, giving a 2500-byte array.
     */
    public static byte[] inputStreamToByte(InputStream is) throws IOException {
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (true) {
            int read = is.read(buffer, 0, 1024);
            if (read == -1) {
                return bytestream.toByteArray();
            }
            bytestream.write(buffer, 0, read);
        }
    }

    private long movieStart;

    /**
     * mGif stays true even when decoding returns null, and then onDraw draws neither a Movie frame
     * nor the attacher.
     */
    public void setGif(byte[] bytes) {
        mGif = true;
        mMovie = Movie.decodeByteArray(bytes, 0, bytes.length);
        if (mMovie != null) {
            movieStart = 0;
            mScaleEnable = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
        onSetImageFinished(null,true,null);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        onSetImageFinished(null,true,null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mScaleEnable){
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The parent is held off only when the attacher reports it has content;
                    // ACTION_UP always releases it.
                    if (mPhotoAttacher != null && !mPhotoAttacher.isNotAvailable())
                        interceptParentTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    interceptParentTouchEvent(false);
                    break;
            }
        }
        if (isScrollAble)
            return mGestureManager.onTouchEvent(ev);
        else
            return super.dispatchTouchEvent(ev);

    }

    @Override
    public void onSingleTab() {
        if (mSingleTabListener != null)
            mSingleTabListener.onSingleTab();
    }

    @Override
    public void onLongTab() {
        if (mSingleTabListener != null)
            mSingleTabListener.onLongTab();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // The superclass has already drawn any drawable, such as the preview bitmap; in GIF mode
        // with no Movie nothing more is drawn.
        if (mGif && mMovie != null) {
            onGifDraw(canvas);
        } else {
            if (!mGif)
                mPhotoAttacher.draw(canvas, getWidth(), getHeight());
        }
    }

    /**
     * Fits the Movie inside the view and centres it. Example: view 1080x1920, movie 540x300 gives
     * scaleX 2 and scaleY 6.4, so scale is 2; the scaled target is 540x960, so xOffset is 0 and
     * yOffset is 330 in movie units, 660 screen pixels.
     */
    private void onGifDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        int viewHeight = getHeight();
        int viewWidth = getWidth();
        int intrinsicHeight = mMovie.height();
        int intrinsicWidth = mMovie.width();
        float scaleX = getWidth() * 1f / mMovie.width();
        float scaleY = getHeight() * 1f / mMovie.height();
        float scale = Math.min(scaleX, scaleY);
        canvas.scale(scale, scale);
        float dsWidth = intrinsicWidth;
        float dsHeight = intrinsicHeight;
        float dtWidth = viewWidth * 1f / scale;
        float dtHeight = viewHeight * 1f / scale;

        int xOffset = Math.round((dtWidth - dsWidth) / 2f);
        int yOffset = Math.round((dtHeight - dsHeight) / 2f);

        int duration = 0;
        long now = SystemClock.uptimeMillis();

        // The start time is set on the first frame drawn after a GIF is loaded.
        if (movieStart == 0) {
            movieStart = (int) now;
        }
        if (mMovie != null) {
            duration = mMovie.duration();
            // A zero duration becomes a 500 ms cycle, so the modulo below never divides by zero.
            if (duration == 0) {
                duration = 500;
            }
            // Example: 1300 ms since start with a 500 ms duration gives relTime 300.
            int relTime = (int) ((now - movieStart) % duration);
            mMovie.setTime(relTime);
            mMovie.draw(canvas, xOffset, yOffset);
            // Invalidating from inside onDraw schedules the next frame, so the GIF keeps looping
            // while it is shown.
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPhotoAttacher.onViewSizeChanged(w, h);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the Movie and destroys the attacher; recycleAll reaches the same code.
        if (mGif && mMovie != null)
            mMovie = null;
        mPhotoAttacher.destroy();

    }

    @Override
    public void recycleAll() {
        // Calls the detach callback directly, which also runs the superclass's detach logic.
        onDetachedFromWindow();
    }

    @Override
    public DoubleTabScale getDoubleTabScale() {
        return mDefaultDoubleTabScale;
    }

    @Override
    public String getCachedDir() {
        Log.d(TAG, "onDraw getCachedDir: " );
        return null;
    }

    @Override
    public void onImageSetFinished(boolean isOk) {
        Log.d(TAG, "onDraw onImageSetFinished: " + isOk );
    }

    @Override
    public void callPostInvalidate() {
        // postInvalidate lets the attacher request a redraw from a thread other than the UI
        // thread.
        postInvalidate();

    }

    @Override
    public void onSetImageFinished(IViewAttacher attacher, boolean success, Rect mImgRect) {
        Log.d(TAG, "onDraw onSetImageFinished: " + success );
        // Only a successful load reaches the listener.
        if (null != mListener && success) mListener.onImageLoaded(this);

    }

    @Override
    public void interceptParentTouchEvent(boolean isIntercept) {
        ViewParent parent = getParent();
        // requestDisallowInterceptTouchEvent(true) keeps scrolling parents from taking over the
        // gesture.
        if (parent != null)
            parent.requestDisallowInterceptTouchEvent(isIntercept);

    }

    /**
     * Only flips the flag; it does not decode, change scaling or change the layer type.
     */
    public void setGif(boolean gif) {
        this.mGif = gif;
    }
}
