/*
 * Drives the Lelink source SDK for binding, device discovery, connection and playback, and keeps
 * the last browse results in an IP-keyed map plus a parallel item list. initialize binds
 * asynchronously, and LelinkSdkBindListener rebinds on failure up to maxLinkCount times;
 * disconnect likewise retries up to maxDisconnectCount times. connect, disconnect and player look
 * the caller's item up by IP in deviceMap and return silently when it is absent, so a successful
 * browse must come first. The listener reaches the browse, connect and play helpers only when
 * those calls start, so set it beforehand.
 */
package com.garrenex.screen.lebo;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.garrenex.libsdk.launchs.LauncherState;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.screen.beans.ForScreenItem;
import com.garrenex.screen.beans.PlayerOptions;
import com.garrenex.screen.enums.FSMediaType;
import com.garrenex.screen.events.OnForScreenListener;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 描述：乐播投屏 SDK
 */
public class LeboForScreenV1 {

    private OnForScreenListener onForScreenListener;

    /**
     * Bind retry limit: with 5, the first bindSdk plus at most five rebinds, six attempts in all,
     * run before giving up.
     */
    private int maxLinkCount = 5;

    /**
     * Failed binds since the last initialize or success, compared against maxLinkCount in the bind
     * callback.
     */
    private int currLinkCount = 0;

    /**
     * With 3, one disconnect request calls disConnect at most three times before resetting and
     * giving up.
     */
    private int maxDisconnectCount = 3;

    /**
     * Attempts within the current disconnect request; reset to 0 on success or once the limit is
     * passed, so the next request starts fresh.
     */
    private int currDisconnectCount = 0;

    /**
     * Set true only by a successful bind callback. It is false from initialize until then, and
     * stays false if every retry fails.
     */
    private boolean isBinded = false;

    /**
     * Maps IP to SDK device info from the last non-empty browse; connect, disconnect and player
     * use it for lookups.
     */
    private HashMap<String,LelinkServiceInfo> deviceMap; //设备列表 哈希

    /**
     * Holds items matching deviceMap in arrival order. getDeviceList and onBrowseComplete hand out
     * this same object, which each non-empty browse clears and refills.
     */
    private List<ForScreenItem> deviceList; //设备列表

    /**
     * One LeboPlayer serves every cast: player registers it as the SDK play listener, and
     * isForScreening and isStoped read from it.
     */
    private LeboPlayer leboPlayer;

    /**
     * Caches successful browse results, but an empty result replaces nothing. So after devices A
     * and B were found, a later search that finds none reports hasDevices false while still
     * passing the old list of A and B.
     */
    private BrowserDevices browser = new BrowserDevices() {
        @Override
        protected void onSearchFinished(boolean hasDevices, HashMap<String, LelinkServiceInfo> map, List<ForScreenItem> list) {

            if (!ObjectJudge.isNullOrEmpty(map)){
                deviceMap.clear();
                deviceMap.putAll(map);
            }

            if (!ObjectJudge.isNullOrEmpty(list)){
                deviceList.clear();
                deviceList.addAll(list);
            }

            // Here onForScreenListener is the browser's inherited field, which holds the listener
            // given to it in startBrowse.
            onForScreenListener.onBrowseComplete(true, hasDevices, "", deviceList);
        }
    };

    public LeboForScreenV1() {

        leboPlayer = new LeboPlayer();
        deviceMap = new HashMap<>();
        deviceList= new LinkedList<>();
        currLinkCount = 0;
        currDisconnectCount = 0;
    }


    /**
     * 初始化并绑定SDK
     * @param context
     * @param appId
     * @param appSecret
     */
    public void initialize(Context context,final String appId,final String appSecret){

        // Reset so that a repeated initialize starts with a full retry budget, and isBinded
        // reports false until this bind succeeds.
        isBinded = false;
        currLinkCount = 0;


        // The listener keeps the context and credentials so that a failed bind can be retried with
        // the same values.
        LelinkSdkBindListener bindSdkListener = new LelinkSdkBindListener(context, appId, appSecret);
        //这里的BindListener用于监测 Sdk 的bind状态
        LelinkSourceSDK.getInstance().bindSdk(context, appId, appSecret, bindSdkListener);

    }

    /**
     * 设置事件监听器
     * @param onForScreenListener
     */
    public void setOnForScreenListener(OnForScreenListener onForScreenListener){
       // Only stored here; startBrowse, connect and player pass it on when they run, so a listener
       // set later does not reach an already started browse.
       this.onForScreenListener = onForScreenListener;

    }

    /**
     * SDK是否绑定完成
     * @return
     */
    public boolean isBinded(){

        return  isBinded;
    }

    /**
     * 是否正在投屏中
     * @return
     */
    public boolean isForScreening(){

        return leboPlayer.isForScreening();
    }

    /**
     * 是否停止了播放
     * @return
     */
    public boolean isStoped(){

        return leboPlayer.isStoped();
    }

    /**
     * 获取设备列表
     * @return
     */
    public List<ForScreenItem> getDeviceList(){

        return deviceList;
    }

    /**
     * 开始搜索设备
     */
    public void startBrowse(){

        // The browser is created once with this class, so its listener is refreshed on every
        // browse.
        browser.setOnForScreenListener(onForScreenListener);

        //设置设备搜索的监听器
        LelinkSourceSDK.getInstance().setBrowseResultListener(browser);
        LelinkSourceSDK.getInstance().startBrowse();

    }

    /**
     * 停止搜索设备
     */
    public void stopBrowse(){

        LelinkSourceSDK.getInstance().stopBrowse();
    }

    /**
     * 连接设备
     * @param forscreenItem
     */
    public void connect(ForScreenItem forscreenItem){

        // Invalid or unknown items are dropped without any callback, so the listener hears nothing
        // for them.
        if (forscreenItem == null || TextUtils.isEmpty(forscreenItem.getIp())){
            return;
        }

        String ip = forscreenItem.getIp();
        // Only devices cached by a successful browse can be connected; an item whose IP a newer
        // non-empty browse no longer lists is ignored.
        if (!deviceMap.containsKey(ip)){

            return;
        }

        LelinkServiceInfo model = deviceMap.get(ip);
        if (model == null){

            return;
        }

        // A fresh DeviceConnect is registered on each call, replacing the SDK's previous connect
        // listener; the outcome arrives later through onConnect or onDisconnect.
        DeviceConnect deviceConnect = new DeviceConnect();

        deviceConnect.setOnForScreenListener(onForScreenListener);
        //设备连接的监听器
        LelinkSourceSDK.getInstance().setConnectListener(deviceConnect);
        LelinkSourceSDK.getInstance().connect(model);
    }

    /**
     * 断开设备，失败时重试，最多maxDisconnectCount次
     * @param forscreenItem
     */
    public void disconnect(ForScreenItem forscreenItem){

        if (forscreenItem == null || TextUtils.isEmpty(forscreenItem.getIp())){
            return;
        }

        String ip = forscreenItem.getIp();
        if (!deviceMap.containsKey(ip)){

            return;
        }

        LelinkServiceInfo model = deviceMap.get(ip);
        if (model == null){

            return;
        }

        // Counts this attempt; once past the limit, the counter resets and the request ends.
        currDisconnectCount++;
        if (currDisconnectCount > maxDisconnectCount){

            currDisconnectCount = 0;
            return;
        }
        // A false return retries at once by recursion, with no delay. With a limit of 3, the calls
        // run as attempts 1, 2 and 3, and the fourth entry resets the counter and stops.
        boolean disState = LelinkSourceSDK.getInstance().disConnect(model);

        if (disState){

            currDisconnectCount = 0;

        } else {

            disconnect(forscreenItem);
        }

    }

    /**
     * 获取设备连接成功后的设备信息
     * @return
     */
    public List<ForScreenItem> getConnectingDevices(){

        // Builds new items from the SDK's current connections on every call, independent of
        // deviceMap. An absent or empty SDK list yields an empty list, never null.
        List<ForScreenItem> forScreenItemList = new LinkedList<>();

        List<LelinkServiceInfo> list = LelinkSourceSDK.getInstance().getConnectInfos();
        if(ObjectJudge.isNullOrEmpty(list)){

            return forScreenItemList;
        }

        for (LelinkServiceInfo info : list) {

            ForScreenItem forScreenItem = new ForScreenItem();
            forScreenItem.setIp(info.getIp());
            forScreenItem.setName(info.getName());
            forScreenItem.setOnLine(info.isOnLine());
            forScreenItem.setTypes(info.getTypes());
            forScreenItemList.add(forScreenItem);
        }

        return forScreenItemList;
    }

    /**
     * 播放在线视频
     * @param forscreenItem
     * @param playerOptions
     */
    public void player(ForScreenItem forscreenItem, PlayerOptions playerOptions){

        // getUrl maps null to empty, so one isEmpty check covers a missing URL; any failed check
        // returns without casting or callback.
        if (forscreenItem == null || playerOptions == null || TextUtils.isEmpty(playerOptions.getUrl()) || TextUtils.isEmpty(forscreenItem.getIp())){

            return;
        }

        String ip = forscreenItem.getIp();
        if (!deviceMap.containsKey(ip)){

            return;
        }

        LelinkServiceInfo model = deviceMap.get(ip);
        if (model == null){

            return;
        }
        // The listener and play listener are set before startPlayMedia, so status events from this
        // cast reach the current listener.
        leboPlayer.setOnForScreenListener(onForScreenListener);
        //设置媒体播放状态监听器
        LelinkSourceSDK.getInstance().setPlayListener(leboPlayer);
        //朝TV设备推送投屏
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setUrl(playerOptions.getUrl());  // 视频链接，图片链接，音频链接
        info.setType(playerOptions.getMediaType().getValue()); // 推送的播放数据类型，TYPE_IMAGE =103,TYPE_AUDIO =101,TYPE_VIDEO =102;
        info.setLoopMode(playerOptions.getPlayerMode().getValue()); //循环模式:0 ：不循环，1 ：单曲循环，2 ：列表循环
        info.setStartPosition(playerOptions.getStartPosition()); //视频的开始播放位置
        info.setLelinkServiceInfo(model);
        LelinkSourceSDK.getInstance().startPlayMedia(info);

    }



    /**
     * 播放本地视频
     * @param authority 对应AndroidMenifast的provider节点的android:authorities名字
     * @param localPath
     */
    public void playerLocalMedia(String localPath,String authority) {

        // Does no device lookup and sets no play listener. An existing file is sent as a local URI
        // and any other string as a URL, always typed as video.
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        File videoFile = new File(localPath);
        if(videoFile.exists()){
            // FileProvider needs a Context, and none is passed in, so the application context from
            // LauncherState is used.
            Context context = LauncherState.getApplicationContext();
            // On API 24 and later a content URI from FileProvider is used, so authority must match
            // a declared provider; on API 23 and below a plain file URI is sent.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                lelinkPlayerInfo.setLoaclUri(FileProvider.getUriForFile(context,authority, videoFile));
            } else {
                lelinkPlayerInfo.setLoaclUri(Uri.fromFile(videoFile));
            }
        }else{
            lelinkPlayerInfo.setUrl(localPath);
        }
        lelinkPlayerInfo.setType(FSMediaType.video.getValue());
        LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);
    }




    /**
     * 暂停
     */
    public void pause(){

        // This and the following controls act on the SDK's current playback directly, with no
        // check of binding or connection.
        LelinkSourceSDK.getInstance().pause();

    }

    /**
     * 继续播放
     */
    public void resume(){

        LelinkSourceSDK.getInstance().resume();
    }

    /**
     * 停止播放
     */
    public void stopPlay(){

        LelinkSourceSDK.getInstance().stopPlay();
    }

    /**
     * 跳指定参数播放
     * @param pos
     */
    public void seekTo(int pos){

        LelinkSourceSDK.getInstance().seekTo(pos);
    }

    /**
     * 增加音量
     */
    public void addVolume(){

        LelinkSourceSDK.getInstance().addVolume();
    }

    /**
     * 减小音量
     */
    public void subVolume(){

        LelinkSourceSDK.getInstance().subVolume();
    }

    /**
     * 设置音量
     * @param volume 音量大小
     */

    public void setVolume(int volume){

        // The value is passed through unchanged; no range is enforced here.
        LelinkSourceSDK.getInstance().setVolume(volume);
    }

    /**
     * 获取最近的连接设备
     * @return
     */
    public  ForScreenItem getRecentlyConnectDevice(){

        // Returns the first entry in the SDK's connection order. With nothing connected an empty
        // ForScreenItem is returned rather than null, so callers should test its fields.
        List<ForScreenItem> forScreenItemList = getConnectingDevices();

        if (ObjectJudge.isNullOrEmpty(forScreenItemList)){

            return new ForScreenItem();
        }
        return forScreenItemList.get(0);
    }


    /**
     * 乐播绑定监听
     */
    private class  LelinkSdkBindListener implements IBindSdkListener {
        private Context context;
        private String appId;
        private String appSecret;

        private LelinkSdkBindListener(Context context,String appId,String appSecret){
            this.context = context;
            this.appId = appId;
            this.appSecret = appSecret;
        }
        /**
         * 状态为true时绑定成功，
         * 为false时重新调用bindSdk，最多重试maxLinkCount次
         *
         * @param success
         */
        @Override
        public void onBindCallback(boolean success) {

            // Trace with maxLinkCount 5: failures raise currLinkCount from 1 to 5, and each
            // triggers a rebind. The sixth failure makes it 6, which exceeds 5, so retrying stops
            // with isBinded still false.
            if (success) {
                currLinkCount = 0;
                isBinded = true;
            } else {
                currLinkCount++;
                if (currLinkCount > maxLinkCount){

                    return;
                }

                isBinded = false;
                // Each retry uses a fresh listener that carries the same context and credentials
                // and shares the outer counters.
                LelinkSdkBindListener bindSdkListener = new LelinkSdkBindListener(context, appId, appSecret);
                LelinkSourceSDK.getInstance().bindSdk(context, appId, appSecret, bindSdkListener);
            }

        }
    }


}
