/*
 * Holds one page of celebrity rows plus a haveNext flag for whether a further page follows; the
 * rows list is returned as held and may be null. Each RowsDto is read-only except likeNum and
 * liked, whose setters let a held row change in place while its other fields stay as received.
 */
package com.garrenex.master.find.bean;

import java.util.List;

/**
 * One page of celebrity videos (每日一星).
 */
public class CelebrityBean {
    private List<RowsDto> rows;
    private boolean haveNext;

    public List<RowsDto> getRows() {
        return rows;
    }

    public boolean getHaveNext() {
        return haveNext;
    }

    public static class RowsDto {
        private int id;
        private String name;
        private String age;
        private String courseTitle;
        private String picUrl;
        private String videoUrl;
        private String videoCoverUrl;
        private String content;
        /**
         * likeNum is a String, not a number. Any counting on it needs parsing first, and a new
         * value goes back through setLikeNum.
         */
        private String likeNum;
        private String liked;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAge() {
            return age;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public String getContent() {
            return content;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getLiked() {
            return liked;
        }

        public void setLiked(String liked) {
            this.liked = liked;
        }
    }
}
