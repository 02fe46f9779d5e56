/*
 * Process-wide, lazily created registry that maps string keys to config objects in a HashMap
 * guarded by its own lock. Objects implementing OnEntrySyncCall run as soon as they are added.
 * Objects implementing OnEntryCall are never returned themselves; getConfig returns their
 * onEntryResult() instead. getBasicConfig reads the fixed key and type-checks the result.
 */
package com.garrenex.libsdk;

import com.garrenex.libsdk.beans.BasicConfigItem;
import com.garrenex.libsdk.events.OnEntryCall;
import com.garrenex.libsdk.events.OnEntrySyncCall;

import java.util.HashMap;
import java.util.Map;

/**
 * 库配置项注册表。OnEntrySyncCall在注册时即执行; OnEntryCall在取用时返回结果
 */
public class CdLibConfig {

    /**
     * 基础配置(BasicConfigItem)的键
     */
    public static final String BASIC_CONFIG_KEY = "28973265b1d045f0a57431548ce45eb0";

    /**
     * volatile lets the double-checked creation in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile CdLibConfig cdLibConfig;

    private final Map<String, Object> configs = new HashMap<>();

    private CdLibConfig() {
    }

    public static CdLibConfig getInstance() {
        if (cdLibConfig == null) {
            synchronized (CdLibConfig.class) {
                if (cdLibConfig == null) {
                    cdLibConfig = new CdLibConfig();
                }
            }
        }
        return cdLibConfig;
    }

    public CdLibConfig addConfig(String key, Object config) {
        synchronized (configs) {
            configs.put(key, config);
        }
        // Runs after the lock is released, on the caller's thread. Adding an existing key replaces
        // the old object and runs onCall again.
        if (config instanceof OnEntrySyncCall) {
            ((OnEntrySyncCall) config).onCall();
        }
        return this;
    }

    /**
     * 键对应的配置结果,OnEntryCall取其onEntryResult(),未注册时为null
     */
    public Object getConfig(String key) {
        Object config;
        synchronized (configs) {
            config = configs.get(key);
        }
        // onEntryResult is evaluated on every lookup, outside the lock.
        return config instanceof OnEntryCall ? ((OnEntryCall) config).onEntryResult() : config;
    }

    /**
     * 未注册基础配置时为null
     */
    public BasicConfigItem getBasicConfig() {
        Object config = getConfig(BASIC_CONFIG_KEY);
        return config instanceof BasicConfigItem ? (BasicConfigItem) config : null;
    }
}
