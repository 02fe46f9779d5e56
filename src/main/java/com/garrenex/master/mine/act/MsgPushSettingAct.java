/*
 * Shows whether notifications are enabled for this app and opens the system app-info settings when
 * the push row is tapped. The label is worked out again in every onResume, so it shows the change
 * after the user comes back from the settings screen.
 */
package com.garrenex.master.mine.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.tool.utils.PermissionsUtils;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.databinding.ActMsgPushSettingBinding;

/**
 * <p/>
 * 功    能：消息推送设置管理
 */
@Route(path = "/mine/msgPushSetting")
public class MsgPushSettingAct extends BaseActivity<ActMsgPushSettingBinding> {


    @Override
    protected int getContentViewId() {
        return R.layout.act_msg_push_setting;
    }

    @Override
    protected void firstInitView() {
        mBinding.leftBackLtl.setTitle("推送消息设置");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void secondInitData() {
        // This only opens the system screen; any change made there shows up through onResume when
        // the user returns.
        mBinding.rlPushSet.setOnClickListener(v ->
                PermissionsUtils.getInstance().startAppInfoSettings(MsgPushSettingAct.this));

    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // Shows "已开启" when notifications are enabled and "未开启" otherwise.
        if (PermissionsUtils.getInstance().isNotificationEnabled(this)) {
            mBinding.tvPushState.setText("已开启");
        } else {
            mBinding.tvPushState.setText("未开启");
        }
    }
}
