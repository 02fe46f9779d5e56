/*
 * Shows a rounded, translucent dark panel with a spinner and a line of text in a plain Dialog,
 * holding at most one dialog at a time. showDialog replaces any dialog it already shows, and
 * dismiss closes and forgets it. Passing a cancel listener lets the back key cancel it and report
 * through that listener.
 */
package com.garrenex.coms.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框。传入取消监听时可按返回键取消
 */
public class LoadingDialog {
    /**
     * The dialog now shown, or null after dismiss.
     */
    private Dialog dialog;

    public void showDialog(Context context, String text, DialogInterface.OnCancelListener cancelListener) {
        // A null context shows nothing and leaves any earlier dialog open.
        if (context == null) {
            return;
        }
        // Closes a dialog this instance still shows, so repeated calls do not stack.
        dismiss();
        float density = context.getResources().getDisplayMetrics().density;
        // 20dp in pixels, used all round; the text gets half of it above, e.g. 40px and 20px at
        // density 2.0.
        int padding = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        root.setBackground(background);
        root.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(0, padding / 2, 0, 0);
        root.addView(textView);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // Touches outside never close it, whether or not a listener is given.
        dialog.setCanceledOnTouchOutside(false);
        // Cancelable only when a listener is given; with null, only dismiss closes it.
        dialog.setCancelable(cancelListener != null);
        dialog.setOnCancelListener(cancelListener);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so a second dismiss does nothing.
            dialog = null;
        }
    }
}
