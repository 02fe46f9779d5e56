/*
 * Models one playable course. The top-level bean holds a single PlayInfoBean, which gathers the
 * course's text and covers, purchase and audition flags, teacher and album details, share data, a
 * media descriptor and timed focus points. The outer play_info has only a getter, while every
 * nested field has a getter/setter pair. When unset, int counts default to 0, flags to false, and
 * strings, lists and nested objects stay null. Nothing is computed: each getter returns exactly
 * what was stored.
 */
package com.garrenex.master.find.bean;

import com.garrenex.masterphone.payshare.ShareBean;

import java.util.List;

public class ChineseVideoBean {

    /**
     * There is no setter for this field, so outside code can read it through getPlay_info but
     * cannot replace it through this class's methods.
     */
    private PlayInfoBean play_info;

    /**
     * Returns null when the field was never filled, so callers must check it before calling any
     * PlayInfoBean getter.
     */
    public PlayInfoBean getPlay_info() {
        return play_info;
    }

    /**
     * Static nested, so it can be created without an outer ChineseVideoBean instance.
     */
    public static class PlayInfoBean {

        /**
         * Kept as a String, so any numeric speed must be parsed by the caller.
         */
        private String record_speed;
        private String course_token;
        /**
         * The class does not tie token to course_token or to next_course_token; each is stored and
         * returned on its own.
         */
        private String token;
        private String course_title;
        private String course_subtitle;
        private String course_small_cover;
        private String course_large_cover;
        /**
         * Null until set; the media's path, size, seconds, lyric and style live in
         * CourseMediaBean.
         */
        private CourseMediaBean course_media;
        /**
         * These three purchase and audition flags are independent and false unless set; the class
         * never combines them.
         */
        private boolean is_buy;
        private boolean is_pkg_buy;
        private boolean is_audition;
        private String teacher_category;
        private String teacher_token;
        private String teacher_name;
        private String media_tag;
        /**
         * The album price is a String, not a number, so no arithmetic or formatting happens here.
         */
        private String album_price;
        /**
         * ShareBean comes from the payshare package and is null when no share data was set.
         */
        private ShareBean give_share;
        /**
         * PlotBean entries as stored; the getter hands back the same list instance.
         */
        private List<PlotBean> plot_list;

        private String album_title;
        /**
         * Both album counts are ints that default to 0 and are stored independently of each other.
         */
        private int album_total_num;
        private int album_update_num;
        private String course_class_name;
        private String course_subject_name;
        /**
         * Unlike the two album counts above, the study number is a String.
         */
        private String album_study_num;
        private String course_content;
        /**
         * Only stored and returned; the bean looks nothing up from this token.
         */
        private String next_course_token;

        /**
         * Timed focus entries, each a CourseFocusBean pairing an int time with text.
         */
        private List<CourseFocusBean> course_focus;

        public String getTeacher_category() {
            return teacher_category;
        }

        public void setTeacher_category(String teacher_category) {
            this.teacher_category = teacher_category;
        }

        public String getAlbum_title() {
            return album_title;
        }

        public void setAlbum_title(String album_title) {
            this.album_title = album_title;
        }

        public int getAlbum_total_num() {
            return album_total_num;
        }

        public void setAlbum_total_num(int album_total_num) {
            this.album_total_num = album_total_num;
        }

        public int getAlbum_update_num() {
            return album_update_num;
        }

        public void setAlbum_update_num(int album_update_num) {
            this.album_update_num = album_update_num;
        }

        public String getCourse_class_name() {
            return course_class_name;
        }

        public void setCourse_class_name(String course_class_name) {
            this.course_class_name = course_class_name;
        }

        public String getCourse_subject_name() {
            return course_subject_name;
        }

        public void setCourse_subject_name(String course_subject_name) {
            this.course_subject_name = course_subject_name;
        }

        public String getTeacher_token() {
            return teacher_token;
        }

        public void setTeacher_token(String teacher_token) {
            this.teacher_token = teacher_token;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getAlbum_study_num() {
            return album_study_num;
        }

        public void setAlbum_study_num(String album_study_num) {
            this.album_study_num = album_study_num;
        }

        public ShareBean getGive_share() {
            return give_share;
        }

        public void setGive_share(ShareBean give_share) {
            this.give_share = give_share;
        }

        /**
         * Accessor names mirror the snake_case fields, so is_pkg_buy is read through isIs_pkg_buy,
         * and is_buy and is_audition follow the same pattern.
         */
        public boolean isIs_pkg_buy() {
            return is_pkg_buy;
        }

        public void setIs_pkg_buy(boolean is_pkg_buy) {
            this.is_pkg_buy = is_pkg_buy;
        }

        /**
         * Returns the stored list itself, or null if none was set, so callers must handle both
         * cases before iterating.
         */
        public List<PlotBean> getPlot_list() {
            return plot_list;
        }

        public void setPlot_list(List<PlotBean> plot_list) {
            this.plot_list = plot_list;
        }

        public String getMedia_tag() {
            return media_tag;
        }

        public void setMedia_tag(String media_tag) {
            this.media_tag = media_tag;
        }

        public String getAlbum_price() {
            return album_price;
        }

        public void setAlbum_price(String album_price) {
            this.album_price = album_price;
        }

        public String getCourse_content() {
            return course_content;
        }

        public void setCourse_content(String course_content) {
            this.course_content = course_content;
        }

        public String getRecord_speed() {
            return record_speed;
        }

        public void setRecord_speed(String record_speed) {
            this.record_speed = record_speed;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getCourse_token() {
            return course_token;
        }

        public void setCourse_token(String course_token) {
            this.course_token = course_token;
        }

        public String getNext_course_token() {
            return next_course_token;
        }

        public void setNext_course_token(String next_course_token) {
            this.next_course_token = next_course_token;
        }

        public String getCourse_title() {
            return course_title;
        }

        public void setCourse_title(String course_title) {
            this.course_title = course_title;
        }

        public String getCourse_subtitle() {
            return course_subtitle;
        }

        public void setCourse_subtitle(String course_subtitle) {
            this.course_subtitle = course_subtitle;
        }

        public String getCourse_small_cover() {
            return course_small_cover;
        }

        public void setCourse_small_cover(String course_small_cover) {
            this.course_small_cover = course_small_cover;
        }

        public String getCourse_large_cover() {
            return course_large_cover;
        }

        public void setCourse_large_cover(String course_large_cover) {
            this.course_large_cover = course_large_cover;
        }

        /**
         * Returns the stored descriptor as is, which is null when no media was provided.
         */
        public CourseMediaBean getCourse_media() {
            return course_media;
        }

        public void setCourse_media(CourseMediaBean course_media) {
            this.course_media = course_media;
        }

        public boolean isIs_buy() {
            return is_buy;
        }

        public void setIs_buy(boolean is_buy) {
            this.is_buy = is_buy;
        }

        public boolean isIs_audition() {
            return is_audition;
        }

        public void setIs_audition(boolean is_audition) {
            this.is_audition = is_audition;
        }

        public List<CourseFocusBean> getCourse_focus() {
            return course_focus;
        }

        public void setCourse_focus(List<CourseFocusBean> course_focus) {
            this.course_focus = course_focus;
        }

        /**
         * Static nested media descriptor: path, size, seconds and lyric are Strings, and style is
         * the only int, defaulting to 0.
         */
        public static class CourseMediaBean {

            private String path;
            private String size;
            /**
             * Seconds is a String, so callers convert it before doing any time arithmetic.
             */
            private String seconds;
            private String lyric;
            private int style;

            public int getStyle() {
                return style;
            }

            public void setStyle(int style) {
                this.style = style;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getSeconds() {
                return seconds;
            }

            public void setSeconds(String seconds) {
                this.seconds = seconds;
            }

            public String getLyric() {
                return lyric;
            }

            public void setLyric(String lyric) {
                this.lyric = lyric;
            }
        }

        /**
         * One focus point pairing an int time with its content text; entries are neither sorted
         * nor deduplicated here.
         */
        public static class CourseFocusBean {
            private int time;
            private String content;

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }


    }
}
