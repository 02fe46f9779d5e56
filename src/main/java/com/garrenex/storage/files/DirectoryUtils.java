/*
 * A lazily created singleton that keeps a set of subdirectory names and creates them under a root
 * resolved on every call. Names can be registered early with addDirectory and created together by
 * buildDirectories, while getDirectory creates any single directory on demand.
 */
package com.garrenex.storage.files;

import android.content.Context;

import com.garrenex.libsdk.CdLibConfig;
import com.garrenex.libsdk.beans.BasicConfigItem;
import com.garrenex.libsdk.launchs.LauncherState;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 缓存根目录下的子目录。根目录取基础配置的cacheRootDir,未配置时为应用缓存目录
 */
public class DirectoryUtils {

    private static volatile DirectoryUtils directoryUtils;

    /**
     * LinkedHashSet keeps registration order and ignores a name added twice.
     */
    private final Set<String> directoryNames = new LinkedHashSet<>();

    private DirectoryUtils() {
    }

    public static DirectoryUtils getInstance() {
        if (directoryUtils == null) {
            synchronized (DirectoryUtils.class) {
                if (directoryUtils == null) {
                    directoryUtils = new DirectoryUtils();
                }
            }
        }
        return directoryUtils;
    }

    /**
     * 只登记名称,buildDirectories时创建
     */
    public synchronized void addDirectory(String name) {
        directoryNames.add(name);
    }

    public synchronized void buildDirectories() {
        for (String name : directoryNames) {
            getDirectory(name);
        }
    }

    /**
     * 根目录下名为name的目录,不存在时创建
     */
    public File getDirectory(String name) {
        // Example: with no configured root, "images" resolves to the app cache directory plus
        // /images. mkdirs also creates any missing parents.
        File directory = new File(getRootDirectory(), name);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    private File getRootDirectory() {
        BasicConfigItem configItem = CdLibConfig.getInstance().getBasicConfig();
        if (configItem != null && configItem.getCacheRootDir() != null) {
            return configItem.getCacheRootDir();
        }
        // This fallback needs LauncherState's application context.
        Context context = LauncherState.getApplicationContext();
        return context.getCacheDir();
    }
}
