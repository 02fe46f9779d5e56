/*
 * Message box whose body is a single-line text field. show builds a fresh field, sets it as the
 * body with the title, makes the box not cancelable by the back key and shows it with Cancel and
 * Confirm. Each click is turned into onMessageCall with the trimmed input and the button's enum.
 */
package com.garrenex.coms.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.garrenex.coms.enums.DialogButtonsEnum;
import com.garrenex.coms.enums.MsgBoxClickButtonEnum;

/**
 * 带输入框的消息框，点击回调带输入的文字
 */
public abstract class InputMessageBox extends BaseMessageBox {
    /**
     * Replaced on every show; null until the first show.
     */
    private EditText inputEt;

    /**
     * @param content 输入的文字
     * @return true关闭消息框
     */
    public abstract boolean onMessageCall(String content, MsgBoxClickButtonEnum btnEnum, Object data);

    @Override
    public final boolean onItemClickListener(View view, String key, String target, Object data) {
        // The input is trimmed, e.g. "  abc " gives "abc"; the text is empty before show has built
        // the field.
        String text = inputEt == null ? "" : inputEt.getText().toString().trim();
        // The keys come from the base default buttons, which use the enum names, so valueOf maps
        // them back.
        return onMessageCall(text, MsgBoxClickButtonEnum.valueOf(key), data);
    }

    /**
     * @param hint 输入框提示文字
     */
    public void show(Context context, String title, String hint, DialogButtonsEnum buttonsEnum) {
        if (context == null) {
            return;
        }
        inputEt = new EditText(context);
        inputEt.setHint(hint);
        inputEt.setSingleLine();
        setContentView(inputEt);
        setTitle(title);
        // The back key cannot close this box, so it closes only through a button whose callback
        // returns true.
        setCancelable(false);
        // 回调只区分确定与取消，按钮固定为这两个
        show(context, DialogButtonsEnum.ConfirmCancel);
    }
}
