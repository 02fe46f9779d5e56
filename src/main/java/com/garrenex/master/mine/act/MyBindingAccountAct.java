/*
 * Shows the signed-in user's phone number and WeChat binding state, and walks the user through
 * binding a WeChat account. The presenter loads the user info, and getInfoSuccess records whether
 * WeChat is bound in bindWX and labels the WeChat row. A click on that row then either shows a
 * toast or starts WeChat authorization. On authorization, authorizeSuccess fills the shared
 * paramMap with the WeChat identity and checkBind asks the server about the account. Then bindWx
 * posts paramMap, stores the returned tokens and reloads the user info.
 */
package com.garrenex.master.mine.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.dialog.TitleDescTwoBtnDialog;
import com.garrenex.master.appcommon.dialog.TopicRemindDialog;
import com.garrenex.master.appcommon.dialog.function.BottomDialog;
import com.garrenex.master.appcommon.entity.UserEntity;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.mine.MineNewApi;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.bean.RegisterEntity;
import com.garrenex.master.mine.contract.UserContract;
import com.garrenex.master.mine.databinding.ActMyBindingAccountBinding;
import com.garrenex.master.mine.presenter.GetUserInfoPresenter;
import com.garrenex.masterphone.payshare.listener.AuthorizeLoginListener;
import com.garrenex.masterphone.payshare.manager.AuthorizedLogin;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/bindingAccount")
public class MyBindingAccountAct extends BaseActivity<ActMyBindingAccountBinding> implements UserContract.V, AuthorizeLoginListener {

    BottomDialog bottomDialog;
    GetUserInfoPresenter mPresenter;
    /**
     * Which account row was last acted on; updateUser and the unbind dialog callback compare it
     * with OPTION_WX.
     */
    int optionType;
    /**
     * Stays -1 until the first user-info load, then holds UNBIND_WX or BIND_WX; while it is -1 a
     * WeChat click does nothing.
     */
    int bindWX = -1;
    public static final int OPTION_WX = 1;
    public static final int UNBIND_WX = 0;
    public static final int BIND_WX = 1;
    TopicRemindDialog unBindDialog;
    /**
     * Request parameters shared by the unbind callback, authorizeSuccess, the merge dialog and
     * bindWx. updateUser or authorizeSuccess creates it on first use, and it is cleared before
     * being refilled.
     */
    Map<String, Object> paramMap;
    /**
     * Selects the toast in updateInfoSuccess: 0 after an unbind request, 1 once authorizeSuccess
     * runs for WeChat, and -1 shows none.
     */
    int state = -1;
    @Override
    protected int getContentViewId() {
        return R.layout.act_my_binding_account;
    }

    @Override
    protected void firstInitView() {
        bottomDialog = new BottomDialog(this);
        bottomDialog.getBottomOne().setTextColor(getResources().getColor(R.color.tt_red));
        TextView bottomTwo = bottomDialog.getBottomTwo();
        TextViewUtils.init().setTextViewTextSize(this, bottomTwo, R.dimen.text_size_13);
    }

    @Override
    protected void secondInitData() {
        // The presenter reports back through UserContract.V, so getInfoSuccess or getInfoFail runs
        // after this request.
        mPresenter = new GetUserInfoPresenter(this, this);
        mPresenter.getUserInfo();
        mBinding.leftBackLtl.setTitle("账号");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires onViewClicked to both account rows through MyBindingAccountAct_ViewBinding.
        ButterKnife.bind(this);
    }



    @Override
    public void dismissDialog() {

    }

    @Override
    public void showDialog() {

    }


    @OnClick({R.id.bind_qq_baiv, R.id.bind_weichat_baiv})
    public void onViewClicked(View view) {
        // Only the WeChat row is acted on; a click on the QQ row has no effect.
        if (view.getId() == R.id.bind_weichat_baiv) {
            optionType = OPTION_WX;
            updateUser();
        }
    }


    @Override
    public void getInfoFail(int code, String message) {
        ToastUtils.getInstance().showToast(message);
    }

    @Override
    public void getInfoSuccess(UserEntity entity) {
        // The listener is registered again on each successful load and cleared in onDestroy, so
        // the singleton holds no finished activity.
        AuthorizedLogin.getInstance().setAuthorizedLoginListener(this);
        mBinding.tvAccount.setText(entity.user_info.getPhone());
        if (!entity.user_info.getBindWx()) {//未绑定
            bindWX = UNBIND_WX;
            mBinding.bindWeichatBaiv.item("微信", R.mipmap.ic_wechat).setStateText("未绑定").setStateTextColor(R.color.tt_red);
        } else {//已绑定
            bindWX = BIND_WX;
            mBinding.bindWeichatBaiv.item("微信", R.mipmap.ic_wechat).setStateText("解除绑定").setStateTextColor(R.color.tt_8F8F8F);
        }
        // A new unbind dialog is built on each load; on confirm it sends user_auth_wx with state 0
        // so updateInfoSuccess reports an unbind.
        unBindDialog = new TopicRemindDialog(this, 2);
        unBindDialog.setDialogClickCallBack(choice -> {
            if ("confirm".equals(choice)) {
                paramMap.clear();
                if (optionType == OPTION_WX) {
                    state = 0;
                    paramMap.put("user_auth_wx","1");
                    mPresenter.updateUserInfo(paramMap);
                }
            }
        });
    }

    @Override
    public void updateInfoFail(int code, String message) {
        ToastUtils.getInstance().showToast(message);
    }

    @Override
    public void updateInfoSuccess() {
        if(state == 0) {
            ToastUtils.getInstance().showToast("解绑成功");
        } else if(state == 1) {
            ToastUtils.getInstance().showToast("绑定成功");
        }
        // Reloads after any successful update so bindWX and the row label match the server again.
        mPresenter.getUserInfo();
    }

    /**
     * Chooses the action from bindWX: a bound account only gets a toast, and an unbound one starts
     * WeChat authorization, whose result arrives in authorizeSuccess or authorizeCancel.
     */
    public void updateUser() {
        if (paramMap == null)
            paramMap = new HashMap<>();
        paramMap.clear();
        if (optionType == OPTION_WX) {
            if (bindWX == BIND_WX) {
                ToastUtils.getInstance().showToast("功能维护中...");
            } else if (bindWX == UNBIND_WX) {
                AuthorizedLogin.getInstance().userWeiChatLogin(this);
            }
        }
    }

    @Override
    public void authorizeCancel() {
        ToastUtils.getInstance().showToast("取消绑定");
    }

    @Override
    public void authorizeSuccess(SHARE_MEDIA platform, Map<String, String> map) {
        if (paramMap == null)
            paramMap = new HashMap<>();
        paramMap.clear();
        // Maps the Umeng profile keys unionid, iconurl and name onto the server's field names;
        // results from other platforms are ignored.
        if (SHARE_MEDIA.WEIXIN == platform) {
            state = 1;
            String unionid = map.get("unionid");
            paramMap.put("wxUnionid", unionid);
            String avatar = map.get("iconurl");
            paramMap.put("avatar", avatar);
            String nickname = map.get("name");
            paramMap.put("nickName", nickname);
            String userId = UserHelper.init().getUserId();
            // userId is sent only when it looks like a real id: it must be non-empty, not "0" and
            // not the text "null". For example, a stored "0" leaves the key out.
            if (!TextUtils.isEmpty(userId) && !"0".equals(userId)
                    && !"null".equalsIgnoreCase(userId)) {
                paramMap.put("userId", userId);
            }
            // Nothing is bound yet; checkBind first asks the server about this unionid and only
            // then reuses paramMap.
            checkBind(unionid);
        }
    }

    public void checkBind(String wx) {
        // Sends only the unionid through the plain Retrofit client. Success goes straight to
        // bindWx, error 10012 asks the user first, and any other error is shown as a toast.
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(MineNewApi.class).checkBind(wx), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                // 10012: this WeChat account already has data, ask whether to merge
                if(errorCode == 10012) {
                    showTipDialog();
                } else {
                    ToastUtils.getInstance().showToast(throwable.getMessage());
                }
            }
            @Override
            public void onSuccess(JsonObject response) {
                bindWx(paramMap);
            }
        });
    }
    /**
     * Binding goes ahead only on confirm; on cancel, paramMap stays filled but is never sent.
     */
    private void showTipDialog() {
        TitleDescTwoBtnDialog dialog = new TitleDescTwoBtnDialog(this, 2);
        dialog.setLeftCancelBtnBg(com.garrenex.master.play.R.drawable.bg_ddd_frame_solid_white_fillet_30);
        dialog.setDialogData("合并提示","此微信下存在数据，是否绑定合并？","取消","继续");
        dialog.setDialogClickCallBack(choice -> {
            if ("confirm".equals(choice)) {
                bindWx(paramMap);
            }
        });
        dialog.show();
    }

    /**
     * The parameter shadows the field of the same name, and both callers pass that field.
     */
    private void bindWx(Map<String,Object> paramMap) {
        // Posts the map through the JSON Retrofit client rather than the plain one used by
        // checkBind.
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitJson().create(MineNewApi.class).bindWx(paramMap), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                ToastUtils.getInstance().showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(JsonObject response) {
                ToastUtils.getInstance().showToast("绑定成功");
                // The response carries login tokens, so it is parsed into RegisterEntity and
                // saveUser replaces the stored session with it.
                RegisterEntity registerResponse = GsonUtils.init().fromJsonObject(response.toString(), RegisterEntity.class);
                saveUser(registerResponse);
                //获取最新用户信息
                mPresenter.getUserInfo();
                // Notifies subscribers of refresh_mine_other on the app's event bus.
                EventBus.getInstance().post("refresh_mine_other");
            }
        });
    }

    /**
     * Marks the user logged in, then stores the tokens, the expiry and the userDto uid as the user
     * id; userDto must be non-null.
     */
    private void saveUser(RegisterEntity intent) {
        String client_token = intent.client_token;
        String user_token = intent.user_token;
        long expTime = intent.expTime;
        String goToken = intent.goToken;
        String userId = String.valueOf(intent.userDto.uid);
        UserHelper.init().changeLoginState(true);
        UserHelper.init().setToken(client_token, userId, goToken,  user_token, expTime);
        UserHelper.init().setUserId(userId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the activity result to complete the authorization started in updateUser.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener before releasing Umeng so no authorization callback reaches this
        // activity after it is destroyed.
        AuthorizedLogin.getInstance().setAuthorizedLoginListener(null);
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets Umeng keep its own state alongside the activity's saved state.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }
}
