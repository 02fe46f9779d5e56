/*
 * A RecyclerView for the message list that sets up its own layout manager and item animator when
 * given a MsgListAdapter, and tells that adapter about fast vertical flings. Every touch is fed to
 * a GestureDetector before normal dispatch. Every layout request is followed by a posted measure
 * and layout at the current size.
 */
package com.garrenex.master.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.garrenex.master.appcommon.interfaces.IMessage;
import com.garrenex.master.live.adapter.MsgListAdapter;

public class MsgListRecyclerView extends RecyclerView implements GestureDetector.OnGestureListener {
    private Context mContext;
    private MsgListAdapter mAdapter;
    private final GestureDetector mGestureDetector;

    public MsgListRecyclerView(Context context) {
        this(context, null);
    }

    public MsgListRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgListRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseStyle(context, attrs);

        mGestureDetector = new GestureDetector(context, this);
    }

    private void parseStyle(Context context, AttributeSet attrs) {
        this.mContext = context;
    }

    /**
     * This overload has to be called before any fling reaches onFling, which uses mAdapter without
     * a null check.
     */
    public <MESSAGE extends IMessage> void setAdapter(MsgListAdapter<MESSAGE> adapter) {
        mAdapter = adapter;
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // With change animations off, DefaultItemAnimator does not cross-fade items on
        // notifyItemChanged; they are rebound in place.
        itemAnimator.setSupportsChangeAnimations(false);
        setItemAnimator(itemAnimator);


        // reverseLayout true places adapter position 0 at the bottom of the vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        // The adapter receives this same layout manager instance.
        mAdapter.setLayoutManager(layoutManager);
        // super is required here. An unqualified setAdapter(mAdapter) would resolve to this more
        // specific overload and recurse.
        super.setAdapter(mAdapter);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector only observes. Its result is ignored and the event always goes on to normal
        // dispatch.
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only vertical speed in pixels per second counts, in either direction. For example, -4500
        // marks the adapter as scrolling and 3000 does not. Nothing here sets it back to false.
        if (Math.abs(velocityY) > 4000) {
            mAdapter.setScrolling(true);
        }
        return false;
    }

    private final Runnable measureAndLayout = new Runnable() {
        @Override
        public void run() {
            measure(
                    View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        }
    };

    // After each layout request, force a measure and layout pass with the current bounds
    @Override
    public void requestLayout() {
        super.requestLayout();
        // post runs measureAndLayout later on the UI thread, after this request returns, using
        // whatever bounds the view has by then.
        post(measureAndLayout);
    }

}
