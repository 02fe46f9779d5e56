/*
 * Collects a question for a course, uploads it, then swaps itself for a confirmation dialog.
 * initView builds both the input view and the TopicRemindDialog up front. The commit button checks
 * the text and sends course_token and the question through the comment upload API. On success it
 * shows the confirmation and dismisses this dialog.
 */
package com.garrenex.master.appcommon.dialog.function;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrenex.master.appcommon.CommonApi;
import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.dialog.TopicRemindDialog;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class AskQuestionDialog extends BaseDialog {

    EditText questionEt;
    TextView btnCommitTv;
    ImageView closeIv;
    TopicRemindDialog columnDialog;
    /**
     * Sent with every upload as the course_token field. It is not checked for null here.
     */
    private String course_token;

    public AskQuestionDialog(@NonNull Context context , String course_token ) {
        super(context);
        this.course_token = course_token;
        initView();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView(){
        View root  = LayoutInflater.from(mContext).inflate(R.layout.dialog_ask_question , null);
        setContentView(root);
        questionEt = root.findViewById(R.id.question_et);
        btnCommitTv = root.findViewById(R.id.btn_commit_tv);
        closeIv = root.findViewById(R.id.close_iv);


        // The confirmation dialog is created and filled once per instance, so the success path
        // only has to show it. Its know button only closes it.
        columnDialog = new TopicRemindDialog(mContext , 1);
        columnDialog.setDialogData(R.mipmap.dialog_top_remind_icon_01, "你的问题已成功提交" ,"感谢你的提问，\n我们会代替你在节目中向老师提出");
        AskQuestionDialog dialog = this;
        columnDialog.setDialogClickCallBack(funType -> {
            if ("know".equals(funType)) {
                dialog.columnDialog.dismiss();
            }
        });

        // Outside touches do not close this dialog, so the close icon is the only touch target
        // that dismisses it.
        setCanceledOnTouchOutside(false);
        btnCommitTv.setOnClickListener(v->{
            String questionStr = dialog.questionEt.getText().toString(); // 问题
            // Only an empty string is rejected, so text made only of spaces is sent as is.
            if(TextUtils.isEmpty(questionStr)){
                ToastUtils.getInstance().showToast("请输入问题再提交");
            }else {
                Map<String , String> requestMap = new HashMap<>();
                requestMap.put("course_token" , dialog.course_token);
                requestMap.put("comment_content" , questionStr);
                // On failure a toast is shown and this dialog stays open with the typed question
                // kept, so the user can commit again.
                DirectRequestApiManager.init().addSubscriptionTwo(BaseClient.getRetrofit().create(CommonApi.class).upLoadCommentApi(requestMap), new HttpSubscriber() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // The confirmation is shown before this dialog is dismissed.
                        dialog.columnDialog.show();
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(int code, Throwable t) {
                        ToastUtils.getInstance().showToast("提交失败，请稍后重试");
                    }
                });

            }

        });

        closeIv.setOnClickListener(v->{
            dialog.dismiss();
        });


    }

}
