/*
 * Singleton created on first use that downloads files into one courseWare folder through
 * OkDownload, with a core pool of one thread. downLoad builds a GET request, records the target
 * path on the bean, registers a listener under the bean's tag and starts the task. When the
 * download finishes, the task record is removed from OkDownload, the file is kept and the caller
 * is notified. deleteAllLiveWare empties the same folder.
 */
package com.garrenex.master.live.manager;

import android.text.TextUtils;

import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.constant.AppConstant;
import com.garrenex.master.appcommon.down.CommonDownBean;
import com.garrenex.master.common.tool.utils.FileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;

import java.io.File;
import java.util.Map;

import okhttp3.OkHttpClient;

public class DownLiveWareManager implements XExecutor.OnAllTaskEndListener, XExecutor.OnTaskEndListener{
    /**
     * Set on the first call to create() and reused afterwards.
     */
    private static DownLiveWareManager downLoadMa = null;
    private OkDownload okDownload;
    private OkHttpClient sOkHttpClient;
    private Map<String, DownloadTask> downTaskMap;
    public static DownLiveWareManager create(){
        if(downLoadMa==null){
            synchronized (DownLiveWareManager.class){
                if(downLoadMa==null){
                    downLoadMa = new DownLiveWareManager();
                }
            }
        }
        return downLoadMa;
    }

    private DownLiveWareManager(){
        createHttpClient();
        okDownload = OkDownload.getInstance();
        okDownload.getThreadPool().setCorePoolSize(1);
        okDownload.addOnAllTaskEndListener(this);
        // onFinish looks up the finished task by its tag in this map.
        downTaskMap = okDownload.getTaskMap();
    }


    private void createHttpClient() {
        sOkHttpClient = new OkHttpClient.Builder().build();
        // OkGo is initialised with the application and a default client when the manager is built,
        // before any request is made.
        OkGo.getInstance().init(MyApplication.getInstance()).setOkHttpClient(sOkHttpClient);
    }

    @Override
    public void onAllTaskEnd() {

    }

    @Override
    public void onTaskEnd(Runnable runnable) {

    }

    public DownloadTask downLoad(CommonDownBean commonDownBean, DownLoadFinishListener callBack){
        String url = commonDownBean.getDownUrl();
        // With an empty URL nothing starts and null is returned, so callers must check the result.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        GetRequest<File> request = OkGo.get(url);
        String folder=AppConstant.LOCAL_PATH+"courseWare/";
        String name = "";
        // When there is no file name, the current time in milliseconds is used as the name, so two
        // downloads in the same millisecond would share a file.
        if(TextUtils.isEmpty(commonDownBean.getDownFileName())){
            name = ""+System.currentTimeMillis();
        }else{
            name = commonDownBean.getDownFileName();
        }
        // The local path is written to the bean before the download starts, so it is set even if
        // the download later fails.
        commonDownBean.setLocal_path(folder+name);
        // The bean's tag identifies the task both in OkDownload and in the listener; save()
        // records the task with OkDownload before it starts.
        DownloadTask task = OkDownload.request(commonDownBean.getDownTag(), request)
                .folder(folder)
                .fileName(name)
                .save()
                .register(new DownloadListener(commonDownBean.getDownTag()) {

                    @Override
                    public void onStart(Progress progress) {
                    }

                    @Override
                    public void onProgress(Progress progress) {

                    }

                    @Override
                    public void onError(Progress progress) {
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        DownloadTask task = downTaskMap.get(commonDownBean.getDownTag());
                        DownLoadFinishListener finishListener = callBack;
                        // remove(false) drops the task record but keeps the downloaded file on
                        // disk.
                        task.remove(false);
                        if(finishListener!=null){
                            finishListener.downFinish(commonDownBean);
                        }
                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }
                });
        task.start();
        return task;
    }


    //删除所有下载的课件
    public void deleteAllLiveWare(){
        // Must match the folder built in downLoad.
        String folder = AppConstant.LOCAL_PATH+"courseWare/";
        FileUtils.deleteFilesInDir(folder);
    }

    public interface DownLoadFinishListener {
        public void downFinish(CommonDownBean commonDownBean);
    }
}
