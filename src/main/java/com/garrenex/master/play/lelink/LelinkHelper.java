/*
 * Keeps one device browser and one player for the whole app. browse fills a shared device list and
 * reports the outcome to the search listener, and screenConnect connects a device and reports
 * through the operation listener. playNetMedia casts a URL to the device last given to
 * setSelectInfo. Only one search listener and one operation listener are held, so the latest
 * registration replaces the earlier one. The screen flag is set when a cast starts and cleared
 * when the device disconnects.
 */
package com.garrenex.master.play.lelink;

import com.garrenex.master.appcommon.MyApplication;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkPlayer;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.ILelinkServiceManager;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 乐播投屏: searches the receivers on the Wi-Fi, connects the one the user picks and casts a media
 * address to it. The device list screens hear the search (1 = devices found, 2 = none found,
 * 3 = search failed) and the connection (10 = connected, cast now; 12 = can't cast).
 */
public class LelinkHelper {
    public static final int SEARCH_FOUND = 1;
    public static final int SEARCH_NONE = 2;
    public static final int SEARCH_FAILED = 3;
    public static final int OPERATION_CONNECTED = 10;
    public static final int OPERATION_FAILED = 12;

    private static LelinkHelper instance;
    /**
     * This is the same list object for the helper's whole life. Each browse result clears and
     * refills it, so callers holding the getInfos reference see the change.
     */
    private final List<LelinkServiceInfo> infos = new ArrayList<>();
    private final ILelinkServiceManager serviceManager;
    private final LelinkPlayer lelinkPlayer;
    /**
     * This is the cast target. screenConnect does not change it; only setSelectInfo does.
     */
    private LelinkServiceInfo selectInfo;
    private boolean screen;
    private UISearchWifiDeviceListener searchListener;
    private UiOperationListener operationListener;

    public interface UISearchWifiDeviceListener {
        void onSearch(int type, String msg);
    }

    public interface UiOperationListener {
        void onOperation(int what, String msg);
    }

    /**
     * Synchronized so that two threads cannot each create a helper and register the SDK callbacks
     * twice.
     */
    public static synchronized LelinkHelper getInstance() {
        if (instance == null) {
            instance = new LelinkHelper();
        }
        return instance;
    }

    private LelinkHelper() {
        serviceManager = LelinkServiceManager.getInstance(MyApplication.getInstance());
        // The list is replaced before the listener is told, so the listener can read getInfos
        // right away.
        serviceManager.setOnBrowseListener((resultCode, list) -> {
            infos.clear();
            if (list != null) {
                infos.addAll(list);
            }
            if (searchListener != null) {
                // Any result code other than 1 counts as a failure, even if a list came with it.
                // Code 1 with an empty list gives SEARCH_NONE, and code 1 with, for example, three
                // devices gives SEARCH_FOUND.
                if (resultCode != 1) {
                    searchListener.onSearch(SEARCH_FAILED, "搜索失败");
                } else {
                    searchListener.onSearch(infos.isEmpty() ? SEARCH_NONE : SEARCH_FOUND, null);
                }
            }
        });
        lelinkPlayer = new LelinkPlayer(MyApplication.getInstance());
        lelinkPlayer.setConnectListener(new IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo serviceInfo, int protocol) {
                if (operationListener != null) {
                    // The message passed on is the connected device's name.
                    operationListener.onOperation(OPERATION_CONNECTED, serviceInfo.getName());
                }
            }

            @Override
            public void onDisconnect(LelinkServiceInfo serviceInfo, int what, int extra) {
                // Cleared first, so isScreen is already false when the listener runs.
                screen = false;
                if (operationListener != null) {
                    // The message joins the two codes; for example, what 3 and extra 5 give "3/5".
                    operationListener.onOperation(OPERATION_FAILED, what + "/" + extra);
                }
            }
        });
    }

    /**
     * 搜索设备
     */
    public void browse(int type) {
        // The type is handed to the SDK unchanged.
        serviceManager.browse(type);
    }

    public List<LelinkServiceInfo> getInfos() {
        return infos;
    }

    public boolean isScreen() {
        return screen;
    }

    public void setSelectInfo(LelinkServiceInfo info) {
        this.selectInfo = info;
    }

    /**
     * This only connects; the result arrives later through onConnect or onDisconnect.
     */
    public void screenConnect(LelinkServiceInfo info) {
        lelinkPlayer.connect(info);
    }

    /**
     * 投屏网络媒体
     *
     * @param type          媒体类型 (102 = video)
     * @param startPosition 开始位置 (s), null from the beginning
     */
    public void playNetMedia(String url, int type, Integer startPosition) {
        LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
        playerInfo.setUrl(url);
        playerInfo.setType(type);
        // The target is whatever setSelectInfo last stored.
        playerInfo.setLelinkServiceInfo(selectInfo);
        // Left unset when startPosition is null. The value is in seconds, so 90 means 1:30.
        if (startPosition != null) {
            playerInfo.setStartPosition(startPosition);
        }
        // Set before the SDK call; only onDisconnect clears it.
        screen = true;
        LelinkSourceSDK.getInstance().startPlayMedia(playerInfo);
    }

    public void setUISearchWifiDeviceListener(UISearchWifiDeviceListener listener) {
        this.searchListener = listener;
    }

    public void setUiOperationListener(UiOperationListener listener) {
        this.operationListener = listener;
    }
}
