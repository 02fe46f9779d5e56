/*
 * Shows a search screen over one album's courses. The album is read from a local cache, and its
 * course list is fetched again by album_token. Typing a keyword and pressing Enter then filters
 * the cached courses by title into the adapter. The cached AlbumDetailBean is the shared state:
 * getListData stores the fetched courses in it, and every later filter, buy-bar update and pay
 * dialog reads from it. When the album is not bought, a bottom bar offers purchase through a login
 * check, a coupon pay dialog and a second purchase flow whose arguments depend on model. After a
 * successful payment, refresh events are posted on two event buses.
 */
package com.garrenex.master.find.act;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.coms.dialogs.LoadingDialog;
import com.garrenex.libsdk.ebus.EBus;
import com.garrenex.libsdk.ebus.SubscribeEBus;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.appcommon.utils.KeyboardUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.R;
import com.garrenex.master.common.base.ViewManager;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.bar.StatusNavBar;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.adapter.AlbumSearchAdapter;
import com.garrenex.master.find.databinding.ActAlbumCourseSearchBinding;
import com.garrenex.master.find.dialog.CouponPayDialog;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.bean.AlbumDetailBean;
import com.garrenex.master.play.bean.CourseListInfoBean;
import com.garrenex.storage.LogicDataCache;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

@Route(path = "/find/album/course/search")
public class AlbumCourseSearchAct extends RxAppCompatActivity {
    private ActAlbumCourseSearchBinding binding;
    private AlbumSearchAdapter searchAdapter;
    private String keyword;
    private AlbumDetailBean albumBean;
    /**
     * Shown only while the first course request runs, and dismissed on both success and failure.
     */
    private final LoadingDialog loading = new LoadingDialog();
    /**
     * Filled by ARouter.inject in onCreate, and identifies the album in the course request and in
     * the purchase dialog.
     */
    @Autowired(name = "album_token")
    String album_token;
    /**
     * Chooses the pay type given to the coupon dialog (0 gives 1, any other value gives 3) and
     * which branch xueBeiPay takes.
     */
    @Autowired(name = "model")
    int model;
    private CouponPayDialog payDialog;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusNavBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black_degree_50)
                .init();
        // Must run before getListData, which sends album_token, and before any purchase step that
        // reads model.
        ARouter.getInstance().inject(this);
        ViewManager.getInstance().addActivity(this);
        binding = DataBindingUtil.setContentView(this, com.garrenex.master.find.R.layout.act_album_course_search);
        binding.courseRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchAdapter = new AlbumSearchAdapter(this);
        binding.courseRv.setAdapter(searchAdapter);
        initListener();
        // Registration lets onEventBuy and onEventRefreshList receive their keys, and onDestroy
        // undoes it.
        EBus.getInstance().registered(this);
        albumBean = LogicDataCache.getInstance().getObjectValue("album_detail_song", AlbumDetailBean.class);
        // Without a cached album, no request is made and no loading dialog shows, so the list
        // stays empty while the keyboard still opens.
        if (albumBean != null) {
            loading.showDialog(this, "加载中...", null);
            getListData();
        }
        showSoftInputFromWindow();
    }

    private void getListData() {
        // Requests the album's course list with a second argument of "0", and the result replaces
        // the cached bean's courses rather than being kept separately.
        DirectRequestApiManager.init().addSubscription(
                BaseClient.getRetrofitNew().create(FindNewApi.class).getCourseList(album_token, "0"),
                new HttpResultSubscriber<JsonObject>() {
                    @Override public void onSuccess(JsonObject entity) {
                        List<AlbumCourseBean> rows = GsonUtils.init().fromJsonObject(entity.toString(), CourseListInfoBean.class).getRows();
                        albumBean.setAlbum_course(rows);
                        loading.dismiss();
                        bindBuyInfo(albumBean);
                        bindAdapter();
                        // An empty keyword matches every title, since contains("") is true, so the
                        // first display lists every course that has a non-null title.
                        keyword = "";
                        prepareCourseList();
                        searchAdapter.notifyDataSetChanged();
                    }

                    // On failure the cached bean keeps whatever courses it already had, and the
                    // list is not redrawn.
                    @Override public void onFailure(int errorCode, Throwable throwable) {
                        loading.dismiss();
                        ToastUtils.getInstance().showShortToast("加载失败，请重试");
                    }

                });

    }

    private void showSoftInputFromWindow() {
        // A single 100 ms countdown defers focusing the field and opening the keyboard until after
        // onCreate has returned, and onTick does nothing.
        CountDownTimer timer = new CountDownTimer(100, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                binding.searchEt.requestFocus();
                KeyboardUtils.showSoftInput(binding.searchEt, AlbumCourseSearchAct.this);
            }
        };
        timer.start();
    }

    private void initListener() {
        binding.cancelTv.setOnClickListener(v -> finish());
        // Clearing also resets keyword to empty, which restores the unfiltered list and not just
        // the text.
        binding.ivClearInput.setOnClickListener(v -> {
            binding.searchEt.setText("");
            v.setVisibility(View.GONE);
            keyword = "";
            prepareCourseList();
            searchAdapter.notifyDataSetChanged();
        });
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only toggles the clear button, because filtering waits for Enter and typing
                // alone never changes the list.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.ivClearInput.setVisibility(View.GONE);
                } else {
                    binding.ivClearInput.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.searchEt.setOnKeyListener((v, keyCode, event) -> {
            // Acting on ACTION_UP only keeps the key's down and up events from filtering twice,
            // and returning false in every path leaves the event unconsumed.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                KeyboardUtils.hideSoftInput(this);
                keyword = binding.searchEt.getText().toString().trim();
                // A blank entry only shows a toast, so the previous filter result stays on screen.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.getInstance().showShortToast("请输入搜索关键字");
                    return false;
                }
                prepareCourseList();
                searchAdapter.notifyDataSetChanged();
            }
            return false;
        });
        binding.tvBuy.setOnClickListener(v -> onEventBuy());
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EBus.getInstance().unregister(this);
    }

    /**
     * Copies the bought status, the price and the whole bean into the adapter before
     * prepareCourseList adds items.
     */
    private void bindAdapter() {
        searchAdapter.setBuyStatus(albumBean.isBuyed());
        searchAdapter.setAlbumPrice(albumBean.getPrice());
        searchAdapter.setDetailBean(albumBean);
    }

    private void prepareCourseList() {
        List<AlbumCourseBean> allList = albumBean == null ? null : albumBean.getAlbum_course();
        // Without a cached album, or before the courses have loaded, the adapter and views are
        // left untouched.
        if (allList == null) {
            return;
        }
        // The adapter is emptied and refilled on every call, and courses with a null title are
        // skipped. For example, with titles "Unit 1", "Unit 2" and "Review" and keyword "Unit",
        // two items are added and the list is shown instead of the no-result view.
        searchAdapter.clear();
        for (AlbumCourseBean bean : allList) {
            String title = bean.getTitle();
            if (title != null && title.contains(keyword)) {
                searchAdapter.addItem(bean);
            }
        }
        if (searchAdapter.getDataCount() > 0) {
            binding.courseRv.setVisibility(View.VISIBLE);
            binding.lnNoResult.setVisibility(View.GONE);
        } else {
            binding.lnNoResult.setVisibility(View.VISIBLE);
            binding.courseRv.setVisibility(View.GONE);
        }
    }

    private void bindBuyInfo(AlbumDetailBean albumBean) {
        // Bought albums hide the bar outright. Otherwise albumType 1 gets a fixed unlock label,
        // and any other type gets the price formatted into the label, so a price of "19.90" begins
        // the text with "19.90".
        if (albumBean.isBuyed()) {
            binding.bottomLl.setVisibility(View.GONE);
        } else {
            if (albumBean.getAlbumType() == 1) {
                binding.tvBuy.setText("去解锁学习包");
            } else {
                binding.tvBuy.setText(String.format("%s元购买完整课程", albumBean.getPrice()));
            }
            // 价格为0.00时隐藏购买栏
            boolean v = "0.00".equals(albumBean.getPrice());
            if (v) {
                binding.bottomLl.setVisibility(View.GONE);
            } else {
                binding.bottomLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs both from the buy button and from an event-bus message with this key. A user who is not
     * logged in is sent to the login route, and no dialog opens.
     */
    @SubscribeEBus(receiveKey = "msgt_album_buy")
    public void onEventBuy() {
        if (!UserHelper.init().isLogin()) {
            ARouter.getInstance().build("/login/loginselect").navigation();
            return;
        }
        showCouponPayDialog();
    }

    @SubscribeEBus(receiveKey = "msgt_refresh_album_list")
    public void onEventRefreshList() {
        prepareCourseList();
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * The touch is always passed on, and the keyboard is hidden only when
     * KeyboardUtils.isShouldHideKeyboard reports so for the focused view.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        if (KeyboardUtils.isShouldHideKeyboard(v, ev)) {
            KeyboardUtils.hideSoftInput(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 展示支付弹窗
     */
    private void showCouponPayDialog() {
        // The dialog is created once and reused, and its data and listener are set again on each
        // call so they follow the current albumBean.
        if (payDialog == null) {
            payDialog = new CouponPayDialog(this);
        }
        // With no cached album, nothing is shown.
        if (albumBean != null) {
            payDialog.setData(albumBean.getTitle(), albumBean.getPrice(), albumBean.getId(), model == 0 ? 1 : 3);
            payDialog.setOnPayListener(new CouponPayDialog.OnPayListener() {
                @Override
                public void onPayOK(int code) {
                    refreshPay();
                }

                @Override
                public void onXueBeiPay(String albumTitle, int albumId) {
                    xueBeiPay(albumTitle, albumId);
                }
            });
            // Avoids calling show on a dialog that is already on screen when the buy event fires
            // again.
            if (!payDialog.isShowing()) {
                payDialog.show();
            }
        }
    }

    private void xueBeiPay(String albumTitle, int albumId) {
        // model 0 always opens the purchase dialog with type 1. model 1 closes this screen for
        // albumType 1 and otherwise opens the dialog with type 3. Any other model does nothing.
        if (model == 0) {
            PurchaseHelper.init().showBuyDialog(AlbumCourseSearchAct.this, albumTitle, albumId, album_token, new PurchaseHelper.PayListener() {
                        @Override public void onPaySuccesss(JsonObject jb) {
                            refreshPay();
                        }

                        @Override public void onPayFail(int errorCode, String errorMsg) {

                        }
                    }
                    , 1);
        } else if (model == 1) {
            if (albumBean.getAlbumType() == 1) {
                finish();
            } else {
                PurchaseHelper.init().showBuyDialog(AlbumCourseSearchAct.this, albumTitle, albumId, album_token,
                        jb -> refreshPay()
                        , 3);
            }
        }
    }

    //刷新当前页面及其他页面的数据
    private void refreshPay() {
        EventBus.getInstance().post("refresh_mine_other");
        EBus.getInstance().post("msgt_album_buy_success");
    }


}
