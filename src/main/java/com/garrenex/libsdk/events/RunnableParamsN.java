/*
 * run() forwards to run(T...) with a null array, so implementations must handle params being null.
 */
package com.garrenex.libsdk.events;

/**
 * 投递到Handler的任务; run()调用run(params),不带参数(params为null)
 */
public abstract class RunnableParamsN<T> implements Runnable {

    @Override
    public void run() {
        run((T[]) null);
    }

    public abstract void run(T... params);
}
