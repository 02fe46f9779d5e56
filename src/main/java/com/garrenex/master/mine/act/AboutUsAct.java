/*
 * Shows an about screen with the app version, a customer-service phone number and mailbox, and
 * links to a service agreement and two privacy policies. firstInitView fills in the rows and sets
 * up the account-cancellation link. ButterKnife routes the six row clicks to onViewClicked, which
 * checks for updates, opens the dialler, copies to the clipboard, or opens a web page through the
 * router; each web-page row also logs a tracking event. When the window gains focus, the
 * cancellation link's top margin is enlarged so the link sits at the bottom of short content. The
 * ButterKnife binding made in firstInitView is released in onDestroy.
 */
package com.garrenex.master.mine.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.CheckUpDateAppPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.tool.utils.AppUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.bean.AboutBean;
import com.garrenex.master.mine.contract.AboutUsContract;
import com.garrenex.master.mine.databinding.ActAboutUsBinding;
import com.garrenex.master.mine.presenter.AboutUsPresenter;

/**
 * ARouter resolves this path string to the activity, so other modules can open it without
 * referring to the class.
 */
@Route(path = "/mine/aboutus")
public class AboutUsAct extends BaseActivity<ActAboutUsBinding> implements AboutUsContract.V {

    AboutUsPresenter mPresenter;
    /**
     * Assigned in firstInitView and unbound in onDestroy; the generated unbinder throws if unbind
     * is called twice.
     */
    Unbinder unbinder;

    @Override
    protected int getContentViewId() {
        return R.layout.act_about_us;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setTitle("关于我们");
        // ButterKnife.bind(this) builds AboutUsAct_ViewBinding against the decor view, which
        // throws if any of the six clickable row ids is missing from the layout.
        unbinder = ButterKnife.bind(this);
        final String versionName = AppUtils.init().getAppVersionName(getContext());
        mBinding.tvVersion.setText("版本号：" + versionName);

        mBinding.updateAppSiv.item("当前版本").setText("V" + versionName).showBottomLine().hideRightArrowIcon();
        // The text shown here is read back in onViewClicked as the number to dial, so changing it
        // also changes the dialled number.
        mBinding.csPhoneSiv.item("客服电话").setText("000-0000-0000").showBottomLine().hideRightArrowIcon();
        // Likewise, this text is what the mailbox click copies to the clipboard.
        mBinding.csMailboxSiv.item("客服邮箱").setText("service@support.example").hideRightArrowIcon();
        mBinding.userAgreementSiv.item("服务使用协议").showBottomLine();
        mBinding.sivRule.item("隐私政策").showBottomLine();
        mBinding.sivChildRule.item("儿童个人信息隐私政策").showBottomLine();

        //注销账号
        mBinding.tvLoginOut.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // 画笔抗锯齿
        mBinding.tvLoginOut.getPaint().setAntiAlias(true);
        // The click first records a tracking event, then opens the shared web-view route with a
        // title and URL as extras.
        mBinding.tvLoginOut.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // 按钮点击埋点
                YiGuanMananger.init().initMap().btnClickTrack("关于我们", "点击注销账号").track(AboutUsAct.this.getContext(), "btn_click");
                // UI层跳转路由
                ARouter.getInstance().build("/appcommon/webview")
                        .withString("title", "注销账号")
                        .withString("url", "https://help.example/n/helpdetail?id=19")
                        .navigation();
            }
        });
    }

    @Override
    protected void secondInitData() {
    }

    /**
     * These ids must match the ones the generated binding looks up; the clicked view's id selects
     * the branch below.
     */
    @OnClick({R.id.update_app_siv, R.id.cs_phone_siv, R.id.cs_mailbox_siv, R.id.user_agreement_siv, R.id.siv_rule,R.id.siv_child_rule})
    public void onViewClicked(View view) {
        // Only the phone branch uses this intent.
        Intent intent = new Intent();
        int id = view.getId();
        if (id == R.id.update_app_siv) {
            boolean isShow = true;
            CheckUpDateAppPresent.checkUpDateApp(isShow, getContext());
        } else if (id == R.id.cs_phone_siv) {
            // ACTION_DIAL opens the dialler with the number filled in and leaves placing the call
            // to the user, so no call permission is needed.
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mBinding.csPhoneSiv.getText()));
            startActivity(intent);
        } else if (id == R.id.cs_mailbox_siv) {
            ClipboardManager
                    cmb = (ClipboardManager) getContext().getSystemService(
                    Context.CLIPBOARD_SERVICE);
            // Copies the row's current text, which is the address set in firstInitView.
            cmb.setText(mBinding.csMailboxSiv.getText());
            ToastUtils.getInstance().showToast("邮箱复制成功");
        } else if (id == R.id.user_agreement_siv) {
            YiGuanMananger.init().initMap().btnClickTrack("关于我们", "点击服务使用协议").track(getContext(), "btn_click");
            ARouter.getInstance().build("/appcommon/webview")
                    .withString("title", "服务使用协议")
                    .withString("url","https://help.example/n/helpdetail?id=21")
                    .navigation();
        } else if (id == R.id.siv_rule) {
            YiGuanMananger.init().initMap().btnClickTrack("关于我们", "点击隐私政策").track(getContext(), "btn_click");
            ARouter.getInstance().build("/appcommon/webview")
                    .withString("title", "隐私政策")
                    .withString("url","https://help.example/n/helpdetail?id=20")
                    .navigation();
        } else if (id == R.id.siv_child_rule) {
            YiGuanMananger.init().initMap().btnClickTrack("关于我们", "点击儿童个人隐私政策").track(getContext(), "btn_click");
            ARouter.getInstance().build("/appcommon/webview")
                    .withString("title", "儿童个人信息隐私政策")
                    .withString("url","https://help.example/n/helpdetail?id=22")
                    .navigation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; this must remain the only unbind call, since a second one
        // throws.
        unbinder.unbind();
    }

    @Override
    public void getAboutAppDataSuccess(AboutBean data) {
    }

    @Override
    public void getAboutAppDataFail(int code, String msg) {
        // The success callback does nothing, so a failure toast with the server message is the
        // only visible effect of this contract.
        ToastUtils.getInstance().showToast(msg);

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus is gained after the views have been laid out, so the heights read below are their
        // measured values rather than zero.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Taking the larger of the two screen dimensions treats the screen as portrait, so
            // height is its long side.
            int[] size = TDevice.getRealScreenSize(this);
            int height = Math.max(size[0], size[1]);
            // When the app has recorded a navigation bar, its height is removed from the usable
            // space.
            if (MyApplication.hasNav) {
                height = height - TDevice.getNavigationBarHeight(this);
            }
            // 内容不足一屏时，把注销按钮推到底部
            if (height > mBinding.title.getHeight() + mBinding.llScroll.getHeight()) {
                // The top margin is the space left after the title, container, link and bottom
                // margin: with height 2000, title 150, container 1300, link 60 and margin 40, it
                // comes to 450, which places the link just above the bottom margin.
                int topM = (height - mBinding.title.getHeight() - mBinding.llContainer.getHeight() - mBinding.tvLoginOut.getHeight() - TextViewUtils.init().getDpValue(this, R.dimen.margin_021));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.tvLoginOut.getLayoutParams();
                // The same dimension is used as the bottom margin, matching the amount subtracted
                // above.
                layoutParams.setMargins(0, topM, 0, TextViewUtils.init().getDpValue(this, R.dimen.margin_021));
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                mBinding.tvLoginOut.setLayoutParams(layoutParams);
            }
        }
    }
}
