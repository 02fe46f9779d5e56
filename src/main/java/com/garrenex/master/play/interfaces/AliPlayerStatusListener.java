package com.garrenex.master.play.interfaces;

/**
 * Buffering progress arrives through onBufferProgress, and the playing position arrives through
 * changeProgress.
 */
public interface AliPlayerStatusListener {
    void onPrepare();
    void onBufferProgress(int progress);//缓存进度
    void onStart();//播放开始
    void onPause();//播放暂停
    void onStop();//播放停止
    void onComplete();//播放完成
    void onRenderingStart();//渲染开始
    void changeProgress(long current);//播放进度
}
