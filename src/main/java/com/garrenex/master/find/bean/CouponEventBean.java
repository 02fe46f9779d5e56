/*
 * Models one page of coupon rows with haveNext and currentPage. Each RowsDto is a coupon with an
 * id, a price and an AlbumDtoListDto list, so one coupon maps to many albums. All fields are
 * read-only, and lists come back as held, possibly null.
 */
package com.garrenex.master.find.bean;

import java.util.List;

/**
 * Coupons of a coupon event, each with the albums it applies to.
 */
public class CouponEventBean {
    private List<RowsDto> rows;
    private boolean haveNext;
    private int currentPage;

    public List<RowsDto> getRows() {
        return rows;
    }

    public boolean getHaveNext() {
        return haveNext;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public static class RowsDto {
        private String id;
        private String price;
        private List<AlbumDtoListDto> albumDtoList;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public List<AlbumDtoListDto> getAlbumDtoList() {
            return albumDtoList;
        }

        /**
         * Each album carries its own price string beside the coupon's price. No shown code
         * compares or subtracts the two.
         */
        public static class AlbumDtoListDto {
            private String id;
            private String title;
            private String subTitle;
            private String smallCover;
            private String price;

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

            public String getPrice() {
                return price;
            }
        }
    }
}
