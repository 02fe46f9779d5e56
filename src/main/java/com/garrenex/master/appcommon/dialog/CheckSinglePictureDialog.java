/*
 * Shows one picture full screen in a dialog that closes when the picture is tapped. The
 * constructor inflates the layout and wires the tap handler, and setImageStr then loads a URL into
 * the image view. Each init call builds a fresh dialog and also stores it in a static field.
 */
package com.garrenex.master.appcommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;

/**
 * 查看单个大图
 */
public class CheckSinglePictureDialog extends Dialog {
    private Context mContext;

    private ImageView imageView;

    /**
     * Holds the instance most recently built by init; each call replaces it, and nothing in this
     * class reads it.
     */
    private static CheckSinglePictureDialog checkSinglePictureDialog;

    public static CheckSinglePictureDialog init(Context context) {
        checkSinglePictureDialog = new CheckSinglePictureDialog(context);
        return checkSinglePictureDialog;
    }

    public CheckSinglePictureDialog(@NonNull Context context) {
        this(context, R.style.customerDialog);
    }

    public CheckSinglePictureDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_check_picture, null);
        imageView = view.findViewById(R.id.imageView);
        // FLAG_FULLSCREEN hides the status bar while the picture is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(view);
        imageView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so a caller can chain calls, e.g. init(ctx).setImageStr(url).show().
     */
    public CheckSinglePictureDialog setImageStr(String photoUrl) {
        ImageUtil.imageLoad(mContext, photoUrl, imageView);
        return this;
    }
}
