/*
 * Searches by keyword and shows the results page by page in a two-column grid. Pressing Enter
 * stores the trimmed keyword, resets currentPage to 1 and calls goSearch. Pulling up to load more
 * increments currentPage and calls goSearch again. goSearch sends currentPage and keyword, then
 * passes the parsed CelebrityBean to setAdapterData, which replaces the list on page 1 and appends
 * on later pages. currentPage and keyword are shared state between the key listener, the load-more
 * listener and the request callbacks.
 */
package com.garrenex.master.find.act;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.KeyboardUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.CelebrityAdapter;
import com.garrenex.master.find.bean.CelebrityBean;
import com.garrenex.master.find.databinding.ActCelebritySearchBinding;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/find/celeritySearch")
public class CelebritySearchAct extends BaseActivity<ActCelebritySearchBinding> {

    /**
     * 1-based page number sent with each request; it is stepped back by one when a later page
     * fails.
     */
    private int currentPage = 1;
    /**
     * Set only when Enter is pressed, so load-more keeps using the last submitted keyword even if
     * the field was edited since.
     */
    private String keyword = "";
    private CelebrityAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.act_celebrity_search;
    }

    @Override
    protected void firstInitView() {
        mBinding.ltlTitle.setTitle("搜索");

        // Pull-to-refresh is off; a new search only starts from Enter, and paging only goes
        // forward through load-more.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data,"未查询到相关结果");
        initRecycle();

        setListener();
    }

    @Override
    protected void secondInitData() {
        showSoftInputFromWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setListener() {
        mBinding.ltlTitle.getLeftLlLayout().setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                onBackPressed();
            }
        });

        // Shows the cursor on touch, and the cursor is hidden again after a successful search.
        // Returning false lets the EditText still handle the touch itself.
        mBinding.etSearch.setOnTouchListener(((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) mBinding.etSearch.setCursorVisible(true);
            return false;
        }));

        mBinding.etSearch.setOnKeyListener((view, i, keyEvent) -> {
            // Only the key-up of Enter acts, so one press starts one search instead of one for
            // down and one for up.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                KeyboardUtils.hideSoftInput(CelebritySearchAct.this);
                keyword = mBinding.etSearch.getText().toString().trim();
                // A blank keyword shows a toast and returns before currentPage or the list is
                // changed.
                if (keyword.equals("")) {
                    ToastUtils.getInstance().showShortToast("请输入搜索关键字");
                    return false;
                }
                currentPage = 1;
                goSearch();
            }
            return false;
        });

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request is sent; onFailure lowers it again, so the
            // next pull asks for the same page.
            currentPage++;
            goSearch();
        });
    }

    private void initRecycle() {
        mBinding.rvContainer.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new CelebrityAdapter(getContext());
        mBinding.rvContainer.setAdapter(adapter);
    }

    /**
     * 显示输入法
     */
    private void showSoftInputFromWindow() {
        // One-shot 100 ms timer: onTick does nothing, and onFinish focuses the field and opens the
        // keyboard only after the screen has had that delay to settle.
        CountDownTimer countDownTimer = new CountDownTimer(100, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mBinding.etSearch.requestFocus();
                KeyboardUtils.showSoftInput(mBinding.etSearch, CelebritySearchAct.this);
            }
        };
        countDownTimer.start();
    }

    private void goSearch() {
        // Reached when load-more fires before any keyword was submitted. It resets the page to 1
        // and ends the load-more spinner so it does not stay open.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.getInstance().showShortToast("请输入搜索关键字");
            currentPage = 1;
            mBinding.refreshLayout.finishLoadMore();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("keyword", keyword);
        map.put("orderLikeNum", 1);
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(FindNewApi.class).getCelebrityList(map),new HttpResultSubscriber<JsonObject>(getContext(),false) {
            @Override
            public void onSuccess(JsonObject jsonObject) {
                KeyboardUtils.hideSoftInput(CelebritySearchAct.this);
                mBinding.etSearch.setCursorVisible(false);
                CelebrityBean bean = GsonUtils.init().fromJsonObject(jsonObject.toString(), CelebrityBean.class);
                setAdapterData(bean);
            }
            @Override
            public void onFailure(int code, Throwable e) {
                // -110: no network connection
                if (code == -110) {
                    ToastUtils.getInstance().showShortToast("当前无网络");
                }
                // For example, if loading page 3 fails, currentPage drops back to 2 and the next
                // pull requests 3 again. A failure on page 1 leaves the page at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void setAdapterData(CelebrityBean bean){
        // Both spinners are stopped first, whatever the result, before deciding whether more pages
        // exist.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // A true getHaveNext, or a null bean, keeps load-more enabled. A false value disables it
        // and shows the no-more-data state.
        if (bean == null || bean.getHaveNext()) {
            mBinding.refreshLayout.setEnableLoadMore(true);
            mBinding.refreshLayout.setNoMoreData(false);
        } else {
            mBinding.refreshLayout.setEnableLoadMore(false);
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Page 1 replaces the list and toggles the empty view. Later pages only append, and an
        // empty later page leaves both the list and the empty view unchanged.
        if (currentPage == 1) {
            if (bean == null || bean.getRows().isEmpty()) {
                mBinding.emptyLayout.showEmptyLayout(true);
            } else {
                mBinding.emptyLayout.showEmptyLayout(false);
                adapter.setDataList(bean.getRows());
            }
        } else {
            if (bean != null && !bean.getRows().isEmpty()) {
                adapter.addDataList(bean.getRows());
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, finishAfterTransition plays any shared-element entry transition in
            // reverse before closing.
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // KeyboardUtils decides from the focused view and the event whether to hide the keyboard.
        // The event is always passed on to super afterwards, so views still receive the touch.
        if (KeyboardUtils.isShouldHideKeyboard(getCurrentFocus(), ev)) {
            KeyboardUtils.hideSoftInput(this);
        }
        return super.dispatchTouchEvent(ev);
    }

}
