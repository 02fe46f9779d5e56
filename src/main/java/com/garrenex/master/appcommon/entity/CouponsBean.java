/*
 * Holds one page of coupons: haveNext tells whether another page follows, and rows holds this
 * page's entries. Each RowsDto carries the coupon's id, amount, linked album and link kind, use
 * state, and start and end times.
 */
package com.garrenex.master.appcommon.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券分页列表
 */
public class CouponsBean {
    private boolean haveNext;
    private List<RowsDto> rows;

    public boolean getHaveNext() {
        return haveNext;
    }

    public List<RowsDto> getRows() {
        // 没有rows时按空列表处理
        return rows == null ? new ArrayList<>() : rows;
    }

    public static class RowsDto {
        private int couponId;
        private String price;//减免金额（元）
        private String relationId;//关联的专辑id
        private int type;//关联类型：1闯关 3专栏 其它专辑
        private int useStatus;//0未使用 1已使用 其它已过期
        private String albumTitle;
        private long startTime;
        private long endTime;

        public int getCouponId() {
            return couponId;
        }

        public String getPrice() {
            return price;
        }

        public String getRelationId() {
            return relationId;
        }

        public int getType() {
            return type;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public String getAlbumTitle() {
            return albumTitle;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
