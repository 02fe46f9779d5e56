/*
 * Supplies a network listener whose isConnected asks NetworkUtils afresh on every call, so the
 * answer tracks the current connection rather than a stored value.
 */
package com.garrenex.pupil.configs;

import com.garrenex.libsdk.events.OnEntryCall;
import com.garrenex.libsdk.utils.NetworkUtils;
import com.garrenex.nets.events.OnNetworkConnectListener;

public class NetStatusConfig implements OnEntryCall {

    @Override
    public Object onEntryResult() {
        return new OnNetworkConnectListener() {
            @Override
            public boolean isConnected() {
                return NetworkUtils.isConnected();
            }
        };
    }
}
