/*
 * Holds one item for the find page's common sections: album and course identifiers, display text,
 * cover paths, price, and a nested BodyDto of target details. Getters normalise stored values for
 * display. Non-empty cover paths go through PublicConfigDBUtils.getHttpPrefix, and price is
 * divided by 100 and formatted with two decimals. Author and years turn null or the text "null"
 * into an empty string. buyNum and price are kept as strings, and the free state comes from an int
 * flag.
 */
package com.garrenex.master.find.bean.findfrag;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;

import java.text.NumberFormat;

public class FindFragCommonBean {

    private int albumId;//专辑id
    private String albumTitle;//专辑标题
    private String cover;//封面
    private int courseType;//课程类型
    private String title;//课程标题
    private String smallCover;
    private String startTime;//开始时间
    private String buyNum;//购买人数
    private String price;//价格
    private String author;//作者
    private String years;//年代
    /**
     * Null unless set; getBody returns it unchanged, so callers must check before reading its
     * fields.
     */
    private BodyDto body;
    private int jumpTarget;
    private int recommedId;
    private String recommedSubTitle;

    /**
     * Read only through isFree; no getter exposes the raw value.
     */
    private int freeFlag;

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getCover() {
        // A null or empty cover gives an empty string rather than a prefixed path.
        if(TextUtils.isEmpty(cover)){
            return "";
        }else {
            return PublicConfigDBUtils.getHttpPrefix(cover);
        }

    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmallCover() {
        // Follows the same empty-string rule as getCover, applied to the small cover path.
        if(TextUtils.isEmpty(smallCover)){
            return "";
        }
        return PublicConfigDBUtils.getHttpPrefix(smallCover);
    }

    public void setSmallCover(String smallCover){
        this.smallCover = smallCover;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getPrice() {
        // Case-insensitive "null", empty, and exactly "0" give "0.00". Any other text must parse
        // as a double, or NumberFormatException escapes. Example: "1250" becomes 12.50 and "7"
        // becomes 0.07. The decimal mark and grouping follow the default locale.
        if(!TextUtils.isEmpty(this.price)&&!"null".equalsIgnoreCase(this.price)&&!"0".equals(this.price)){
            NumberFormat nf =NumberFormat.getInstance();
            nf.setMinimumFractionDigits(2);
            return nf.format(Double.parseDouble(this.price)/100);
        }else {
            return "0.00";
        }


    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAuthor() {
        // Unlike the price check, this "null" comparison is case-sensitive, so "NULL" is returned
        // as stored.
        if("null".equals(this.author) || this.author == null) {
            return "";
        }
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getYears() {
        // Uses the same case-sensitive "null" and null handling as getAuthor.
        if("null".equals(this.years) || this.years == null){
            return "";
        }
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public int getJumpTarget() {
        return jumpTarget;
    }

    public void setJumpTarget(int jumpTarget) {
        this.jumpTarget = jumpTarget;
    }

    public BodyDto getBody() {
        return body;
    }

    public void setBody(BodyDto body) {
        this.body = body;
    }

    /**
     * Only exactly 1 counts as free; the default 0 and any other value read as not free.
     */
    public boolean isFree() {
        return freeFlag == 1;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public int getRecommedId() {
        return recommedId;
    }

    public void setRecommedId(int recommedId) {
        this.recommedId = recommedId;
    }

    public String getRecommedSubTitle() {
        return recommedSubTitle;
    }

    public void setRecommedSubTitle(String recommedSubTitle) {
        this.recommedSubTitle = recommedSubTitle;
    }

    /**
     * Nested target details for an item: string app, original id and path fields, plus course,
     * category and album type ids. All its getters return stored values unchanged.
     */
    public static class BodyDto {
        private String appid;
        private String originalId;
        private String path;
        private int courseId;
        private int categoryId;
        private int albumType;

        /**
         * An explicit no-argument constructor, so an instance can be made empty and filled through
         * setters.
         */
        public BodyDto() {
        }

        public String getAppId() {
            return appid;
        }

        public void setAppId(String appid) {
            this.appid = appid;
        }

        public String getOriginalId() {
            return originalId;
        }

        public void setOriginalId(String originalId) {
            this.originalId = originalId;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getAlbumType() {
            return albumType;
        }

        public void setAlbumType(int albumType) {
            this.albumType = albumType;
        }
    }
}
