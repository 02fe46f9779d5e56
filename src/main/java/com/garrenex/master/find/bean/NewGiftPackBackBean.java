/*
 * Holds one album's title, subtitle and course list. Each PackCourseDtoListDTO carries its own int
 * ids for course, album and pack, plus display strings and a buyed flag.
 */
package com.garrenex.master.find.bean;

import java.util.List;

/**
 * One album of the newcomer pack with its courses.
 */
public class NewGiftPackBackBean {
    private String albumTitle;
    private String albumSubTitle;
    private List<PackCourseDtoListDTO> packCourseDtoList;

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getAlbumSubTitle() {
        return albumSubTitle;
    }

    public List<PackCourseDtoListDTO> getPackCourseDtoList() {
        return packCourseDtoList;
    }

    public static class PackCourseDtoListDTO {
        /**
         * The three ids are ints, unlike the String album ids of other beans, and are read
         * independently. Nothing shown checks that albumId matches across the list.
         */
        private int id;
        private int albumId;
        private int packId;
        private String title;
        private String smallCover;
        /**
         * durationStr is kept as a string, so any arithmetic on the duration needs parsing.
         */
        private String durationStr;
        private boolean buyed;

        public int getId() {
            return id;
        }

        public int getAlbumId() {
            return albumId;
        }

        public int getPackId() {
            return packId;
        }

        public String getTitle() {
            return title;
        }

        public String getSmallCover() {
            return smallCover;
        }

        public String getDurationStr() {
            return durationStr;
        }

        public boolean getBuyed() {
            return buyed;
        }
    }
}
