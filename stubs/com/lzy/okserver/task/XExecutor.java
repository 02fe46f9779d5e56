// Stand-in for OkServer 2.0.x (com.lzy.okserver), written from its callers.
package com.lzy.okserver.task;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The pool the downloads run in; tells its listeners on the main thread when the last queued task
 * has ended.
 */
public class XExecutor extends ThreadPoolExecutor {
    private final List<OnAllTaskEndListener> allTaskEndListeners = new CopyOnWriteArrayList<>();

    public XExecutor() {
        super(3, 3, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    }

    public void addOnAllTaskEndListener(OnAllTaskEndListener listener) {
        allTaskEndListeners.add(listener);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        if (getActiveCount() <= 1 && getQueue().isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (OnAllTaskEndListener listener : allTaskEndListeners) {
                    listener.onAllTaskEnd();
                }
            });
        }
    }

    public interface OnTaskEndListener {
        void onTaskEnd(Runnable r);
    }

    public interface OnAllTaskEndListener {
        void onAllTaskEnd();
    }
}
