/*
 * Read-only holder for the package list: each package carries its display text, cover, colour,
 * price, paid flag and albums. There are getters but no setters, so values arrive only through
 * whatever maps the response into the private fields.
 */
package com.garrenex.master.study.bean;

import java.util.List;

/**
 * 学习好礼 (v2/package/list): one card per course package with its albums.
 */
public class StudyBagBean {
    /**
     * Stays null unless the response filled it; the getter hands out the list itself.
     */
    private List<PackageListBean> package_list;

    public List<PackageListBean> getPackage_list() {
        return package_list;
    }

    public static class PackageListBean {
        private String learn_token;
        private String learn_title;
        private String learn_subtitle;
        private String learn_content;
        private String learn_cover;
        /**
         * "rgba(r, g, b, a)" or empty.
         */
        private String learn_color;
        /**
         * Kept as text exactly as received; nothing here parses it into a number.
         */
        private String learn_price;
        /**
         * False when absent, which is the boolean default.
         */
        private boolean learn_pay_status;
        private List<LearnAlbumBean> learn_album;

        public String getLearn_token() {
            return learn_token;
        }

        public String getLearn_title() {
            return learn_title;
        }

        public String getLearn_subtitle() {
            return learn_subtitle;
        }

        public String getLearn_content() {
            return learn_content;
        }

        public String getLearn_cover() {
            return learn_cover;
        }

        public String getLearn_color() {
            return learn_color;
        }

        public String getLearn_price() {
            return learn_price;
        }

        public boolean isLearn_pay_status() {
            return learn_pay_status;
        }

        public List<LearnAlbumBean> getLearn_album() {
            return learn_album;
        }

        /**
         * One album inside a package; album_total_num reads 0 when the response leaves it out.
         */
        public static class LearnAlbumBean {
            private String album_token;
            private String album_title;
            private String album_small_cover;
            private int album_total_num;

            public String getAlbum_token() {
                return album_token;
            }

            public String getAlbum_title() {
                return album_title;
            }

            public String getAlbum_small_cover() {
                return album_small_cover;
            }

            public int getAlbum_total_num() {
                return album_total_num;
            }
        }
    }
}
