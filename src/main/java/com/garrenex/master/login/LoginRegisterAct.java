/*
 * Drives a phone-number sign-in screen that either logs in or binds a phone to the account
 * described by userId and the wx* extras, chosen by requestSource (0 login, 1 bind). Tapping the
 * code button validates the number and asks the presenter for a verification code; in bind mode a
 * bind check runs first. The presenter answers through the LoginContract.V callbacks here, and a
 * successful request starts a one-second Handler countdown that blocks resending. Text watchers on
 * both fields re-run enableNext on every edit and restyle the submit button through
 * changeNextState, whose three states the click handler and login callbacks also switch between. A
 * keyboard listener hides the bottom layout or shifts the form up, using the bottom height
 * measured once the window gains focus.
 */
package com.garrenex.master.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.appcommon.dialog.TopicRemindDialog;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.ViewManager;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.AppPackUtils;
import com.garrenex.master.common.tool.utils.AppUtils;
import com.garrenex.master.common.tool.utils.KeyBoardUtils;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.common.tool.utils.Utils;
import com.garrenex.master.common.tool.utils.VerificationUtils;
import com.garrenex.master.login.bean.CaptchaBean;
import com.garrenex.master.login.bean.RegisterEntity;
import com.garrenex.master.login.contract.LoginContract;
import com.garrenex.master.login.databinding.ActLoginBinding;
import com.garrenex.master.login.presenter.LoginPresenter;
import com.google.gson.JsonObject;

@Route(path = "/login/loginRegister")
public class LoginRegisterAct extends BaseActivity<ActLoginBinding> implements LoginContract.V {
    @Autowired(name = "type")
    int type;
    @Autowired(name = "requestSource")
    int requestSource;
    @Autowired(name = "userId")
    String userId;
    @Autowired(name = "wxUnionid")
    String wxUnionid;
    @Autowired(name = "wxAvatar")
    String wxAvatar;
    @Autowired(name = "wxNickName")
    String wxNickName;
    /**
     * phoneNum and code hold the trimmed field text as of the last edit or click, refreshed by
     * enableNext and checkData; checkBindSuccess and getCodeFail use the stored phoneNum without
     * rereading the field.
     */
    String phoneNum;
    String code;
    final int VCODE_REQUEST_CODE = 1;
    LoginPresenter presenter;
    /**
     * Height of the bottom layout, set in onWindowFocusChanged; until the window first gains focus
     * it is 0.
     */
    int bottomHeight;
    /**
     * Created on the first login failure with code 1 and reused afterwards.
     */
    private TopicRemindDialog topicRemindDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initKeyBordListener();
        initModelView();
        // The submit button starts styled as inactive; the text watchers restyle it once both
        // fields hold valid input.
        mBinding.tvNext.setEnableUI(false);
        initListener();
        mBinding.etNum.setFocusable(true);
        mBinding.etNum.setFocusableInTouchMode(true);
        mBinding.etNum.requestFocus();
        // Together with the focus request above, this opens the keyboard on the phone field when
        // the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_login;
    }

    @Override
    protected void firstInitView() {
        YiGuanMananger.init().initMap().pageView(this, "登录-手机号登录页");
    }

    @Override
    protected void secondInitData() {
        // Both button handlers call presenter, so it must exist before the user can tap either
        // one.
        presenter = new LoginPresenter(this, this);
    }


    public void initListener() {
        mBinding.tvGetCode.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                YiGuanMananger.init().initMap().btnClickTrack("手机号登录页", "点击获取验证码").track(LoginRegisterAct.this, "btn_click");
                // In bind mode the number is first checked by presenter.checkBind, and the code is
                // only requested from checkBindSuccess; otherwise the code is requested directly.
                if (LoginRegisterAct.this.requestSource == 1) {
                    phoneNum = mBinding.etNum.getText().toString().trim();
                    if (Utils.checkUserPhone(phoneNum)) {
                        presenter.checkBind(phoneNum);
                    }
                } else {
                    phoneNum = mBinding.etNum.getText().toString().trim();
                    if (Utils.checkUserPhone(phoneNum)) {
                        // The button shows a sending state until getCodeSuccess starts the
                        // countdown or getCodeFail restores the label.
                        mBinding.tvGetCode.setTextColor(getResources().getColor(R.color.tt_colorful));
                        mBinding.tvGetCode.setText("发送中");
                        presenter.getCode(phoneNum);
                    }
                }

            }
        });
        // On losing focus, the stored phoneNum is validated again; its result is not used, so only
        // the effects inside Utils.checkUserPhone matter here.
        mBinding.etNum.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                Utils.checkUserPhone(phoneNum);
            }
        });

        mBinding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-evaluates both fields: state 2 when the code has exactly 4
                // characters and the number passes isPhoneNum, state 0 otherwise. For example,
                // "123" in the code field keeps the button greyed.
                if (enableNext()) {
                    changeNextState(2);
                } else {
                    changeNextState(0);
                }
            }
        });
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the same rule as the phone field, so the button reacts to edits in either
                // field.
                if (enableNext()) {
                    changeNextState(2);
                } else {
                    changeNextState(0);
                }
            }
        });


        mBinding.tvNext.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                YiGuanMananger.init().initMap().btnClickTrack("手机号登录页", "点击登录").track(LoginRegisterAct.this, "btn_click");
                // checkData needs a valid number and any non-empty code. State 1 blocks further
                // taps until loginFail or loginSuccess sets state 2.
                if (checkData()) {
                    changeNextState(1);
                    // requestSource 0 logs in after posting a burying-point record; 1 binds the
                    // phone to the account from userId and the wx* extras.
                    if (requestSource == 0) {
                        BuryingPointPresent.with().addPageIdRemind("40002", "01").postData();
                        presenter.login(phoneNum, code);
                    } else if (requestSource == 1) {
                        presenter.bindPhone(phoneNum, code, userId, wxUnionid, wxAvatar, wxNickName);
                    }
                }
            }
        });
        // A matching string posted on the shared EventBus is handled exactly like getCodeSuccess,
        // triggering the toast, the countdown and the focus change.
        EventBus.getInstance().subscribe(getContext(), String.class, s -> {
            if ("de949f985b3ca034".equals(s)) {
                codeRequestSuccess();
            }
        });
    }

    public void initKeyBordListener() {
        // Registers this activity with the shared KeyBoardUtils instance before attaching the
        // listener that reacts to the keyboard opening and closing.
        KeyBoardUtils.getInstance().initKeyBorad(this);
        KeyBoardUtils.getInstance().onCreate();
        KeyBoardUtils.getInstance().setOnKeyboardStatusChangeListener(onKeyBoardStatusChangeListener);
    }

    private KeyBoardUtils.OnKeyboardStatusChangeListener onKeyBoardStatusChangeListener = new KeyBoardUtils.OnKeyboardStatusChangeListener() {
        @Override
        public void onKeyboardPop(int keyboardHeight) {
            // If the bottom layout is taller than the keyboard, hiding it is enough; bottomHeight
            // 300 with a 200 keyboard hides it. Otherwise the container is pulled up by a negative
            // top margin: bottomHeight 300 with an 800 keyboard gives topMargin -500.
            if (bottomHeight > keyboardHeight) {
                mBinding.layoutBottom.setVisibility(View.GONE);
            } else {
                int topMargin = bottomHeight - keyboardHeight;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.llContainer.getLayoutParams();
                layoutParams.topMargin = topMargin;
                mBinding.llContainer.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void onKeyboardClose(int oldKeyboardHeight) {
            // The bottom layout reappears 300 ms after the keyboard closes rather than at once.
            // The container margin is reset to 0 only when it was changed.
            if (mBinding.layoutBottom.getVisibility() != View.VISIBLE) {
                mBinding.layoutBottom.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.layoutBottom.setVisibility(View.VISIBLE);
                    }
                }, 300);
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.llContainer.getLayoutParams();
            if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                mBinding.llContainer.setLayoutParams(layoutParams);
            }
        }
    };

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void checkBindFail(int code, String msg) {
        // Only the message is shown; in bind mode the code button was not relabelled before the
        // check, so another tap simply retries.
        ToastUtils.getInstance().showToast(msg);
    }

    @Override
    public void checkBindSuccess() {
        // The bind check passed, so the code request proceeds as in the login path, using the
        // stored phoneNum.
        mBinding.tvGetCode.setTextColor(getResources().getColor(R.color.tt_colorful));
        mBinding.tvGetCode.setText("发送中");
        presenter.getCode(phoneNum);
    }

    @Override
    public void getCodeSuccess(int code, JsonObject t) {
        codeRequestSuccess();
    }

    @Override
    public void getCodeFail(int code, String msg, JsonObject t) {
        // 10009 opens the verification screen with the phone and the captcha from the response; a
        // null payload gives a new CaptchaBean, whose getCaptcha supplies the value. Any other
        // code only shows the message. In every case the code button returns to its red label.
        if (code == 10009) {
            CaptchaBean captchaBean = null;
            if (t == null) {
                captchaBean = new CaptchaBean();
            } else {
                captchaBean = GsonUtils.init().fromJsonObject(t.toString(), CaptchaBean.class);
            }
            ARouter.getInstance().build("/login/verify")
                    .withString("phone", phoneNum)
                    .withString("captchaCode", captchaBean.getCaptcha())
                    .navigation();
        } else {
            ToastUtils.getInstance().showToast(msg);
        }
        LogUtil.d(msg);
        mBinding.tvGetCode.setTextColor(getResources().getColor(R.color.tt_red));
        mBinding.tvGetCode.setText("验证码");
    }

    /**
     * Seconds left before another code may be requested; message 1 of loginHandler counts it down
     * and resets it to 60 once it drops below 0.
     */
    int countDownTime = 60; // 验证码倒计时时间

    /**
     * 验证码获取成功后调此方法
     */
    private void codeRequestSuccess() {
        ToastUtils.getInstance().showToast("验证码已发送");
        mBinding.tvGetCode.setEnabled(false);
        // Removing pending message 1 before sending a new one keeps a single countdown chain, so a
        // repeated success does not tick twice per second; countDownTime is not reset here, so the
        // countdown continues from its current value.
        loginHandler.removeMessages(1);
        loginHandler.sendEmptyMessage(1);
        mBinding.etCode.setFocusable(true);
        mBinding.etCode.setFocusableInTouchMode(true);
        mBinding.etCode.requestFocus();
        // Message 2 repeats the keyboard request 200 ms later, after the code field has taken
        // focus.
        loginHandler.sendEmptyMessageDelayed(2, 200);
        AppUtils.init().showSoftInputMethod(mBinding.etCode, this);

    }

    @Override
    public void loginFail(int code, String msg) {
        // Code 1 opens the customer-service dialog, and other failures only show a toast. Either
        // way the button returns to state 2 so the user can submit again.
        if (code == 1) {
            showLoginErrorDialog();
        } else {
            ToastUtils.getInstance().showToast(msg);
        }
        changeNextState(2);
    }

    @Override
    public void loginSuccess(RegisterEntity entity) {
        changeNextState(2);
        // Closes the other login screens and opens the main screen. It then asks ViewManager to
        // finish earlier activities, posts refresh events for other screens and finishes this one.
        ViewManager.getInstance().finishActivity(LoginSelectAct.class);
        ViewManager.getInstance().finishActivity(LoginSelectH5Act.class);
        ARouter.getInstance().build("/app/main").navigation();
        ViewManager.getInstance().finishBeforeActivity();
        EventBus.getInstance().post("refresh_mine_other");
        EventBus.getInstance().post("refresh_player_detail");
        finish();
    }

    @SuppressLint("HandlerLeak")
    Handler loginHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Message 1 is the countdown tick. Starting at 60, it shows 60s, 59s … 0s one second
            // apart. On the tick after 0s (countDownTime -1) it restores the label, resets to 60
            // and re-enables the button, about 61 seconds after the first tick.
            switch (msg.what) {
                case 1:
                    if (countDownTime < 0) {
                        mBinding.tvGetCode.setTextColor(getResources().getColor(R.color.tt_red));
                        mBinding.tvGetCode.setText("验证码");
                        countDownTime = 60;
                        mBinding.tvGetCode.setEnabled(true);

                    } else {
                        mBinding.tvGetCode.setTextColor(getResources().getColor(R.color.tt_9F9F9F));
                        mBinding.tvGetCode.setText(countDownTime + "s后重发");
                        countDownTime--;
                        loginHandler.sendEmptyMessageDelayed(1, 1000);

                    }

                    break;
                case 2:
                    AppUtils.init().showSoftInputMethod(mBinding.etCode, LoginRegisterAct.this);
                    break;
                default:
                    break;
            }
            // Returning false leaves the message unhandled, so the Handler's own handleMessage,
            // which is not overridden here, also runs.
            return false;
        }
    });


    public void initModelView() {
        mBinding.tvTitle.setText("账号登录");
        mBinding.tvLabel.setText("登录你的账号");
        mBinding.tvLabel.setVisibility(View.GONE);
        mBinding.marginView.setVisibility(View.VISIBLE);
        mBinding.tvNext.initButtonView(R.dimen.margin_044,
                "登录",
                R.drawable.bg_ff8820_fillet_22,
                R.drawable.bg_d76f15_fillet_22,
                com.garrenex.master.appcommon.R.color.tt_white,
                18);
    }


    private void showLoginErrorDialog() {
        // The dialog and its text are built once and reused for later failures, so the WeChat
        // number is read from PublicConfigDBUtils only on first use.
        if (null == topicRemindDialog) {
            topicRemindDialog = new TopicRemindDialog(this, 2);
            final String weChatNumber = PublicConfigDBUtils.getWeChatNumber();
            String content = "无法登录？找客服寻求帮助\n专属微信“" + weChatNumber + "”已复制";
            SpannableStringBuilder ssb1 = new SpannableStringBuilder(content);
            int weChantIndex = content.indexOf(weChatNumber);
            // Colours the number orange without an underline; the click handler is empty, so the
            // span only changes appearance.
            ssb1.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.tt_ffa500));
                    ds.setUnderlineText(false);
                }
            }, weChantIndex, weChantIndex + weChatNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            topicRemindDialog.setDialogData(R.mipmap.icon_dialog_pic_jurisdiction, "登录失败"
                    , ssb1, "再试一次"
                    , "前往微信");
            topicRemindDialog.setDialogClickCallBack(tag -> {
                // "confirm" copies the number to the clipboard and opens WeChat if its package is
                // installed, otherwise it shows a toast. "cancel" only dismisses the dialog, and
                // any other tag does nothing.
                if ("confirm".equals(tag)) {
                    TDevice.copyTextToBoard(LoginRegisterAct.this, weChatNumber);
                    if (AppPackUtils.checkPackInfo(LoginRegisterAct.this, "com.tencent.mm")) {
                        AppPackUtils.openPackage(LoginRegisterAct.this, "com.tencent.mm");
                    } else {
                        ToastUtils.getInstance().showShortToast("设备未安装微信");
                    }
                    topicRemindDialog.dismiss();
                } else if ("cancel".equals(tag)) {
                    topicRemindDialog.dismiss();
                }
            });
        }
        topicRemindDialog.show();
    }

    /**
     * Decides whether the submit button looks active: it needs a non-empty 4-character code and a
     * number accepted by isPhoneNum. As a side effect it refreshes phoneNum and code.
     */
    public boolean enableNext() {
        phoneNum = mBinding.etNum.getText().toString().trim();
        code = mBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {

            return false;
        }
        if (code.length() != 4) {

            return false;
        }
        if (!VerificationUtils.getInstance().isPhoneNum(phoneNum)) {

            return false;
        }
        return true;
    }


    /**
     * @param type 0 不可点 1登录中 2可点击
     */
    public void changeNextState(int type) {
        // State 0 keeps taps enabled but styles the button as inactive with grey text. State 1
        // blocks taps and shows the in-progress label. State 2 allows taps with white text. Any
        // other value changes nothing.
        switch (type) {
            case 0:
                mBinding.tvNext.setEnabled(true);
                mBinding.tvNext.setEnableUI(false);
                mBinding.tvNext.getupTextView().setTextColor(getResources().getColor(R.color.tt_999999));
                mBinding.tvNext.getupTextView().setText("登录");
                break;
            case 1:
                mBinding.tvNext.setEnabled(false);
                mBinding.tvNext.getupTextView().setTextColor(getResources().getColor(R.color.tt_999999));
                mBinding.tvNext.getupTextView().setText("正在登录");
                break;
            case 2:
                mBinding.tvNext.setEnabled(true);
                mBinding.tvNext.getupTextView().setTextColor(getResources().getColor(R.color.white));
                mBinding.tvNext.getupTextView().setText("登录");
                break;

            default:
                break;
        }

    }

    /**
     * Runs on submit. Unlike enableNext it does not require 4 characters, and it reports an empty
     * code with a toast.
     */
    public boolean checkData() {
        phoneNum = mBinding.etNum.getText().toString().trim();
        code = mBinding.etCode.getText().toString().trim();
        if (!Utils.checkUserPhone(phoneNum)) {
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.getInstance().showToast("请输入验证吗");
            return false;
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The bottom layout has its real height once the window is laid out and focused, and each
        // time focus returns the height is read again.
        if (hasFocus) {
            bottomHeight = mBinding.layoutBottom.getHeight();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending countdown ticks before the handler reference is dropped.
        loginHandler.removeMessages(1);
        loginHandler = null;
    }

    @Override
    public void finish() {
        // Closes the soft keyboard for both fields and the window before finishing, whichever
        // field held it.
        AppUtils.init().closeInputMethod(this, mBinding.etNum);
        AppUtils.init().closeInputMethod(this, mBinding.etCode);
        AppUtils.init().closeInputMethod(this);
        super.finish();
    }
}
