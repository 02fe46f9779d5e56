/*
 * Screen that lists culture course levels and the album of the selected level, with a bottom bar
 * that buys or advances a level. The presenter loads JSON, and getDataSuccess parses it into
 * itemBeanList, then builds a two-row list: row 0 is the level strip and row 1 is the album for
 * levelBean. The level binder's scroll callback swaps row 1 whenever the selected index changes.
 * levelBean, currentPosition and itemBeanList are shared by the list, setBottomState and the
 * button. A purchase posts an EventBus string, and the subscription here turns it into buySuccess.
 * firstInitView creates mPresenter, which secondInitData then uses.
 */
package com.garrenex.master.find.act;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.appcommon.utils.FormatterUtils;
import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.binder.CultureAlbumBinder;
import com.garrenex.master.find.adapter.binder.CultureLevelBinder;
import com.garrenex.master.find.bean.CultureLevelBean;
import com.garrenex.master.find.bean.binderbean.CultureAlbumBinderBean;
import com.garrenex.master.find.bean.binderbean.CultureLevelBinderBean;
import com.garrenex.master.find.contract.CultureCourseListContract;
import com.garrenex.master.find.databinding.ActivityCultureCourseListBinding;
import com.garrenex.master.find.presenter.CultureCourseListPresenter;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/find/CultureCourseListAct")
public class CultureCourseListAct extends BaseActivity<ActivityCultureCourseListBinding> implements CultureCourseListContract.V {
    /**
     * Renders row 0 and reports the selected level index through its scroll listener; it receives
     * token before being registered.
     */
    CultureLevelBinder cultureLevelBinder;
    CultureAlbumBinder cultureAlbumBinder;
    private CultureCourseListPresenter mPresenter;
    /**
     * The level whose album fills row 1; setBottomState and the button click both read it.
     */
    private CultureLevelBean levelBean;
    /**
     * Index of levelBean in itemBeanList; the last index is the one that can show the advance
     * button.
     */
    private int currentPosition;
    private List<CultureLevelBean> itemBeanList;
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Filled from the "token" intent extra by the generated injector; whatever it holds when
     * firstInitView runs is what the level binder gets.
     */
    @Autowired(name = "token")
    String token;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_culture_course_list;
    }

    @Override
    protected void firstInitView() {
      mBinding.emptyLayout.showTurnBookView();
        mPresenter = new CultureCourseListPresenter(this, this);
        mBinding.titleLtl.setTitle("传统文化等级课");
        adapter = new MultiTypeAdapter();
        items = new Items();
        cultureLevelBinder = new CultureLevelBinder(this);
        cultureLevelBinder.setToken(token);
        adapter.register(CultureLevelBinderBean.class, cultureLevelBinder);
        cultureAlbumBinder = new CultureAlbumBinder(this);
        adapter.register(CultureAlbumBinderBean.class, cultureAlbumBinder);
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvContainer.setAdapter(adapter);
        // Replaces row 1 with the album of the newly selected level. Row 1 exists once
        // getDataSuccess has loaded a non-empty list. The size check skips indexes past the end,
        // so with 3 levels an index of 3 changes nothing.
        cultureLevelBinder.setOnScrollListener(currentPosition -> {
            CultureCourseListAct.this.currentPosition = currentPosition;
            if (itemBeanList != null && itemBeanList.size() > currentPosition) {
                levelBean = itemBeanList.get(currentPosition);
                items.remove(1);
                items.add(new CultureAlbumBinderBean(levelBean));
                adapter.setItems(items);
                // Only row 1 changed, so a single-item refresh is enough.
                adapter.notifyItemChanged(1);
                setBottomState();
            }
        });
        // Retrying from the empty view reloads through the same presenter call as the first load.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据").setNewlyRefreshListener(new EmptySpaceLayout.OnNewlyRefreshListener() {
            @Override
            public void onNewlyLoad(String info) {
                mPresenter.getCourseListData();
            }
        });
    }

    @Override
    protected void secondInitData() {
        mPresenter.getCourseListData();
        mBinding.btnUbv.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Progress is scaled by 1/100 and compared with 0.5, so a progress of 60 gives 0.6
                // and passes.
                float v = levelBean.getStyProgress() / 100.0f;
                // The tracking event is sent before branching, so both buy clicks and advance
                // clicks are logged with the album id.
                BuryingPointPresent.with().addPageIdRemind("40008", "02").addParams("AlbumToken", levelBean.getId()).postData();
                if (!levelBean.isBuyed()) {
                    // The price is divided by 100 and passed as text, so 1990 becomes "19.9". On
                    // success only an event is posted, and the subscription below calls
                    // buySuccess.
                    PurchaseHelper.init().showBuyDialog(CultureCourseListAct.this, levelBean.getPrice() / 100.0 + "", -100, levelBean.getId(), new PurchaseHelper.OnPurChaseCallback() {
                        @Override
                        public void purChaseSuccess(Object orderId) {
                            EventBus.getInstance().post("buy_culture_refress_ablum");
                        }
                    }, 3);
                } else {
                    // Same condition under which setBottomState shows the advance button: the
                    // level is bought, it is the last index, and progress is over half.
                    if (v > 0.5f && currentPosition == itemBeanList.size() - 1) {
                        //跳转到评测页
                        ARouter.getInstance().build("/find/evaluationWebView")
                                .withString("url", "https://m.course-site.example/msgt-ceping?promote=1").withInt("model", 1).navigation();
                    }
                }
            }
        });
        // Every String event is delivered here; only the purchase key triggers buySuccess, and
        // other strings are ignored.
        EventBus.getInstance().subscribe(getContext(), String.class, new EventBus.Callback<String>() {
            @Override
            public void onEvent(@io.reactivex.rxjava3.annotations.NonNull String o) throws Throwable {
                if ("buy_culture_refress_ablum".equals(o)) {
                    buySuccess();
                }
            }
        });
    }

    /**
     * Marks the current level bought, tells the album binder the album is paid and refreshes.
     * setBottomState then shows the bar again first, and hides it unless the advance condition
     * holds.
     */
    private void buySuccess() {
        mBinding.bottomRl.setVisibility(View.GONE);
        itemBeanList.get(currentPosition).setBuyed(1);
        cultureAlbumBinder.setIsPayAlbum(true);
        adapter.notifyItemChanged(currentPosition);
        setBottomState();
    }

    @Override
    public void getDataSuccess(String msg) {
        // Clearing first means a reload rebuilds both rows instead of appending to them.
        items.clear();
        itemBeanList = GsonUtils.init().fromJsonArray(msg, CultureLevelBean.class);
        items.add(new CultureLevelBinderBean(itemBeanList));
        adapter.setItems(items);
        // The level strip row is added before the empty check, so it is present even when the list
        // is empty.
        mBinding.emptyLayout.showEmptyLayout(itemBeanList);
        if (itemBeanList.size() > 0) {
            // The last level starts selected: with 4 levels, currentPosition becomes 3, that level
            // is flagged current, and its album becomes row 1.
            currentPosition = itemBeanList.size() - 1;
            itemBeanList.get(currentPosition).setCurrentLevel(true);
            levelBean = itemBeanList.get(currentPosition);
            items.add(new CultureAlbumBinderBean(levelBean));
            adapter.notifyDataSetChanged();
            setBottomState();
            // Only with a non-empty token is the level list also pushed straight into the level
            // binder.
            if(!TextUtils.isEmpty(token)){
              if(cultureLevelBinder != null&&itemBeanList != null){
                cultureLevelBinder.setData(itemBeanList);
              }
            }
        }
    }


    /**
     * The bar is shown before the branches hide it. A bought level shows the promotion text only
     * at the last position with progress above half. An unbought level shows the price unless it
     * formats to "0.00".
     */
    private void setBottomState() {
        mBinding.bottomRl.setVisibility(View.VISIBLE);
        float v = levelBean.getStyProgress()/100.0f;
        if(levelBean.isBuyed()){
            if(v>0.5f&&currentPosition == itemBeanList.size()-1){
                //提升评测
                mBinding.btnUbv.initButtonView("去晋级");
            }else {
                mBinding.bottomRl.setVisibility(View.GONE);
            }
        }else {
            // Example: a price of 2990 does not format to "0.00", so the label reads "¥ 29.9
            // 解锁课程包".
            String keepTwoDecimal = FormatterUtils.keepTwoDecimal(levelBean.getPrice());
            if ("0.00".equals(keepTwoDecimal)) {
                mBinding.bottomRl.setVisibility(View.GONE);
            }else {
                //显示购买
                mBinding.btnUbv.initButtonView("¥ " + levelBean.getPrice() / 100.0 + " 解锁课程包");
            }
        }
    }

}
