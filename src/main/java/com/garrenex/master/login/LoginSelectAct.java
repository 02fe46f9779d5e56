/*
 * Shows the login-method choice screen, where the agreement box must be ticked before WeChat
 * login, the tvOldStu path to the register screen or visitor entry is allowed. WeChat
 * authorization arrives in authorizeSuccess, which keeps the union id, nickname and avatar in
 * fields and passes them to the presenter's loginThird. The presenter answers through
 * loginThirdSuccess or loginThirdFail. A user with a bound phone gets tokens saved and goes to the
 * main screen; otherwise the register screen is opened with the kept WeChat fields. The "model"
 * intent extra sets which of back button or visitor entry is shown and how back presses behave.
 */
package com.garrenex.master.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.dialog.TopicRemindDialog;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.ViewManager;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.AppPackUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.login.bean.RegisterEntity;
import com.garrenex.master.login.contract.LoginSelectContract;
import com.garrenex.master.login.databinding.ActLoginSelectBinding;
import com.garrenex.master.login.presenter.LoginSelectPresenter;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.receive.TTMusicNotifier;
import com.garrenex.masterphone.payshare.listener.AuthorizeLoginListener;
import com.garrenex.masterphone.payshare.manager.AuthorizedLogin;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/login/loginselect")
public class LoginSelectAct extends BaseActivity<ActLoginSelectBinding> implements LoginSelectContract.V, AuthorizeLoginListener {
    /**
     * Agreement checkbox state, flipped by ivPro; the visitor, WeChat and tvOldStu handlers do
     * nothing but show a toast while it is false.
     */
    private boolean isCheckPro = false;
    /**
     * Read from the "model" extra (default 0): 0 shows the back button and hides visitor entry, 1
     * does the reverse and makes back close every activity; other values leave both views as the
     * layout sets them.
     */
    int model;
    /**
     * Built lazily on the first login failure and reused afterwards, so its message keeps the
     * WeChat code read at that first build.
     */
    private TopicRemindDialog topicRemindDialog;
    /**
     * Created in secondInitData; authorizeSuccess calls loginThird on it, so authorization must
     * not complete before it exists.
     */
    LoginSelectPresenter presenter;

    @Override
    protected int getContentViewId() {
        return R.layout.act_login_select;
    }

    @Override
    protected void firstInitView() {
        mBinding.btnVx.initButtonView(R.dimen.margin_044, "微信登录", R.drawable.bg_ff8820_fillet_22, R.drawable.bg_d76f15_fillet_22, com.garrenex.master.appcommon.R.color.tt_white, 18);

        model = getIntent().getIntExtra("model", 0);

        initAgreement();

        initListener();

        // Registers this screen to receive authorizeSuccess and authorizeCancel from the WeChat
        // authorization flow.
        AuthorizedLogin.getInstance().setAuthorizedLoginListener(this);

        if (model == 0) {
            mBinding.tvVisitor.setVisibility(View.INVISIBLE);
            mBinding.leftLl.setVisibility(View.VISIBLE);
        } else if (model == 1) {
            mBinding.tvVisitor.setVisibility(View.VISIBLE);
            mBinding.leftLl.setVisibility(View.INVISIBLE);
        }
        mBinding.leftLl.setOnClickListener(v -> finish());

        // Pauses any playing audio or video and clears its notifications so nothing keeps playing
        // behind the login screen.
        if (PlayAudioAndVideoManager.init().isPlaying()) {
            PlayAudioAndVideoManager.init().pause();
        }
        TTMusicNotifier.init().cancelAll();
    }

    @Override
    protected void secondInitData() {
        presenter = new LoginSelectPresenter(this, this);
    }

    public void initListener() {
        mBinding.tvVisitor.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (isCheckPro) {
                    //埋点
                    BuryingPointPresent.with().addPageIdRemind("40001", "01")
                            .postData();
                    // Marks the session as visitor before the main screen opens.
                    AppDbHelper.init().putBoolean("msgt_isvisitor", true);
                    ARouter.getInstance().build("/app/main").navigation();
                    finish();
                } else {
                    ToastUtils.getInstance().showShortToast("请下方勾选同意");
                }
            }
        });
        mBinding.btnVx.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (isCheckPro) {
                    BuryingPointPresent.with().addPageIdRemind("40001", "03")
                            .postData();
                    // Starts WeChat authorization; the result comes back through onActivityResult
                    // and then authorizeSuccess.
                    AuthorizedLogin.getInstance().userWeiChatLogin(LoginSelectAct.this);
                } else {
                    ToastUtils.getInstance().showShortToast("请勾选同意后再进行登录");
                }
            }
        });

        mBinding.tvOldStu.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (isCheckPro) {
                    BuryingPointPresent.with().addPageIdRemind("40001", "02")
                            .postData();
                    // Passes model on as "type" so the register screen knows how this screen was
                    // entered.
                    ARouter.getInstance().build("/login/loginRegister").withInt("type", model).navigation();
                } else {
                    ToastUtils.getInstance().showShortToast("请勾选同意后再进行登录");
                }
            }
        });

        mBinding.ivPro.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Toggles the flag and swaps the checkbox icon so the image always matches
                // isCheckPro.
                isCheckPro = !isCheckPro;
                mBinding.ivPro.setImageResource(isCheckPro ? R.mipmap.ic_protocol_check : R.mipmap.ic_protocol_uncheck);
            }
        });

        // Closes this screen when another screen posts "user_login_success", for example after
        // login finishes on the register screen.
        EventBus.getInstance().subscribe(getContext(), String.class, msg -> {
            if ("user_login_success".equals(msg)) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In model 1 there is no back button, so back closes all activities instead of returning
        // to a previous screen.
        if (model == 1) {
            ViewManager.getInstance().finishAllActivity();
        } else {
            super.onBackPressed();
        }
    }

    public void initAgreement() {
        String fixedText = "我已阅读并同意";
        String useAgreement = "《使用协议》";
        String privacyPolicy = "《隐私政策》";
        // Builds "我已阅读并同意《使用协议》和《隐私政策》", 20 characters long; the fixed prefix has 7, so the first
        // title spans 7 to 13, "和" sits at 13 and the second title spans 14 to 20.
        String full = String.format("%s%s和%s", fixedText, useAgreement, privacyPolicy);
        SpannableStringBuilder ssb = new SpannableStringBuilder(full);

        int indexUseAgreement = full.indexOf(useAgreement);
        int indexPrivacyPolicy = full.indexOf(privacyPolicy);

        // Opens the usage agreement in the in-app web view and records the click for tracking; the
        // privacy span below opens its page without tracking.
        ClickableSpan clickableSpanUseAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance()
                        .build("/appcommon/webview")
                        .withString("title", "")
                        .withString("url", "https://share.example/n/helpdetail?id=21")
                        .navigation();
                YiGuanMananger.init().initMap()
                        .btnClickTrack("选择登录方式页", "点击使用协议")
                        .track(LoginSelectAct.this, "btn_click");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the link text and removes the default underline that ClickableSpan draws.
                ds.setColor(getResources().getColor(R.color.tt_colorful));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpanPrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/appcommon/webview").withString("title", "")
                        .withString("url", "https://share.example/n/helpdetail?id=20").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.tt_colorful));
                ds.setUnderlineText(false);
            }
        };

        // Exclusive-exclusive bounds keep text inserted at either edge out of the clickable range.
        ssb.setSpan(clickableSpanUseAgreement, indexUseAgreement, indexUseAgreement + useAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(clickableSpanPrivacyPolicy, indexPrivacyPolicy, indexPrivacyPolicy + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight stops the link from flashing a background color when tapped.
        mBinding.tvNotice.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mBinding.tvNotice.setText(ssb);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        mBinding.tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void loginThirdFail(int nextAction, String errorMsg) {
        // nextAction 1 shows the help dialog with the support WeChat code; any other value only
        // shows the server's error message.
        if (nextAction == 1) {
            showLoginErrorDialog();
        } else {
            ToastUtils.getInstance().showToast(errorMsg);
        }
    }

    @Override
    public void loginThirdSuccess(RegisterEntity registerEntity) {
        // A null entity is ignored, so nothing happens on screen.
        if (null != registerEntity) {
            String token = registerEntity.client_token;
            String userToken = registerEntity.user_token;
            long expTime = registerEntity.expTime;
            String goToken = registerEntity.goToken;
            int uid = registerEntity.userDto.uid;
            // Only a user with a bound phone is logged in here: login state, tokens and user id
            // are saved before the refresh events are posted and the main screen opens.
            if (registerEntity.userDto.isBindPhone()) {
                UserHelper.init().changeLoginState(true);
                UserHelper.init().setToken(token, String.valueOf(uid), goToken, userToken, expTime);
                UserHelper.init().setUserId(String.valueOf(uid));
                EventBus.getInstance().post("refresh_mine_other");
                EventBus.getInstance().post("refresh_player_detail");
                ARouter.getInstance().build("/app/main").navigation();
                // Closes the activities opened before this one so back from the main screen does
                // not return to the login flow.
                ViewManager.getInstance().finishBeforeActivity();
                EventBus.getInstance().post("refresh_mine_other");
                EventBus.getInstance().post("refresh_player_detail");
                finish();
            } else {
                // Without a bound phone the register screen gets the uid plus the WeChat fields
                // set in authorizeSuccess, with requestSource 1 marking the WeChat origin.
                ARouter.getInstance().build("/login/loginRegister")
                        .withInt("type", model)
                        .withString("userId", String.valueOf(uid))
                        .withString("wxUnionid", wxUnionid)
                        .withString("wxAvatar", wxAvatar)
                        .withString("wxNickName", wxNickName)
                        .withInt("requestSource", 1)
                        .navigation();


            }
        }
    }

    private void showLoginErrorDialog() {
        if (null == topicRemindDialog) {
            topicRemindDialog = new TopicRemindDialog(LoginSelectAct.this, 2);
            String wechatCode = PublicConfigDBUtils.getWeChatNumber();
            String message = "无法登录？找客服寻求帮助\n专属微信“" + wechatCode + "”已复制";
            SpannableStringBuilder ssb = new SpannableStringBuilder(message);
            // Locates the code in the message so only that part is recolored.
            int wechatCodeIndex = message.indexOf(wechatCode);
            // 设置部分文字颜色
            ClickableSpan foregroundColorSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.tt_ffa500));
                    ds.setUnderlineText(false);
                }
            };
            ssb.setSpan(foregroundColorSpan, wechatCodeIndex, wechatCodeIndex + wechatCode.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            topicRemindDialog.setDialogData(R.mipmap.icon_dialog_pic_jurisdiction, "登录失败", ssb, "再试一次", "前往微信");

            // "confirm" copies the code to the clipboard and opens WeChat when its package is
            // installed, else shows a toast; both "confirm" and "cancel" dismiss the dialog.
            topicRemindDialog.setDialogClickCallBack(action -> {
                if ("confirm".equals(action)) {
                    TDevice.copyTextToBoard(LoginSelectAct.this, wechatCode);
                    if (AppPackUtils.checkPackInfo(LoginSelectAct.this, "com.tencent.mm")) {
                        AppPackUtils.openPackage(LoginSelectAct.this, "com.tencent.mm");
                    } else {
                        ToastUtils.getInstance().showShortToast("设备未安装微信");
                    }
                    topicRemindDialog.dismiss();
                } else if ("cancel".equals(action)) {
                    topicRemindDialog.dismiss();
                }
            });
        }

        topicRemindDialog.show();
    }

    @Override
    public void getProtocolSuccess(String data) {

    }

    @Override
    public void getProtocolFail(int nextAction, String errorMsg) {

    }

    /**
     * WeChat profile values kept from authorizeSuccess so loginThirdSuccess can forward them to
     * the register screen.
     */
    private String wxNickName;
    private String wxAvatar;
    private String wxUnionid;

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void authorizeSuccess(SHARE_MEDIA shareMedia, Map<String, String> data) {
        // Only WeChat results are handled; other platforms are ignored.
        if (SHARE_MEDIA.WEIXIN == shareMedia) {
            //微信授权登录成功
            Map<String, Object> map = new HashMap<>();
            // Reads the UMeng result keys "unionid", "name" and "iconurl" into fields and renames
            // them to the wxUnionid, avatar and nickName keys that loginThird receives.
            wxUnionid = data.get("unionid");
            wxNickName = data.get("name");
            wxAvatar = data.get("iconurl");

            map.put("wxUnionid", wxUnionid);
            map.put("avatar", wxAvatar);
            map.put("nickName", wxNickName);

            presenter.loginThird(map);
        }
    }

    @Override
    public void authorizeCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI, which turns it into the authorizeSuccess or
        // authorizeCancel callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI resources held for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets UMShareAPI save its state so authorization can resume if the activity is recreated.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition after super.finish sets the exit animation, with a separate
        // one when the flow began at the splash screen.
        if (ViewManager.getInstance().fromSplash()) {
            overridePendingTransition(com.garrenex.master.common.R.anim.anim_no, com.garrenex.master.common.R.anim.activity_finish_to_menu);
        } else {
            overridePendingTransition(com.garrenex.master.common.R.anim.anim_no, com.garrenex.master.common.R.anim.activity_exit);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Height is read once the window has focus, when layout has given llBgContainer its
            // real size.
            int llBgContainerHeight = mBinding.llBgContainer.getHeight();
            float ratio = 1.1398176f;
            // Width is derived from the container height: height 600 gives (int)(600 × 1.1398176)
            // = 683.
            int width = (int) (llBgContainerHeight * ratio);
            int height = llBgContainerHeight;
            int screenWidth = TDevice.getScreenWidth(this);
            float ratioImg = 0.87733334f;
            // Limit the background to the screen width and keep its aspect ratio
            if (width > screenWidth) {
                width = screenWidth;
                height = (int) (width * ratioImg);
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            TextViewUtils.init().getDpValue(this, R.dimen.margin_018);
            TextViewUtils.init().getDpValue(this, R.dimen.margin_010);
            // Keeps the resized background pinned to the bottom of its RelativeLayout parent.
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mBinding.slBg.setLayoutParams(params);
        }
    }
}
