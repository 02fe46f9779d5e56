/*
 * Dialog base that keeps the context, and also keeps it as mActivity when it is an Activity, and
 * gives subclasses show and hide helpers. showAnimY sets window gravity, width and animation style
 * before showing. showAnimation and dismissAnimation slide a content view in from below and back
 * out before dismissing. isOutOfBounds tests a touch against the window, with the system touch
 * slop as margin.
 */
package com.garrenex.master.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import com.garrenex.master.common.R;

/**
 * 弹窗基类。按钮点击通过 callBack.clickItem(类型) 通知调用方（"confirm"、"cancel"、"know" 等）。
 */
public class BaseDialog extends Dialog {

    /** showAnimY：从底部滑出，占满宽度 */
    public static final int ANIM_BOTTOM = 1;
    /** showAnimY：居中缩放 */
    public static final int ANIM_CENTER = 2;

    protected Context mContext;
    protected Activity mActivity;
    protected DialogClickCallBack callBack;

    public interface DialogClickCallBack {
        void clickItem(String type);
    }

    public BaseDialog(Context context) {
        // Without an explicit theme, the customerDialog style is used.
        this(context, R.style.customerDialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // mActivity stays null for any context that is not an Activity.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    public void setDialogClickCallBack(DialogClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 按类型设置位置与窗口动画后显示：ANIM_BOTTOM 底部滑出，其他值居中缩放。
     */
    public void showAnimY(int type) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (type == ANIM_BOTTOM) {
                window.setGravity(Gravity.BOTTOM);
                // Full width only in bottom mode; centre mode keeps the width from the theme.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setWindowAnimations(R.style.CommonBottomDialogAnim);
            } else {
                window.setGravity(Gravity.CENTER);
                window.setWindowAnimations(R.style.ScaleAlertDialog);
            }
            // Gravity and animations are set directly on the window; writing lp back applies the
            // width change.
            window.setAttributes(lp);
        }
        show();
    }

    /** 显示弹窗，并让 view 从自身底部移入 */
    protected void showAnimation(View view) {
        show();
        // Posted so the view is laid out and getHeight is its real height. Starting at that offset
        // puts the view just below its own position, and it then animates back to 0 over 250 ms.
        view.post(() -> {
            view.setTranslationY(view.getHeight());
            view.animate().translationY(0).setDuration(250).start();
        });
    }

    /** view 向下移出后关闭弹窗 */
    protected void dismissAnimation(View view) {
        view.animate().translationY(view.getHeight()).setDuration(250)
                .withEndAction(() -> {
                    // Checked because the dialog may already be closed when the 250 ms animation
                    // ends.
                    if (isShowing()) {
                        dismiss();
                    }
                }).start();
    }

    /** 触点是否在弹窗窗口之外 */
    protected boolean isOutOfBounds(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // The slop widens the window on every side: with a 16 px slop, a touch at x = -10 still
        // counts as inside and one at x = -20 as outside.
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return x < -slop || y < -slop || x > decorView.getWidth() + slop || y > decorView.getHeight() + slop;
    }
}
