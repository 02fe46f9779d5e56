/*
 * Tracks live activities in the order they opened, treating the last element as the top. The
 * finish methods loop over a snapshot copy of the list, because finishActivity removes entries
 * while they iterate.
 */
package com.garrenex.master.common.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的 Activity 栈（BaseActivity 在 onCreate 加入、onDestroy 移除）。
 */
public class ViewManager {

    private static final ViewManager INSTANCE = new ViewManager();

    private final List<Activity> activityStack = new ArrayList<>();

    public static ViewManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // An activity is never listed twice, so a single remove always clears it.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** 栈顶（最后打开）的 Activity，栈空时为 null */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removing first turns the later removeActivity call from onDestroy into a no-op. The
            // isFinishing check avoids calling finish again on an activity that is already
            // closing.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** 关闭该类的所有实例 */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Only the exact class matches, so instances of subclasses of cls stay open.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /** 关闭栈顶以下的所有 Activity，只留下当前这个 */
    public void finishBeforeActivity() {
        // The top is captured before the loop, so it survives while the list shrinks. On an empty
        // list current is null and nothing is finished.
        Activity current = currentActivity();
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != current) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
    }

    /**
     * 当前页面是否由启动页直接打开：启动页跳转后立即关闭自己，所以这时栈里只剩当前页面。
     */
    public boolean fromSplash() {
        // An empty stack also returns true.
        return activityStack.size() <= 1;
    }

}
