/*
 * Singleton wrapper around OkGo and OkDownload. The constructor gives OkGo an OkHttpClient with
 * two cookie interceptors, sets the download pool's core size to one, and keeps OkDownload's task
 * map, keyed by tag. downLoad picks a folder and file name from how the URL ends, registers a
 * listener that moves the bean's state through "1", "3" and "4" and forwards each event to a
 * DownLoadStateListener, then starts the task. Later callers find tasks by tag to listen, pause or
 * remove them, and onAllTaskEnd passes the end of all tasks to DownLoadAllFinishListener.
 */
package com.garrenex.master.appcommon.down;

import android.text.TextUtils;

import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.constant.AppConstant;
import com.garrenex.master.appcommon.utils.AddCookiesInterceptor;
import com.garrenex.master.common.net.net.ReceivedCookiesInterceptor;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

public class TTDownLoadManager implements XExecutor.OnAllTaskEndListener, XExecutor.OnTaskEndListener {
    private static TTDownLoadManager downLoadMa;

    /**
     * The first call builds the instance, which runs createHttpClient, so OkGo is configured
     * before downLoad builds any request.
     */
    public static TTDownLoadManager create() {
        if (downLoadMa == null) {
            synchronized (TTDownLoadManager.class) {
                if (downLoadMa == null) {
                    downLoadMa = new TTDownLoadManager();
                }
            }
        }
        return downLoadMa;
    }

    private OkDownload okDownload;
    private Map<String, DownloadTask> downTaskMap;
    private TTDownLoadManager() {
        // Installs the client on OkGo, so requests created by downLoad pass through the
        // received-cookie and add-cookie interceptors.
        createHttpClient();
        okDownload = OkDownload.getInstance();
        okDownload.getThreadPool().setCorePoolSize(1);
        // Registering here is what makes onAllTaskEnd fire and reach finishCallBack.
        okDownload.addOnAllTaskEndListener(this);
        downTaskMap = okDownload.getTaskMap();
    }
    public OkDownload getOkDownload(){
        return okDownload;
    }
    /**
     * 批量下载
     */
    public void downLoadList(List<CommonDownBean> downList){
        // A null or empty list does nothing. Each bean is started through downLoad with no
        // listener.
        if (downList != null && downList.size() > 0){
            for (int i = 0; i < downList.size(); i++) {
                downLoad(downList.get(i));
            }
        }
    }

    public  void downLoad(CommonDownBean downBean) {
        downLoad(downBean,null);
    }

    /**
     *  1-开始下载（正在下载） 3-下载错误 4-下载完成
     * @param downBean
     * @param callBack
     */
    public DownloadTask downLoad(final CommonDownBean downBean, final DownLoadStateListener callBack) {
        String downUrl = downBean.getDownUrl();
        if (TextUtils.isEmpty(downUrl))return null;
        GetRequest<File> request = OkGo.get(downUrl);
        String downFileName;
        if (TextUtils.isEmpty(downBean.getDownFileName())){
            // With no name given, the current time in milliseconds, written as digits, becomes the
            // base name.
            downFileName = System.currentTimeMillis()+"";
        }else {
            downFileName = downBean.getDownFileName();
        }
        String folder;
        String fileName ;
        // Only the end of the URL is tested, in this order. For example, "…/song.mp3" becomes
        // "<name>.mp3" under music/, and "…/setup.apk" becomes "<name>_app.apk" under download/.
        // The mp3, mp4, apk and epub checks don't include a dot, while lrc and pdf do.
        if (downUrl.endsWith("mp3")){
            fileName = downFileName+".mp3";
            folder = AppConstant.LOCAL_PATH+"music/";
        } else if (downUrl.endsWith("mp4")){
            fileName = downFileName+".mp4";
            folder = AppConstant.LOCAL_PATH+"video/";
        } else if (downUrl.endsWith("apk")){
            fileName = downFileName+"_app.apk";
            folder = AppConstant.LOCAL_PATH+"download/";
        }else if (downUrl.endsWith("epub")){
            fileName = downFileName+"_articles.epub";
            folder = AppConstant.LOCAL_PATH+"readArticles/";
        }else if(downUrl.endsWith(".lrc")){
            fileName = downFileName+".lrc";
            folder = AppConstant.LOCAL_PATH+"Lyric/";
        }else if(downUrl.endsWith(".pdf")){
            fileName = downFileName+".pdf";
            folder = AppConstant.LOCAL_PATH+"courseFile/";
        }else {
            // Keeps from the last dot to the end. "…/file.jpg" gives ".jpg", so the name becomes
            // "<name>.jpg". With no dot nothing is added.
            int lastDot = downUrl.lastIndexOf(".");
            String lastType = lastDot >= 0 ? downUrl.substring(lastDot, downUrl.length()) : "";
            fileName = downFileName+lastType;
            LogUtil.e(fileName);
            folder = AppConstant.LOCAL_PATH+"download/";
        }
        // Set before the task starts, so a caller holding the bean sees the target path
        // immediately.
        downBean.setLocal_path(folder+fileName);
        // The bean's tag is both the OkDownload task key and the listener tag, which is how
        // downTaskMap, pauseDownLoad and removeDownLoad later find this task.
        DownloadTask task = OkDownload.request(downBean.getDownTag(), request)
                .folder(folder)
                .fileName(fileName)
                .save()
                .register(new DownloadListener(downBean.getDownTag()) {
                    @Override
                    public void onStart(Progress progress) {
                        downBean.setDownState("1");
                        if(callBack != null){
                            callBack.downStart();
                        }
                    }

                    @Override
                    public void onProgress(Progress progress) {
                        if(callBack != null){
                            callBack.onProgress(progress.fraction);
                        }
                    }

                    @Override
                    public void onError(Progress progress) {
                        downBean.setDownState("3");
                        if(callBack != null){
                            callBack.downError();
                        }
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        // Takes the finished task out of OkDownload with remove(false), which
                        // keeps the downloaded file, unlike remove(true) in removeDownLoad.
                        DownloadTask downTask = downTaskMap.get(downBean.getDownTag());
                        if (downTask != null){
                            downTask.remove(false);
                        }
                        downBean.setDownState("4");
                        if(callBack != null){
                            callBack.downFinish(downBean);
                        }
                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }
                });
        task.start();
        return task;
    }

    /**
     * 根据下载key监听下载进度
     * @param downKey 下载key
     * @param stateCallBack
     */
    public void progressListener(String downKey,DownLoadStateListener stateCallBack){
        // Returns without registering when no task exists under the key.
        if (downTaskMap.get(downKey) == null) return;
        DownloadTask task = downTaskMap.get(downKey);
        if (task == null) return;
        // Adds another listener to an existing task. Its onFinish passes a fresh bean carrying
        // only local_path, with tag and state null.
        task.register(new DownloadListener(downKey) {
            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onProgress(Progress progress) {
                if(stateCallBack != null){
                    stateCallBack.onProgress(progress.fraction);
                }
            }

            @Override
            public void onError(Progress progress) {
                if(stateCallBack != null){
                    stateCallBack.downError();
                }
            }

            @Override
            public void onFinish(File file, Progress progress) {
                if(stateCallBack != null){
                    CommonDownBean commonDownBean = new CommonDownBean();
                    commonDownBean.setLocal_path(file.getAbsolutePath());
                    stateCallBack.downFinish(commonDownBean);
                }
            }

            @Override
            public void onRemove(Progress progress) {

            }
        });
    }
    /**
     * 按下载tag暂停下载
     */
    public void pauseDownLoad(String downTag) {
        if (downTaskMap != null && downTaskMap.get(downTag) != null){
            downTaskMap.get(downTag).pause();
        }
    }

    /**
     * 暂停所有下载
     */
    public void pauseAllDownLoad() {
        // pauseAll acts on every OkDownload task, not just those in the map.
        if (downTaskMap != null)okDownload.pauseAll();
    }
    /**
     * 根据tag删除任务和所有文件
     * @param downTag
     */
    public void removeDownLoad(String downTag){
        DownloadTask task = downTaskMap.get(downTag);
        if (task != null) {
            // remove(true) deletes the downloaded file along with the task.
            task.remove(true);
        }
    }
    /**
     * 创建okGo的拦截器
     */
    private OkHttpClient sOkHttpClient;
    private DownLoadAllFinishListener finishCallBack;
    private void createHttpClient() {
        sOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ReceivedCookiesInterceptor(MyApplication.getInstance()))
                .addInterceptor(new AddCookiesInterceptor(MyApplication.getInstance()))
                .build();
        OkGo.getInstance().init(MyApplication.getInstance())
                .setOkHttpClient(sOkHttpClient);
    }

    @Override
    public void onAllTaskEnd() {
        if (finishCallBack != null){
            finishCallBack.allDownFinish();
        }
    }

    @Override
    public void onTaskEnd(Runnable allDown) {

    }
    /**
     * 保留两位小数
     * @param fraction
     * @return
     */
    public String getPercentage(float fraction) {
        // For example, 0.256f is multiplied to about 25.6 and formatted as "25.60". String.format
        // uses the default locale, so the decimal separator can be a comma.
        float percentage = fraction * 100;
        String result = String.valueOf(percentage);
        String formatted = null;
        if(TextUtils.isEmpty(result))return "0.00";
        try {
            formatted = String.format("%.2f", Double.parseDouble(result));
        } catch (Exception e) {
            e.printStackTrace();
            formatted = "0.00";
        }
        return formatted;
    }
    public interface DownLoadAllFinishListener{
        void allDownFinish();
    }
    public interface DownLoadStateListener{
        void downStart();
        //正在下载
        void onProgress(float progress);

        void downError();

        void downFinish(CommonDownBean downBean);
    }

    /**
     * Holds a single listener. Setting a new one replaces the previous one.
     */
    public void setDownAllFinishListener(DownLoadAllFinishListener finishCallBack) {
        this.finishCallBack = finishCallBack;
    }

    public Map<String,DownloadTask> getDownTaskMap(){
        return downTaskMap;
    }
}
