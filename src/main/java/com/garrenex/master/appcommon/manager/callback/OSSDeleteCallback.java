/*
 * Callback contract: progress counts, then a URL list on success, or failure.
 */
package com.garrenex.master.appcommon.manager.callback;

import java.util.List;

public interface OSSDeleteCallback {
    void onProgress(long progress, long total);

    void onSuccess(List<String> urls);

    void onFailure();

}
