/*
 * Plain serializable holder for one choice's title, cover, video and audio addresses, all strings
 * that stay null until set.
 */
package com.garrenex.master.play.bean;

import java.io.Serializable;

/**
 * 视频剧情分支的一个选项: cover, the branch video and its audio prompt.
 */
public class PlotItemBean implements Serializable {
    private String title;
    private String cover;
    /**
     * video and audio are independent; nothing here requires either to be present or checks its
     * format.
     */
    private String video;
    private String audio;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }
}
