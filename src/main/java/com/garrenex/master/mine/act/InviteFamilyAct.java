/*
 * Shows the family invitation screen: a fixed explanation plus a QR code image that the presenter
 * fetches for the user identifier stored in AppDbHelper under "userUniqueIndication".
 */
package com.garrenex.master.mine.act;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.bean.InviteFamilyBean;
import com.garrenex.master.mine.contract.InviteFamilyContract;
import com.garrenex.master.mine.databinding.ActIntviteFamilyBinding;
import com.garrenex.master.mine.presenter.InviteFamilyPresenter;

@Route(path = "/mine/inviteFamily")
public class InviteFamilyAct extends BaseActivity<ActIntviteFamilyBinding> implements InviteFamilyContract.V {
    InviteFamilyPresenter mPresenter;
    @Override
    protected int getContentViewId() {
        return R.layout.act_intvite_family;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setTitle("邀请亲友");
        mBinding.tvTip.setText("接受邀请后，系统会每天向你推送孩子的学习情况。你还可以对孩子的学习情况进行留言、评论。");
    }

    @Override
    protected void secondInitData() {
        mPresenter=new InviteFamilyPresenter(this,this);
        mPresenter.getFamilyInvitation(1, AppDbHelper.init().getString("userUniqueIndication"));
        // The empty layout's refresh action repeats the same request with the same arguments,
        // re-reading the stored identifier each time.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data,"暂无数据")
                .setNewlyRefreshListener(s ->mPresenter.getFamilyInvitation(1, AppDbHelper.init().getString("userUniqueIndication")));
    }

    @Override
    public void onSuccess(InviteFamilyBean bean) {
        // The QR image is loaded with rounded corners sized by margin_03 only when the response
        // has a non-empty qrcode; otherwise the view is left unchanged.
        if (!TextUtils.isEmpty(bean.getQrcode())){
            ImageUtil.imageLoadFillet(this,bean.getQrcode(),TextViewUtils.init().getDpValue(this,R.dimen.margin_03),mBinding.ivQrCode);
        }
    }

    @Override
    public void onFail(int code, String msg) {

    }
}
