/*
 * No-op upload callback, so subclasses override only the methods they need and the rest do
 * nothing.
 */
package com.garrenex.master.appcommon.manager.callback;

import java.util.List;

public class OSSUpLoadCallbackHelper implements OSSUpLoadCallback {
    @Override
    public void onProgress(long progress, long total) {

    }

    @Override
    public void onSuccess(List<String> urls) {

    }

    @Override
    public void onFailure() {

    }
}
