/*
 * Opens an environment switcher from a view. A repeated-click trigger on that view disables it and
 * shows an input box, and the typed code is checked against the app's version name. A correct code
 * leads, after a short delay, to the environment dialog with three fixed entries, and confirming a
 * choice there saves it through EnvironmentUtils. The view stored in bindView is needed later by
 * both the input callback and the delayed dialog, so verify must run before either.
 */
package com.garrenex.logic.coms.environment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.garrenex.coms.dialogs.InputMessageBox;
import com.garrenex.coms.enums.DialogButtonsEnum;
import com.garrenex.coms.enums.MsgBoxClickButtonEnum;
import com.garrenex.environment.SystemInfo;
import com.garrenex.environment.enums.Environment;
import com.garrenex.environment.utils.EnvironmentUtils;
import com.garrenex.libsdk.ClickEvent;
import com.garrenex.libsdk.events.Action1;
import com.garrenex.libsdk.events.OnClickTriggerListener;
import com.garrenex.libsdk.events.RunnableParamsN;
import com.garrenex.libsdk.handler.HandlerManager;
import com.garrenex.libsdk.toasty.ToastUtils;
import com.garrenex.logic.coms.beans.EnvironmentEntry;

class EnvironmentVerify {

    private View bindView;
    private InputMessageBox messageBox;

    public EnvironmentVerify() {
        messageBox = new InputMessageBox() {
            @Override
            public boolean onMessageCall(String content, MsgBoxClickButtonEnum btnEnum, Object object) {
                // The view is re-enabled on every callback, including cancel and each rejected
                // code, so the trigger works again.
                bindView.setEnabled(true);
                if(btnEnum == MsgBoxClickButtonEnum.Cancel) {
                    return true;
                }

                if(TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入校验码");
                    return false;
                }

                // The verification code is the app version name without dots
                String verificationCode =SystemInfo.getVersionName().replaceAll("[.]", "");
                if(!TextUtils.equals(verificationCode, content)) {
                    ToastUtils.show("你输入的校验码有误");
                    return false;
                }

                switchEnvironment();
                return true;
            }
        };
    }

    public void verify(View view) {
        if(view == null) {
            return;
        }

        this.bindView = view;

        // The count 5 is passed to ClickEvent.continuousTrigger; the listener ignores its boolean
        // argument and opens the box whenever it is called.
        ClickEvent.continuousTrigger(view, 5, new OnClickTriggerListener() {
            @Override
            public void onClickTrigger(boolean isClickTrigger) {
                // Disabling the view keeps it from opening a second box until onMessageCall
                // re-enables it.
                view.setEnabled(false);
                messageBox.show(view.getContext(), "环境切换", "输入密钥切换应用访问环境", DialogButtonsEnum.ConfirmCancel);
            }
        });
    }

    private void switchEnvironment() {
        // The dialog is opened from a task posted with a 200 ms delay rather than directly inside
        // the input box callback.
        HandlerManager.getInstance().postDelayed(new RunnableParamsN<Object>() {
            @Override
            public void run(Object... stations) {
                // The current environment from EnvironmentUtils is pre-checked; the chosen one is
                // only stored, and a toast tells the user to restart the process.
                showEnvironmentDialog(bindView.getContext(), EnvironmentUtils.getEnvironment(), environmentEntry -> {
                    EnvironmentUtils.setEnvironment(environmentEntry.getEnvironment());
                    ToastUtils.show("切换成功,请杀掉进程重新进入.");
                        },
                        new EnvironmentEntry(Environment.test, "测试"),
                        new EnvironmentEntry(Environment.pre, "预发"),
                        new EnvironmentEntry(Environment.release, "正式"));
            }
        }, 200L);
    }

    private void showEnvironmentDialog(Context context, Environment environment, Action1<EnvironmentEntry> dialogClickListener, EnvironmentEntry... entries) {
        EnvironmentDialog environmentDialog = new EnvironmentDialog() {
            @Override
            protected void onCheckEnvironmentCall(EnvironmentEntry environmentEntry) {
                // With a null listener, confirming a choice does nothing.
                if(dialogClickListener != null) {
                    dialogClickListener.call(environmentEntry);
                }
            }
        };

        environmentDialog.addItems(entries);
        environmentDialog.setCurrEnvironment(environment);
        environmentDialog.show(context);
    }

}
