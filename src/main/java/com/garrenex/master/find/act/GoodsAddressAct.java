/*
 * Shows the user's shipping address for an order and asks for one confirmation. secondInitData
 * fetches the address list and keeps only the first entry in bean, which fills the view and
 * controls the edit label and the confirm button. Editing opens the amend screen, and a
 * "refreshGoodsAddress" string event fetches the list again. Confirming sends the order id, the
 * address fields and both titles in one request; on success this screen closes, the purchased page
 * opens and "albumPatchAddress" is posted. The back key is blocked, so confirming is the only exit
 * shown.
 */
package com.garrenex.master.find.act;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.dialog.TwoBtnDialog;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.https.HttpStrResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.GoodsAddressBean;
import com.garrenex.master.find.databinding.ActGoodsAddressBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 确认收货地址
 */

@Route(path = "/find/goodsAddress")
public class GoodsAddressAct extends BaseActivity<ActGoodsAddressBinding> {
    @Autowired(name = "orderId")
    String orderId;
    @Autowired(name = "entityTitle")
    String entityTitle;
    @Autowired(name = "title")
    String albumTitle;
    /**
     * Kept so that a second confirm tap while the dialog is showing does not stack another one.
     */
    private TwoBtnDialog dialog;

    /**
     * First address from the server, or null when there is none; null disables confirming and
     * makes sureAddress a no-op.
     */
    private GoodsAddressBean bean;

    @Override
    protected int getContentViewId() {
        return R.layout.act_goods_address;
    }

    @Override
    protected void firstInitView() {
        setListener();
    }

    private void setListener() {
        mBinding.tvEdit.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Passes the current bean, which is null when no address exists and the button
                // reads "添加地址".
                ARouter.getInstance()
                        .build("/find/goodsAddressAmend")
                        .withParcelable("address", bean)
                        .navigation();
            }
        });
        mBinding.tvOk.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Taps are ignored until an address has loaded, matching the grey background set
                // for that state.
                if (bean != null){
                    showConfirmDialog();
                }
            }
        });
        // Only the exact string "refreshGoodsAddress" reloads; other String events are ignored.
        EventBus.getInstance().subscribe(this, String.class, str -> {
            if ("refreshGoodsAddress".equals(str)){
                getGoodsAddress();
            }
        });
    }

    @Override
    protected void secondInitData() {
        getGoodsAddress();
    }

    private void getGoodsAddress() {
        DirectRequestApiManager.init()
                .addSubscriptionStr(BaseClient.getRetrofitNew().create(FindNewApi.class).getGoodsAddressList(), new HttpStrResultSubscriber() {
                    @Override
                    public void onFailure(int code, Throwable msg) {
                        ToastUtils.getInstance().showShortToast(msg.getMessage());
                    }

                    @Override
                    public void onSuccess(HttpStrResult result) {
                        // Blank data leaves the list empty, so both blank data and an empty array
                        // lead to the no-address state.
                        List<GoodsAddressBean> arr = new ArrayList<>();
                        if (!TextUtils.isEmpty(result.data)) {
                            arr = GsonUtils.init().fromJsonArray(result.data,GoodsAddressBean.class);
                        }
                        if (TextUtils.isEmpty(result.data) || arr.isEmpty()){
                            bean = null;
                            mBinding.rlAddress.setVisibility(View.GONE);
                            mBinding.tvEdit.setText("添加地址");
                            mBinding.tvOk.setBackgroundResource(R.drawable.bg_dddddd_fillet_30);
                        }else {
                            mBinding.rlAddress.setVisibility(View.VISIBLE);
                            mBinding.tvOk.setBackgroundResource(R.drawable.bg_ffa22c_50);
                            mBinding.tvEdit.setText("更改地址");
                            // Only the first entry is used, e.g. with three addresses returned,
                            // arr.get(0).
                            bean = arr.get(0);
                            mBinding.tvName.setText(bean.getUserName());
                            mBinding.tvPhone.setText(bean.getPhone());
                            // The four parts are joined with no separator, e.g. "A","B","C","D"
                            // gives "ABCD"; a null part prints as "null".
                            mBinding.tvAddress.setText(String.format("%s%s%s%s", bean.getProvince(),bean.getCity(),bean.getCounty(),bean.getAddress()));
                        }
                    }
                });
    }

    private void sureAddress(){
        if (bean == null){
            return;
        }
        Map<String,Object> params = new HashMap<>();
        // orderId, entityTitle and title come from the intent and may be null.
        params.put("orderId",orderId);
        params.put("userName",bean.getUserName());
        params.put("province",bean.getProvince());
        params.put("city",bean.getCity());
        params.put("county",bean.getCounty());
        params.put("address",bean.getAddress());
        params.put("phone",bean.getPhone());
        params.put("entityTitle",entityTitle);
        params.put("title",albumTitle);
        DirectRequestApiManager.init().addSubscriptionThree(
                BaseClient.getRetrofitJson().create(FindNewApi.class).sureAddress(params),
                new HttpMsgResultSubscriber() {
                    @Override
                    public void onFailure(int code, Throwable msg) {
                        ToastUtils.getInstance().showShortToast(msg.getMessage());
                    }

                    @Override
                    public void onSuccess(HttpMsgResult result) {
                        // The finish goes through runOnUiThread; a failure only toasts the server
                        // message and leaves the user here, because back is blocked.
                        GoodsAddressAct.this.runOnUiThread(() -> GoodsAddressAct.this.finish());
                        ARouter.getInstance().build("/find/goodsBuyed").navigation();
                        EventBus.getInstance().post("albumPatchAddress");
                    }
                });
    }

    private void showConfirmDialog() {
        // Returns early while a dialog is already showing; otherwise a fresh dialog replaces the
        // old one.
        if (dialog != null){
            if (dialog.isShowing()){
                return;
            }
        }
        dialog = new TwoBtnDialog(this);
        dialog.setContentColor(R.color.tt_292A2E);
        dialog.setCancelColor(R.color.tt_292A2E);
        dialog.setSureColor(R.color.tt_FF8820);
        dialog.show("地址确认后不可修改，如需修改请联系客服。", "确认地址", "我再看看", new TwoBtnDialog.DialogItemClickListener() {
            @Override
            public void onCancel() {
              dialog.dismiss();
            }

            @Override
            public void onSure() {
                sureAddress();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back on both down and up keeps the system from ever handling it, and each
        // press calls the toast twice, once per event.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            ToastUtils.getInstance().showShortToast("请确认收货地址");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            ToastUtils.getInstance().showShortToast("请确认收货地址");
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
