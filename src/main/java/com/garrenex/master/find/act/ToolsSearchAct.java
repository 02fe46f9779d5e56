/*
 * Runs a keyword search screen in one of two modes picked by the "toolsFlag" intent extra: 2
 * searches classics, any other value searches famous phrases. Pressing enter stores the keyword,
 * clears both lists and resets page, then getSearchData sends the mode's request. Each success
 * goes through dealWithData, which updates the result-count text and either replaces or appends
 * the list, and then maidian sends a search event. Load-more calls getSearchData again with the
 * current page. The page, keyword and has_result fields carry state between these calls, and
 * maidian reads has_result as dealWithData left it.
 */
package com.garrenex.master.find.act;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.interfaces.TextWatcherHelper;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.AppUtils;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.FamousPhraseContentAdapter;
import com.garrenex.master.find.adapter.rlvadapter.LearnClassicListAdapter;
import com.garrenex.master.find.bean.FamousPhraseDetailBean;
import com.garrenex.master.find.bean.databean.ClassicsBean;
import com.garrenex.master.find.bean.databean.LearnClassicsBean;
import com.garrenex.master.find.databinding.ActToolsSearchBinding;
import com.garrenex.master.find.presenter.FamousDetailDataHelper;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Desc 学经典、名言名句搜索页
 */
@Route(path = "/find/ToolsSearchAct")
public class ToolsSearchAct extends BaseActivity<ActToolsSearchBinding> {
    private FamousPhraseContentAdapter phraseAdapter;
    private LearnClassicListAdapter learnClassicAdapter;
    /**
     * Backs the classics adapter for the first page only; later pages are appended straight to the
     * adapter, not to this list.
     */
    private List<LearnClassicsBean> learnClassicsList;
    /**
     * Backs the phrase adapter for the first page; later pages are appended to the adapter and the
     * helper cache instead.
     */
    private List<FamousPhraseDetailBean> phraseBeanList;
    /**
     * Set only when enter is handled with non-blank text; load-more requests reuse it.
     */
    private String keyword;
    /**
     * In classics mode this holds the server's 1-based currentPage after each response. In phrase
     * mode it is sent to the server as is and counts up after each response.
     */
    private int page = 0;
    /**
     * Read once at creation, defaulting to 1 when the extra is absent; 2 selects classics mode and
     * every branch in this class tests only for 2.
     */
    private int toolsFlag;
    //是否有查询结果
    private boolean has_result;

    @Override
    protected int getContentViewId() {
        return R.layout.act_tools_search;
    }


    @Override
    protected void firstInitView() {
        toolsFlag = getIntent().getIntExtra("toolsFlag",1);
        if (toolsFlag == 2){
            mBinding.etSearch.setHint("请输入经典的名称");
            // Sends one page-view event per screen creation, with a page name chosen by mode.
            YiGuanMananger.init().initMap().pageView(this,"学经典-搜索输入页");
        }else {
            mBinding.etSearch.setHint("请输入名言名句、朝代、作者");
            YiGuanMananger.init().initMap().pageView(this,"名言名句-搜索输入页");
        }
        phraseBeanList = new ArrayList<>();
        learnClassicsList = new ArrayList<>();
        // Both adapters are created in either mode, but only the mode's adapter is attached to the
        // list.
        phraseAdapter = new FamousPhraseContentAdapter(getContext());
        learnClassicAdapter = new LearnClassicListAdapter(getContext());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        if (toolsFlag == 2){
            mBinding.recyclerView.setAdapter(learnClassicAdapter);
        }else {
            mBinding.recyclerView.setAdapter(phraseAdapter);
        }
    }


    @Override
    protected void secondInitData() {
        initListener();
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data,"暂无相关内容");
        //初始化刷新设置
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getSearchData());
        // Resetting page to 0 makes the next response take the replace branch instead of
        // appending.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 0;
            getSearchData();
        });
        //自动弹出软键盘
        new CountDownTimer(100,100) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                mBinding.etSearch.requestFocus();
                AppUtils.init().showSoftInputMethod(mBinding.etSearch,ToolsSearchAct.this);
            }
        }.start();
    }


    private void initListener() {
        mBinding.etSearch.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                // Uses trimmed text, so input of only spaces keeps the clear button hidden.
                if (TextUtils.isEmpty(s.toString().trim())){
                    mBinding.ivClearInput.setVisibility(View.GONE);
                }else {
                    mBinding.ivClearInput.setVisibility(View.VISIBLE);
                }
            }
        });
        //清除输入内容
        mBinding.ivClearInput.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                mBinding.etSearch.setText("");
            }
        });
        //软键盘搜索
        mBinding.etSearch.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction()== KeyEvent.ACTION_UP){
                AppUtils.init().closeInputMethod(ToolsSearchAct.this);
                String keyWord = mBinding.etSearch.getText().toString().trim();
                // Blank input shows a toast and leaves the previous keyword, lists and page
                // untouched.
                if (keyWord.equals("")){
                    ToastUtils.getInstance().showShortToast("请输入搜索关键字");
                    return false;
                }
                keyword = keyWord;
                // Clearing both lists and zeroing page before the request makes the next response
                // count as a first page in either mode.
                learnClassicsList.clear();
                phraseBeanList.clear();
                page = 0;
                getSearchData();
                return false;
            }
            return false;
        });
        //取消按钮
        mBinding.tvCancel.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Both branches send the same click event.
                if (toolsFlag == 2){
                    YiGuanMananger.init().initMap().btnClickTrack("搜索输入页","点击取消").track(ToolsSearchAct.this,"btn_click");
                }else {
                    YiGuanMananger.init().initMap().btnClickTrack("搜索输入页","点击取消").track(ToolsSearchAct.this,"btn_click");
                }
                finish();
            }
        });

    }


    /**
     * Needs a non-empty keyword, which only the enter handler sets. Classics mode sends page+1
     * because page holds the last 1-based currentPage: after a reset it asks for 1, after a
     * response with currentPage 1 it asks for 2. Phrase mode sends page as is, starting at 0.
     */
    private void getSearchData() {
        // 关键字检查
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.getInstance().showToast("搜索词不能为空");
            return;
        }
        //记录本次搜索词
        FamousDetailDataHelper.init().setCurrentKeyWord(keyword);
        Flowable<HttpResult<JsonObject>>flowable;
        if (toolsFlag == 2){
            flowable = BaseClient.getRetrofitNew().create(FindNewApi.class)
                    .getClassicsList(page+1, keyword,"",3);
        }else {
            flowable = BaseClient.getRetrofit().create(FindApi.class).searchSayApi(keyword, page);
        }
        DirectRequestApiManager.init().addSubscription(flowable,new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                // Stopping both indicators on failure keeps the layout usable for another
                // load-more.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                ToastUtils.getInstance().showToast(e.getMessage());
                LogUtil.i(e.getMessage());
            }
            @Override
            public void onSuccess(JsonObject object) {
                // dealWithData runs first so maidian reports the has_result set by this response,
                // except where dealWithData returns early without setting it.
                dealWithData(object);
                maidian();
            }
        });
    }

    //对数据进行处理
    private void dealWithData(JsonObject object) {
        // Stopping the indicators first covers every branch below, including the early returns.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        try {
            if (toolsFlag == 2){
                ClassicsBean classicsBean = GsonUtils.init().fromJsonObject(object.toString(), ClassicsBean.class);
                // Page takes the server's current page, so dealLearnMoreData compares against the
                // page just returned, not the one requested.
                page = classicsBean.getCurrentPage();
                // When no next page exists the footer switches to its no-more-data state, while
                // this page is still rendered below.
                if (!classicsBean.getHaveNext()){
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // A zero total updates the prompt text, clears the list and shows the empty layout
                // before returning.
                if (classicsBean.getTotal() == 0){
                    showRemindText("0");
                    learnClassicsList.clear();
                    learnClassicAdapter.setDataList(learnClassicsList);
                    mBinding.emptyLayout.showEmptyLayout(learnClassicsList);
                    has_result = false;
                    return;
                }else {
                    showRemindText(String.valueOf(classicsBean.getTotal()));
                }
                dealLearnMoreData(classicsBean.getRows());
            }else {
                // optString gives an empty string when total_num is missing; that case shows 0 and
                // returns without touching the list, page or has_result.
                JSONObject jsonObject = new JSONObject(String.valueOf(object));
                String totalNum = jsonObject.optString("total_num");
                if (TextUtils.isEmpty(totalNum)){
                    showRemindText("0");
                    return;
                }else {
                    showRemindText(totalNum);
                }
                List<FamousPhraseDetailBean> list = GsonUtils.init().fromJsonArray(jsonObject.optString("say_list"), FamousPhraseDetailBean.class);
                // dealFamousMoreData still sees the page value that was sent; page++ afterwards
                // makes the next request ask for the following page.
                dealFamousMoreData(list);
                page++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //搜索完成后提示语
    private void showRemindText(String count) {
        // The colored span starts after 11 fixed characters, six before the count and five after
        // it, which puts startIndex on the opening quote; endIndex adds the keyword plus both
        // quotes. Example: count "12" and keyword of 3 characters give 13 to 18.
        String value = "已为你找到 " + count + " 篇和 “" + keyword + "” 相相关内容";
        SpannableString spanString = new SpannableString(value);
        int startIndex =11+count.length();
        int endIndex = startIndex+keyword.length()+2;
        ForegroundColorSpan idSpan = new ForegroundColorSpan(getResources().getColor(R.color.tt_33333));
        spanString.setSpan(idSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.searchRemindTv.setText(spanString);
    }


    //处理名言名句数据
    private void dealFamousMoreData(List<FamousPhraseDetailBean> list) {
        // page is still the value that was sent, so 0 means a first page to replace and anything
        // above means a page to append.
        if (page > 0) {
            // An empty later page marks no more data and leaves the list and cache unchanged.
            if (list == null || list.size() == 0) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                phraseAdapter.addDataList(list);
                //追加缓存搜索后数据
                FamousDetailDataHelper.init().addFamousDetailData(list);
            }
        } else {
            phraseBeanList.clear();
            phraseBeanList.addAll(list);
            phraseAdapter.setDataList(phraseBeanList);
            //空界面判断
            mBinding.emptyLayout.showEmptyLayout(phraseBeanList);
            //缓存搜索后数据
            FamousDetailDataHelper.init().setFamousDetailData(phraseBeanList);
            if (phraseBeanList == null || phraseBeanList.size() == 0){
                has_result = false;
            }else {
                has_result = true;
            }
        }
    }

    //处理学经典数据
    private void dealLearnMoreData(List<LearnClassicsBean> list) {
        // Compares with 1 because page already holds the server's 1-based currentPage: currentPage
        // 1 replaces the list, 2 or more appends.
        if (page > 1) {
            if (list == null || list.size() == 0) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                learnClassicAdapter.addDataList(list);
            }
        } else {
            learnClassicsList.clear();
            learnClassicsList.addAll(list);
            learnClassicAdapter.setDataList(learnClassicsList);
            //空界面判断
            mBinding.emptyLayout.showEmptyLayout(learnClassicsList);
            if (learnClassicsList == null || learnClassicsList.size() == 0){
                has_result = false;
            }else {
                has_result = true;
            }
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed to super, so the touch still
        // reaches its target after the keyboard closes.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                AppUtils.init().closeInputMethod(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_no, R.anim.activity_top_to_bottom);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns true only when an EditText has focus and the touch falls outside its bounds.
        // Example: an EditText at left 0, top 200, size 1080x120 keeps the keyboard for y=250 and
        // hides it for y=400. The comparisons are strict, so a touch on the edge counts as
        // outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left
                            + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    /**
     * 搜索埋点
     */
    private void maidian() {
        // Sends the mode's page name with the keyword and has_result; is_history and
        // is_recommended are always false here because the keyword comes from typed input.
        String page_name;
        if (toolsFlag == 2){
            page_name = "学经典";
        }else {
            page_name = "名言名句";
        }
        YiGuanMananger.init().initMap()
                .putParams("page_name",page_name)
                .putParams("key_word",keyword)
                .putParams("has_result",has_result)
                .putParams("is_history",false)
                .putParams("is_recommended",false)
                .track(this,"search");
    }

}
