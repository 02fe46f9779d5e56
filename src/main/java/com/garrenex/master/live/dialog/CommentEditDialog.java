/*
 * Bottom-anchored, screen-wide dialog for typing a comment. The text in the field decides how the
 * send button looks. A keyboard send, done or Enter action, or a tap on the send button, trims the
 * text and rejects empty input with a toast. Otherwise it passes the text to the registered
 * CommentEditListener, clears the field and dismisses. show and dismiss open and close the soft
 * keyboard, and a press outside the window dismisses the dialog.
 */
package com.garrenex.master.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrenex.master.appcommon.interfaces.TextWatcherHelper;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.live.R;

//评论弹窗
public class CommentEditDialog extends BaseDialog {
    /**
     * Must be an Activity, because init casts it to read the screen width.
     */
    private Context mContext;
    private CommentEditListener editListener;
    private TextView tvSend;
    private RelativeLayout rootRl;
    EditText etContent;

    public CommentEditDialog(@NonNull Context context) {
        super(context, R.style.TransparentDialogStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Inflated without a parent; the window's gravity and width are set below instead.
        final View inflateView = LayoutInflater.from(mContext).inflate(R.layout.dialog_comment_eidt, null);
        etContent = inflateView.findViewById(R.id.et_content);
        rootRl = inflateView.findViewById(R.id.root_rl);
        tvSend = inflateView.findViewById(R.id.tv_send);
        setContentView(inflateView);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // The window spans the full phone screen width; a context that is not an Activity
            // makes this cast throw ClassCastException.
            layoutParams.width = MeasureUtils.init()
                    .getPhoneScreenWidth((Activity) mContext);
            dialogWindow.setAttributes(layoutParams);
        }

        etContent.addTextChangedListener(new TextWatcherHelper(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Text made only of whitespace counts as empty and gets the grey default button;
                // any other text gets the red button with white text.
                if (TextUtils.isEmpty(s.toString().trim())){
                    tvSend.setBackgroundResource(R.drawable.bg_send_default_gradient_fillet_30);
                    tvSend.setTextColor(mContext.getResources().getColor(R.color.tt_hint_color));
                }else {
                    tvSend.setBackgroundResource(R.drawable.bg_red_gradient_fillet_30);
                    tvSend.setTextColor(mContext.getResources().getColor(R.color.tt_white));
                }
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter counts only on key-down, so one physical press is handled once rather than
                // on both down and up.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // This check uses the trimmed text, as does the listener.
                    if (TextUtils.isEmpty(String.valueOf(etContent.getText()).trim())) {
                        ToastUtils.getInstance().showToast("请先输入问题");
                    } else {
                        String content = etContent.getText().toString().trim();
                        if (editListener != null) {
                            editListener.editContent(content);
                        }
                        // The field is cleared before dismissing, so the next show starts empty.
                        etContent.setText("");
                        dismiss();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        // Repeats the editor path exactly: empty input shows a toast; otherwise the text is sent,
        // the field cleared and the dialog dismissed.
        tvSend.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (TextUtils.isEmpty(String.valueOf(etContent.getText()).trim())) {
                    ToastUtils.getInstance().showToast("请先输入问题");
                } else {
                    String content = etContent.getText().toString().trim();
                    if (editListener != null) {
                        editListener.editContent(content);
                    }
                    etContent.setText("");
                    dismiss();
                }
            }
        });
    }

    /**
     * May stay null; a submission then only clears the field and dismisses.
     */
    public void setCommentEditListener(CommentEditListener editListener){
        this.editListener = editListener;
    }
    //编辑后return的值
    public interface CommentEditListener{
        void editContent(String content);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Only a press (ACTION_DOWN) outside the dialog window dismisses it, and the event is
        // consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(mContext, event)) {
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void show() {
        super.show();
        // toggleSoftInput flips the keyboard's state, so it is raised when hidden, but an already
        // visible keyboard would be hidden.
        showSoftInput(mContext);
    }

    public void dismiss() {
        // Hides the keyboard before super.dismiss, while etContent still has a window token.
        closeSoftInput(mContext);
        super.dismiss();
    }

    /**
     * 打开软键盘
     */
    public void showSoftInput(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // Focus is requested first, because the input method shows the keyboard only for the
            // focused view.
            view.requestFocus();
            inputManager.showSoftInput(view, 0);
        }
    }

    public void showSoftInput(Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS,0);
    }

    public void closeSoftInput(Context mContext) {
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was opened.
        inputManager.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
    }

    public void closeSoftInput() {
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED visible; unlike
            // the overload above, a null manager is tolerated.
            inputManager.hideSoftInputFromWindow(etContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
