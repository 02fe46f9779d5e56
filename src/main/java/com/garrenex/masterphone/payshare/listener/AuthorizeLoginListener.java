/*
 * Callback for third-party login: success delivers the platform and user data map, or
 * cancellation.
 */
package com.garrenex.masterphone.payshare.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 第三方登陆 回调
 */

public interface AuthorizeLoginListener {
    void authorizeSuccess(SHARE_MEDIA share_media, Map<String, String> map);

    void authorizeCancel();
}
