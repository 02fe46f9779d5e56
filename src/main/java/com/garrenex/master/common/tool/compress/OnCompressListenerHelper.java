/*
 * Provides no-op start, success and error callbacks, so a caller overrides only the ones it needs.
 */
package com.garrenex.master.common.tool.compress;

import java.io.File;

/**
 * ImageCompress.launch() 的回调，按需覆盖。
 */
public class OnCompressListenerHelper {

    public void onStart() {
    }

    public void onSuccess(File file) {
    }

    public void onError(Throwable e) {
    }
}
