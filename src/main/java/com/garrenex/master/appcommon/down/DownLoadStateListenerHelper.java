/*
 * Gives every DownLoadStateListener callback an empty body, so callers can subclass it and
 * override only the callbacks they need.
 */
package com.garrenex.master.appcommon.down;

public class DownLoadStateListenerHelper implements TTDownLoadManager.DownLoadStateListener {

    @Override
    public void downStart() {

    }

    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void downError() {

    }

    @Override
    public void downFinish(CommonDownBean downBean) {

    }
}
