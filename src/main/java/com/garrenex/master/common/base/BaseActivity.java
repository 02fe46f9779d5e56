/*
 * Generic activity base: a subclass supplies a layout id and two init hooks, and mBinding is ready
 * before firstInitView runs. Each instance is registered with ViewManager from onCreate until
 * onDestroy. The transition flag read in onCreate is kept so finish applies the matching exit
 * animation, and map is a per-page parameter holder that subclasses fill.
 */
package com.garrenex.master.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.common.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 所有页面的基类。onCreate 依次：登记到 ViewManager，注入 ARouter 参数（@Autowired），
 * 用 getContentViewId() 的布局建立 mBinding，然后 firstInitView()，最后 secondInitData()。
 * 打开页面时 Intent 带 WITHTRANSITIONANIMATION_KEY=true 表示调用方自己给了转场动画，
 * 否则使用默认的进入/退出动画。
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends RxAppCompatActivity {

    public static final String WITHTRANSITIONANIMATION_KEY = "withTransitionAnimation";

    protected T mBinding;
    /** 页面请求参数 */
    protected Map<String, Object> map = new HashMap<>();

    private boolean withTransitionAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false, so the built-in enter animation is used unless the caller opts out.
        withTransitionAnimation = getIntent().getBooleanExtra(WITHTRANSITIONANIMATION_KEY, false);
        if (!withTransitionAnimation) {
            overridePendingTransition(R.anim.activity_enter, R.anim.anim_no);
        }
        ViewManager.getInstance().addActivity(this);
        // Injection happens before the layout and the hooks, so @Autowired fields are already set
        // inside firstInitView and secondInitData.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, getContentViewId());
        firstInitView();
        secondInitData();
    }

    protected abstract int getContentViewId();

    protected abstract void firstInitView();

    protected abstract void secondInitData();

    public Activity getContext() {
        return this;
    }

    protected void addFragment(Fragment fragment, int containerViewId) {
        // commitAllowingStateLoss lets the add go through even after state is saved; in that case
        // the transaction is not kept if the activity is restored.
        getSupportFragmentManager().beginTransaction().add(containerViewId, fragment).commitAllowingStateLoss();
    }

    /** 收起软键盘 */
    protected void closeSoftInput() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Uses the same flag as onCreate, so the enter and exit animations stay paired.
        if (!withTransitionAnimation) {
            overridePendingTransition(R.anim.anim_no, R.anim.activity_exit);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity leaves the ViewManager list only after the framework teardown in super has
        // run.
        ViewManager.getInstance().removeActivity(this);
    }
}
