/*
 * Carries one album as plain data: text fields, a purchase flag, a course count, a list of
 * CourseListBean lessons, and three string lists for titles and document links. It has no logic:
 * each setter stores its argument and each getter returns it unchanged, lists included, so the
 * bean and its caller share one list object. Nothing relates totalCourse or the string lists to
 * courseDtoList, so counts and indexes can disagree.
 */
package com.garrenex.master.play.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 语文同步课的专辑 (api/a1/ms/chinese/detailOfAlbum): price, course list and the handouts.
 */
public class ChineseCourseTagBean implements Serializable {
    private String id;
    private String title;
    /**
     * Price stays text here, as in the other album beans, so parse it before doing any arithmetic.
     */
    private String price;
    private String smallCover;
    private String content;
    private String question;
    private String studyPlan;
    /**
     * Primitive flag that is false both when the album is unpurchased and when the value was never
     * set; its getter is getBuyed, not isBuyed.
     */
    private boolean buyed;
    /**
     * Independent of courseDtoList.size(); nothing here computes it, so a value of 10 alongside a
     * list of 8 rows is stored and returned as is.
     */
    private int totalCourse;
    private List<CourseListBean> courseDtoList;
    /**
     * courseTitles, manualUrls and pdfUrls are separate lists with no enforced common length, so
     * reading them in parallel by index can run past the end of a shorter one.
     */
    private List<String> courseTitles;
    private List<String> manualUrls;
    private List<String> pdfUrls;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSmallCover() {
        return smallCover;
    }

    public void setSmallCover(String smallCover) {
        this.smallCover = smallCover;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getStudyPlan() {
        return studyPlan;
    }

    public void setStudyPlan(String studyPlan) {
        this.studyPlan = studyPlan;
    }

    public boolean getBuyed() {
        return buyed;
    }

    public void setBuyed(boolean buyed) {
        this.buyed = buyed;
    }

    public int getTotalCourse() {
        return totalCourse;
    }

    public void setTotalCourse(int totalCourse) {
        this.totalCourse = totalCourse;
    }

    public List<CourseListBean> getCourseDtoList() {
        return courseDtoList;
    }

    public void setCourseDtoList(List<CourseListBean> courseDtoList) {
        this.courseDtoList = courseDtoList;
    }

    public List<String> getCourseTitles() {
        return courseTitles;
    }

    public void setCourseTitles(List<String> courseTitles) {
        this.courseTitles = courseTitles;
    }

    public List<String> getManualUrls() {
        return manualUrls;
    }

    public void setManualUrls(List<String> manualUrls) {
        this.manualUrls = manualUrls;
    }

    public List<String> getPdfUrls() {
        return pdfUrls;
    }

    public void setPdfUrls(List<String> pdfUrls) {
        this.pdfUrls = pdfUrls;
    }

    /**
     * 语文同步课的一节课.
     */
    public static class CourseListBean implements Serializable {
        /**
         * Static nested, so a lesson can be stored or serialized without its album; each field is
         * null or false until set.
         */
        private String id;
        private String title;
        private String smallCover;
        /**
         * Despite its name this is a boolean, so it marks a lesson only one way or the other and
         * is false by default.
         */
        private boolean auditionType;
        /**
         * The study record is free text; nothing here interprets it.
         */
        private String studyRecord;
        /**
         * The per-lesson handoutUrl and manualUrl are separate from the album-level manualUrls
         * list, and setting one never touches the other.
         */
        private String handoutUrl;
        private String manualUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSmallCover() {
            return smallCover;
        }

        public void setSmallCover(String smallCover) {
            this.smallCover = smallCover;
        }

        public boolean getAuditionType() {
            return auditionType;
        }

        public void setAuditionType(boolean auditionType) {
            this.auditionType = auditionType;
        }

        public String getStudyRecord() {
            return studyRecord;
        }

        public void setStudyRecord(String studyRecord) {
            this.studyRecord = studyRecord;
        }

        public String getHandoutUrl() {
            return handoutUrl;
        }

        public void setHandoutUrl(String handoutUrl) {
            this.handoutUrl = handoutUrl;
        }

        public String getManualUrl() {
            return manualUrl;
        }

        public void setManualUrl(String manualUrl) {
            this.manualUrl = manualUrl;
        }
    }
}
