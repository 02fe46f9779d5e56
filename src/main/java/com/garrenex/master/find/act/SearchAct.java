/*
 * Drives a search screen that, on start, shows recent-keyword tags from HistoryTagUtils and a
 * two-column hot-word grid, then fetches hot words and opens the keyboard after a short delay. A
 * keyword reaches goSearch from the Enter key, a recent tag or a hot word. goSearch stores the
 * keyword in history and posts it to homeSearch; on success setFragmentData builds one
 * SearchSonFragment tab per result category, or shows the no-result panel. The isNetAvailable flag
 * is shared by both requests and the text watcher: failure code -110 clears it and shows the
 * no-network panel, and any success sets it again.
 */
package com.garrenex.master.find.act;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.dialog.TwoBtnDialog;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.https.HttpStrResultSubscriber;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.KeyboardUtils;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.CustomViewPagerAdapter;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.Utils;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.HotWordBinder;
import com.garrenex.master.find.bean.SearchHistoryBean;
import com.garrenex.master.find.bean.SearchResultBean;
import com.garrenex.master.find.databinding.ActSearchBinding;
import com.garrenex.master.find.frag.SearchSonFragment;
import com.garrenex.master.find.utils.HistoryTagUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 核心搜索页面
 * 包括最近和热搜
 *
 */
@Route(path = "/find/search")
public class SearchAct extends BaseActivity<ActSearchBinding> {

    /**
     * Holds the stored history in storage order; initRecently replaces it on each call, and
     * setFragmentData reads its size to decide whether the history block shows.
     */
    List<SearchHistoryBean> listHistory  = new ArrayList<>();
    private TwoBtnDialog twoBtnDialog;
    private CustomViewPagerAdapter mAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private String key_word;
    /**
     * Starts true so typing before any request behaves normally; only a -110 failure sets it
     * false, and any successful response sets it true.
     */
    boolean isNetAvailable = true;//是否有网络

    @Override
    protected int getContentViewId() {
        return R.layout.act_search;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void firstInitView() {
        YiGuanMananger.init().initMap()
                .pageView(SearchAct.this, "搜索-搜索输入页");
        twoBtnDialog = new TwoBtnDialog(getContext());
        mBinding.tvCancel.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                YiGuanMananger.init().initMap()
                        .btnClickTrack("搜索输入页","点击取消")
                        .track(SearchAct.this,"btn_click");
                // Goes through the overridden finish below, so the screen leaves with the
                // top-to-bottom exit animation.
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
                // Trimmed, so input made only of spaces counts as empty.
                String input = s.toString().trim();
                // While offline the no-network panel is kept and only the clear button follows the
                // input; the recent and hot view is not restored.
                if (!isNetAvailable){
                    setNoNetView();
                    if (TextUtils.isEmpty(input)){
                        mBinding.ivClearInput.setVisibility(View.GONE);
                    }else{
                        mBinding.ivClearInput.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                if (TextUtils.isEmpty(input)) {
                    mBinding.lnRecentHot.setVisibility(View.VISIBLE);//最近+热门
                    mBinding.lnNoResult.setVisibility(View.GONE);//无结果
                    mBinding.ivClearInput.setVisibility(View.GONE);//清空按钮
                    // showDefaultView rereads history, so a keyword saved by the last search now
                    // appears as a tag.
                    showDefaultView();
                } else {
                    mBinding.ivClearInput.setVisibility(View.VISIBLE);//清空按钮
                }
            }
        });

        mBinding.ivClearInput.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Setting empty text fires afterTextChanged with empty input, which restores the
                // recent and hot view.
                mBinding.etSearch.setText("");

            }
        });

        // A successful search hides the cursor, and a touch shows it again; returning false leaves
        // normal touch handling to the field.
        mBinding.etSearch.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                mBinding.etSearch.setCursorVisible(true);
            }
            return false;
        });

        mBinding.etSearch.setOnKeyListener((view, i, keyEvent) -> {
            // Only the key-up of Enter is handled, so one press starts one search instead of two.
            // Returning false on every path passes the key on to default handling.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                KeyboardUtils.hideSoftInput(this);
                String key = mBinding.etSearch.getText().toString().trim();
                if (key.equals("")) {
                    ToastUtils.getInstance().showShortToast("请输入搜索关键字");
                    return false;
                } else {
                    goSearch(key);

                }
            }
            return false;
        });

        mBinding.ivClear.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // On confirm, every stored tag is cleared and initRecently runs again; with an
                // empty list it hides the history block.
                twoBtnDialog.show("确认删除全部历史记录？", "确认", "取消", new TwoBtnDialog.DialogItemClickListener() {
                    @Override
                    public void onSure() {
                        HistoryTagUtils.init().clearTag();
                        initRecently();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        initRecently();
        setHotView();
    }

    /**
     * 显示软键盘
     */
    private void showSoftInputFromWindow() {
        // With both intervals at 100 ms the timer acts as a one-shot 100 ms delay, after which the
        // field takes focus and the keyboard opens.
        new CountDownTimer(100, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mBinding.etSearch.requestFocus();
                KeyboardUtils.showSoftInput(mBinding.etSearch, SearchAct.this);
            }
        }.start();
    }

    /**
     * 显示默认视图（最近+热门）
     */
    private void showDefaultView() {
        initRecently();
        mBinding.rlHistoryView.setVisibility(View.VISIBLE);
        mBinding.lnHot.setVisibility(View.VISIBLE);

        mBinding.lnNoResult.setVisibility(View.GONE);
        mBinding.lnNoNet.setVisibility(View.GONE);
        mBinding.lnResult.setVisibility(View.GONE);
    }

    /**
     * 最近搜索
     */
    private void initRecently() {
        // An empty history hides the block and returns early, leaving the previous tag adapter in
        // place.
        listHistory = HistoryTagUtils.init().getTags();
        if(listHistory.size() == 0){
            mBinding.rlHistoryView.setVisibility(View.GONE);
            return;
        }
        mBinding.rlHistoryView.setVisibility(View.VISIBLE);
        // The click listener captures this same reversed list, so a tag position maps to the word
        // displayed at that position.
        List<String> listWord = getWordList();
        mBinding.tagRecently.setAdapter(new TagAdapter<String>(Utils.listToArray(listWord)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_tag_search_item,
                        mBinding.tagRecently,false);
                tv.setText(s);
                return tv;
            }
        });
        mBinding.tagRecently.setOnTagClickListener((view, position, parent) -> {
            String key = listWord.get(position);
            mBinding.etSearch.setText(key);
            KeyboardUtils.hideSoftInput(SearchAct.this);
            goSearch(key);
            return true;
        });
    }

    private List<String> getWordList(){
        List<String> listWords = new ArrayList<>();
        // Walks from the last stored entry backwards, so later entries come first, and stops at 15
        // words. For example, 20 entries at indexes 0 to 19 give the words at indexes 19 down to
        // 5.
        for (int i = listHistory.size() - 1; i >= 0; i--) {
            listWords.add(listHistory.get(i).keyword);
            if(listWords.size() >= 15)break;
        }
        return listWords;
    }

    private MultiTypeAdapter adapter;
    List<String> dataList;
    HotWordBinder hotBinder;

    private void setHotView(){
        adapter = new MultiTypeAdapter();
        dataList = new ArrayList<>();
        hotBinder = new HotWordBinder();
        // Reads dataList at click time; getHot refills that same list in place, so positions match
        // the words currently shown.
        hotBinder.setListener(position -> {
            String value = dataList.get(position);
            mBinding.etSearch.setText(value);
            goSearch(value);
        });
        // Each plain String in the list is rendered by hotBinder.
        adapter.register(String.class, hotBinder);

        // Two columns; the decoration gets the margin_01 spacing and the same span count of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        int spacing = TextViewUtils.init().getDpValue(getContext(),R.dimen.margin_01);
        mBinding.recyclerViewHot.setLayoutManager(layoutManager);
        mBinding.recyclerViewHot.addItemDecoration(new RecyclerGridDecoration(spacing,0,2));
        mBinding.recyclerViewHot.setAdapter(adapter);
        // The list starts empty, and getHot fills it when the hot-word request succeeds.
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 搜索
     * @param key
     */
    private void goSearch(String key) {
        key_word = key;
        // Saved before the request, so the keyword enters history even if the search fails.
        HistoryTagUtils.init().saveTag(key);
        Map<String,Object> map = new HashMap<>();
        // Every search asks for page 0, with the keyword as queryParams.
        map.put("currentPage",0);
        map.put("queryParams",key);
        DirectRequestApiManager.init().addSubscriptionStr(BaseClient.getRetrofitNew()
                .create(FindNewApi.class).homeSearch(map),new HttpStrResultSubscriber() {

            @Override
            public void onFailure(int code, Throwable throwable) {
                // Only code -110 counts as no network; any other failure leaves the screen as it
                // was.
                if(code == -110){
                    isNetAvailable = false;
                    setNoNetView();
                }
            }

            @Override
            public void onSuccess(HttpStrResult result) {
                isNetAvailable = true;
                mBinding.lnNoNet.setVisibility(View.GONE);
                // The title and fragment lists are cleared before setFragmentData appends to them;
                // otherwise tabs from the previous search would pile up.
                mTitleList.clear();
                mBinding.vpContent.removeAllViews();
                KeyboardUtils.hideSoftInput(SearchAct.this);
                mBinding.etSearch.setCursorVisible(false);

                mFragmentList.clear();
                // result.data is parsed as a JSON array of categories; a null or empty list leads
                // to the no-result branch.
                List<SearchResultBean> data = GsonUtils.init().
                        fromJsonArray(result.data,SearchResultBean.class);
                setFragmentData(data,key);
            }
        });
    }

    private void setFragmentData(List<SearchResultBean> data,String keyword){
        // For no results, the no-result panel and hot words are shown, and the history block is
        // shown only when listHistory has entries.
        if(data == null || data.isEmpty()){
            mBinding.lnResult.setVisibility(View.GONE);
            mBinding.lnNoResult.setVisibility(View.VISIBLE);//无结果
            mBinding.lnRecentHot.setVisibility(View.GONE);//最近+热门
            mBinding.vpContent.setVisibility(View.GONE);
            mBinding.lnHot.setVisibility(View.VISIBLE);
            mBinding.rlHistoryView.setVisibility(listHistory.size() > 0 ? View.VISIBLE : View.GONE);
            return;
        }
        for (SearchResultBean bean : data) {
            mTitleList.add(bean.getCategoryName());
            mFragmentList.add(SearchSonFragment.getInstance(keyword,bean.getCategoryId(),bean.getSearchData()));
            // Runs after each added tab, so the setting from the last pass wins: one tab keeps
            // natural width with padding 16, and two or more share the width equally with padding
            // 0.
            if(mTitleList.size() > 1){//tab多于一个均分
                mBinding.tlTabSort.setTabSpaceEqual(true);
                mBinding.tlTabSort.setTabPadding(0);
            }else{
                mBinding.tlTabSort.setTabSpaceEqual(false);
                mBinding.tlTabSort.setTabPadding(16);
            }
        }
        if(mTitleList.size() <= 0){
            mBinding.lnResult.setVisibility(View.GONE);
            mBinding.lnNoResult.setVisibility(View.VISIBLE);//无结果
            mBinding.lnRecentHot.setVisibility(View.GONE);//最近+热门
            mBinding.vpContent.setVisibility(View.GONE);
            mBinding.lnHot.setVisibility(View.VISIBLE);
            mBinding.rlHistoryView.setVisibility(listHistory.size() > 0 ? View.VISIBLE : View.GONE);
            return;
        }else{
            mBinding.lnResult.setVisibility(View.VISIBLE);
            mBinding.vpContent.setVisibility(View.VISIBLE);
        }

        mBinding.lnHot.setVisibility(View.GONE);
        mBinding.rlHistoryView.setVisibility(View.GONE);
        // A new adapter is built for each search from the freshly filled fragment and title lists.
        mAdapter = new CustomViewPagerAdapter(getSupportFragmentManager(), mFragmentList,mTitleList);
        mBinding.vpContent.setAdapter(mAdapter);
        mBinding.tlTabSort.setViewPager(mBinding.vpContent);
        mBinding.tlTabSort.setCurrentTab(0);
        //更新title
        mBinding.tlTabSort.notifyDataSetChanged();
        //设置预加载的数量
        mBinding.vpContent.setOffscreenPageLimit(mAdapter.getCount());
    }

    /**
     * Only shows the panel; showDefaultView and a successful search hide it again.
     */
    private void setNoNetView() {
        mBinding.lnNoNet.setVisibility(View.VISIBLE);
    }

    @Override
    protected void secondInitData() {
        // Hot words are requested while the keyboard opens after its delay.
        getHot();
        showSoftInputFromWindow();
    }

    /**
     * 获取热词
     */
    private void getHot(){
        DirectRequestApiManager.init().addSubscriptionStr(BaseClient.getRetrofitNew()
                .create(FindNewApi.class).searchHot(),new HttpStrResultSubscriber() {
            @Override
            public void onFailure(int code, Throwable throwable) {
                LogUtil.e(throwable.getMessage());
                if(code == -110){
                    isNetAvailable = false;
                    setNoNetView();
                }
            }

            @Override
            public void onSuccess(HttpStrResult result) {
                isNetAvailable = true;
                // With empty data the method returns early, and the hot section's visibility is
                // left unchanged.
                if(TextUtils.isEmpty(result.data))return;
                mBinding.lnHot.setVisibility(View.VISIBLE);
                // Hot words arrive as one comma-separated string, and at most the first 10 are
                // kept: "a,b,c" gives 3 items, and 12 words give the first 10.
                String array[] = result.data.split(",");
                int length = Math.min(array.length,10);
                dataList.clear();
                for(int i=0;i<length;i++){
                    dataList.add(array[i]);
                }
                adapter.setItems(dataList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish to set the exit animation: anim_no for the screen coming back
        // and activity_top_to_bottom for this one leaving.
        overridePendingTransition(R.anim.anim_no, R.anim.activity_top_to_bottom);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard is hidden when KeyboardUtils judges that the touch falls outside the
        // focused view; the event is still dispatched normally afterwards.
        if (KeyboardUtils.isShouldHideKeyboard(getCurrentFocus(), ev)) {
            KeyboardUtils.hideSoftInput(SearchAct.this);
        }
        return super.dispatchTouchEvent(ev);
    }

}
