/*
 * Lazily created singleton that wraps a single-thread executor. Submitted tasks run one at a time,
 * in submission order, on a daemon thread that does not keep the JVM alive.
 */
package com.garrenex.libsdk;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 后台任务执行: 单个守护线程按提交顺序执行
 */
public class ExecutorService {

    private static volatile ExecutorService executorService;

    private final java.util.concurrent.ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "libsdk-executor");
        thread.setDaemon(true);
        return thread;
    });

    private ExecutorService() {
    }

    public static ExecutorService getInstance() {
        if (executorService == null) {
            synchronized (ExecutorService.class) {
                if (executorService == null) {
                    executorService = new ExecutorService();
                }
            }
        }
        return executorService;
    }

    public Future<?> submit(Runnable runnable) {
        // An exception thrown by the task is held in the returned Future instead of being thrown.
        return executor.submit(runnable);
    }
}
