/*
 * Shares one fixed-size thread pool, created on first use, for background tasks.
 */
package com.garrenex.master.appcommon.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 公用的后台线程池
 */
public class ThreadPoolManager {
    private static volatile ThreadPoolManager instance;
    private final ExecutorService executor;

    private ThreadPoolManager() {
        // Uses at least two threads, else one per core: a 1-core device gets 2 and an 8-core
        // device gets 8.
        int count = Math.max(2, Runtime.getRuntime().availableProcessors());
        executor = Executors.newFixedThreadPool(count);
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        // A null task is ignored instead of being passed to the executor.
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
}
