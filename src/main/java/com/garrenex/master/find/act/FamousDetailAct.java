/*
 * Shows quote details as a swipeable pager, with one FamousDetailFragment for each entry in
 * FamousDetailDataHelper's shared list, opening at the passed item position. Reaching a set page
 * near the end asks the helper for the next page. When an EventBus string "getMoreSayDataSuccess"
 * arrives, one fragment is appended per newly loaded entry and the adapter is refreshed. A swipe
 * guide dialog shows once for each value of UserHelper's unique indication, tracked by a flag in
 * AppDbHelper.
 */
package com.garrenex.master.find.act;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.base.NoScrollViewPager;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.CustomViewPagerAdapter;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FamousPhraseDetailBean;
import com.garrenex.master.find.databinding.ActFamousPhraseDetailBinding;
import com.garrenex.master.find.dialog.GuideLeftRightScrollDialog;
import com.garrenex.master.find.frag.FamousDetailFragment;
import com.garrenex.master.find.presenter.FamousDetailDataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:名言详情页
 */
@Route(path = "/find/famousPhraseDetail")
public class FamousDetailAct extends BaseActivity<ActFamousPhraseDetailBinding> {
    /**
     * Last page number requested for more quotes; starts at 0 and goes up by one for each load
     * triggered in onPageSelected.
     */
    private int page = 0;
    private int itemPosition;
    /**
     * Passed on to getMoreSayListInfoData; defaults to 1 when the intent lacks it.
     */
    private int sourceFlag;
    private List<Fragment> fragmentList;
    private CustomViewPagerAdapter viewPagerAdapter;
    private GuideLeftRightScrollDialog guideDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate; the matching exit animation is set in
        // finish().
        overridePendingTransition(R.anim.activity_bottom_to_top, R.anim.anim_no);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_famous_phrase_detail;
    }

    @Override
    protected void firstInitView() {
        itemPosition = getIntent().getIntExtra("itemPosition", 0);
        sourceFlag = getIntent().getIntExtra("sourceFlag", 1);
        guideDialog = new GuideLeftRightScrollDialog(this);
        initListener();
        // The key joins the user's unique indication with famousDetailGuide, so each value gets
        // its own flag; the flag is written as soon as the dialog is shown, not when it is closed.
        boolean guideShown = AppDbHelper.init().getBoolean(UserHelper.init().getUniqueIndication() + "famousDetailGuide", false);
        if (!guideShown) {
            guideDialog.show();
            AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "famousDetailGuide", true);
        }
    }

    private void initListener() {
        mBinding.ivClose.setOnClickListener(view -> finish());
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Loading starts only when exactly the third-from-last page is selected: with 20
                // quotes, landing on index 17 requests the next page, while jumping past index 17
                // does not.
                if (position == FamousDetailDataHelper.init().getAllPhraseBeanList().size() - 3) {
                    page++;
                    FamousDetailDataHelper.init().getMoreSayListInfoData(page, sourceFlag);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Shows a toast when a swipe runs past the first or the last page.
        mBinding.mViewPager.setOnSideListener(new NoScrollViewPager.onSideListener() {
            @Override
            public void onLeftSide() {
                ToastUtils.getInstance().showToast("没有上一篇哦～");
            }

            @Override
            public void onRightSide() {
                ToastUtils.getInstance().showToast("已是最后一篇哦～");
            }
        });
        // New fragments are indexed by the current list size, so they follow the existing ones:
        // with 20 fragments and 10 new entries, indices 20 to 29 are added. This needs
        // fragmentList to have been built in secondInitData already.
        EventBus.getInstance().subscribe(this, String.class, s -> {
            if ("getMoreSayDataSuccess".equals(s)) {
                List<FamousPhraseDetailBean> morePhraseBeanList = FamousDetailDataHelper.init().getMorePhraseBeanList();
                for (int i = 0; i < morePhraseBeanList.size(); i++) {
                    fragmentList.add(FamousDetailFragment.getInstance(fragmentList.size()));
                }
                viewPagerAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void secondInitData() {
        // One fragment per entry already in the helper's list, each given its own index.
        fragmentList = new ArrayList<>();
        List<FamousPhraseDetailBean> allPhraseBeanList = FamousDetailDataHelper.init().getAllPhraseBeanList();
        for (int i = 0; i < allPhraseBeanList.size(); i++) {
            fragmentList.add(FamousDetailFragment.getInstance(i));
        }
        viewPagerAdapter = new CustomViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        mBinding.mViewPager.setAdapter(viewPagerAdapter);
        viewPagerAdapter.notifyDataSetChanged();
        // Set after the adapter is attached so the pager can open on the passed item.
        mBinding.mViewPager.setCurrentItem(itemPosition);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied after super.finish so that it replaces the default closing
        // transition.
        overridePendingTransition(R.anim.anim_no, R.anim.activity_top_to_bottom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity's subscription so later load events no longer add fragments to its
        // list.
        EventBus.getInstance().unsubscribe(this);
    }
}
