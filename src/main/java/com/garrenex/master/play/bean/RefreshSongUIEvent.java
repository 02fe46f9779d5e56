package com.garrenex.master.play.bean;

/**
 * 刷新歌曲UI
 */

public class RefreshSongUIEvent {
}
