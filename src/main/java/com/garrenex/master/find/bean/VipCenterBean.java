/*
 * Holds member center data: agreement text, the user and a list of member plans as VipGoodsInfo.
 * Getters shape values for display: content passes through PublicConfigDBUtils.packHtmlContent,
 * the plan list is never returned null, and plan prices are turned from hundredths into formatted
 * amounts.
 */
package com.garrenex.master.find.bean;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.appcommon.entity.UserInfo;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class VipCenterBean {
    private String content;//协议内容
    private UserInfo user;
    private List<VipGoodsInfo> memberConfigList;

    /**
     * Empty or null content gives an empty string instead of being passed to packHtmlContent.
     */
    public String getContent() {
        if(TextUtils.isEmpty(content)){
            return "";
        }else{
            return PublicConfigDBUtils.packHtmlContent(content);
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    /**
     * A null list is replaced by a new empty list and kept, so later calls return that same list
     * and callers can iterate or add without a null check.
     */
    public List<VipGoodsInfo> getMemberConfigList() {
        if(memberConfigList==null){
            memberConfigList = new ArrayList<>();
        }
        return memberConfigList;
    }

    public void setMemberConfigList(List<VipGoodsInfo> memberConfigList) {
        this.memberConfigList = memberConfigList;
    }

    /**
     * One plan; price and originalPrice are stored as strings of hundredths and only formatted on
     * read.
     */
    public class VipGoodsInfo{
        private String name;
        private String id;
        private String price;
        private String originalPrice;//原价
        private String tag;
        private String renew;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Empty, null, "null" or exactly "0" give "0.00"; otherwise the value is divided by 100
         * and shown with at least two decimals, so "2500" gives "25.00"; non-numeric text throws
         * NumberFormatException.
         */
        public String getPrice() {
            if(TextUtils.isEmpty(price)||"null".equalsIgnoreCase(price)||"0".equals(price)){
                return "0.00";
            }else{
                NumberFormat formater = NumberFormat.getInstance();
                formater.setMinimumFractionDigits(2);
                return formater.format(Double.parseDouble(price) / 100D);
            }
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Same rule as getPrice; formatting uses the device's default locale, so "1990" may show
         * as "19.90" or "19,90" depending on region.
         */
        public String getOriginalPrice() {
            if(TextUtils.isEmpty(originalPrice)||"null".equalsIgnoreCase(originalPrice)||"0".equals(originalPrice)){
                return "0.00";
            }else{
                NumberFormat formater = NumberFormat.getInstance();
                formater.setMinimumFractionDigits(2);
                return formater.format(Double.parseDouble(originalPrice) / 100D);
            }
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getRenew() {
            return renew;
        }

        public void setRenew(String renew) {
            this.renew = renew;
        }
    }
}
