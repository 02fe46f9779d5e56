/*
 * Centered dialog that fetches a download link for one accompaniment and copies it, with a note,
 * to the clipboard. The constructor builds everything at once: it sizes the window by onBuy, which
 * also decides whether the extra content text shows, colors part of the description and starts
 * getAccUrl. The copy button stays disabled until that request answers, after which a tap uses
 * whatever accUrl holds.
 */
package com.garrenex.master.play.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.play.PlayApi;
import com.garrenex.master.play.R;
import com.garrenex.master.play.databinding.DialogAccomDownBinding;
import com.google.gson.JsonObject;

public class AccomDownDialog extends BaseDialog {

    DialogAccomDownBinding mBinding;
    private String albumId;
    private String id;
    // 是否购买状态，判断显示描述文案
    private boolean onBuy;
    private String accUrl;

    /**
     * albumId and id go to getAccUrl; all values must be set before initView, which runs from this
     * constructor.
     */
    public AccomDownDialog(@NonNull Context mContext, String albumId, String id, boolean onBuy) {
        super(mContext);
        this.mContext = mContext;
        this.albumId = albumId;
        this.id = id;
        this.onBuy = onBuy;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView(){
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_accom_down, null, false);
        setContentView(mBinding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = MeasureUtils.init().dpToPx(mContext, 310);
        // 200dp leaves room for the content line; without it 150dp is used.
        if (onBuy) {
            mBinding.tvContent.setVisibility(View.VISIBLE);
            params.height = MeasureUtils.init().dpToPx(mContext, 200);
        }else {
            mBinding.tvContent.setVisibility(View.GONE);
            params.height = MeasureUtils.init().dpToPx(mContext, 150);
        }
        getWindow().setAttributes(params);
        setDescText();
        // Kept off until getAccUrl answers, so a copy tap cannot run while the link is still being
        // fetched.
        mBinding.tvCopy.setEnabled(false);
        getAccUrl();

        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvCopy.setOnClickListener(v -> {
            // The %s receives accUrl.
            String template = "下载链接：\n%s\n备注：链接有效期为3天，失效后，点击伴奏可重新获取（无需再次付费）";
            // Covers a failed request or a reply without "accLink": a retry toast is shown and the
            // dialog closes without copying.
            if (TextUtils.isEmpty(accUrl)) {
                ToastUtils.getInstance().showShortToast("下载地址获取失败，请重试");
                dismiss();
                return;
            }
            String content = String.format(template, accUrl);
            TDevice.copyTextToBoard(mContext, content);
            dismiss();
        });
    }

    public void setDescText(){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text1 = "请复制伴奏链接到";
        String text2 = "电脑端浏览器";
        String text3 = "下载伴奏";
        builder.append(text1).append(text2).append(text3);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF8820"));
        // The span covers only text2: with 8 characters in text1 and 6 in text2 it runs from index
        // 8 to 14, end exclusive.
        builder.setSpan(colorSpan, text1.length(), text1.length() + text2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvDesc.setText(builder);
    }

    private void getAccUrl() {
        DirectRequestApiManager.init()
                .addSubscription(BaseClient.getRetrofitNew().create(PlayApi.class)
                        .getAccUrl(albumId, id), new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        ToastUtils.getInstance().showShortToast(e.getMessage());
                        // Re-enabled on failure too, so a copy tap reaches the empty-link branch
                        // and closes the dialog.
                        mBinding.tvCopy.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(JsonObject dto) {
                        // A null reply leaves the copy button disabled, so only cancel closes the
                        // dialog.
                        if (dto != null) {
                            accUrl = GsonUtils.init().optString(dto, "accLink");
                            mBinding.tvCopy.setEnabled(true);
                        }
                    }
                });
    }
}
