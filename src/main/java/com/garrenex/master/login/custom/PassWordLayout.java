/*
 * Four-box code entry. A 1x1 transparent EditText owns focus and text, and a TextWatcher copies
 * its content into the box TextViews after every edit before reporting to the listener. Tapping
 * any box refocuses the hidden field, so typing always goes there. getPassString and removeAllPwd
 * act on that same field, so clearing runs the watcher just as a user deleting would.
 */
package com.garrenex.master.login.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of four boxes for a captcha: one hidden field takes the typed characters and each box shows
 * one of them. The listener hears every change, the empty state and the fourth character.
 */
public class PassWordLayout extends LinearLayout {
    /**
     * Sets the box count, the input's length cap and the length at which onFinished fires.
     */
    private static final int LENGTH = 4;

    public interface pwdChangeListener {
        void onChange(String pwd);

        void onNull();

        void onFinished(String pwd);
    }

    /**
     * Boxes are indexed in display order, so box i shows character i of the input.
     */
    private final TextView[] boxes = new TextView[LENGTH];
    private EditText input;
    private pwdChangeListener listener;

    public PassWordLayout(Context context) {
        this(context, null);
    }

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Box side is 44dp in pixels, and gap is a quarter of it. At density 2.0 this gives an
        // 88px box, 11px margins on each side and an 11px corner radius.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        int gap = size / 4;
        input = new EditText(context);
        // The length cap keeps the text at four characters or fewer, so the boxes never overflow
        // and onFinished can test with equality.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // At 1x1 px and alpha 0 the field stays in the layout and can still take focus and
        // keyboard input while the boxes show the text.
        input.setLayoutParams(new LayoutParams(1, 1));
        input.setAlpha(0f);
        // The input is added before the boxes, so it is child 0 and the boxes follow it.
        addView(input);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(gap / 2, 0, gap / 2, 0);
            box.setLayoutParams(lp);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.BLACK);
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke(2, Color.GRAY);
            frame.setCornerRadius(gap / 2f);
            box.setBackground(frame);
            // A tap on any box only focuses the hidden field; it does not move the cursor to that
            // box.
            box.setOnClickListener(v -> input.requestFocus());
            boxes[i] = box;
            addView(box);
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwd = s.toString();
                for (int i = 0; i < LENGTH; i++) {
                    // For "ab", boxes 0 and 1 get 'a' and 'b' and boxes 2 and 3 are emptied, so
                    // deletions clear boxes too.
                    boxes[i].setText(i < pwd.length() ? String.valueOf(pwd.charAt(i)) : "");
                }
                // The boxes are refreshed even when no listener is set.
                if (listener == null) {
                    return;
                }
                if (pwd.isEmpty()) {
                    listener.onNull();
                } else {
                    listener.onChange(pwd);
                    // A full code brings onChange and then onFinished, both with the same
                    // four-character string.
                    if (pwd.length() == LENGTH) {
                        listener.onFinished(pwd);
                    }
                }
            }
        });
    }

    public void setPwdChangeListener(pwdChangeListener listener) {
        this.listener = listener;
    }

    public String getPassString() {
        return input.getText().toString();
    }

    /**
     * Setting empty text runs the watcher, which empties every box and calls onNull when a
     * listener is set.
     */
    public void removeAllPwd() {
        input.setText("");
    }
}
