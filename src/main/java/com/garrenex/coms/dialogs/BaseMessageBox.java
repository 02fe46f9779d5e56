/*
 * Builds a rounded white dialog in code each time show is called. It has an optional title bar
 * with an optional close mark, a body that is either the text content or a supplied view, and a
 * row of equal-width buttons. Settings are plain fields read only during show, so setters called
 * while a dialog is open take effect on the next show. A button click passes the button key, plus
 * the target and data from setTarget, to the overridable onItemClickListener, and the box closes
 * only when that returns true. At most one dialog is held; show closes any earlier one first.
 */
package com.garrenex.coms.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrenex.coms.beans.ActionItem;
import com.garrenex.coms.enums.DialogButtonsEnum;
import com.garrenex.coms.enums.MsgBoxClickButtonEnum;

/**
 * 消息框：标题、内容(文字或setLayoutId给出的视图)和一行按钮。
 * 按钮点击回调onItemClickListener，返回true时关闭消息框。
 */
public class BaseMessageBox {
    private String title;
    private String content;
    /**
     * Applied to the content text as is; the title gravity below gets CENTER_VERTICAL added at
     * show time.
     */
    private int contentGravity = Gravity.CENTER;
    private int titleGravity = Gravity.CENTER;
    private boolean isShowClose;
    /**
     * By default the title shows, the close mark is hidden and the back key may close the box.
     */
    private boolean isShowTitle = true;
    private boolean isCancelable = true;
    /**
     * Never read by this class; returned unchanged to onItemClickListener together with
     * targetData.
     */
    private String target;
    private Object targetData;
    /**
     * Used only when show is called with DialogButtonsEnum.Custom; otherwise, or when this is
     * null, Cancel and Confirm are built.
     */
    private ActionItem[] buttons;
    /**
     * When non-null it replaces the text content as the body.
     */
    private View contentView;
    /**
     * The dialog now shown, or null once dismissed.
     */
    private Dialog dialog;

    /**
     * 按钮点击：key为按钮标识(确定/取消为MsgBoxClickButtonEnum的名称)，target与data为setTarget所设
     *
     * @return true关闭消息框
     */
    public boolean onItemClickListener(View view, String key, String target, Object data) {
        // By default every button closes the box.
        return true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }

    public void setTitleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
    }

    public void setShowClose(boolean showClose) {
        isShowClose = showClose;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    public void setTarget(String target, Object data) {
        this.target = target;
        this.targetData = data;
    }

    public void setButtons(ActionItem... buttons) {
        this.buttons = buttons;
    }

    /**
     * 以布局替换文字内容
     */
    public void setLayoutId(Context context, int layoutId) {
        // Inflated with no parent, so the layout's root layout_ attributes are dropped; show later
        // adds the view with its own full-width, wrap-height params.
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    protected void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }

    public void dismiss() {
        // The null check makes repeated dismiss calls harmless.
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so a later dismiss does not touch a closed dialog.
            dialog = null;
        }
    }

    public void show(Context context, DialogButtonsEnum buttonsEnum) {
        // A null context shows nothing and leaves any earlier dialog open.
        if (context == null) {
            return;
        }
        // Closes any dialog this box still shows, so repeated show calls replace it rather than
        // stack.
        dismiss();
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp in pixels, truncated; e.g. density 2.0 gives 32px, which is also the basis for the
        // button padding below.
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        // The title bar exists only if the title or the close mark is wanted; with both off, the
        // body sits at the top.
        if (isShowTitle || isShowClose) {
            FrameLayout titleBar = new FrameLayout(context);
            if (isShowTitle) {
                TextView titleTv = newText(context, title, 17, Color.parseColor("#333333"));
                titleTv.setGravity(titleGravity | Gravity.CENTER_VERTICAL);
                titleTv.setPadding(padding, padding, padding, 0);
                titleBar.addView(titleTv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (isShowClose) {
                TextView closeTv = newText(context, "×", 20, Color.parseColor("#999999"));
                closeTv.setPadding(padding, padding / 2, padding, 0);
                // The close mark closes the box directly and never calls onItemClickListener.
                closeTv.setOnClickListener(v -> dismiss());
                // Pinned at top-end and layered over the title in the FrameLayout.
                titleBar.addView(closeTv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
            }
            root.addView(titleBar);
        }

        // A supplied view is first detached from any old parent, because addView throws for a view
        // that already has one; this lets the same content view be shown again.
        View body = contentView;
        if (body == null) {
            TextView contentTv = newText(context, content, 15, Color.parseColor("#666666"));
            contentTv.setGravity(contentGravity);
            body = contentTv;
        } else if (body.getParent() instanceof ViewGroup) {
            ((ViewGroup) body.getParent()).removeView(body);
        }
        // The same padding goes on the body in both cases, replacing any padding a supplied view
        // had.
        body.setPadding(padding, padding, padding, padding);
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttonBar = new LinearLayout(context);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        // Custom buttons are used only when Custom is asked for and buttons is set. Every other
        // case gives Cancel then Confirm, keyed by the enum names so that subclasses can map the
        // keys back. An empty custom array gives an empty button row.
        ActionItem[] items = buttonsEnum == DialogButtonsEnum.Custom && buttons != null ? buttons
                : new ActionItem[]{new ActionItem(MsgBoxClickButtonEnum.Cancel.name(), "取消"),
                new ActionItem(MsgBoxClickButtonEnum.Confirm.name(), "确定")};
        for (int i = 0; i < items.length; i++) {
            final ActionItem item = items[i];
            // 最后一个按钮为主操作，用强调色
            TextView button = newText(context, item.getName(), 16, i == items.length - 1 ? Color.parseColor("#FF8820") : Color.parseColor("#333333"));
            button.setGravity(Gravity.CENTER);
            // Vertical padding is three quarters of padding; e.g. 32px gives 24px.
            button.setPadding(0, padding * 3 / 4, 0, padding * 3 / 4);
            // Each listener captures its own item, so the click reports that button's key.
            button.setOnClickListener(v -> {
                if (onItemClickListener(v, item.getKey(), target, targetData)) {
                    dismiss();
                }
            });
            // Width 0 with weight 1 splits the row equally, e.g. three buttons each take a third.
            buttonBar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(buttonBar);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // With isCancelable false, the back key cannot close it; closing by back never calls
        // onItemClickListener.
        dialog.setCancelable(isCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the rounded corners of root show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 80% of the screen width, truncated; e.g. 1080px gives 864px, and the height wraps
            // the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static TextView newText(Context context, String text, int sp, int color) {
        TextView textView = new TextView(context);
        // Null or empty text becomes an empty string.
        textView.setText(TextUtils.isEmpty(text) ? "" : text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        return textView;
    }
}
