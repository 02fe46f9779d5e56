/*
 * Supplies a ViewPager with fragments and optional tab titles held in two parallel lists. setData
 * swaps both lists at once, and since no page keeps its position, the pager drops and rebuilds its
 * pages instead of reusing the old fragments.
 */
package com.garrenex.master.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment 页面适配器，可带标题（标题列表为空或较短时该页没有标题）。setData 换一组页面。
 */
public class CustomViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public CustomViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public CustomViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // 旧行为：页面切换时调用 setUserVisibleHint，BaseFragment 的懒加载依赖它
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        // Null becomes an empty list, so getCount returns 0 instead of failing. A non-null list is
        // kept, not copied.
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        this.titles = titles;
    }

    public void setData(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** 数据换过后让 ViewPager 重建所有页面 */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched to pages by index. With pages A, B and C and titles ["x", "y"], page
        // C gets null.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
