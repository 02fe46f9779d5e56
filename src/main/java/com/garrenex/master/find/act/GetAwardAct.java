/*
 * Collects claim details for an award passed in through the "data" intent extra. Awards of kind
 * "3" show a cash-back form (name, phone, WeChat, ID number, Alipay). Other kinds show a delivery
 * form whose area is chosen with a wheel picker. Submitting checks the visible form, fills a
 * confirmation dialog, and on confirm logs an event and posts the fields through
 * FindApi.postAwardInfo. On success it broadcasts a list refresh, opens the success screen and
 * closes.
 */
package com.garrenex.master.find.act;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.utils.ValidUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.interfaze.CommonInterfaceHelper;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.VerificationUtils;
import com.garrenex.master.common.tool.utils.WheelsUtils;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.AwardEntity;
import com.garrenex.master.find.databinding.ActGetAwardBinding;
import com.garrenex.master.find.dialog.ConfirmAwardDialog;
import com.google.gson.JsonObject;

@Route(path = "/find/getAward")
public class GetAwardAct extends BaseActivity<ActGetAwardBinding> {

    /**
     * Recreated on every submit tap. The validators write the confirmation text into it, so it has
     * to exist before they run.
     */
    ConfirmAwardDialog dialog;
    /**
     * Read once from the intent. The screen dereferences it without a null check, so the "data"
     * extra is required to open this screen.
     */
    AwardEntity awardEntity;

    @Override
    protected int getContentViewId() {
        return R.layout.act_get_award;
    }

    @Override
    protected void firstInitView() {
        // Pan mode moves the window so that the focused input stays above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initListener();
        awardEntity = (AwardEntity) getIntent().getSerializableExtra("data");
        mBinding.leftBackLtl.setTitle("领取奖励");
        mBinding.btnSubmit.initButtonView(R.dimen.margin_044, "提交信息", R.drawable.bg_ff8820_fillet_22, R.drawable.bg_d76f15_fillet_22, com
                .garrenex.master.appcommon.R.color.tt_white, 18);
        mBinding.tvNick.setText(awardEntity.describe);
        // Example: price 50 with describe "X" produces "价值50元的X".
        mBinding.tvDesc.setText("价值" + awardEntity.price + "元的" + awardEntity.describe);
        ImageUtil.imageLoadFillet(getContext(), awardEntity.image, TextViewUtils.init().getDpValue(getContext(), R.dimen.margin_06), mBinding.ivAvatar);
        // The check on kind "3" picks which form is shown. The submit, validation and post code
        // repeat the same test so they work on the same fields.
        if (TextUtils.equals(awardEntity.kind, "3")) {
            mBinding.cashBackTipTv.setVisibility(View.VISIBLE);
            mBinding.lnSonMoney.setVisibility(View.VISIBLE);
            mBinding.lnSon.setVisibility(View.GONE);
        } else {
            mBinding.cashBackTipTv.setVisibility(View.GONE);
            mBinding.lnSonMoney.setVisibility(View.GONE);
            mBinding.lnSon.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        mBinding.tvArea.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Hiding the keyboard first keeps it from covering the wheel picker.
                closeSoftInput();
                showAddr();
            }
        });

        mBinding.btnSubmit.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                dialog = new ConfirmAwardDialog(getContext());
                // A failed check has already shown a toast and returns before any listener is set
                // or the dialog is shown.
                if (TextUtils.equals(awardEntity.kind, "3")) {
                    if (!cashBackValid()) {
                        return;
                    }
                } else {
                    if (!awardValid()) {
                        return;
                    }
                }
                dialog.setListener(new ConfirmAwardDialog.DialogItemClickListener() {
                    @Override
                    public void onSure() {
                        // The event ids are posted before the claim is sent, on every confirm.
                        BuryingPointPresent.with().addPageIdRemind("40011", "01").postData();
                        postInfo();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // The getIsShowed check prevents a second show call on a dialog that is already
                // visible.
                if (!dialog.getIsShowed()) {
                    dialog.show();
                }
            }
        });
    }

    /**
     * Accepts exactly 11 digits that start with 1. For example, "12345678901" passes, while
     * "2345678901" (ten digits) fails.
     */
    private boolean checkPhone(String tel) {
        String regex = "^1\\d{10}$";
        return ValidUtils.valid(regex, tel);
    }

    /**
     * The first pattern is an 18-character ID whose year starts with 18, 19, 2 or 3, whose month
     * is 01 to 12 and whose day is limited by the day group, ending in a digit or X/x. The second
     * pattern is a shorter all-digit form with no century digits.
     */
    private boolean checkIdNo(String idNo) {
        String regex = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}$)";
        return ValidUtils.valid(regex, idNo);
    }

    /**
     * Checks the cash-back fields in form order and stops at the first failure with a toast. When
     * all checks pass, it copies the values into the dialog for confirmation.
     */
    private boolean cashBackValid() {
        String name = mBinding.etRealName.getText().toString();
        String tel = mBinding.etRealTel.getText().toString();
        String wechatNo = mBinding.tvWechatNo.getText().toString();
        String idNo = mBinding.etIdNo.getText().toString();
        String alipayNo = mBinding.etAlipayNo.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.getInstance().showShortToast("请输入联系人姓名");
            return false;
        }
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.getInstance().showShortToast("请输入联系人手机号");
            return false;
        }
        if (!checkPhone(tel)) {
            ToastUtils.getInstance().showShortToast("请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(wechatNo)) {
            ToastUtils.getInstance().showShortToast("请输入联系微信号");
            return false;
        }
        if (TextUtils.isEmpty(idNo)) {
            ToastUtils.getInstance().showShortToast("请输入身份证号码");
            return false;
        }
        if (!checkIdNo(idNo)) {
            ToastUtils.getInstance().showShortToast("请输入正确的身份证号码");
            return false;
        }
        if (TextUtils.isEmpty(alipayNo)) {
            ToastUtils.getInstance().showShortToast("请输入支付宝账户");
            return false;
        }

        dialog.setCashData(name, tel, wechatNo, idNo, alipayNo, awardEntity.describe);
        return true;
    }

    /**
     * Checks the delivery form. This form's phone number is checked with VerificationUtils rather
     * than checkPhone. On success the values go to dialog.setData.
     */
    private boolean awardValid() {
        String name = mBinding.etName.getText().toString();
        String tel = mBinding.etTel.getText().toString();
        String area = mBinding.tvArea.getText().toString();
        String addr = mBinding.etAddr.getText().toString();
        if (name.equals("")) {
            ToastUtils.getInstance().showShortToast("请输入收货人姓名");
            return false;
        }
        if (tel.equals("")) {
            ToastUtils.getInstance().showShortToast("请输入联系方式");
            return false;
        }
        if (!VerificationUtils.getInstance().isPhoneNum(tel)) {
            ToastUtils.getInstance().showShortToast("请输入正确的联系方式");
            return false;
        }
        // The area field stays empty until a choice is made through showAddr.
        if (area.equals("")) {
            ToastUtils.getInstance().showShortToast("请选择所在地区");
            return false;
        }
        if (addr.equals("")) {
            ToastUtils.getInstance().showShortToast("请输入详细地址");
            return false;
        }

        dialog.setData(name, tel, area, addr, awardEntity.describe);
        return true;
    }

    /**
     * Reads the fields again at confirm time, so any edits made while the dialog was open are the
     * values sent. "type" is awardEntity.kind in both branches, and the other keys depend on the
     * form.
     */
    private void postInfo() {

        if (TextUtils.equals(awardEntity.kind, "3")) {
            map.put("type", awardEntity.kind);
            map.put("name", mBinding.etRealName.getText().toString());
            map.put("phone", mBinding.etRealTel.getText().toString());
            map.put("wechat", mBinding.tvWechatNo.getText().toString());
            map.put("identity", mBinding.etIdNo.getText().toString());
            map.put("alipay", mBinding.etAlipayNo.getText().toString());
        } else {
            map.put("type", awardEntity.kind);
            map.put("name", mBinding.etName.getText().toString());
            map.put("phone", mBinding.etTel.getText().toString());
            map.put("district", mBinding.tvArea.getText().toString());
            map.put("detailAddr", mBinding.etAddr.getText().toString());
        }


        // On failure, the exception message is shown and the dialog and screen stay open so the
        // user can try again.
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofit().create(FindApi.class)
                .postAwardInfo(map), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtils.getInstance().showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(JsonObject bean) {
                // This event string tells subscribers elsewhere to reload the award list.
                EventBus.getInstance().post("refresh_mine_award_list");
                // The success screen gets the award kind and skipFlag 1.
                ARouter.getInstance()
                        .build("/find/ReceiveAwardsSuccessAct")
                        .withString("type", awardEntity.kind)
                        .withInt("skipFlag", 1)
                        .navigation();
                // The dialog is closed before finish so it is not left attached to the finished
                // activity.
                if (dialog != null) {
                    dialog.dismiss();
                }
                finish();
            }
        });
    }

    @Override
    protected void secondInitData() {

    }

    /**
     * Opens the region wheel. The chosen province, city and area are joined with no separator, so
     * "A", "B" and "C" become "ABC". That text goes into tvArea, which awardValid and postInfo
     * read.
     */
    private void showAddr() {
        WheelsUtils.showSelectAddress(getContext(), new CommonInterfaceHelper() {
            // Both clickCurrentItem overrides only pass through to super; deliveryStringValue is
            // the only callback that changes the screen.
            @Override
            public void clickCurrentItem() {
                super.clickCurrentItem();
            }

            @Override
            public void clickCurrentItem(int position) {
                super.clickCurrentItem(position);
            }

            @Override
            public void deliveryStringValue(String provinceText, String cityText,
                                            String areaText) {
                super.deliveryStringValue(provinceText, cityText,
                        areaText);
                mBinding.tvArea.setText(provinceText + cityText + areaText);
            }
        }, true);
    }

}
