/*
 * Aggregate payload for the find page, with one field per section: banners, class titles,
 * subjects, a message count, Chinese albums, guwen tokens, a notice and two untyped JSON objects.
 * The three nested static classes describe the list items and the guwen block, and other beans
 * reuse them, for example FindImproveNavListTempBean for SubjectListBean. Every field is private
 * with a plain pass-through getter and setter. The class has no logic, so any field absent from
 * the data stays null, or 0 for msg_count.
 */
package com.garrenex.master.find.bean;

import com.garrenex.master.find.adapter.FindCarouselItemBean;
import com.google.gson.JsonObject;

import java.util.List;

public class FindBean {
    /**
     * The banner item type lives in the adapter package rather than the bean package, which is why
     * it is imported from there.
     */
    private List<FindCarouselItemBean> banner_list;
    private List<FindTitleBean> class_list;
    private List<SubjectListBean> subject_list;
    /**
     * The message count is a primitive int, so a missing value reads as 0 rather than null.
     */
    private int msg_count;
    /**
     * The album info is left as a raw Gson JsonObject instead of a typed bean, so readers must
     * look up its keys and convert the values themselves.
     */
    private JsonObject album_info;
    private List<ChineseInfoBean> chinese_list;
    private GuwenInfoBean guwen_info;
    /**
     * This field is also a raw JsonObject. Its accessors are named getSubject_num and
     * setSubject_num, without the _list suffix the field carries.
     */
    private JsonObject subject_num_list;
    private FindNoticeBean notice_info;

    public FindNoticeBean getNotice_info() {
        return notice_info;
    }

    public void setNotice_info(FindNoticeBean notice_info) {
        this.notice_info = notice_info;
    }

    /**
     * Returns the subject_num_list object; the getter name omits the _list suffix.
     */
    public JsonObject getSubject_num() {
        return subject_num_list;
    }

    public void setSubject_num(JsonObject subject_num_list) {
        this.subject_num_list = subject_num_list;
    }

    public int getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(int msg_count) {
        this.msg_count = msg_count;
    }

    public JsonObject getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(JsonObject album_info) {
        this.album_info = album_info;
    }

    public List<ChineseInfoBean> getChinese_list() {
        return chinese_list;
    }

    public void setChinese_list(List<ChineseInfoBean> chinese_list) {
        this.chinese_list = chinese_list;
    }

    public GuwenInfoBean getGuwen_info() {
        return guwen_info;
    }

    public void setGuwen_info(GuwenInfoBean guwen_info) {
        this.guwen_info = guwen_info;
    }

    public List<FindCarouselItemBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<FindCarouselItemBean> banner_list) {
        this.banner_list = banner_list;
    }

    public List<FindTitleBean> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<FindTitleBean> class_list) {
        this.class_list = class_list;
    }

    public List<SubjectListBean> getSubject_list() {
        return subject_list;
    }

    public void setSubject_list(List<SubjectListBean> subject_list) {
        this.subject_list = subject_list;
    }


    /**
     * Describes one subject entry. The list on this class uses it, and FindImproveNavListTempBean
     * reuses it as well.
     */
    public static class SubjectListBean {

        private int subject_id;
        private String subject_name;
        private int subject_status;
        /**
         * The three timestamp-named fields are stored as int, so they are limited to the 32-bit
         * signed range and default to 0 when absent.
         */
        private int create_at;
        private int update_at;
        private int delete_at;

        /**
         * Unlike the other members, this field is public and has no getter or setter, so code
         * reads and writes it directly.
         */
        public ImproveNumBean improveNumBean;

        public int getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public int getSubject_status() {
            return subject_status;
        }

        public void setSubject_status(int subject_status) {
            this.subject_status = subject_status;
        }

        public int getCreate_at() {
            return create_at;
        }

        public void setCreate_at(int create_at) {
            this.create_at = create_at;
        }

        public int getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(int update_at) {
            this.update_at = update_at;
        }

        public int getDelete_at() {
            return delete_at;
        }

        public void setDelete_at(int delete_at) {
            this.delete_at = delete_at;
        }
    }

    /**
     * Holds only two tokens, one for an album and one for a course, with no other guwen data.
     */
    public static class GuwenInfoBean {
        private String album_token;
        private String course_token;


        public String getAlbum_token() {
            return album_token;
        }

        public void setAlbum_token(String album_token) {
            this.album_token = album_token;
        }

        public String getCourse_token() {
            return course_token;
        }

        public void setCourse_token(String course_token) {
            this.course_token = course_token;
        }
    }

    /**
     * Describes one Chinese-album card. FindStudyListTempBean reuses it for its chinese_list.
     */
    public static class ChineseInfoBean {

        private String album_large_cover;
        private String album_title;
        private String album_subtitle;
        /**
         * The grade id is the only numeric field here. The total count, the learn flag and the
         * colour are all kept as Strings and must be parsed by whoever needs a number or colour
         * value.
         */
        private int album_grade_id;
        private String album_grade_name;
        private String album_total_num;
        private String album_study_cover;
        private String album_study_color;
        private String album_study_large_cover;
        /**
         * The learn flag is a String, not a boolean, so comparisons must match its exact text.
         */
        private String album_learn_flag;
        private String learn_token;

        public String getAlbum_study_large_cover() {
            return album_study_large_cover;
        }

        public void setAlbum_study_large_cover(String album_study_large_cover) {
            this.album_study_large_cover = album_study_large_cover;
        }

        public String getLearn_token() {
            return learn_token;
        }

        public void setLearn_token(String learn_token) {
            this.learn_token = learn_token;
        }

        public String getAlbum_learn_flag() {
            return album_learn_flag;
        }

        public void setAlbum_learn_flag(String album_learn_flag) {
            this.album_learn_flag = album_learn_flag;
        }

        public String getAlbum_study_color() {
            return album_study_color;
        }

        public void setAlbum_study_color(String album_study_color) {
            this.album_study_color = album_study_color;
        }

        public String getAlbum_study_cover() {
            return album_study_cover;
        }

        public void setAlbum_study_cover(String album_study_cover) {
            this.album_study_cover = album_study_cover;
        }

        public String getAlbum_large_cover() {
            return album_large_cover;
        }

        public void setAlbum_large_cover(String album_large_cover) {
            this.album_large_cover = album_large_cover;
        }

        public String getAlbum_title() {
            return album_title;
        }

        public void setAlbum_title(String album_title) {
            this.album_title = album_title;
        }

        public String getAlbum_subtitle() {
            return album_subtitle;
        }

        public void setAlbum_subtitle(String album_subtitle) {
            this.album_subtitle = album_subtitle;
        }

        public int getAlbum_grade_id() {
            return album_grade_id;
        }

        public void setAlbum_grade_id(int album_grade_id) {
            this.album_grade_id = album_grade_id;
        }

        public String getAlbum_grade_name() {
            return album_grade_name;
        }

        public void setAlbum_grade_name(String album_grade_name) {
            this.album_grade_name = album_grade_name;
        }

        public String getAlbum_total_num() {
            return album_total_num;
        }

        public void setAlbum_total_num(String album_total_num) {
            this.album_total_num = album_total_num;
        }
    }
}
