/*
 * Shows a list of course files, either PDF handouts (model 1) or guidance manuals (model 2), in a
 * collapsing-header screen whose title bar fades in as the page scrolls. firstInitView sets up the
 * header, reads three parallel string lists from the intent and wires a MultiTypeAdapter.
 * secondInitData then zips those lists into CourseFileBean items and refreshes the adapter.
 * onScrollChanged turns the scroll offset into an alpha for the back/title bar and switches
 * status-bar colours across scroll bands.
 */
package com.garrenex.master.find.act;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.wrapper.ObservableScrollView;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.tool.bar.StatusNavBar;
import com.garrenex.master.common.view.decoration.RecyclerLinearDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.ChineseSourceViewBinder;
import com.garrenex.master.find.bean.AlbumTitleBean;
import com.garrenex.master.find.bean.CourseFileBean;
import com.garrenex.master.find.databinding.ActChineseSourceBinding;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/find/chinese/source")
public class ChineseSourceAct extends BaseActivity<ActChineseSourceBinding> implements ObservableScrollView.ScrollViewListener {

    /**
     * Shared backing list of the adapter; secondInitData clears and refills it, so the adapter
     * must hold this same instance.
     */
    Items items;
    MultiTypeAdapter adapter;
    ChineseSourceViewBinder chineseSourceViewBinder;
    private List<CourseFileBean> dataList;
    @Autowired(name = "album_token")
    String albumToken;//专辑标识
    /**
     * Selects the content: 1 for PDF handouts, 2 for manuals; any other value leaves the header
     * without data and the list empty.
     */
    @Autowired(name = "model")
    int model ;
    /**
     * Parallel lists from the intent: index i of courseTitles names the file at index i of pdfUrls
     * or manualUrls.
     */
    private List<String> courseTitles;
    private List<String> pdfUrls;
    private List<String> manualUrls;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_chinese_source;
    }

    @Override
    protected void firstInitView() {
        // The page is a fixed list, so pull-to-refresh and load-more are both turned off.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.scrollView.setScrollViewListener(this);
        // mutate() gives this view its own background drawable, so setting alpha 0 here and in
        // onScrollChanged does not change other views sharing that drawable; bar and title start
        // fully transparent.
        mBinding.leftBackLtl.getBackground().mutate().setAlpha(0);
        mBinding.leftBackLtl.getTitleTextView().setAlpha(0);

        float offSetScale = 0.44f;
        // setRootSize scales the header by 0.44 and returns its height, which positions the list
        // below it.
        int height = mBinding.albumTitleView.setRootSize(offSetScale);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Top margin is the header height minus margin_032, so the list overlaps the bottom of the
        // header by that amount.
        layoutParams.setMargins(0, height - TextViewUtils.init().getDpValue(this, R.dimen.margin_032), 0, 0);
        mBinding.rlOffset.setLayoutParams(layoutParams);
        mBinding.albumTitleView.setTitleColor(R.color.white);
        courseTitles = getIntent().getStringArrayListExtra("courseTitles");
        pdfUrls = getIntent().getStringArrayListExtra("pdfUrls");
        manualUrls = getIntent().getStringArrayListExtra("manualUrls");

        AlbumTitleBean albumTitleBean = new AlbumTitleBean();
        mBinding.albumTitleView.setTitleColor(getResources().getColor(R.color.white));
        if (model ==1){
            albumTitleBean.class_name = "课程讲义";
            mBinding.albumTitleView.setData(albumTitleBean);
            mBinding.albumTitleView.setCover(R.mipmap.bg_course_handout);
            mBinding.leftBackLtl.setTitle("课程讲义").setLeftColorFilter(R.color.white);
        }else if (model == 2){
            albumTitleBean.class_name = "辅导手册";
            mBinding.albumTitleView.setData(albumTitleBean);
            mBinding.albumTitleView.setCover(R.mipmap.bg_guidance_manual);
            mBinding.leftBackLtl.setTitle("辅导手册").setLeftColorFilter(R.color.white);
        }


        adapter = new MultiTypeAdapter();
        items = new Items();

        // The binder receives model so each row can open the PDF or the manual URL for its mode.
        chineseSourceViewBinder = new ChineseSourceViewBinder(this, model);
        adapter.register(CourseFileBean.class, chineseSourceViewBinder);
        adapter.setItems(items);
        mBinding.albumSmrv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.albumSmrv.addItemDecoration(new RecyclerLinearDecoration(TextViewUtils.init().getDpValue(this, R.dimen.margin_010), RecyclerView.VERTICAL));
        mBinding.albumSmrv.setAdapter(adapter);
        // Nested scrolling is off so the outer ObservableScrollView does all scrolling and keeps
        // reporting offsets to onScrollChanged.
        mBinding.albumSmrv.setNestedScrollingEnabled(false);
        mBinding.albumSmrv.setHasFixedSize(false);
    }

    @Override
    protected void secondInitData() {
        mBinding.emptyLayout.showEmptyLayout(false);
        items.clear();
        dataList = new ArrayList<>();
        if (model ==1){
            // The URL list sets the item count and titles are read at the same index, so
            // courseTitles must have at least as many entries as that URL list.
            for (int i = 0; i < pdfUrls.size(); i++) {
                CourseFileBean data = new CourseFileBean();
                data.setCourseTitle(courseTitles.get(i));
                data.setPdfUrl(pdfUrls.get(i));
                dataList.add(data);
            }
        }else if (model ==2){
            for (int i = 0; i < manualUrls.size(); i++) {
                CourseFileBean data = new CourseFileBean();
                data.setCourseTitle(courseTitles.get(i));
                data.setManualUrl(manualUrls.get(i));
                dataList.add(data);
            }
        }
        // dataList is assigned just above; with zero entries showEmptyLayout(dataList) receives an
        // empty list.
        if (dataList != null) {
            mBinding.emptyLayout.showEmptyLayout(dataList);
            items.addAll(dataList);
        } else {
            mBinding.emptyLayout.showEmptyLayout(true);
        }
        // Runs on every path so the adapter redraws after items.clear() even when nothing is
        // added.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY, boolean touchEvent) {
        int totalHeight = 400;
        // Maps the first 400 px of scroll onto 0 to 255; for example y = 200 gives 200 * 255 / 400
        // = 127.
        int alpha = y * 255 / totalHeight;
        mBinding.line.setVisibility(View.GONE);
        //刚开始滑动时，alpha值置为0
        if (alpha < 10) {
            alpha = 0;
            mBinding.leftBackLtl.setLeftColorFilter(R.color.white);
            StatusNavBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(false)
                    .navigationBarColor(R.color.black_degree_50)
                    .init();
        } else if (alpha > 20 && alpha < 255) {
            StatusNavBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.black_degree_50)
                    .init();
        } else if (alpha > 255) {
            alpha = 255;
            mBinding.leftBackLtl.setLeftColorFilter(R.color.tt_33333);
            mBinding.line.setVisibility(View.VISIBLE);
        }
        mBinding.leftBackLtl.getBackground().setAlpha(alpha);
        //标题也根据透明度变化
        mBinding.leftBackLtl.getTitleTextView().setAlpha(alpha / 255f);
    }

    @Override
    public void onScrollState(int scrollState) {

    }

}
