/*
 * Eagerly created singleton holding a single process-wide flag. getInstance always returns the
 * same object, and the flag stays false until setInitForScreen sets it.
 */
package com.garrenex.master.common;

/**
 * 进程内的全局状态。
 */
public class GlobalVariable {

    private static final GlobalVariable INSTANCE = new GlobalVariable();

    /** 投屏模块是否已初始化 */
    private boolean initForScreen;

    public static GlobalVariable getInstance() {
        return INSTANCE;
    }

    public boolean isInitForScreen() {
        return initForScreen;
    }

    public void setInitForScreen(boolean initForScreen) {
        this.initForScreen = initForScreen;
    }
}
