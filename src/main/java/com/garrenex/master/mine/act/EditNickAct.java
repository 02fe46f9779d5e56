/*
 * Edits one text field of the stored user profile: the family motto, the class, or the nickname.
 * The isMotto and isClass extras pick the mode, with isMotto checked first and nickname as the
 * fallback when both are false. firstInitView prefills the input from UserHelper's stored user and
 * wires the save button and a text watcher. A save sends the edited value through
 * GetUserInfoPresenter, and updateInfoSuccess closes the screen. The presenter is created in
 * secondInitData, so it has to exist before the first save click.
 */
package com.garrenex.master.mine.act;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.UserEntity;
import com.garrenex.master.appcommon.entity.UserInfo;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.contract.UserContract;
import com.garrenex.master.mine.databinding.ActEditNickBinding;
import com.garrenex.master.mine.presenter.GetUserInfoPresenter;

@Route(path = "/mine/editNick")
public class EditNickAct extends BaseActivity<ActEditNickBinding> implements UserContract.V {

    /**
     * Must be injected before firstInitView runs, since the mode is chosen there once; true
     * selects class editing unless isMotto is also true.
     */
    @Autowired(name = "isClass")
    boolean isClass;

    @Autowired(name = "isMotto")
    boolean isMotto;

    GetUserInfoPresenter mPresenter;
    @Override
    protected int getContentViewId() {
        return R.layout.act_edit_nick;
    }

    @Override
    protected void firstInitView() {
        // The stored user is read once and kept for the click handler, which compares the input
        // against its nickname.
        UserInfo user = UserHelper.init().getUser();
        //保存
        mBinding.btnSave.initButtonView(R.dimen.margin_044,"保 存",
                R.drawable.bg_ff8820_fillet_22,
                R.drawable.bg_d76f15_fillet_22,
                com.garrenex.master.appcommon.R.color.tt_white, 18);

        // The reminder row is hidden by default and shown only in motto mode.
        mBinding.familyLlRemind.setVisibility(View.GONE);
        if (isMotto) {
            mBinding.etNick.setText(""+user.getUser_family_motto());
            mBinding.title.setTitle("编辑家风");
            mBinding.tvPrompt.setText("字数不超过8个字");
            // Motto mode caps input at 8 characters; setFilters replaces any filters already on
            // the field, and the other modes add none here.
            InputFilter inputFilter = new InputFilter.LengthFilter(8);
            mBinding.etNick.setFilters(new InputFilter[]{inputFilter});
            mBinding.familyLlRemind.setVisibility(View.VISIBLE);
        }else if(isClass){
            mBinding.etNick.setText(""+user.getUser_class());
            mBinding.title.setTitle("编辑班级");
        }else{
            mBinding.etNick.setText(""+user.getNickName());
            mBinding.title.setTitle("修改昵称");
        }

        mBinding.btnSave.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Trimming means input of only spaces counts as empty, so the handler just
                // refocuses the field and sends no request.
                String nick = mBinding.etNick.getText().toString().trim();
                if(TextUtils.isEmpty(nick)){
                    mBinding.etNick.requestFocus();
                    return;
                }
                // When editing the nickname, text equal to the stored nickname closes the screen
                // without a request.
                if(!isMotto && !isClass && user.getNickName().equals(nick)){
                    mBinding.etNick.requestFocus();
                    finish();
                    return;
                }
                // The key put here follows the same mode order as firstInitView:
                // user_family_motto, then user_class, then nickName.
                if (isMotto) {
                    map.put("user_family_motto", nick);
                } else if(isClass){
                    map.put("user_class", nick);
                }else{
                    map.put("nickName", nick);
                }
                mPresenter.updateUserInfo(map);
            }
        });

        // The watcher is added after the prefill, so the initial setText does not run it; it
        // reacts only to later edits.
        mBinding.etNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input =  s.toString().trim();
                mBinding.etNick.setHintTextColor(getResources().getColor(R.color.tt_999999));
                // Non-empty trimmed input enables save; an empty one disables it and restores the
                // mode's hint, e.g. clearing a class name shows the class prompt.
                if(input.length()>0){
                    mBinding.btnSave.setEnabled(true);
                }else{
                    mBinding.btnSave.setEnabled(false);
                    if (isMotto) {
                        mBinding.etNick.setHint("请输入家风");
                    } else if(isClass){
                        mBinding.etNick.setHint("请输入班级");
                    }else{
                        mBinding.etNick.setHint("设置一个昵称");
                    }

                }
            }
        });
    }

    @Override
    protected void secondInitData() {
        // The save listener built in firstInitView dereferences this presenter on click, so it
        // must be set by then.
        mPresenter = new GetUserInfoPresenter(this, this);
    }

    /**
     * 修改个人信息
     */
    @Override
    public void updateInfoSuccess() {
        finish();
    }

    @Override
    public void updateInfoFail(int code, String fail) {
    }

    /**
     * 获取个人信息
     */
    @Override
    public void getInfoSuccess(UserEntity user) {

    }

    @Override
    public void getInfoFail(int code, String fail) {
        
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }
}
