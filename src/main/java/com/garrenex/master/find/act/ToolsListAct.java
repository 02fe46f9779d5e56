package com.garrenex.master.find.act;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.BasePopupWindow;
import com.garrenex.master.appcommon.view.ColorFlipPagerTitleView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.CustomViewPagerAdapter;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.LearnClassicsTabAdapter;
import com.garrenex.master.find.bean.databean.ToolsTabBean;
import com.garrenex.master.find.contract.ToolsListContract;
import com.garrenex.master.find.databinding.ActToolsListBinding;
import com.garrenex.master.find.frag.ToolsListFragment;
import com.garrenex.master.find.presenter.ToolsListPresenter;
import com.garrenex.master.play.interfaces.SelectListener;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import com.garrenex.coms.magicindicator.ViewPagerHelper;
import com.garrenex.coms.magicindicator.buildins.UIUtil;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 名言名句和学经典列表页
 */
@Route(path = "/find/ToolsListAct")
public class ToolsListAct extends BaseActivity<ActToolsListBinding> implements SelectListener, ToolsListContract.V {

    //逻辑相关Params
    private int toolsFlag;

    //PopUpWindow
    BasePopupWindow popupWindow;
    private List<Fragment> fragmentList;
    private List<ToolsTabBean> tabList;
    private CustomViewPagerAdapter viewPagerAdapter;
    private LearnClassicsTabAdapter learnClassicsTabAdapter;
    private int tabSelectPosition;

    private ToolsListPresenter mPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.act_tools_list;
    }

    @Override
    protected void firstInitView() {
        // A missing extra defaults to 1, and every value other than 2 takes the quotes branch, so
        // only 2 selects the classics mode.
        toolsFlag = getIntent().getIntExtra("toolsFlag", 1);
        if(toolsFlag == 2){
            mBinding.llMore.setVisibility(View.GONE);
            mBinding.leftBackLtl.setTitle("学经典");
            mBinding.tvSearch.setText("请输入经典的名称");
            YiGuanMananger.init().initMap().pageView(this,"学经典-文章列表页");
        }else{
            mBinding.llMore.setVisibility(View.VISIBLE);
            mBinding.leftBackLtl.setTitle("名言名句");
            mBinding.tvSearch.setText("请输入名言名句、朝代、作者");
            YiGuanMananger.init().initMap().pageView(this,"名言名句-名言名句列表页");
        }

        fragmentList = new ArrayList<>();
        tabList = new ArrayList<>();
        mPresenter = new ToolsListPresenter(this,this);
        learnClassicsTabAdapter = new LearnClassicsTabAdapter(this,this);
        viewPagerAdapter = new CustomViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        //创建的fragment即使不可见，也不想被销毁
        mBinding.mViewPager.setOffscreenPageLimit(3);
        mBinding.mViewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    protected void secondInitData() {
        initListener();

        tabList.clear();
        tabList.add(new ToolsTabBean(0, "全部"));

        tabList.add(new ToolsTabBean(11, "古文"));
        tabList.add(new ToolsTabBean(57, "现代文"));

        setViewInfo();
    }


    private void initListener() {
        //点击加载
        mBinding.emptyLayout.setNewlyRefreshListener(s -> mPresenter.getListInfoData(toolsFlag,0,0));
        mBinding.llArrow.setOnClickListener(view -> {
            postDataStatistics("下拉");
            // popupWindow stays null until setViewInfo has run. Until then the arrow only logs the
            // "下拉" event.
            if(popupWindow != null)
                popupWindow.showAsDropDown(mBinding.tvSearch, 0, 0, Gravity.BOTTOM);
        });

        //点击搜索
        mBinding.tvSearch.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                goToSearch();
            }
        });
    }

    private void goToSearch() {
        if(toolsFlag == 2){
            YiGuanMananger.init().initMap().btnClickTrack("文章列表页", "点击去搜索文章").track(this, "btn_click");
        }else{
            YiGuanMananger.init().initMap().btnClickTrack("名言名句列表页", "点击去搜索名言名句").track(this, "btn_click");
        }
        // toolsFlag is passed on so the search page opens in the same mode as this list.
        ARouter.getInstance().build("/find/ToolsSearchAct")
                .withInt("toolsFlag",toolsFlag)
                .withBoolean(WITHTRANSITIONANIMATION_KEY, true)
                .withTransition(R.anim.activity_bottom_to_top, R.anim.anim_no)
                .navigation(this);
    }

    private void initTabs() {
        // The tab strip is hidden when there are no tabs. The navigator is still set up, and its
        // count stays at 0 while tabList is null.
        if (tabList == null || tabList.size() <= 0) {
            mBinding.llTab.setVisibility(View.GONE);
        } else {
            mBinding.llTab.setVisibility(View.VISIBLE);
        }
        int margin = TextViewUtils.init().getDpValue(this, R.dimen.margin_016);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);//点击时与边沿的比例，0为边沿
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is null-safe, so the navigator can be built before tabList has
                // entries.
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(tabList.get(index).getTab_name());
                simplePagerTitleView.setPadding(margin,0,margin,0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.tt_33333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.tt_FF8820));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initSelectInfo(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(TextViewUtils.init().getDpValue(ToolsListAct.this, R.dimen.margin_03));
                indicator.setLineWidth(TextViewUtils.init().getDpValue(ToolsListAct.this, R.dimen.margin_015));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));//圆角度数
                indicator.setStartInterpolator(new AccelerateInterpolator());//这行代码和下行代码为线
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.tt_FF8820));
                return indicator;
            }
        });
        mBinding.tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.mViewPager);
    }

    public void initSelectInfo(int position) {
        tabList.get(position).getTab_id();
        this.tabSelectPosition = position;

        // These calls move the indicator to the chosen tab at once, at zero offset, before the
        // pager itself is switched below.
        mBinding.tabLayout.onPageSelected(position);
        mBinding.tabLayout.onPageScrolled(position, 0f, 0);
        if (learnClassicsTabAdapter != null) {
            //高亮显示
            learnClassicsTabAdapter.setSelectPosition(tabSelectPosition);
            learnClassicsTabAdapter.notifyDataSetChanged();
        }
        // This logs an event only for the tab names postDataStatistics knows about.
        postDataStatistics(tabList.get(position).getTab_name());
        mBinding.mViewPager.setCurrentItem(position);
    }

    /**
     * Maps a tab or action name to a tracking event. A name not in this list sends no event, and
     * the page label depends on toolsFlag.
     */
    private void postDataStatistics(String tabName) {
        String eventName = "";
        if("全部".equals(tabName)) eventName = "点击全部tab";
        else if("古文".equals(tabName)) eventName = "点击古文tab";
        else if("现代文".equals(tabName)) eventName = "点击现代文tab";
        else if("诚信".equals(tabName)) eventName = "点击诚信tab";
        else if("勤奋".equals(tabName)) eventName = "点击勤奋tab";
        else if("智慧".equals(tabName)) eventName = "点击智慧tab";
        else if("谦虚".equals(tabName)) eventName = "点击谦虚tab";
        else if("勇敢".equals(tabName)) eventName = "点击勇敢tab";
        else if("坚强".equals(tabName)) eventName = "点击坚强tab";
        else if("团结".equals(tabName)) eventName = "点击团结tab";
        else if("志向".equals(tabName)) eventName = "点击志向tab";
        else if("朋友".equals(tabName)) eventName = "点击朋友tab";
        else if("学习".equals(tabName)) eventName = "点击学习tab";
        else if("下拉".equals(tabName)) eventName = "点击下拉tab";

        if(!TextUtils.isEmpty(eventName)) {
            if(toolsFlag == 2){
                YiGuanMananger.init().initMap().btnClickTrack("文章列表页", eventName).track(this, "btn_click");
            }else{
                YiGuanMananger.init().initMap().btnClickTrack("名言名句列表页", eventName).track(this, "btn_click");
            }
        }
    }

    private void initPopup() {
        // The popup is built once. setViewInfo can run again after a response, and this check
        // keeps it from creating a second window.
        if (popupWindow != null) return;
        popupWindow = new BasePopupWindow.Builder(this)
                .setView(R.layout.pop_learn_classics_tab)
                //设置PopupWindow的背景
                .setBackgroundDrawable(new BitmapDrawable())
                //设置PopupWindow的触摸属性
                .setTouchable(true)
                //设置PopupWindow的宽高
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                //设置PopupWindow是否可获取焦点
                .setFocusable(true)
                //设置点击PopupWindow外部是否关闭PopupWindow
                .setOutsideTouchable(true)
                //设置自定义View的点击事件
                .setViewOnclickListener((view, layoutResId) -> {
                    RecyclerView rvTab = view.findViewById(R.id.rvTab);
                    LinearLayout llPopContainer = view.findViewById(R.id.llPopContainer);

                    //高亮显示
                    learnClassicsTabAdapter.setSelectPosition(tabSelectPosition);

                    //设置gridview3列
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                    int itemWidth = TextViewUtils.init().getDpValue(this, R.dimen.margin_046);
                    int vertical_space = TextViewUtils.init().getDpValue(this, R.dimen.margin_020);//垂直距离
                    rvTab.setLayoutManager(gridLayoutManager);
                    // The decoration's column count of 3 must match the span count of the
                    // GridLayoutManager above.
                    rvTab.addItemDecoration(new RecyclerGridDecoration(itemWidth, vertical_space, 3));
                    rvTab.setAdapter(learnClassicsTabAdapter);
                    learnClassicsTabAdapter.setDataList(tabList);

                    //点击空白处关闭
                    llPopContainer.setOnClickListener(new OnAntiDoubleClickListener() {
                        @Override
                        public void onAntiDoubleClick(View view) {
                            // popupWindow is assigned by create() before any click can reach this
                            // listener.
                            popupWindow.dismiss();
                        }
                    });
                })
                .create();
    }

    @Override
    public void onSelected(int pos) {
        // The dropdown is closed before the selected tab is applied.
        if(popupWindow != null)
            popupWindow.dismiss();
        initSelectInfo(pos);
    }

    @Override
    public void getInfoSuccess(JsonObject result) {
        mBinding.emptyLayout.showEmptyLayout(false);
        try {
            // The Gson JsonObject is turned into a string and reparsed with org.json so optString
            // can return the nested array as text.
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            // Tabs are built from the response only while tabList is empty. Once it holds entries,
            // later responses leave the tabs and pages unchanged.
            if(tabList.size() == 0) {
                tabList.add(new ToolsTabBean(0, "全部"));
                // Mode 2 reads book_tab_list and any other mode reads say_tab_list. "全部" with id 0
                // is always put first.
                if (toolsFlag == 2) {
                    tabList.addAll(GsonUtils.init().fromJsonArray(jsonObject.optString("book_tab_list"), ToolsTabBean.class));
                } else {
                    tabList.addAll(GsonUtils.init().fromJsonArray(jsonObject.optString("say_tab_list"), ToolsTabBean.class));
                }
                setViewInfo();
            }

        } catch (JSONException e) {
            // JSONException can only come from the JSONObject constructor, which runs before any
            // tab is added, so a malformed response leaves tabList untouched.
            e.printStackTrace();
        }
    }

    private void setViewInfo(){
        // The adapter data is set here and again when the popup view is built, so the grid shows
        // the current tabs either way.
        learnClassicsTabAdapter.setDataList(tabList);
        initTabs();
        // The first tab is the one shown after a build, so its click event is logged each time.
        postDataStatistics("全部");
        initPopup();
        initFragment();
    }

    private void initFragment() {
        // Pages are rebuilt one per tab, in tab order, so page i loads the id of tab i. The
        // adapter is notified only after the whole list is refilled.
        fragmentList.clear();
        for (int i = 0; i < tabList.size(); i++) {
            ToolsListFragment fragment = new ToolsListFragment();
            Bundle bundle = new Bundle();
            // Each page gets the mode flag and its tab id. The "全部" tab passes id 0.
            bundle.putInt("bundle_key_data_flag", toolsFlag);
            bundle.putInt("bundle_key_data_id", tabList.get(i).getTab_id());
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        viewPagerAdapter.notifyDataSetChanged();
    }

}
