/*
 * Shows a screen with a title bar, a two-tab strip and a ViewPager of two CelebrityFragment pages,
 * and opens the search screen from a search row. firstInitView sets the title, then builds the
 * tabs, then the pager, then the listeners, so each listener finds both the tab strip and the
 * pager already filled. Tab taps drive the pager and pager swipes drive the tab strip, which keeps
 * both on the same index.
 */
package com.garrenex.master.find.act;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.CustomViewPagerAdapter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ActCelebrityBinding;
import com.garrenex.master.find.frag.CelebrityFragment;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/find/celerity")
public class CelebrityAct extends BaseActivity<ActCelebrityBinding> {


    @Override
    protected int getContentViewId() {
        return R.layout.act_celebrity;
    }

    @Override
    protected void firstInitView() {
        mBinding.ltlTitle.setTitle("每日一星");
        mBinding.ltlTitle.setLeftImage(R.mipmap.album_icon_back);

        // Tabs are built before the pager so both hold two entries when initViewPager selects
        // index 0.
        initTab();

        initViewPager();

        setListener();
    }

    @Override
    protected void secondInitData() {

    }

    private void initTab() {
        ArrayList<CustomTabEntity> tabData = new ArrayList<>();
        // Both icon getters return 0, and only the title carries content for each tab.
        tabData.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "最新";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        tabData.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "最热";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        mBinding.tabLayout.setTabData(tabData);
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Fragment order must match the tabData order, because positions map one to one: index 0
        // is the first tab and index 1 is the second.
        fragmentList.add(CelebrityFragment.getFragment(CelebrityFragment.TYPE_SPLIT_NEW));
        fragmentList.add(CelebrityFragment.getFragment(CelebrityFragment.TYPE_HOT));
        // An empty title list is passed to the adapter, since the labels are shown by tabLayout
        // rather than by the pager.
        CustomViewPagerAdapter adapter = new CustomViewPagerAdapter(getSupportFragmentManager(), fragmentList, new ArrayList<>());
        mBinding.vpContent.setAdapter(adapter);
        // An offscreen limit equal to the page count (2) keeps both fragments alive, so switching
        // tabs does not rebuild the other page.
        mBinding.vpContent.setOffscreenPageLimit(adapter.getCount());
        // Tab strip and pager both start at index 0 so they agree before any listener is attached.
        mBinding.tabLayout.setCurrentTab(0);
        mBinding.vpContent.setCurrentItem(0);
    }

    private void setListener() {
        //TabView监听
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.vpContent.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                mBinding.vpContent.setCurrentItem(position);
            }
        });

        //ViewPager监听
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab in step when the user swipes pages.
                mBinding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.llSearch.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // On API 21 and up, CelebritySearchAct is started directly with a shared-element
                // transition on llSearch named "element_celebrity". Below that, ARouter navigates
                // to "/find/celeritySearch", the path declared on CelebritySearchAct, with no
                // animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            CelebrityAct.this, mBinding.llSearch/*要进行动画的控件*/, "element_celebrity"/*动画效果的名称*/);
                    Intent intent = new Intent(CelebrityAct.this, CelebritySearchAct.class);
                    startActivity(intent, compat.toBundle());
                } else {
                    ARouter.getInstance().build("/find/celeritySearch").navigation();
                }

            }
        });
    }

}
