/*
 * Callback for a share result: success with its platform, cancellation, or error.
 */
package com.garrenex.masterphone.payshare.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享 回调
 */

public interface ShareListener {
    void shareSuccess(SHARE_MEDIA share_media);

    void shareCancel();

    void shareError();
}
