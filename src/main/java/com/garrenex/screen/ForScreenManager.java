/*
 * Gives the app one process-wide entry point for screen casting by forwarding every public call to
 * a single LeboForScreenV1 created with the manager. The usual order is initialize to bind the
 * SDK, then setForScreenListener, then startBrowse and wait for onBrowseComplete, and only then
 * connect and player. That order matters because connect, disconnect and player act only on
 * devices whose IP the last successful browse cached. Playback controls such as pause, seekTo and
 * setVolume take no device argument and pass straight through. Results arrive asynchronously
 * through the listener rather than as return values.
 */
package com.garrenex.screen;

import android.content.Context;

import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.screen.beans.ForScreenItem;
import com.garrenex.screen.beans.PlayerOptions;
import com.garrenex.screen.events.OnForScreenListener;
import com.garrenex.screen.lebo.LeboForScreenV1;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * 描述：乐播投屏SDK对接单例（并不是仅限于乐播投屏的代码）
 */
public class ForScreenManager {

    /**
     * Lazily created in getInstance and reused for the life of the process.
     */
    private static ForScreenManager screenManager;

    /**
     * The single engine every public method delegates to; it is built in the constructor, so it
     * exists before any call.
     */
    private LeboForScreenV1 leboForScreenV1;

    private OnForScreenListener onForScreenListener;

    private HashSet<String> hasDevices;


    private List<ForScreenItem> deviceList; //设备列表

    private ForScreenManager() {
        hasDevices = new HashSet<>();
        deviceList = new LinkedList<>();
        leboForScreenV1 = new LeboForScreenV1();
    }

    public static ForScreenManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check under the class
        // lock stops two threads that race the first call from each building an instance.
        if (screenManager == null) {
            synchronized (ForScreenManager.class) {
                if (screenManager == null) {
                    screenManager = new ForScreenManager();
                }
            }
        }
        return screenManager;
    }

    /**
     * 初始化并绑定SDK
     * @param context
     * @param appId
     * @param appSecret
     */
    public void initialize(Context context,final String appId,final String appSecret){
        // Binding completes asynchronously, so isBinded stays false until the SDK reports success.
        leboForScreenV1.initialize(context, appId, appSecret);
    }

    /**
     * 设置事件监听器
     * @param onForScreenListener
     */
    public void setForScreenListener(OnForScreenListener onForScreenListener){
        // The listener is only stored here and reaches the browse, connect and playback helpers
        // when those calls run, so set it before startBrowse, connect and player.
        leboForScreenV1.setOnForScreenListener(onForScreenListener);

    }

    /**
     * SDK是否绑定完成
     * @return
     */
    public boolean isBinded(){

        return leboForScreenV1.isBinded();
    }

    /**
     * 开始搜索设备
     */
    public void startBrowse(){

        leboForScreenV1.startBrowse();

    }

    /**
     * 获取设备列表
     * @return
     */
    public List<ForScreenItem> getDeviceList(){

        // Returns the engine's own list object, which later non-empty browses clear and refill in
        // place.
        return leboForScreenV1.getDeviceList();
    }

    /**
     * 停止搜索设备
     */
    public void stopBrowse(){

        leboForScreenV1.stopBrowse();
    }

    /**
     * 连接设备
     * @param forscreenItem
     */
    public void connect(ForScreenItem forscreenItem){

        // Ignored without any callback unless the item's IP was cached by a successful browse.
        leboForScreenV1.connect(forscreenItem);
    }

    /**
     * 断开设备
     * @param forscreenItem
     */
    public void disconnect(ForScreenItem forscreenItem){

        leboForScreenV1.disconnect(forscreenItem);
    }

    /**
     * 获取设备连接成功后的设备信息
     * @return
     */
    public List<ForScreenItem> getConnectingDevices(){

        return leboForScreenV1.getConnectingDevices();
    }

    /**
     * 播放在线视频
     * @param forscreenItem
     * @param playerOptions
     */
    public void player(ForScreenItem forscreenItem, PlayerOptions playerOptions){

        leboForScreenV1.player(forscreenItem, playerOptions);
    }

    /**
     * 播放本地视频
     * @param authority
     * @param localPath
     */
    public void playerLocalMedia(String localPath,String authority){

        leboForScreenV1.playerLocalMedia(localPath, authority);

    }

    /**
     * 暂停
     */
    public void pause(){

        leboForScreenV1.pause();
    }

    /**
     * 继续播放
     */
    public void resume(){

        leboForScreenV1.resume();
    }

    /**
     * 停止播放
     */
    public void stopPlay(){

        leboForScreenV1.stopPlay();
    }

    /**
     * 跳指定参数播放
     * @param pos
     */
    public void seekTo(int pos){

        leboForScreenV1.seekTo(pos);
    }

    /**
     * 增加音量
     */
    public void addVolume(){

        leboForScreenV1.addVolume();
    }

    /**
     * 减小音量
     */
    public void subVolume(){

        leboForScreenV1.subVolume();
    }

    /**
     * 是否正在投屏中
     * @return
     */
    public boolean isForScreening(){

        return leboForScreenV1.isForScreening();
    }

    /**
     * 是否停止了播放
     * @return
     */
    public boolean isStoped(){

        return leboForScreenV1.isStoped();
    }

    /**
     * 设置音量
     * @param volume
     */
    public void setVolume(int volume){

        leboForScreenV1.setVolume(volume);
    }

    /**
     * 获取最近的连接设备
     * @return
     */
    public ForScreenItem getRecentlyConnectDevice(){

        // Never null: when nothing is connected an empty item comes back, so check its IP instead.
        return leboForScreenV1.getRecentlyConnectDevice();
    }

    /**
     * 是否有设备
     * @return true: 有设备
     */
    public boolean hasDevices(){

        // Reflects the SDK's current connections through getConnectingDevices, not the browse
        // cache.
        return !ObjectJudge.isNullOrEmpty(getConnectingDevices());
    }
}
