/*
 * Shows an image captcha for the phone number passed in the route and checks the four characters
 * the user types into a PassWordLayout. If the route brings no captcha image, one is fetched from
 * the server first. Tapping the image, or any failed check, clears the input and fetches a new
 * image. Once the code is complete, onFinished sends it with the phone to the check endpoint; a
 * zero result code posts an event on the app EventBus and closes the page.
 */
package com.garrenex.master.login;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.libsdk.ebus.EBus;
import com.garrenex.libsdk.toasty.ToastUtils;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultCodeSubscriber;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.BitMapUtils;
import com.garrenex.master.login.bean.CaptchaBean;
import com.garrenex.master.login.custom.PassWordLayout;
import com.garrenex.master.login.databinding.VerificationViewBinding;
import com.google.gson.JsonObject;

@Route(path = "/login/verify")
public class VerificationActivity extends BaseActivity<VerificationViewBinding> implements PassWordLayout.pwdChangeListener {

    /**
     * Sent with both the refresh and the check requests.
     */
    @Autowired(name = "phone")
    String phone;
    /**
     * Holds the captcha image as base64 text, optionally with a data-URI type prefix, and is
     * replaced on each successful refresh.
     */
    @Autowired(name = "captchaCode")
    String captchaCode;

    @Override
    protected int getContentViewId() {
        return R.layout.verification_view;
    }

    @Override
    protected void firstInitView() {
        // Registers this activity so the layout calls onFinished when input is complete.
        mBinding.verfiyPl.setPwdChangeListener(this);
        mBinding.verfiyIv.setOnClickListener(v -> {
            mBinding.verfiyPl.removeAllPwd();
            refreshCaptcha();
        });
    }

    @Override
    protected void secondInitData() {
        // Registered here and unregistered in onDestroy.
        EBus.getInstance().registered(this);
        if (TextUtils.isEmpty(captchaCode)) {
            refreshCaptcha();
        } else {
            refreshVerifyImage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EBus.getInstance().unregister(this);
    }

    @Override
    public void onChange(String pwd) {

    }

    @Override
    public void onNull() {

    }

    @Override
    public void onFinished(String mPassword) {
        String code = mBinding.verfiyPl.getPassString();
        // Only a four-character code is sent. "ab12" goes to checkCaptcha, while an empty or
        // three-character string is ignored. The code is read from the layout rather than from the
        // mPassword argument.
        if (TextUtils.isEmpty(code) || code.length() != 4) {
            return;
        }
        checkCaptcha(code);
    }

    private void refreshCaptcha() {
        DirectRequestApiManager.init().addSubscription(
                BaseClient.getRetrofitNew().create(LoginApi.class)
                        .refreshCaptcha(phone), new HttpResultCodeSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int code, Throwable e, JsonObject entity) {
                        ToastUtils.show("刷新失败，请重试");
                    }

                    @Override
                    public void onSuccess(int code, String message, JsonObject entity) {
                        // Input is cleared before the new image is shown, so earlier characters
                        // are never checked against the new captcha.
                        mBinding.verfiyPl.removeAllPwd();
                        // The response's captcha field replaces captchaCode and is then decoded
                        // for display.
                        CaptchaBean captcha = GsonUtils.init().fromJsonObject(entity.toString(), CaptchaBean.class);
                        captchaCode = captcha.getCaptcha();
                        refreshVerifyImage();
                    }
                });
    }

    private void checkCaptcha(String code) {
        DirectRequestApiManager.init().addSubscription(
                BaseClient.getRetrofitNew().create(LoginApi.class)
                        .checkCaptcha(phone, code), new HttpResultCodeSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int code, Throwable e, JsonObject entity) {
                        // On a failed request the exception message is shown and a fresh captcha
                        // is fetched.
                        ToastUtils.show(e.getMessage());
                        refreshCaptcha();
                    }

                    @Override
                    public void onSuccess(int code, String message, JsonObject entity) {
                        // Only result code 0 counts as a pass. Any other code shows the server
                        // message, clears the input and loads a new captcha.
                        if (code == 0) {
                            EventBus.getInstance().post("de949f985b3ca034");
                            VerificationActivity.this.finish();
                        } else {
                            ToastUtils.show(message);
                            mBinding.verfiyPl.removeAllPwd();
                            refreshCaptcha();
                        }
                    }
                });
    }

    /**
     * 刷新验证码
     */
    public void refreshVerifyImage() {
        String captchaStr = captchaCode;
        String base64code;
        // The data-URI type prefix is removed when present; otherwise the whole string is decoded
        // as base64.
        if (captchaStr.startsWith("data:image/png;base64")) {
            base64code = captchaStr.replace("data:image/png;base64", "");
        } else {
            base64code = captchaStr;
        }
        Bitmap bitmap = BitMapUtils.init().base64ToBitmap(base64code);
        // If decoding fails, a gray placeholder is shown instead of the captcha image.
        if (bitmap != null) {
            mBinding.verfiyIv.setImageBitmap(bitmap);
        } else {
            mBinding.verfiyIv.setImageResource(R.drawable.bg_gray);
        }
    }
}
