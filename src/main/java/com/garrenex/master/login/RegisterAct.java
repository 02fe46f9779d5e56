/*
 * Activity bound to the act_reg layout; both of its setup hooks are empty, so it only displays
 * that layout.
 */
package com.garrenex.master.login;

import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.login.databinding.ActRegBinding;

public class RegisterAct extends BaseActivity<ActRegBinding> {
    @Override
    protected int getContentViewId() {
        return R.layout.act_reg;
    }

    @Override
    protected void firstInitView() {

    }

    @Override
    protected void secondInitData() {

    }
}
