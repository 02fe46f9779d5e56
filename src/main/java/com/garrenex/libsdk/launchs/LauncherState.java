/*
 * Supplies the application Context to the library's static helpers. It prefers the process's
 * current Application, found by reflection, and falls back to the context stored by onLauncher.
 */
package com.garrenex.libsdk.launchs;

import android.app.Application;
import android.content.Context;

/**
 * 应用启动状态,保存Application上下文供库内使用
 */
public class LauncherState {

    private static volatile LauncherState launcherState;

    private static Context applicationContext;

    private LauncherState() {
    }

    public static LauncherState getInstance() {
        if (launcherState == null) {
            synchronized (LauncherState.class) {
                if (launcherState == null) {
                    launcherState = new LauncherState();
                }
            }
        }
        return launcherState;
    }

    public void onLauncher(Application application) {
        // Stored in a static field, so it is shared however many times getInstance is called; it
        // stays null until this runs.
        applicationContext = application.getApplicationContext();
    }

    /**
     * 当前进程的Application(经ActivityThread取得),取不到时为onLauncher所给的
     */
    public static Context getApplicationContext() {
        try {
            // Static call through reflection; any failure is swallowed and the stored context,
            // possibly null, is returned instead.
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                return ((Application) app).getApplicationContext();
            }
        } catch (Exception ignored) {
        }
        return applicationContext;
    }
}
