package com.garrenex.master.mine.bean;

/**
 * One purchased item of api/a1/ms/user/order (rows). categoryId tells the kind: "1" Chinese course,
 * "5" culture course, "6" game, "7" column, "99" gift pack, else an album. payTime is in
 * milliseconds.
 */
public class AlreadyBuyAlbumItemBean {

    private String id;
    private String title;
    private String smallCover;
    private String categoryId;
    private String categoryName;
    private long payTime;
    private int totalCourse;
    private int totalCourseStudy;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSmallCover() {
        return smallCover;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getPayTime() {
        return payTime;
    }

    public int getTotalCourse() {
        return totalCourse;
    }

    public int getTotalCourseStudy() {
        return totalCourseStudy;
    }
}
