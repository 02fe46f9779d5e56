/*
 * Shows a purchase-success page with the WeChat account number read from PublicConfigDBUtils;
 * tapping copy puts that number on the clipboard, then opens WeChat if it is installed or shows a
 * toast if not.
 */
package com.garrenex.master.find.act;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.tool.utils.AppPackUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ActGoodsBuyedBinding;

/**
 * @description 已购买
 */

@Route(path = "/find/goodsBuyed")
public class GoodsBuyedAct extends BaseActivity<ActGoodsBuyedBinding> {
    @Override
    protected int getContentViewId() {
        return R.layout.act_goods_buyed;
    }

    @Override
    protected void firstInitView() {
        mBinding.leftBackLtl.setTitle("购买成功");
        // The shown number is read once here, while each copy tap reads it again, so a changed
        // config value is copied even though the old one stays on screen.
        mBinding.tvWxNum.setText(String.format("微信号：%s", PublicConfigDBUtils.getWeChatNumber()));
        mBinding.tvCopyWx.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // 复制微信号
                TDevice.copyTextToBoard(GoodsBuyedAct.this,PublicConfigDBUtils.getWeChatNumber());
                //跳转微信
                if (AppPackUtils.checkPackInfo(GoodsBuyedAct.this,"com.tencent.mm")) {
                    // The number is copied before this check, so it is on the clipboard even when
                    // WeChat is missing.
                    AppPackUtils.openPackage(GoodsBuyedAct.this,"com.tencent.mm");
                }else {
                    ToastUtils.getInstance().showShortToast("设备未安装微信");
                }
            }
        });
    }

    /**
     * Nothing to load, since all setup happens in firstInitView.
     */
    @Override
    protected void secondInitData() {
    }
}
