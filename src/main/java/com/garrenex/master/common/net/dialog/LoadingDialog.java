/*
 * Builds the dialog's view in code, converting dp sizes to pixels with the screen density.
 * showLoading shows the dialog only when it is not already on screen.
 */
package com.garrenex.master.common.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrenex.master.common.R;

/**
 * 网络请求时的加载框：深色圆角块里一个转圈和“加载中...”，点外面不关闭。
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.TransparentDialogStyle);
        float density = context.getResources().getDisplayMetrics().density;
        // 20 dp in pixels. At density 3 this gives 60 px of padding, a 24 px corner radius and 30
        // px between the spinner and the text.
        int pad = (int) (20 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setPadding(0, pad / 2, 0, 0);
        box.addView(text);
        setContentView(box);
        // Only outside touches are disabled, so the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
    }

    public void showLoading() {
        if (!isShowing()) {
            show();
        }
    }
}
