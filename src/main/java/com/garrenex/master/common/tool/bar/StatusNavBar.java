/*
 * Chained setters store settings in nullable fields, where null means leave that setting
 * unchanged, and a single init call applies all of them to the activity's window. The static
 * helpers separately check whether a navigation bar takes up screen space and where it sits.
 */
package com.garrenex.master.common.tool.bar;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * 状态栏与导航栏：with(activity) 设置颜色、字体深浅或隐藏，init() 时生效。
 * 状态栏设为透明时，页面内容延伸到状态栏下面。
 */
public class StatusNavBar {

    /** hideStatusOrNavBar：同时隐藏状态栏和导航栏 */
    public static final int HIDE_BOTH = 0;
    public static final int HIDE_STATUS_BAR = 1;
    public static final int HIDE_NAVIGATION_BAR = 2;

    private final Activity activity;
    /**
     * These hold color resource ids, not color values. They are resolved with
     * ContextCompat.getColor only in init, so passing a raw color value throws
     * Resources.NotFoundException there.
     */
    private Integer statusBarColorRes;
    private Integer navigationBarColorRes;
    private Boolean darkFont;
    private Integer hideType;

    private StatusNavBar(Activity activity) {
        this.activity = activity;
    }

    public static StatusNavBar with(Activity activity) {
        return new StatusNavBar(activity);
    }

    public StatusNavBar statusBarColor(int colorRes) {
        statusBarColorRes = colorRes;
        return this;
    }

    public StatusNavBar navigationBarColor(int colorRes) {
        navigationBarColorRes = colorRes;
        return this;
    }

    /** true：状态栏文字与图标为深色 */
    public StatusNavBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    public StatusNavBar hideStatusOrNavBar(int type) {
        hideType = type;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        // Without this flag, the window ignores setStatusBarColor and setNavigationBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (statusBarColorRes != null) {
            int color = ContextCompat.getColor(activity, statusBarColorRes);
            window.setStatusBarColor(color);
            // Any non-zero alpha, even a half-transparent color, keeps the content fitted inside
            // the bars. Only a fully transparent color lets it draw underneath them.
            WindowCompat.setDecorFitsSystemWindows(window, Color.alpha(color) != 0);
        }
        if (navigationBarColorRes != null) {
            window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColorRes));
        }
        if (darkFont != null) {
            controller.setAppearanceLightStatusBars(darkFont);
        }
        if (hideType != null) {
            // Only HIDE_STATUS_BAR and HIDE_NAVIGATION_BAR select a single bar. Any other value,
            // not just HIDE_BOTH, hides both.
            int types = hideType == HIDE_STATUS_BAR ? WindowInsetsCompat.Type.statusBars()
                    : hideType == HIDE_NAVIGATION_BAR ? WindowInsetsCompat.Type.navigationBars()
                    : WindowInsetsCompat.Type.systemBars();
            controller.hide(types);
            // Hidden bars reappear briefly after a swipe from the screen edge, then hide again.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    public static int getNavigationBarHeight(Activity activity) {
        // The system dimension is looked up by name, and if that resource is missing the height is
        // 0. The value is the configured height whether or not a bar is currently shown, so pair
        // it with hasNavigationBar.
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 屏幕物理尺寸大于应用可用尺寸，说明导航栏占了位置 */
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(usable);
        // A real size of 1080x2400 against a usable size of 1080x2274 gives true. Equal sizes give
        // false.
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }

    /** 导航栏在屏幕底部（竖屏或大屏）而不是侧边 */
    public static boolean isNavigationAtBottom(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // A portrait screen always counts as bottom. A landscape or square screen counts only when
        // its smallest width is at least 600 dp.
        return dm.widthPixels < dm.heightPixels || activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
