/*
 * PagerAdapter that keeps one Fragment per position, built from the item list by onBuildFragment.
 * instantiateItem and destroyItem collect their attach, add and detach steps in one shared
 * transaction, and finishUpdate commits it in a single step. setPrimaryItem keeps the menu visible
 * on the primary page only. A one-shot action can be armed so that finishUpdate runs it once
 * enough pages have been instantiated. Items are only appended, so getCount grows with each
 * addItem.
 */
package com.garrenex.libsdk.bases;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.garrenex.libsdk.events.Action0;

import java.util.ArrayList;
import java.util.List;

/**
 * 以数据项构建Fragment页面的PagerAdapter。getItem返回数据项,页面由onBuildFragment构建,
 * 页面离开时detach、回来时attach(同FragmentPagerAdapter)。
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {

    private final FragmentManager fragmentManager;
    private final List<T> items = new ArrayList<>();
    private FragmentTransaction currTransaction;
    /**
     * The fragment whose menu is visible; cleared when that fragment is detached.
     */
    private Fragment currPrimaryItem;
    /**
     * The last fragment returned for each position; destroyItem keeps the entry, so getFragment
     * can return a detached fragment.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    private int limitPageCount;
    /**
     * Counts every instantiateItem call, reattaches included, since the last
     * setLimitPageInitializedAction.
     */
    private int initializedCount;
    private Action0 limitPageInitializedAction;

    protected BasePagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    protected abstract Fragment onBuildFragment(T item, int position);

    public void addItem(T item) {
        items.add(item);
    }

    /**
     * 已实例化的页面，未实例化时为null
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * 首批页面(limitCount与页数中较小者)实例化完成后执行一次action;currentItem为起始页
     */
    public void setLimitPageInitializedAction(int limitCount, int currentItem, Action0 action) {
        this.limitPageCount = limitCount;
        this.initializedCount = 0;
        this.limitPageInitializedAction = action;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (currTransaction == null) {
            currTransaction = fragmentManager.beginTransaction();
        }
        // Uses the same tag format as FragmentPagerAdapter, keyed by container id and position, so
        // fragments the FragmentManager already holds are reattached instead of rebuilt.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            currTransaction.attach(fragment);
        } else {
            fragment = onBuildFragment(getItem(position), position);
            currTransaction.add(container.getId(), fragment, tag);
        }
        // Every page except the current primary one starts with its menu hidden.
        if (fragment != currPrimaryItem) {
            fragment.setMenuVisibility(false);
        }
        fragments.put(position, fragment);
        initializedCount++;
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (currTransaction == null) {
            currTransaction = fragmentManager.beginTransaction();
        }
        // Detach removes the view but keeps the fragment in the manager, so the same tag
        // reattaches it later.
        currTransaction.detach((Fragment) object);
        if (object == currPrimaryItem) {
            currPrimaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currPrimaryItem) {
            if (currPrimaryItem != null) {
                currPrimaryItem.setMenuVisibility(false);
            }
            fragment.setMenuVisibility(true);
            currPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (currTransaction != null) {
            // Runs the collected steps synchronously instead of queueing them; allowing state loss
            // keeps a commit after state save from throwing.
            currTransaction.commitNowAllowingStateLoss();
            currTransaction = null;
        }
        // The threshold is min(limit, page count): a limit of 3 with 2 pages fires after 2
        // instantiations, and a limit of 0 fires at the next finishUpdate.
        if (limitPageInitializedAction != null && initializedCount >= Math.min(limitPageCount, getCount())) {
            Action0 action = limitPageInitializedAction;
            // Cleared before the call, so the action runs only once even if it triggers another
            // update.
            limitPageInitializedAction = null;
            action.call();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page's view belongs to the fragment whose root view it is.
        return ((Fragment) object).getView() == view;
    }
}
