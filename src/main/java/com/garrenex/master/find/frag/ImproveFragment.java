/*
 * Builds a tabbed page under a collapsing header. firstInitView sizes the header and wires the
 * scroll effects. secondInitData sets the header title, seeds one default subject with id "-1" and
 * requests the subject list. On success the returned subjects are appended after that default
 * entry, and setSort turns each one into a tab title and a ClassListFragment page, then attaches
 * them to the pager. mTitleList and mFragmentList are filled in the same loop, so index i of each
 * describes the same tab.
 */
package com.garrenex.master.find.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.https.HttpStrResultSubscriber;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.CustomViewPagerAdapter;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.common.tool.utils.Utils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.AlbumSubjectBean;
import com.garrenex.master.find.bean.AlbumTitleBean;
import com.garrenex.master.find.databinding.FragImproveBinding;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:各种 分类 父类fragment
 */
public class ImproveFragment extends BaseFragment<FragImproveBinding> {
    /**
     * Pages for the pager, parallel to mTitleList. Nothing here clears either list, so each
     * setSort call appends to what is already there.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final ArrayList<String> mTitleList = new ArrayList<>();
    /**
     * Passed unchanged to every ClassListFragment page created in setSort.
     */
    protected String class_token = "2";
    /**
     * Id of the subject whose page is shown first. The default "-1" matches the seeded default
     * subject, so jumpPosition resolves to 0 unless this value changes.
     */
    protected String subjectId = "-1";
    /**
     * Pager index chosen in setSort. It stays 0 when no subject id matches.
     */
    protected int jumpPosition = 0;

    public static Fragment getInstance() {
        Fragment fragment = new ImproveFragment();
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.frag_improve;
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        mBinding.atView.setCover(R.mipmap.bg_special_top);
        mBinding.tlTabSort.setTextSelectSize(18);

        // Header height is the pixel size returned by setRootSize minus the margin_030 dimension
        // in pixels. Width is the full screen width.
        int viewHeight = mBinding.atView.setRootSize(0.5733333F) - TextViewUtils.init().getDpValue(mContext, R.dimen.margin_030);
        int viewWidth = TDevice.getScreenWidth(mContext);
        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(viewWidth, viewHeight);
        mBinding.view.setLayoutParams(layoutParams);

        mBinding.roundRect.setRoundMode(3);
        mBinding.roundRect.setCornerRadius(TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06));

        mBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        // verticalOffset is 0 when the app bar is fully expanded and falls to -totalScrollRange
        // when it is fully collapsed. The three branches handle expanded, collapsed and in
        // between, and switch the title, divider line and corner radius.
        mBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                mBinding.line.setVisibility(View.GONE);
                mBinding.tvTitle.setText("");
                mBinding.tvTitle.setBackgroundResource(R.color.transparent);
                mBinding.roundRect.setCornerRadius(TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06));
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                mBinding.tvTitle.setText("学园");
                mBinding.tvTitle.setBackgroundResource(R.color.color_f5f5f5);
                mBinding.line.setVisibility(View.VISIBLE);
                mBinding.roundRect.setCornerRadius(TextViewUtils.init().getDpValue(mContext, R.dimen.margin_00));
            } else {
                mBinding.line.setVisibility(View.GONE);
                mBinding.roundRect.setCornerRadius(TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06));
            }

            // Toolbar opacity follows the collapse fraction. With a scroll range of 300 and an
            // offset of -150, alpha is 0.5 and the toolbar is white at half opacity. When fully
            // collapsed it is opaque.
            float alpha = Math.abs((float) verticalOffset) / (float) appBarLayout.getTotalScrollRange();
            mBinding.toolbar.setBackgroundColor(Utils.changeAlpha(getResources().getColor(R.color.white), alpha));
        });

        // The retry listener is empty, so tapping the empty view sends no new request.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据")
                .setNewlyRefreshListener(v -> {
                });

        // Both callbacks are empty. Page switching comes from setViewPager in setSort, not from
        // this listener.
        mBinding.tlTabSort.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    protected void secondInitData() {
        setTitleInfo();

        // The default subject is added first so it always becomes tab 0, ahead of anything the
        // server returns.
        List<AlbumSubjectBean> subject_list = new ArrayList<>();
        AlbumSubjectBean defaultSubject = new AlbumSubjectBean();
        defaultSubject.setId("-1");
        defaultSubject.setTitle("全部");
        subject_list.add(defaultSubject);
        getTabList(subject_list);
    }

    private void getTabList(List<AlbumSubjectBean> subject_list) {
        // The subjects are fetched once per secondInitData call. Results arrive in the subscriber
        // below.
        FindNewApi findNewApi = BaseClient.getRetrofitNew().create(FindNewApi.class);
        DirectRequestApiManager.init().addSubscriptionStr(findNewApi.subjectListApi(), new HttpStrResultSubscriber() {
            @Override
            public void onFailure(int code, Throwable e) {
                // On failure the pager gets no adapter, so only the empty view is shown.
                mBinding.emptyLayout.showEmptyLayout(true);
            }

            @Override
            public void onSuccess(HttpStrResult httpStrResult) {
                // Tabs are built only here. On empty data the pager never gets an adapter and no
                // tab appears; a failure shows the empty view instead.
                if (TextUtils.isEmpty(httpStrResult.data)) {
                    return;
                }
                // A null parse result leaves only the default subject, which still produces a
                // single tab.
                List<AlbumSubjectBean> albumSubjectBeans = GsonUtils.init().fromJsonArray(httpStrResult.data, AlbumSubjectBean.class);
                if (albumSubjectBeans != null) {
                    subject_list.addAll(albumSubjectBeans);
                }
                setSort(subject_list);
            }
        });
    }

    private void setSort(List<AlbumSubjectBean> subject_list) {
        // The guard only skips pager setup for a null or empty list. From getTabList the list
        // always holds at least the default subject.
        if (subject_list != null && subject_list.size() > 0) {
            for (AlbumSubjectBean subjectBean : subject_list) {
                mTitleList.add(subjectBean.getTitle());
                // Every subject whose id equals subjectId sets jumpPosition. A later match
                // overwrites an earlier one.
                if (subjectId != null && subjectId.equals(subjectBean.getId())) {
                    jumpPosition = subject_list.indexOf(subjectBean);
                }
                // Each subject's page is created with that subject's id and the shared
                // class_token.
                mFragmentList.add(ClassListFragment.getInstance(subjectBean.getId(), class_token));
            }

            CustomViewPagerAdapter tabAdapter = new CustomViewPagerAdapter(
                    getChildFragmentManager(), mFragmentList, mTitleList);
            mBinding.vpContent.setAdapter(tabAdapter);
            mBinding.tlTabSort.setViewPager(mBinding.vpContent);
            // The offscreen limit equals the page count, so every page stays alive once it has
            // been created instead of being rebuilt on swipes.
            mBinding.vpContent.setOffscreenPageLimit(tabAdapter.getCount());
            // The pager moves to jumpPosition, and the next line then highlights tab 0 in the tab
            // bar.
            mBinding.vpContent.setCurrentItem(jumpPosition);
            mBinding.tlTabSort.updateTabSelection(0);
        }
    }

    /**
     * The header receives a bean whose class_name is the same text the toolbar title shows when
     * the header is collapsed.
     */
    private void setTitleInfo() {
        AlbumTitleBean albumTitleBean = new AlbumTitleBean();
        albumTitleBean.class_name = "学园";
        mBinding.atView.setData(albumTitleBean);
    }
}
