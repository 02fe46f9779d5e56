/*
 * Maps the base string key onto MsgBoxClickButtonEnum and passes along the box's text content;
 * subclasses override the enum-typed overload instead.
 */
package com.garrenex.coms.dialogs;

import android.view.View;

import com.garrenex.coms.enums.MsgBoxClickButtonEnum;

/**
 * 确定/取消消息框，点击回调带按钮枚举与消息内容
 */
public class MessageBox extends BaseMessageBox {

    /**
     * @return true关闭消息框
     */
    public boolean onItemClickListener(View view, MsgBoxClickButtonEnum btnEnum, String content, Object data) {
        return true;
    }

    @Override
    public final boolean onItemClickListener(View view, String key, String target, Object data) {
        // Matches by enum name, so the Confirm and Cancel keys of the default buttons resolve.
        for (MsgBoxClickButtonEnum btnEnum : MsgBoxClickButtonEnum.values()) {
            if (btnEnum.name().equals(key)) {
                return onItemClickListener(view, btnEnum, getContent(), data);
            }
        }
        // A key that is no enum name, such as one from custom buttons, closes the box without
        // calling the overload.
        return true;
    }
}
