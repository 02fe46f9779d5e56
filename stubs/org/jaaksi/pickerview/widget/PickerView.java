// Stand-in for org.jaaksi.pickerview (not served here), written from the app's calls; a working wheel:
// shows its items in rows, the centre row in the static centre style, drags vertically and snaps to
// the nearest row, and reports the selected position. No fling or 3D look.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.ArrayList;
import java.util.List;

public class PickerView<T> extends View {
    public static int sOutTextSize = 18;
    public static int sCenterTextSize = 22;
    public static int sCenterColor = 0xFF333333;
    public static int sOutColor = 0xFF999999;

    /**
     * The row count is fixed at five and the list never wraps round, whereas the library's picker
     * lets both be set with setVisibleItemCount and setIsCirculation.
     */
    private static final int VISIBLE_ROWS = 5;

    public interface OnSelectedListener<T> {
        void onSelected(PickerView<T> pickerView, int position);
    }

    private final List<T> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DefaultCenterDecoration decoration = new DefaultCenterDecoration();
    private OnSelectedListener<T> listener;
    private int selectedPosition;
    /** Scroll offset in px; row i sits at the centre when offset == i * rowHeight. */
    private float offset;
    private float lastY;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<? extends T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        setSelectedPosition(Math.min(selectedPosition, Math.max(0, items.size() - 1)));
    }

    public List<T> getItems() {
        return items;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = items.isEmpty() ? 0 : Math.max(0, Math.min(position, items.size() - 1));
        offset = selectedPosition * rowHeight();
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public T getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedPosition);
    }

    public void setOnSelectedListener(OnSelectedListener<T> listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        int h = getHeight() > 0 ? getHeight() : getMeasuredHeight();
        return h > 0 ? (float) h / VISIBLE_ROWS : dp(40);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private CharSequence label(T item) {
        if (item instanceof OptionDataSet) {
            CharSequence text = ((OptionDataSet) item).getCharSequence();
            return text == null ? "" : text;
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(Math.round(dp(40) * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        offset = selectedPosition * rowHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + i * row - offset;
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            boolean center = Math.abs(y - centerY) < row / 2;
            paint.setColor(center ? sCenterColor : sOutColor);
            paint.setTextSize(sp(center ? sCenterTextSize : sOutTextSize));
            CharSequence text = label(items.get(i));
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, 0, text.length(), getWidth() / 2f, baseline, paint);
        }
        decoration.draw(canvas, 0, centerY - row / 2, getWidth(), centerY + row / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min(offset + lastY - event.getY(), (items.size() - 1) * row));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int position = Math.round(offset / row);
                // A tap away from the centre moves one row toward it.
                float fromCenter = event.getY() - getHeight() / 2f;
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(offset - position * row) < 1 && Math.abs(fromCenter) > row / 2) {
                    position += fromCenter > 0 ? 1 : -1;
                }
                int old = selectedPosition;
                setSelectedPosition(position);
                if (old != selectedPosition && listener != null) {
                    listener.onSelected(this, selectedPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
