/*
 * Receives the result of a permission request. The package calls complete, which stores the
 * strong-reminder permission names and then calls acceptEach followed by accept, in that order.
 * The data given to the constructor is handed back to accept unchanged.
 */
package com.garrenex.libsdk.permission;

import android.text.TextUtils;

import com.garrenex.libsdk.enums.PermissionGrantedType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 权限申请结果回调。data为申请时携带的数据,原样交回accept
 */
public abstract class OnGrantedConsumer {

    private final Object[] data;

    private final List<String> srpItems = new ArrayList<>();

    public OnGrantedConsumer(Object... data) {
        // With no arguments this stores an empty array rather than null.
        this.data = data;
    }

    /**
     * 各组权限的状态; accept为全部授予
     */
    public abstract void acceptEach(Map<String, PermissionState> map, boolean accept);

    public abstract void accept(PermissionGrantedType type, Object[] data);

    /**
     * 需强提醒(6.0以下被拒绝)的权限,以"、"连接
     */
    protected String getSRPItems() {
        // Joins the names with the ideographic comma; two names come back as "A、B", and an empty
        // list gives an empty string.
        return TextUtils.join("、", srpItems);
    }

    /**
     * Package-private so only the permission package calls it. It replaces the previous names
     * first, so getSRPItems is current inside both callbacks, and acceptEach gets true only for
     * granted.
     */
    void complete(Map<String, PermissionState> states, List<String> strongReminderItems, PermissionGrantedType type) {
        srpItems.clear();
        srpItems.addAll(strongReminderItems);
        acceptEach(states, type == PermissionGrantedType.granted);
        accept(type, data);
    }
}
