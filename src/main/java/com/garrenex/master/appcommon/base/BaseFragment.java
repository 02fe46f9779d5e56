/*
 * Base fragment that inflates a data-binding layout, runs two setup hooks once the view exists,
 * and calls lazyLoadData once per view lifetime when the fragment is created, visible to the user
 * and not hidden. onCreateView inflates getContentViewId, and onViewCreated then calls
 * firstInitView followed by secondInitData. onResume and setUserVisibleHint both go through
 * tryLazyLoad, which checks every condition. onDestroyView resets the flags, so a rebuilt view
 * loads again.
 */
package com.garrenex.master.appcommon.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment基类：按getContentViewId绑定布局，依次调firstInitView、secondInitData；
 * 第一次对用户可见时调lazyLoadData（ViewPager里的页切到时才加载）。
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends RxFragment {
    /**
     * Null until onCreateView inflates the layout. The hooks below run after it is set.
     */
    protected T mBinding;
    protected Context mContext;
    protected Activity mActivity;
    //请求参数
    protected Map<String, Object> map = new HashMap<>();
    private boolean isViewCreated;
    private boolean isLazyLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof Activity) {
            // mActivity stays null when the attached context is not an Activity.
            mActivity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstInitView(savedInstanceState);
        secondInitData();
        // Set only after both hooks, so lazyLoadData can never run before the view and data setup.
        isViewCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before the view exists. The isViewCreated guard then skips it, and
        // onResume tries again later.
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // For example, a ViewPager page that is created offscreen has getUserVisibleHint false and
        // waits. Swiping to it sets the hint true and loads once, and later swipes find
        // isLazyLoaded true and skip.
        if (isViewCreated && !isLazyLoaded && getUserVisibleHint() && !isHidden()) {
            isLazyLoaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Clearing both flags means a page whose view is destroyed and recreated will lazy-load
        // again the next time it becomes visible.
        isLazyLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks for null because the binding is absent if the view was never created.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    /**
     * 布局id
     */
    protected abstract int getContentViewId();

    /**
     * 初始化界面
     */
    protected abstract void firstInitView(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void secondInitData();

    /**
     * 第一次对用户可见时加载
     */
    protected abstract void lazyLoadData();
}
