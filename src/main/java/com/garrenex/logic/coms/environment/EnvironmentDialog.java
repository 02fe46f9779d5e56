/*
 * Wraps a confirm/cancel message box whose content is a list of environment entries. Callers set
 * the entries with addItems, may pre-check the current one with setCurrEnvironment, then call
 * show. The list adapter records the last clicked entry in checkEnvironment, and Confirm passes
 * that entry to onCheckEnvironmentCall for subclasses to act on.
 */
package com.garrenex.logic.coms.environment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import com.garrenex.coms.dialogs.MessageBox;
import com.garrenex.coms.enums.DialogButtonsEnum;
import com.garrenex.coms.enums.MsgBoxClickButtonEnum;
import com.garrenex.environment.enums.Environment;
import com.garrenex.libsdk.toasty.ToastUtils;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.logic.coms.R;
import com.garrenex.logic.coms.beans.EnvironmentEntry;

class EnvironmentDialog {

    private MessageBox messageBox;

    private EnvironmentEntry[] environmentEntries;
    /**
     * Set only by a row click in the list; stays null when the user confirms without clicking,
     * even if a row was pre-checked.
     */
    private EnvironmentEntry checkEnvironment;

    public EnvironmentDialog() {
        messageBox = new MessageBox() {
            @Override
            public boolean onItemClickListener(View view, MsgBoxClickButtonEnum btnEnum, String content, Object object) {
                if(btnEnum == MsgBoxClickButtonEnum.Confirm) {
                    // With no selection, a toast is shown and false is returned without delegating
                    // to the base handler.
                    if(checkEnvironment == null) {
                        ToastUtils.show("请选择要切换的环境");
                        return false;
                    }

                    // Cancel and other buttons skip this branch and go straight to the base
                    // handler.
                    onCheckEnvironmentCall(checkEnvironment);
                }
                return super.onItemClickListener(view, btnEnum, content, object);
            }
        };
    }

    protected void onCheckEnvironmentCall(EnvironmentEntry environmentEntry) {

    }

    public void addItems(EnvironmentEntry... environmentEntries) {
        this.environmentEntries = environmentEntries;
    }

    public void show(Context context) {
        // Nothing is shown without a context or with a null or empty entry array.
        if(context == null || ObjectJudge.isNullOrEmpty(environmentEntries)) {
            return;
        }

        // The layout has to be set before bindEnvironmentList, which looks up the list view inside
        // the message box's content view.
        messageBox.setLayoutId(context, R.layout.layout_environment_view);
        bindEnvironmentList(context);

        messageBox.setShowClose(false);
        messageBox.setShowTitle(true);
        messageBox.setTitleGravity(Gravity.CENTER);
        messageBox.setTitle("环境切换");
        messageBox.setCancelable(false);
        messageBox.show(context, DialogButtonsEnum.ConfirmCancel);
    }

    private void bindEnvironmentList(Context context) {
        View view = messageBox.getContentView();
        ListView environmentListLv = view.findViewById(R.id.environment_list_lv);

        EnvironmentAdapter adapter = new EnvironmentAdapter(context, environmentEntries) {
            @Override
            protected void onEnvironmentItemClick(EnvironmentEntry environmentEntry) {
                checkEnvironment = environmentEntry;
            }
        };
        environmentListLv.setAdapter(adapter);
    }

    public void setCurrEnvironment(Environment environment) {
        if(environment == null) {
            return;
        }

        // Requires addItems to have run first, since the loop reads the array directly; only the
        // first matching entry is checked, and none are unchecked.
        for (EnvironmentEntry environmentEntry : environmentEntries) {
            if(environmentEntry.getEnvironment() != environment) {
                continue;
            }
            environmentEntry.setCheck(true);
            break;
        }
    }

}
