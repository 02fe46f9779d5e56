/*
 * Holds one album row as plain read-only data: every field is private, has only a getter, and no
 * shown code assigns it, so a field missing from the source stays null, 0 or false. The nested
 * TeacherDto and the QuestionBean list sit beside the album fields and are returned as held.
 */
package com.garrenex.master.find.bean;

import java.util.List;

/**
 * One album row of a class list (学园, 明师大讲堂): the album, its teacher and its latest questions.
 */
public class AlbumListBean {
    private String id;
    private String title;
    private String subTitle;
    private String smallCover;
    private int study_num;
    /**
     * This is kept as its own ready-made string beside the int study_num. No shown code derives
     * one from the other, so the two can disagree.
     */
    private String study_num_format;
    private int albumType;
    private String course_token;
    private boolean is_notice;
    private String ablum_describe;
    private boolean album_mark;
    /**
     * The getter returns this list itself, not a copy. It may be null, and a caller that edits it
     * changes this bean's own list.
     */
    private List<QuestionBean> question;
    private TeacherDto teacherDto;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSmallCover() {
        return smallCover;
    }

    public int getStudy_num() {
        return study_num;
    }

    public String getStudy_num_format() {
        return study_num_format;
    }

    public int getAlbumType() {
        return albumType;
    }

    public String getCourse_token() {
        return course_token;
    }

    public boolean isIs_notice() {
        return is_notice;
    }

    public String getAblum_describe() {
        return ablum_describe;
    }

    public boolean isAlbum_mark() {
        return album_mark;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public TeacherDto getTeacherDto() {
        return teacherDto;
    }

    /**
     * Teacher data has no setters, so it is fixed once filled.
     */
    public static class TeacherDto {
        private String name;
        private String content;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
