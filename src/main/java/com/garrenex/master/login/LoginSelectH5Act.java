/*
 * Shows a web page in a TBS WebView whose scripts can call back into this activity to start WeChat
 * or phone-number login. When the page calls LoginwithWechat, third-party authorization starts,
 * and authorizeSuccess turns the WeChat result into a parameter map for the presenter. The
 * presenter reports back through loginThirdSuccess or loginThirdFail. Success stores the tokens in
 * UserHelper, posts refresh events and closes the page, while code 10001 opens the registration
 * route with the authorized profile fields. Back navigation walks the web history before closing,
 * and the umeng share API receives activity results and saved state and is released on destroy.
 */
package com.garrenex.master.login;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.ViewManager;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.login.bean.RegisterEntity;
import com.garrenex.master.login.contract.LoginSelectContract;
import com.garrenex.master.login.databinding.ActLoginSelectH5Binding;
import com.garrenex.master.login.presenter.LoginSelectPresenter;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.receive.TTMusicNotifier;
import com.garrenex.masterphone.payshare.listener.AuthorizeLoginListener;
import com.garrenex.masterphone.payshare.manager.AuthorizedLogin;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/login/loginselecth5")
public class LoginSelectH5Act extends BaseActivity<ActLoginSelectH5Binding> implements LoginSelectContract.V, AuthorizeLoginListener {

    /**
     * Route extra "url", loaded as the page in firstInitView.
     */
    @Autowired(name = "url")
    String url;
    /**
     * Set to 0 in firstInitView. Value 0 makes a successful login just close the page, and any
     * other value opens the main route first; it is also forwarded as the "type" extra to
     * registration.
     */
    int model;
    LoginSelectPresenter presenter;
    /**
     * These profile fields are filled by authorizeSuccess and later forwarded to the registration
     * route when loginThirdFail receives code 10001.
     */
    String unionid;
    String qq_openid;
    String nickName; //昵称
    String avatar;   //头像

    @Override
    protected int getContentViewId() {
        return R.layout.act_login_select_h5;
    }

    @Override
    protected void firstInitView() {
        YiGuanMananger.init().initMap().pageView(this, "登录-新人礼包登录页");
        model = 0;
        // Exposes JsObject to page scripts under the name "android", so the page can call
        // android.LoginwithWechat() or android.LoginwithPhoneNum(). It is added before loadUrl so
        // the object exists when the page runs.
        mBinding.webView.addJavascriptInterface(new JsObject(), "android");
        initListener();
        // Routes authorization results from the shared AuthorizedLogin instance to this activity;
        // the WeChat call in JsObject relies on this registration.
        AuthorizedLogin.getInstance().setAuthorizedLoginListener(this);
        // The title-bar back button behaves like the system back key: it steps back in web history
        // while possible, otherwise it finishes.
        mBinding.back.getLeftLlLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
        //暂停播放
        PlayAudioAndVideoManager.init().pause();
        //清除通知栏
        TTMusicNotifier.init().cancelAll();
        mBinding.webView.loadUrl(url);
        mBinding.webView.setOnWebViewListener(new TBSWebView.OnWebViewListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onPageFinish(WebView view) {
            }

            @Override
            public void onReceivedTitle(String s) {
                //url不显示在标题
                if (!TextUtils.isEmpty(s) && s.startsWith("http")) {
                    mBinding.back.setTitle("");
                } else {
                    mBinding.back.setTitle(s);
                }
            }

            @Override
            public void onLoadError() {

            }
        });
    }

    @Override
    protected void secondInitData() {
        // authorizeSuccess dereferences presenter, so it must exist before any WeChat
        // authorization result arrives.
        presenter = new LoginSelectPresenter(this, this);
    }

    public void initListener() {

    }

    @Override
    public void loginThirdSuccess(RegisterEntity data) {
        // With null data the token storage is skipped, but the refresh events are still posted and
        // the page still closes.
        if (data != null) {
            YiGuanMananger.init().initMap().loginInTrack("选择登录方式页", "微信", true).track(this, "login_in");
            String token = data.client_token;
            String user_token = data.user_token;
            long expTime = data.expTime;
            String uid = String.valueOf(data.userDto.uid);
            YiGuanMananger.init().alias(this, uid);
            // The login state is set before the client token, uid, user token and expiry are
            // stored.
            UserHelper.init().changeLoginState(true);
            UserHelper.init().setToken(token, uid, user_token, expTime);
        }

        //发送eventbus
        EventBus.getInstance().post("refresh_mine_other");
        EventBus.getInstance().post("refresh_player_detail");

        if (model == 0) {
            finish();
        } else {
            ARouter.getInstance().build("/app/main").navigation();
            finish();
        }
    }

    @Override
    public void loginThirdFail(int code, String msg) {
        // Code 10001 tracks a failed login and opens registration with the profile gathered in
        // authorizeSuccess and requestSource 1. Any other code only shows the server message.
        if (code == 10001) {
            YiGuanMananger.init().initMap().loginInTrack("选择登录方式页", "微信", false).track(this, "login_in");
            ARouter.getInstance()
                    .build("/login/loginRegister")
                    .withInt("type", model)
                    .withString("openid", qq_openid)
                    .withString("unionid", unionid)
                    .withString("avatar", avatar)
                    .withString("nickname", nickName)
                    .withInt("requestSource", 1)
                    .navigation();
        } else {
            ToastUtils.getInstance().showToast(msg);
        }
    }


    @Override
    public void getProtocolSuccess(String protocol) {
    }

    @Override
    public void getProtocolFail(int errCode, String msg) {
    }


    @Override
    public void authorizeSuccess(SHARE_MEDIA platform, Map<String, String> map) {
        // QQ results are only stored here and trigger no server call. WeChat results are stored
        // and also sent to the presenter with source "ttsj".
        if (SHARE_MEDIA.QQ == platform) {
            qq_openid = map.get("openid");
            nickName = map.get("name");
            avatar = map.get("iconurl");
        } else if (SHARE_MEDIA.WEIXIN == platform) {
            Map<String, Object> params = new HashMap<>();
            unionid = map.get("unionid");
            nickName = map.get("name");
            avatar = map.get("iconurl");
            params.put("source", "ttsj");
            params.put("wxUnionid", unionid);
            params.put("avatar", avatar);
            params.put("nickName", nickName);
            presenter.loginThird(params);
        }
    }

    @Override
    public void authorizeCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity result is forwarded to the umeng SDK so it can finish the authorization
        // flow and deliver its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        // The return click is tracked on every finish, including the one after a successful login.
        YiGuanMananger.init().initMap().btnClickTrack("新人礼包登录页", "点击返回发现-发现页").track(this, "btn_click");
        super.finish();
        // The exit animation is set after super.finish and depends on whether ViewManager reports
        // that navigation came from the splash screen.
        if (ViewManager.getInstance().fromSplash()) {
            overridePendingTransition(com.garrenex.master.common.R.anim.anim_no, com.garrenex.master.common.R.anim.activity_finish_to_menu);
        } else {
            overridePendingTransition(com.garrenex.master.common.R.anim.anim_no, com.garrenex.master.common.R.anim.activity_exit);
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    class JsObject {
        @JavascriptInterface
        public void LoginwithWechat() {
            YiGuanMananger.init().initMap().btnClickTrack("选择登录方式页", "点击微信登录").track(LoginSelectH5Act.this, "btn_click");
            AuthorizedLogin.getInstance().userWeiChatLogin(LoginSelectH5Act.this);
        }

        @JavascriptInterface
        public void LoginwithPhoneNum() {
            YiGuanMananger.init().initMap().btnClickTrack("选择登录方式页", "点击手机号登录").track(LoginSelectH5Act.this, "btn_click");
            // Phone login opens registration with type 0 and no profile extras.
            ARouter.getInstance().build("/login/loginRegister").withInt("type", 0).navigation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The web view is resumed and paused together with the activity.
        mBinding.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.webView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The web view's cache and form data are cleared before it is destroyed, and the umeng API
        // is released before super.onDestroy.
        mBinding.webView.reload();
        mBinding.webView.clearCache(true);
        mBinding.webView.clearFormData();
        mBinding.webView.destroy();
        UMShareAPI.get(this).release();
        super.onDestroy();
    }
}
