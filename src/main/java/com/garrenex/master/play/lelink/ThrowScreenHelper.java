/*
 * Wraps the Lelink casting SDK behind one lazily created shared instance. initThrowScreen builds
 * the SDK setting from the app credentials, fetches the SDK's service manager for the given
 * context and registers browserListener on it. The instance also holds one player wired to
 * connectListener, which connectDevice uses to connect to a discovered device.
 */
package com.garrenex.master.play.lelink;

import android.content.Context;

import com.garrenex.master.appcommon.MyApplication;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkPlayer;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.ILelinkServiceManager;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceManager;
import com.hpplay.sdk.source.browse.api.LelinkSetting;

import java.util.List;

public class ThrowScreenHelper {

    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_SECRET = "YOUR_APP_SECRET";

    private LelinkPlayer leLinkPlayer;
    private static ThrowScreenHelper screenHelper;
    /**
     * Static field shared across the class, so each call to initThrowScreen replaces the manager
     * with the one the SDK returns for the given context.
     */
    private static ILelinkServiceManager mLelinkServiceManager;

    private IBrowseListener browserListener = new IBrowseListener() {

        @Override
        public void onBrowse(int resultCode, List<LelinkServiceInfo> infos) {

        }
    };

    /**
     * Returns the single shared instance and creates it on the first call; the second null check
     * inside the lock stops two threads that both saw null from each creating one.
     */
    public static ThrowScreenHelper init() {
        if (screenHelper == null) {
            synchronized (ThrowScreenHelper.class) {
                if (screenHelper == null) {
                    screenHelper = new ThrowScreenHelper();
                }
            }
        }
        return screenHelper;
    }
    public void initThrowScreen(Context context) {
        LelinkSetting setting = new LelinkSetting.LelinkSettingBuilder(APP_ID, APP_SECRET).build();
        mLelinkServiceManager = LelinkServiceManager.getInstance(context);
        mLelinkServiceManager.setLelinkSetting(setting);
        mLelinkServiceManager.setOnBrowseListener(browserListener);
    }

    IConnectListener connectListener = new IConnectListener() {
        @Override
        public void onConnect(LelinkServiceInfo lelinkServiceInfo, int i) {

        }

        @Override
        public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int i, int i1) {

        }
    };
    public void initPlayer(){
        // Built on the application instance rather than a caller's context, and wired to
        // connectListener so connection events reach this helper.
        leLinkPlayer = new LelinkPlayer(MyApplication.getInstance());
        leLinkPlayer.setConnectListener(connectListener);
    }
    public void connectDevice(LelinkServiceInfo info){
        // Creates the player lazily, so callers may connect without calling initPlayer first;
        // later calls reuse the same player.
        if(leLinkPlayer == null){
            initPlayer();
        }
        leLinkPlayer.connect(info);
    }

}
