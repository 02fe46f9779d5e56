/*
 * Lets the user write a question and submit it for the course whose token arrives in the
 * "course_token" extra, with a teacher introduction shown from the "teacherIntr" extra. The screen
 * slides up from the bottom when it opens and slides back down when it finishes. firstInitView
 * builds the success dialog and reads the token; secondInitData then wires the listeners, one of
 * which registers on that dialog, so the dialog must already exist. Submitting sends the token and
 * text as a map through CommonApi. On success the dialog is shown, and its "know" action closes
 * both the dialog and the screen.
 */
package com.garrenex.master.appcommon.act;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.CommonApi;
import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.databinding.ActAskBinding;
import com.garrenex.master.appcommon.dialog.SpecialColumnDialog;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpSubscriber;
import com.garrenex.master.appcommon.interfaces.TextWatcherHelper;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 带有自定义弹层的动画
 */
@Route(path = "/appcommon/askAct")
public class AskAct extends BaseActivity<ActAskBinding> {
    private SpecialColumnDialog columnDialog;
    private String course_token;//上个页面传递过来的 course_token

    @Override
    protected int getContentViewId() {
        return R.layout.act_ask;
    }

    @Override
    protected void firstInitView() {
        // Called during setup so the bottom-to-top enter animation replaces the default one, while
        // anim_no keeps the screen underneath still.
        overridePendingTransition(R.anim.activity_bottom_to_top, R.anim.anim_no);
        columnDialog = new SpecialColumnDialog(this, 1);
        columnDialog.setDialogData(R.mipmap.ic_remind_ok, "提交成功","你的问题已提交成功");
        columnDialog.setClickOutSideNoDissmiss();
        columnDialog.setDialogKnownText("好的");
        columnDialog.setCoverSize( R.dimen.margin_074,R.dimen.margin_055);
        // May be null if the caller sent no extra; it is then put into the request map as null.
        course_token= getIntent().getStringExtra("course_token");

    }

    @Override
    protected void secondInitData() {
        String teacherIntr=getIntent().getStringExtra("teacherIntr");
        mBinding.tvTeacherIntr.setText(teacherIntr);
        initListener();
    }

    private void initListener() {
        columnDialog.setDialogClickCallBack(action -> {
            // Only the "know" action dismisses the dialog and finishes the screen; any other
            // action string is ignored.
            if("know".equals(action)){
                columnDialog.dismiss();
                finish();
            }
        });
        mBinding.etContent.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only while the field holds at least one character; text
                // made only of spaces still counts as content.
                if(s.length() >0){
                    mBinding.btnCommit.setEnabled(true);
                }else{
                    mBinding.btnCommit.setEnabled(false);
                }
            }
        });
        mBinding.btnCommit.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                commitContent();
            }
        });
        mBinding.llClose.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                finish();
            }
        });
    }

    //提交输入框的内容 course_token   comment_content
    private void commitContent(){
        String content= mBinding.etContent.getText().toString();
        // Guards the submit path separately from the button state; TextUtils.isEmpty rejects only
        // null or zero-length text, so input like " " is still sent.
        if(TextUtils.isEmpty(content)){
            ToastUtils.getInstance().showToast("请输入问题再提交");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("course_token",course_token);
        map.put("comment_content",content);
        DirectRequestApiManager.init().addSubscriptionTwo(BaseClient.getRetrofit().create(CommonApi.class).upLoadCommentApi(map), new HttpSubscriber() {
            @Override
            public void onSuccess(HttpResult httpResult) {
               columnDialog.show();
            }

            @Override
            public void onFailure(int code, Throwable throwable) { }
        });
    }


    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the top-to-bottom exit animation replaces the default, with
        // anim_no holding the screen underneath still.
        overridePendingTransition(R.anim.anim_no, R.anim.activity_top_to_bottom);
    }
}
