/*
 * Bottom-anchored dialog with a text field and a send button. The constructors inflate the layout.
 * show(listener) then sets the hint, binds the button to the listener, configures the window and
 * displays it. The overridden dismiss hides the soft keyboard before closing.
 */
package com.garrenex.master.appcommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;

public class InputEditTextDialog extends Dialog {

    private Context mContext;
    private EditText mTvContent;
    private Button mTvSure;

    public InputEditTextDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public InputEditTextDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edittext, null);
        mTvContent = view.findViewById(R.id.et_content);
        mTvSure = view.findViewById(R.id.btn_send);
        setContentView(view);
        // The same animation style is set again in show, so it applies whichever constructor was
        // used.
        getWindow().setWindowAnimations(R.style.ScaleAlertDialog);
    }


    public void show(DialogItemClickListener listener) {
        mTvContent.setHint("在此输入你想说的话");
        // Each show call installs a new click handler, replacing the one from any earlier call.
        mTvSure.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // The listener may be null; the dialog still closes when send is tapped.
                if (listener != null) {
                    listener.onSure();
                }
                dismiss();
            }
        });
        if (getWindow() != null) {
            setCanceledOnTouchOutside(true);
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setWindowAnimations(R.style.ScaleAlertDialog);
            // Color 0 is fully transparent, so only the inflated layout's own background is drawn.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while the focused view's window token is still valid, that is,
        // before super.dismiss() removes the window.
        View focusView = getCurrentFocus();
        if (focusView instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
        super.dismiss();
    }


    public interface DialogItemClickListener {
        void onSure();
    }

}
