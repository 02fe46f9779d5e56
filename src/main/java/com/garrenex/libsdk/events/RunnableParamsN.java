package com.garrenex.libsdk.events;

/**
 * 投递到Handler的任务; run()调用run(params),不带参数
 */
public abstract class RunnableParamsN<T> implements Runnable {

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        run((T[]) new Object[0]);
    }

    public abstract void run(T... params);
}
