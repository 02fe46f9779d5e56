/*
 * Buffers request logs as JSON objects in a bounded list. asyncUploadLog moves the whole batch to
 * a background thread, which writes each entry to the local log file. The list itself is the lock
 * for every read and change, so adds from any thread never interleave with the batch handoff.
 */
package com.garrenex.master.appcommon.utils;

import com.garrenex.master.appcommon.manager.ThreadPoolManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求日志先攒成一组，MyApplication每分钟（联网且登录时）调asyncUploadLog在后台交出去。
 * 收日志的服务拿不到，这里交给LogToFile写进本地日志文件。
 */
public class LogUpLoadManager {
    //最多攒这么多条，多了丢最早的
    private static final int MAX_GROUP_SIZE = 200;
    private static volatile LogUpLoadManager instance;
    private final List<JSONObject> logGroup = new ArrayList<>();

    public static LogUpLoadManager init() {
        if (instance == null) {
            synchronized (LogUpLoadManager.class) {
                if (instance == null) {
                    instance = new LogUpLoadManager();
                }
            }
        }
        return instance;
    }

    public void addLogToGroup(JSONObject log) {
        // Null and empty objects are dropped, so they never take up a slot.
        if (log == null || log.length() == 0) {
            return;
        }
        synchronized (logGroup) {
            if (logGroup.size() >= MAX_GROUP_SIZE) {
                logGroup.remove(0);
            }
            logGroup.add(log);
        }
    }

    /**
     * 在后台交出当前这一组；交不出去的留到下一次
     */
    public void asyncUploadLog() {
        final List<JSONObject> group;
        synchronized (logGroup) {
            if (logGroup.isEmpty()) {
                return;
            }
            // The list is copied and cleared inside the lock, so logs added while the batch is
            // being written go into the next batch.
            group = new ArrayList<>(logGroup);
            logGroup.clear();
        }
        ThreadPoolManager.getInstance().execute(() -> {
            for (int i = 0; i < group.size(); i++) {
                if (!LogToFile.write("AppLog", group.get(i).toString())) {
                    synchronized (logGroup) {
                        // Unwritten entries go back to the front, ahead of newer ones, so the
                        // order is kept for the next attempt.
                        logGroup.addAll(0, group.subList(i, group.size()));
                    }
                    return;
                }
            }
        });
    }
}
