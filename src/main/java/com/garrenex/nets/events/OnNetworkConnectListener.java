/*
 * One method that an implementer answers with the current connection state.
 */
package com.garrenex.nets.events;

/**
 * 网络是否连接
 */
public interface OnNetworkConnectListener {
    boolean isConnected();
}
