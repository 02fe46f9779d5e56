package com.garrenex.screen.events;

import com.garrenex.screen.beans.ForScreenItem;
import com.garrenex.screen.enums.PlayerStatus;
import com.garrenex.screen.enums.ProtocalType;

import java.util.List;

/**
 * 描述：FORSCREEN相关事件对接
 */
public interface OnForScreenListener {

    /**
     * 连接事件
     */
    void onConnect(ForScreenItem info, ProtocalType type);

    /**
     * 断开连接事件
     * @param info
     * @param msg
     */
    void onDisconnect(ForScreenItem info,String msg);

    /**
     * 搜索设备事件
     * @param isSuccess
     * @param msg
     * @param forScreenItemList
     */
    void onBrowseComplete(boolean isSuccess, boolean hasDevices, String msg, List<ForScreenItem> forScreenItemList);

    /**
     * 播放器播放事件
     */
    void onPlayer(PlayerStatus status, String msg);


    /**
     * 播放器进度事件
     */
    void onPlayerProgress(long duration, long position);
}
