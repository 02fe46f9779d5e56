/*
 * Groups one album and its courses with a list of grades, each grade holding its volumes. The top
 * level has setters for all three of its fields, so gradeId, the album and the grade list can be
 * replaced together or apart. The nested classes expose only getters and stay as received.
 */
package com.garrenex.master.find.bean;

import java.util.List;

/**
 * The Chinese sync-course section of the home page: the current album, and the grades with their volumes ("FIRST", "SECOND").
 */
public class ChineseBean {
    /**
     * A gradeId exists here, in ChineseAlbumBean and in each ChineseGradeBean. No shown code keeps
     * them equal, so setGradeId changes only this one.
     */
    private int gradeId;
    private ChineseAlbumBean chinese_album;
    private List<ChineseGradeBean> chinese_grade;

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public ChineseAlbumBean getChinese_album() {
        return chinese_album;
    }

    public void setChinese_album(ChineseAlbumBean chinese_album) {
        this.chinese_album = chinese_album;
    }

    public List<ChineseGradeBean> getChinese_grade() {
        return chinese_grade;
    }

    public void setChinese_grade(List<ChineseGradeBean> chinese_grade) {
        this.chinese_grade = chinese_grade;
    }

    /**
     * An album record with a string id and token, int counts, two flags, and courseDtoList holding
     * its courses in the order received.
     */
    public static class ChineseAlbumBean {
        private String id;
        private String token;
        private String title;
        private String album_title;
        private String album_large_cover;
        /**
         * album_total_num is held as given. No shown code checks it against the size of
         * courseDtoList.
         */
        private int album_total_num;
        private int gradeId;
        private int buyNum;
        private int study_num;
        private boolean is_button;
        private boolean buyed;
        private List<CourseListBean> courseDtoList;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getTitle() {
            return title;
        }

        public String getAlbum_title() {
            return album_title;
        }

        public String getAlbum_large_cover() {
            return album_large_cover;
        }

        public int getAlbum_total_num() {
            return album_total_num;
        }

        public int getGradeId() {
            return gradeId;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public int getStudy_num() {
            return study_num;
        }

        public boolean isIs_button() {
            return is_button;
        }

        public boolean getBuyed() {
            return buyed;
        }

        public List<CourseListBean> getCourseDtoList() {
            return courseDtoList;
        }

        /**
         * One course of the album. auditionType and studyRecord are plain booleans read through
         * get-prefixed getters.
         */
        public static class CourseListBean {
            private String id;
            private String title;
            private String smallCover;
            private boolean auditionType;
            private boolean studyRecord;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSmallCover() {
                return smallCover;
            }

            public boolean getAuditionType() {
                return auditionType;
            }

            public boolean getStudyRecord() {
                return studyRecord;
            }
        }
    }

    /**
     * A grade with its title and volumes. volumeList is returned as held and may be null.
     */
    public static class ChineseGradeBean {
        private int gradeId;
        private String gradeTitle;
        private List<ChineseVolumeBean> volumeList;

        public int getGradeId() {
            return gradeId;
        }

        public String getGradeTitle() {
            return gradeTitle;
        }

        public List<ChineseVolumeBean> getVolumeList() {
            return volumeList;
        }

        /**
         * albumId is a String, like ChineseAlbumBean.id, so matching a volume to an album needs
         * equals, not ==.
         */
        public static class ChineseVolumeBean {
            private String albumId;
            private String code;
            private String title;

            public String getAlbumId() {
                return albumId;
            }

            public String getCode() {
                return code;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
