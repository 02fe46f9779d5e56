package com.garrenex.master.gamification.bean;

import com.garrenex.master.play.bean.AlbumDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏专辑详情 (api/a1/game/album/detail): the album, its price and coupons, and its barriers in
 * map order. The lists are never exposed as null.
 */
public class GameMapBean {

    private int id;
    private String title;
    private String description;
    private String content;
    private String price;
    private boolean buyed;
    private int studyStatus;
    private List<AlbumDetailBean.CouponDto> couponList;
    private List<BarrierListDto> barrierList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Tip shown once over the map.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Course detail as HTML.
     */
    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }

    public boolean getBuyed() {
        return buyed;
    }

    /**
     * 1 when every barrier is cleared.
     */
    public int getStudyStatus() {
        return studyStatus;
    }

    public List<AlbumDetailBean.CouponDto> getCouponList() {
        if (couponList == null) {
            couponList = new ArrayList<>();
        }
        return couponList;
    }

    public List<BarrierListDto> getBarrierList() {
        if (barrierList == null) {
            barrierList = new ArrayList<>();
        }
        return barrierList;
    }

    /**
     * One barrier of the map. locked is true when the barrier is open to play.
     */
    public static class BarrierListDto {
        private int id;
        private String title;
        private boolean locked;
        private boolean auditionType;
        private boolean buyed;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean getLocked() {
            return locked;
        }

        /**
         * true for a free trial barrier.
         */
        public boolean getAuditionType() {
            return auditionType;
        }

        public boolean getBuyed() {
            return buyed;
        }
    }
}
