/*
 * Pairs a task with a submitted work. Only share_info has a setter, so the submission can be
 * replaced while task_info stays as received.
 */
package com.garrenex.master.find.bean;

import java.util.List;

/**
 * A writing task (task_info) and the pupil's submitted work (share_info): type 1 pictures, 2 a recording.
 */
public class ChineseWritingBean {
    private TaskInfoBean task_info;
    private ShareInfoBean share_info;

    public TaskInfoBean getTask_info() {
        return task_info;
    }

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoBean share_info) {
        this.share_info = share_info;
    }

    /**
     * On the task side, image and media are single strings.
     */
    public static class TaskInfoBean {
        private int type;
        private String title;
        private String image;
        private String media;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getMedia() {
            return media;
        }
    }

    /**
     * On the work side, image is a list of strings where the task side holds one string. duration
     * is an int whose unit the code does not give.
     */
    public static class ShareInfoBean {
        private int type;
        private List<String> image;
        private String media;
        private int duration;

        public int getType() {
            return type;
        }

        public List<String> getImage() {
            return image;
        }

        public String getMedia() {
            return media;
        }

        public int getDuration() {
            return duration;
        }
    }
}
