/*
 * Holds one album's id, titles, cover, buyNum and a nested TeacherBean, all read-only.
 */
package com.garrenex.master.find.bean;

/**
 * An album of a famous teacher (名师).
 */
public class FindTeacherBean {
    /**
     * id is an int here, while AlbumListBean uses a String id, so moving an album between the two
     * needs a conversion.
     */
    private int id;
    private String title;
    private String subTitle;
    private String smallCover;
    private int buyNum;
    private TeacherBean teacherDto;

    public int getId() {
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

    public int getBuyNum() {
        return buyNum;
    }

    public TeacherBean getTeacherDto() {
        return teacherDto;
    }

    /**
     * TeacherBean has the same three fields as AlbumListBean.TeacherDto but is a separate type, so
     * neither can stand in for the other.
     */
    public static class TeacherBean {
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
