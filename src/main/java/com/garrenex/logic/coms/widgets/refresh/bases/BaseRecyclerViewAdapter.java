/*
 * Base RecyclerView adapter that, while attached, registers a global-layout listener on the
 * RecyclerView's view tree. After every layout pass it reports the adapter positions of the
 * laid-out children to an OnAdapterDrawingFinishedListener. onAttachedToRecyclerView adds the
 * listener and onDetachedFromRecyclerView removes it, while subclasses supply the usual adapter
 * methods.
 */
package com.garrenex.logic.coms.widgets.refresh.bases;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.logic.coms.widgets.refresh.listener.OnAdapterDrawingFinishedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 每次列表布局完成后，把可见项的位置告知OnAdapterDrawingFinishedListener
 */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private OnAdapterDrawingFinishedListener onAdapterDrawingFinishedListener;
    /**
     * Set between attach and detach; outside that window layoutListener returns early.
     */
    private RecyclerView recyclerView;
    /**
     * Kept as one field so that removeOnGlobalLayoutListener on detach removes exactly the
     * instance added on attach.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
        if (onAdapterDrawingFinishedListener == null || recyclerView == null) {
            return;
        }
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            // Children without an adapter position, such as views of removed items still animating
            // out, are skipped.
            if (position != RecyclerView.NO_POSITION) {
                positions.add(position);
            }
        }
        onAdapterDrawingFinishedListener.onAdapterDrawingFinished(positions);
    };

    public void setOnAdapterDrawingFinishedListener(OnAdapterDrawingFinishedListener listener) {
        this.onAdapterDrawingFinishedListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Without this removal, the listener would keep firing for a RecyclerView this adapter has
        // left.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        this.recyclerView = null;
    }
}
