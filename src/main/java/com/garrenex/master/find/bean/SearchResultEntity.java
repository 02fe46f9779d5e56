/*
 * Holds one search result as strings and turns several of them into display values on read: price
 * from hundredths into a formatted amount, duration into a long, and buyed and auditionType into
 * booleans. It is Serializable, so the whole object can go through Java serialization.
 */
package com.garrenex.master.find.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.NumberFormat;

public class SearchResultEntity implements Serializable {

    private String id;

    private String title;

    private String actualStudyNum;

    private String albumId;

    private String price;

    private String totalCourse;

    private String duration;

    private String buyed;

    private int auditionType;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    /**
     * Empty, null, the text "null" and exactly "0" all give "0.00"; anything else is divided by
     * 100 and formatted with at least two decimals in the default locale, so "1990" gives "19.90"
     * and "123456" may give "1,234.56"; non-numeric text throws NumberFormatException.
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

    public String getTotalCourse() {
        return totalCourse;
    }

    public void setTotalCourse(String totalCourse) {
        this.totalCourse = totalCourse;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActualStudyNum() {
        return actualStudyNum;
    }

    public void setActualStudyNum(String actualStudyNum) {
        this.actualStudyNum = actualStudyNum;
    }

    /**
     * Empty, null or "null" give 0; any other text must be a whole number or Long.parseLong throws
     * NumberFormatException.
     */
    public long getDuration() {
        if(TextUtils.isEmpty(duration)||"null".equalsIgnoreCase(duration)){
            return 0;
        }else{
            return Long.parseLong(duration);
        }
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Both "1" and "-1" count as bought; null or any other value counts as not bought.
     */
    public boolean getBuyed() {
        return "1".equals(buyed)||"-1".equals(buyed);
    }

    public void setBuyed(String buyed) {
        this.buyed = buyed;
    }

    /**
     * True only when the stored int is exactly 1.
     */
    public boolean getAuditionType() {
        return auditionType==1;
    }

    public void setAuditionType(int auditionType) {
        this.auditionType = auditionType;
    }
}
