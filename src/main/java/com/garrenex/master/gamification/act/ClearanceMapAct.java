/*
 * Shows the barrier map of one game course, with entry points for purchase, coupons, report,
 * documents and a certificate. secondInitData creates ClearanceMapPresenter and asks for the map
 * by id. onSuccess stores the reply in bean, fills the reversed RecyclerView through
 * ClearanceMapBinder, and updates the coupon, treasure and first-visit tip views. Several handlers
 * return early while bean is null. Coupon results come back through onCouponSuccess and
 * onCouponFail, and payments end in refreshPay, which reloads the map. An EventBus
 * "GameRefreshMapList" string also triggers a reload.
 */
package com.garrenex.master.gamification.act;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.dialog.CouponPayDialog;
import com.garrenex.master.find.dialog.ReceiveDialog;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.bean.GameMapBean;
import com.garrenex.master.gamification.contract.ClearanceMapContract;
import com.garrenex.master.gamification.databinding.ActClearanceMapBinding;
import com.garrenex.master.gamification.holder.ClearanceMapBinder;
import com.garrenex.master.gamification.presenter.ClearanceMapPresenter;
import com.garrenex.master.gamification.view.dialog.GameCourseBuyDialog;
import com.garrenex.master.gamification.view.dialog.HonorCertificateDialog;
import com.google.gson.JsonObject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/gamification/clearanceMapAct")
public class ClearanceMapAct extends BaseActivity<ActClearanceMapBinding> implements ClearanceMapContract.V{
    @Autowired(name = "id")
    String id;

    private ClearanceMapPresenter presenter;
    /**
     * The same list is reused across loads: onSuccess clears and refills it.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    private ClearanceMapBinder binder;

    private ReceiveDialog receiveDialog;
    private CouponPayDialog payDialog;
    /**
     * Holds the last non-empty map reply. It stays null until one arrives, and an empty reply
     * never replaces it.
     */
    private GameMapBean bean;
    private GameCourseBuyDialog tipBuyDialog;

    private HonorCertificateDialog honorCertificateDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.act_clearance_map;
    }

    @Override
    protected void firstInitView() {
        initRecycler();
        initListener();
    }

    private void initRecycler(){
        items = new Items();
        adapter = new MultiTypeAdapter();
        binder = new ClearanceMapBinder(this);
        adapter.register(GameMapBean.BarrierListDto.class, binder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The reversed layout puts the first barrier at the bottom, so the map reads upwards.
        layoutManager.setReverseLayout(true);
        mBinding.rvMap.setLayoutManager(layoutManager);
        // Fixed size plus a cache of 15 views keeps already-bound barrier views around while the
        // map scrolls.
        mBinding.rvMap.setHasFixedSize(true);
        mBinding.rvMap.setItemViewCacheSize(15);
        mBinding.rvMap.setDrawingCacheEnabled(true);
        mBinding.rvMap.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mBinding.rvMap.setAdapter(adapter);
    }

    private void initListener(){
        mBinding.ivBack.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                finish();
            }
        });
        mBinding.rlMapTip.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                mBinding.rlMapTip.setVisibility(View.GONE);
            }
        });
        // ClearanceMapBinder calls this through its need-buy listener.
        binder.setOnNeedBuyListener(() -> showBuyTipDialog());
        mBinding.emptyLayout.setImgResAndText(com.garrenex.master.find.R.mipmap.ic_no_data, "暂时没有内容，老师们正在努力添加哦~")
                .setNewlyRefreshListener(s -> {
                    getData();
                });
        mBinding.llCoupon.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                showCouponDialog();
            }
        });
        mBinding.llCourseDetails.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Course details open only after a map with non-empty content has loaded. The
                // content is wrapped by packHtmlContent and passed as the "url" extra.
                if(bean != null && !TextUtils.isEmpty(bean.getContent())){
                    ARouter.getInstance()
                            .build("/appcommon/nativewebview")
                            .withString("url", PublicConfigDBUtils.packHtmlContent(bean.getContent()))
                            .withString("title", "课程详情")
                            .withInt("model", 1)
                            .withInt("type", 1)
                            .navigation(ClearanceMapAct.this);
                }
            }
        });
        mBinding.llReport.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                ARouter.getInstance()
                        .build("/gamification/clearanceReportAct")
                        .withString("id", id)
                        .navigation(ClearanceMapAct.this);
            }
        });
        mBinding.llTongguan.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Opens ClearanceDocAct, which lists the documents for this same id.
                ARouter.getInstance()
                        .build("/gamification/clearanceDocAct")
                        .withString("id", id)
                        .navigation(ClearanceMapAct.this);
            }
        });
        mBinding.ivTreasure.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                showHonorCertificateDialog();
            }
        });
        // Reloads the map when another screen posts "GameRefreshMapList" on the EventBus.
        EventBus.getInstance().subscribe(this, String.class, event -> {
            if("GameRefreshMapList".equals(event)){
                getData();
            }
        });
    }

    @Override
    protected void secondInitData() {
        presenter = new ClearanceMapPresenter(this, this);
        getData();
    }

    private void getData(){
        presenter.gameMapDetail(id);
    }

    @Override
    public void onSuccess(GameMapBean bean) {
        // A null reply, or one with no barriers, shows the empty view and keeps the previous bean.
        if(bean != null && !bean.getBarrierList().isEmpty()){
            this.bean = bean;
            mBinding.emptyLayout.showEmptyLayout(false);
            // The coupon row appears only when coupons exist and the course has not been bought.
            if(!this.bean.getCouponList().isEmpty() && !this.bean.getBuyed()){
                mBinding.llCoupon.setVisibility(View.VISIBLE);
            }else {
                mBinding.llCoupon.setVisibility(View.GONE);
            }
            mBinding.ivTreasure.setVisibility(View.GONE);
            // The treasure entry, which opens the certificate dialog, is hidden first and shown
            // only when studyStatus is 1.
            if(bean.getStudyStatus() == 1){
                mBinding.ivTreasure.setVisibility(View.VISIBLE);
            }
            items.clear();

            // Index of the last locked barrier, or 0 when none is locked. For example, locked
            // flags [false, true, true, false] give 2. The binder gets this value before the list
            // is set.
            int currLockPosition = 0;
            for(int i=0; i<bean.getBarrierList().size(); i++){
                if(bean.getBarrierList().get(i).getLocked()){
                    currLockPosition = i;
                }
            }
            binder.currLockPosition(currLockPosition);

            items.addAll(bean.getBarrierList());
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            // Runs after bean is set, because showFirstTip reads its description.
            showFirstTip();
        }else {
            mBinding.emptyLayout.showEmptyLayout(true);
        }
    }

    private void showBuyTipDialog() {
        // The dialog text, including the price, is built only on first use. Later calls reuse it,
        // while the confirm callback is set again each time.
        if (tipBuyDialog == null) {
            String content = "购买课程需支付" + bean.getPrice() + "元\n" + "是否购买学习？";
            tipBuyDialog = new GameCourseBuyDialog(this, content);
        }
        tipBuyDialog.setDialogClickCallBack(event -> {
            if ("confirm".equals(event)) {
                showCouponPayDialog();
            }
        });
        tipBuyDialog.dismiss();
        tipBuyDialog.show();
    }

    private void showHonorCertificateDialog() {
        if (bean == null) {
            return;
        }
        if (honorCertificateDialog == null) {
            // The title is taken when the dialog is first created and kept for later shows.
            honorCertificateDialog = new HonorCertificateDialog(this, bean.getTitle());
        }
        honorCertificateDialog.dismiss();
        honorCertificateDialog.show();
    }

    private void showFirstTip(){
        // The flag key is per course: id "7" gives "showGameMapTip7".
        boolean isShow = AppDbHelper.init().getBoolean("showGameMapTip"+id, false);
        if(bean == null || TextUtils.isEmpty(bean.getDescription()) || isShow){
            return;
        }
        // The flag is stored before the tip shows, so the tip appears once per id. An empty
        // description leaves the flag unset, so a later load that has a description still shows
        // the tip.
        AppDbHelper.init().putBoolean("showGameMapTip"+id, true);
        mBinding.tvTip.setText(bean.getDescription());
        mBinding.rlMapTip.setVisibility(View.VISIBLE);
    }

    private void showCouponDialog(){
        // The dialog is kept across calls and refilled with the current coupon list each time. If
        // no coupons are loaded, nothing is shown.
        if(receiveDialog == null){
            receiveDialog = new ReceiveDialog(this);
        }
        if(bean == null || bean.getCouponList().isEmpty()){
            return;
        }
        receiveDialog.setData(bean.getCouponList());
        receiveDialog.setReceiveListener(couponId -> {
            // The coupon id is sent as a string. The result comes back in onCouponSuccess or
            // onCouponFail.
            presenter.receiveCoupon(String.valueOf(couponId));
        });
        if (!receiveDialog.isShowing()){
            receiveDialog.show();
        }
    }

    @Override
    public void onCouponSuccess(HttpMsgResult httpMsgResult) {
        // Codes 0 and 40003 both mark the coupon as received, in the dialog and in bean; only the
        // first coupon in the list is updated. The server message is shown in either case.
        if(httpMsgResult.code == 40003 || httpMsgResult.code == 0){
            receiveDialog.receiveStatus();
            bean.getCouponList().get(0).setReceived("1");
        }
        ToastUtils.getInstance().showShortToast(httpMsgResult.message);
    }

    @Override
    public void onCouponFail(int code) {
        String message = "领取失败，请重试";
        // 40003 is handled like a success. 40000 and 40004 label the coupon "已领完". Any other code
        // keeps the retry message.
        if(code == 40003){
            receiveDialog.receiveStatus();
            bean.getCouponList().get(0).setReceived("1");
            message = "该优惠券已领取";
        }else if (code == 40000 || code == 40004){
            receiveDialog.unReceiveStatus("已领完");
            message = "领取失败，优惠券领完啦";
        }
        ToastUtils.getInstance().showShortToast(message);
    }

    private void showCouponPayDialog() {
        if (payDialog == null) {
            payDialog = new CouponPayDialog(this);
        }
        if (bean == null) {
            return;
        }
        // Passes the course title, the price, the id as a string and the constant 5. The same 5 is
        // also given to PurchaseHelper in xueBeiPay.
        payDialog.setData(bean.getTitle(), bean.getPrice(), String.valueOf(bean.getId()), 5);
        // A payment finished inside the pay dialog goes to refreshPay. onXueBeiPay hands off to
        // the PurchaseHelper flow instead.
        payDialog.setOnPayListener(new CouponPayDialog.OnPayListener() {
            @Override
            public void onPayOK(int status) {
                refreshPay();
            }

            @Override
            public void onXueBeiPay(String courseId, int courseType) {
                xueBeiPay(courseId, courseType);
            }
        });
        if (!payDialog.isShowing()) {
            payDialog.show();
        }
    }

    private void xueBeiPay(String courseId, int albumType) {
        // Success goes through refreshPay; failure is ignored.
        PurchaseHelper.init().showBuyDialog(this, courseId, albumType, String.valueOf(bean.getId()), new PurchaseHelper.PayListener() {
            @Override
            public void onPaySuccesss(JsonObject response) {
                refreshPay();
            }

            @Override
            public void onPayFail(int code, String failMsg) {
            }
        }, 5);
    }

    /**
     * Notifies other screens through two EventBus strings and reloads the map so that the bought
     * state and the coupon row update.
     */
    private void refreshPay() {
        EventBus.getInstance().post("refresh_mine_other");
        getData();
        EventBus.getInstance().post("refreshHomeGamificationData");
    }

    @Override
    public void onFail(int code, String msg) { }

}
