/*
 * Lets the user search essays by keyword and shows the results in a list that loads more pages as
 * it scrolls. Pressing Enter in the search box stores the trimmed text in keyword, resets
 * pageNumber to 0 and clears dataList before calling getData. Scrolling to the end increments
 * pageNumber and calls getData again. getData sends the query and page, then on success merges the
 * returned essays into dataList, which the adapter shows directly. It then updates the empty view,
 * the load-more state and the result-count prompt; on failure it steps pageNumber back so the same
 * page is requested next time.
 */
package com.garrenex.master.find.act;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.EssayListBinder;
import com.garrenex.master.find.bean.EssayBean;
import com.garrenex.master.find.bean.SearchExampleBean;
import com.garrenex.master.find.databinding.ActSearchEssaySonBinding;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 搜索
 */
@Route(path = "/find/searchson")
public class SearchEssaySonAct extends BaseActivity<ActSearchEssaySonBinding> {
    /**
     * dataList is the one list handed to the adapter; getData changes it in place and hands it
     * back, so it must exist before any request runs.
     */
    MultiTypeAdapter adapter;
    List<EssayBean> dataList;
    EssayListBinder mBinder;
    @Autowired(name = "tab")
    String tab;
    /**
     * Starts as the "keyword" extra and is replaced by the typed text each time the user presses
     * Enter.
     */
    @Autowired(name = "keyword")
    String keyword;
    @Override
    protected int getContentViewId() {
        return R.layout.act_search_essay_son;
    }

    /**
     * Zero-based page index sent as "page"; 0 marks a fresh search, so a success on page 0
     * replaces the list instead of appending.
     */
    private int pageNumber = 0;

    @Override
    protected void firstInitView() {
        mBinding.etSearch.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_STATE_VISIBLE);
        // The empty view's refresh action repeats getData with the current keyword and page.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data,"暂时没有找到你要找的范文").setNewlyRefreshListener(r -> getData());
        mBinding.tvCancel.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                finish();
            }
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means input of only spaces hides the clear button as if empty.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mBinding.ivClearInput.setVisibility(View.GONE);
                } else {
                    mBinding.ivClearInput.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.ivClearInput.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                mBinding.etSearch.setText("");
            }
        });
        mBinding.etSearch.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of Enter starts a search, so one press sends one request; every
            // branch returns false, so the box still handles the key itself.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getContext().getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                String txt = mBinding.etSearch.getText().toString().trim();
                // Blank input shows a toast and leaves the previous keyword and results untouched.
                if (txt.equals("")) {
                    ToastUtils.getInstance().showShortToast("请输入搜索关键字");
                    return false;
                }
                keyword = txt;
                // Resetting the page and clearing the list first makes a new keyword start from
                // page 0 with an empty list, even before the response arrives.
                pageNumber = 0;
                dataList.clear();
                getData();
                return false;
            }
            return false;
        });

        adapter = new MultiTypeAdapter();
        dataList = new ArrayList();
        mBinder = new EssayListBinder();
        adapter.register(EssayBean.class, mBinder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addItemDecoration(new RecyclerGridDecoration(
                0, 0, 1));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
        // Pull-to-refresh is off; paging only moves forward through load-more.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(true);
        // The page is incremented before the request, and onFailure undoes it, so a failed page is
        // retried on the next scroll.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            getData();
        });
    }

    /**
     * No request is made at startup from here.
     */
    @Override
    protected void secondInitData() {

    }


    private void getData() {
        // Every call overwrites the "query" and "page" entries of the inherited map, so the
        // request always carries the current keyword and page.
        map.put("query", keyword);
        map.put("page", pageNumber);
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofit()
                .create(FindApi.class).searchEssay(map), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtils.getInstance().showShortToast(e.getMessage());
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // Example: loading page 2 fails, pageNumber drops back to 1, and the next
                // load-more asks for page 2 again; page 0 never goes negative.
                if (pageNumber > 0) {
                    pageNumber--;
                }
            }

            @Override
            public void onSuccess(JsonObject object) {
                SearchExampleBean exampleBean = GsonUtils.init().fromJsonObject(object.toString(), SearchExampleBean.class);
                if (exampleBean != null) {
                    // An empty page adds nothing, so the list keeps what it already shows.
                    if (exampleBean.search_essay_list.example_write.size() > 0) {
                        // On page 0 the list is cleared again, so the first page replaces any
                        // earlier results instead of being appended to them.
                        if (pageNumber == 0) {
                            dataList.clear();
                        }
                        dataList.addAll(exampleBean.search_essay_list.example_write);
                    }
                }
                adapter.setItems(dataList);
                // The empty view is given dataList so it can reflect whether any results are
                // shown.
                mBinding.emptyLayout.showEmptyLayout(dataList);
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // For later pages, an unparsed or empty page stops further load-more; any page
                // with items, or any first page, turns it back on. Example: page 3 returns 0
                // items, load-more stops and pageNumber stays 3.
                if (pageNumber > 0) {
                    if (exampleBean == null || exampleBean.search_essay_list.example_write.size() == 0) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    } else {
                        mBinding.refreshLayout.setNoMoreData(false);
                    }
                } else {
                    mBinding.refreshLayout.setNoMoreData(false);
                }
                mBinding.tvPrompt.setVisibility(View.VISIBLE);
                mBinding.line.setVisibility(View.GONE);
                if (exampleBean != null) {
                    // The count, the keyword and a fixed suffix fill the search_tip string, which
                    // is parsed as HTML so the resource can style the parts.
                    String top = String.format("已为你找到 %s 篇和“ ", exampleBean.search_essay_list.total_num);
                    Spanned spanned = Html.fromHtml(String.format(getString(R.string.search_tip), top, keyword, " ”相关内容"));
                    mBinding.tvPrompt.setText(spanned);
                }
            }
        });
    }


    /**
     * Closing plays a slide-down exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_no, R.anim.activity_top_to_bottom);
    }
}
