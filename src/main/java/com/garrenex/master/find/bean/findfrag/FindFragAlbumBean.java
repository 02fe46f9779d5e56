/*
 * Holds one album entry for the find page: plain id, title, count and type fields, plus two
 * getters that reshape stored values for display. The cover getter passes a non-empty path through
 * PublicConfigDBUtils.getHttpPrefix. The price getter reads the stored string as hundredths and
 * formats it with two decimals.
 */
package com.garrenex.master.find.bean.findfrag;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;

import java.text.NumberFormat;

public class FindFragAlbumBean {

    private int id;
    private String title;
    private String subTitle;
    private String smallCover;
    private String price;
    private int buyNum;
    private int totalCourse;
    private int albumType;//专辑类型
    private int recommedId;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSmallCover() {
        // A null or empty cover gives an empty string, so getHttpPrefix only ever sees a non-empty
        // path.
        if(TextUtils.isEmpty(smallCover)){
            return "";
        }
        return PublicConfigDBUtils.getHttpPrefix(smallCover);
    }

    public void setSmallCover(String smallCover) {
        this.smallCover = smallCover;
    }

    public String getPrice() {
        // Empty, null, the text "null" in any case, and exactly "0" all give "0.00". Any other
        // text must parse as a double, or parseDouble throws NumberFormatException. Example:
        // "1999" becomes 19.99.
        if(!TextUtils.isEmpty(this.price)&&!"null".equalsIgnoreCase(this.price)&&!"0".equals(this.price)){
            NumberFormat nf =NumberFormat.getInstance();
            // The two-digit minimum turns "500" into 5.00. The default maximum of three fraction
            // digits lets "1" show as 0.01. Separators follow the default locale.
            nf.setMinimumFractionDigits(2);
            return nf.format(Double.parseDouble(this.price)/100);
        }else {
            return "0.00";
        }

    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getTotalCourse() {
        return totalCourse;
    }

    public void setTotalCourse(int totalCourse) {
        this.totalCourse = totalCourse;
    }

    public int getAlbumType() {
        return albumType;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    public int getRecommedId() {
        return recommedId;
    }

    public void setRecommedId(int recommedId) {
        this.recommedId = recommedId;
    }
}
