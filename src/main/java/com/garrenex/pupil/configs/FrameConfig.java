/*
 * Sets up app-wide services from one lazily created instance whose methods return that instance,
 * so calls can be chained. The services are a crash handler that saves reports to the logs
 * directory, the library's config entries, the database, and the screen-casting SDK with or
 * without a permission check. Creating the instance also passes the application to the launcher
 * state.
 */
package com.garrenex.pupil.configs;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import com.garrenex.libsdk.CdLibConfig;
import com.garrenex.libsdk.launchs.LauncherState;
import com.garrenex.libsdk.logs.CrashHandler;
import com.garrenex.libsdk.logs.CrashUtils;
import com.garrenex.libsdk.utils.DateUtils;
import com.garrenex.master.common.GlobalVariable;
import com.garrenex.master.common.tool.utils.PermissionsUtils;
import com.garrenex.pupil.enums.DirNames;
import com.garrenex.screen.ForScreenManager;
import com.garrenex.storage.files.DirectoryUtils;
import com.garrenex.storage.files.StorageUtils;
import com.garrenex.storage.greens.DBManager;

import java.io.File;
import java.util.Calendar;

public class FrameConfig {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static FrameConfig instance;

    private Context applicationContext;

    /**
     * Later calls return the first instance and ignore their argument.
     */
    public static FrameConfig getInstance(Application application) {
        if (instance == null) {
            instance = new FrameConfig(application);
        }
        return instance;
    }

    private FrameConfig(Application application) {
        this.applicationContext = application.getApplicationContext();
        LauncherState.getInstance().onLauncher(application);
    }

    /**
     * 错误拦截
     */
    public FrameConfig registerCrashHandler() {
        CrashHandler handler = new CrashHandler() {
            @Override
            protected void onLogIntercept(Throwable ex) {
                // Any failure while writing is caught and printed, so saving a report never throws
                // out of the interceptor.
                try {
                    // Looks up the directory by the same enum name that BuildDirectoryConfig
                    // registers.
                    File dirPath = DirectoryUtils.getInstance().getDirectory(DirNames.logs.name());
                    Calendar calendar = DateUtils.getCalendar(System.currentTimeMillis());
                    //文件路径
                    File logsFilePath = new File(dirPath, String.format("%s.md", DateUtils.getDateTime("yyyyMMddHHmmss", calendar)));
                    StorageUtils.save(CrashUtils.getCrashInfo(ex), logsFilePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.init(applicationContext);
        return this;
    }

    /**
     * CDLIB registerConfigItems
     */
    public FrameConfig registerLibConfigItems() {
        // Each config is added under a fixed key string.
        CdLibConfig.getInstance()
                .addConfig("28973265b1d045f0a57431548ce45eb0", new BasicConfig())
                .addConfig("c801a3343df0474ab5b7fe6960bc2873", new BuildDirectoryConfig())
                .addConfig("b05c3a69d07a4eaebd1afc0fedf72878", new NetStatusConfig())
                .addConfig("367e47288880453e88597f539e90334a", new DBPathsModelConfig())
        ;
        return this;
    }

    public FrameConfig registerDB() {
        DBManager.getInstance().build(null);
        return this;
    }

    /**
     * 仅在已授予读取手机状态权限时初始化投屏SDK
     */
    public FrameConfig initForScreenSdk() {
        // When the permission is missing, nothing is initialized and the global flag keeps its
        // previous value. againInitForScreenSdk can be called later to initialize without the
        // check.
        if (PermissionsUtils.getInstance().verifyOnePermissionsIsOk(applicationContext, Manifest.permission.READ_PHONE_STATE)) {
            ForScreenManager.getInstance().initialize(applicationContext, "YOUR_APP_ID", "YOUR_APP_SECRET");
            GlobalVariable.getInstance().setInitForScreen(true);
        }
        return this;
    }

    /**
     * 不校验权限，直接初始化投屏SDK
     */
    public FrameConfig againInitForScreenSdk() {
        ForScreenManager.getInstance().initialize(applicationContext, "YOUR_APP_ID", "YOUR_APP_SECRET");
        // The flag is set only after initialize returns normally.
        GlobalVariable.getInstance().setInitForScreen(true);
        return this;
    }
}
