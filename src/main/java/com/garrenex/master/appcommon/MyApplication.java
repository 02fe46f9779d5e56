/*
 * Application subclass that sets up process-wide libraries at start and runs a periodic log
 * upload. onCreate stores the instance in a static field and schedules the first upload check. It
 * then initializes LitePal, OkGo, Utils, ARouter, the app database, logging, the refresh-layout
 * defaults, file logging and the QbSdk web view, in that order. A static Handler keeps re-posting
 * one delayed message, and each delivery uploads logs only when the network is available and a
 * user is logged in.
 */
package com.garrenex.master.appcommon;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.client.UploadUserTimeClient;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.LogToFile;
import com.garrenex.master.appcommon.utils.LogUpLoadManager;
import com.garrenex.master.appcommon.view.refresh.header.PandaHeader;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.PermissionsUtils;
import com.garrenex.master.common.tool.utils.Utils;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.smtt.sdk.QbSdk;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.litepal.LitePal;

public class MyApplication extends MultiDexApplication {
    /**
     * Set at the start of onCreate; getInstance and the handler's network check both read it, and
     * it is null before onCreate runs.
     */
    private static MyApplication applicationContext;
    private static String TAG = "======MSGT======";
    /**
     * Handler(Callback) binds to the Looper of the thread that loads this class, and its callback
     * runs on that thread.
     */
    private static Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1211 &&
                    NetworkUtil.isNetworkAvailable(applicationContext)) {
                if (UserHelper.init().isLogin()) {
                    LogUpLoadManager.init().asyncUploadLog();
                }
            }
            // Re-posts after every handled message, whatever its what value or the outcome of the
            // checks, so the one-minute cycle continues for the life of the process.
            handler.sendEmptyMessageDelayed(1211, 1000 * 60);
            // Returning false lets Handler.handleMessage run as well, which does nothing for a
            // plain Handler.
            return false;
        }
    });
    public static boolean hasNav = false;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
        //启动5秒后首次检查，之后每分钟在联网且已登录时上传日志
        handler.sendEmptyMessageDelayed(1211, 1000 * 5);

        LitePal.initialize(this);
        OkGo.getInstance().init(this);
        Utils.init(applicationContext);
        // ARouter debug mode and logging must be switched on before ARouter.init, which is why
        // they come first.
        if (Utils.isAppDebug()) {
            ARouter.openDebug();// 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
            ARouter.openLog();
        }
        ARouter.init(this);

        AppDbHelper.init().initDB(this);
        LogUtil.init(false, TAG);

        initRefresh();
        LogToFile.init(this);
        initTBWebView();
    }

    /**
     * 下拉刷新样式
     */
    private void initRefresh() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new PandaHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20).setTextSizeTitle(12)
                .setAccentColor(context.getResources().getColor(R.color.tt_999999)));
        // This overwrites a static library field, so the text applies to every ClassicsFooter in
        // the process.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = applicationContext.getString(R.string.footer_refreshing);
    }

    /**
     * 初始化腾讯浏览器
     */
    public void initTBWebView() {
        // Without READ_PHONE_STATE the QbSdk environment is not initialized here, and its
        // sensitive API calls are disabled instead.
        if (PermissionsUtils.getInstance().verifyOnePermissionsIsOk(this, Manifest.permission.READ_PHONE_STATE)) {
            QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {

                }

                @Override
                public void onViewInitFinished(boolean b) {
                    Log.e("snow", "x5初始化结果===" + b);
                }

            });
        } else {
            QbSdk.disableSensitiveApi();
        }

    }

    /**
     * 获取进程的名字
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline is NUL-separated and has no newline, so readLine returns the whole content;
            // trim also strips NUL characters, so "proc.name\0" becomes "proc.name". Any failure,
            // including a pid that does not exist, returns null.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 用户在线时长
     */
    private static void updateUserUseTime() {
        // Both callbacks are empty, so the upload result and any failure are discarded.
        new UploadUserTimeClient(4, 1).getNoBindNetObservable().subscribeWith(
                new HttpResultSubscriber() {
                    @Override
                    public void onSuccess(Object object) {
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                    }
                });
    }

    public static MyApplication getInstance() {
        return applicationContext;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // This only requests a collection; the runtime may ignore the hint.
        System.gc();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // onTerminate is not called on production devices, so ARouter is released here only in
        // emulated environments.
        ARouter.getInstance().destroy();
    }
}
