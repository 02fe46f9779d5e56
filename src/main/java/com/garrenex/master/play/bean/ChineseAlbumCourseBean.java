/*
 * Serializable course record whose getters turn raw fields into display values. Cover and media
 * paths go through PublicConfigDBUtils.getHttpPrefix, the price in cents becomes a two-decimal
 * string, and the int and string flags become booleans or labels. HTML content is passed through
 * packHtmlContent. When a field is null or empty, these getters return "" or "0.00" instead of
 * null. Getters do not return the form their setters take, so copying a bean with getX/setX pairs
 * feeds formatted values back in as raw ones.
 */
package com.garrenex.master.play.bean;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.List;

public class ChineseAlbumCourseBean implements Serializable {
    //课程id
    private String id;
    //专辑id
    private String albumId;
    //课程标题
    private String title;
    //课程缩略图
    private String smallCover;
    //价格,默认单位分
    private String price;
    //课程类型
    private int courseType;
    //是否试听课，1为试听
    private int auditionType;
    //播放音频地址
    private String mediaUrl;
    //是否已购买，"1"或"-1"为已购买
    private String buyed;
    //下一课程id
    private String nextCourseId;
    //专辑名
    private String albumTitle;
    //1汉字，其他为拼音
    private int chineseTag;
    //课程简介的html内容
    private String content;
    private String studyRecord;
    //文稿详情
    private List<IntroduceDto> introduceDtoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmallCover() {
        // Null or empty gives "" and never calls the prefix helper.
        if(TextUtils.isEmpty(smallCover)){
            return "";
        }else{
            return PublicConfigDBUtils.getHttpPrefix(smallCover);
        }
    }

    public void setSmallCover(String smallCover) {
        this.smallCover = smallCover;
    }

    public String getPrice() {
        // Null, empty, the literal "null" in any case, or "0" all give "0.00"; any other string
        // must parse as a number, or Double.parseDouble throws NumberFormatException.
        if(TextUtils.isEmpty(price)
                || "null".equalsIgnoreCase(price)
                || "0".equals(price)
        ){
            return "0.00";
        }else {
            // The price is in cents, so "1990" becomes 19.9 and then "19.90" with the minimum of
            // two fraction digits. NumberFormat.getInstance uses the default locale, so "123456"
            // gives "1,234.56" in English locales.
            double dd = Double.parseDouble(price) / 100;
            NumberFormat df = NumberFormat.getInstance();
            df.setMinimumFractionDigits(2);
            String pr = df.format(dd);
            return pr;
        }
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    /**
     * Only 1 counts as an audition; any other value, including the default 0, gives false.
     */
    public boolean getAuditionType() {
        if(auditionType == 1){
            return true;
        }else {
            return false;
        }
    }

    public void setAuditionType(int auditionType) {
        this.auditionType = auditionType;
    }

    public String getMediaUrl() {
        if(TextUtils.isEmpty(mediaUrl)){
            return "";
        }else{
            return PublicConfigDBUtils.getHttpPrefix(mediaUrl);
        }
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public boolean getBuyed() {
        // Both "1" and "-1" count as bought; null or any other string gives false.
        if("1".equals(buyed) || "-1".equals(buyed)){
            return true;
        }else{
            return false;
        }
    }

    public String getNextCourseId() {
        return nextCourseId;
    }

    public void setNextCourseId(String nextCourseId) {
        this.nextCourseId = nextCourseId;
    }


    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    /**
     * Returns a label, not the stored int: 1 gives "CHINESE", and every other value, including an
     * unset 0, gives "PINYIN".
     */
    public String getChineseTag() {
        if(chineseTag == 1){
            return "CHINESE";
        }else{
            return "PINYIN";
        }
    }

    public void setChineseTag(int chineseTag) {
        this.chineseTag = chineseTag;
    }

    public void setBuyed(String buyed) {
        this.buyed = buyed;
    }

    public String getStudyRecord() {
        return studyRecord;
    }

    public void setStudyRecord(String studyRecord) {
        this.studyRecord = studyRecord;
    }

    public String getContent() {
        if(TextUtils.isEmpty(content)){
            return "";
        }else {
            // Only non-empty content goes through packHtmlContent.
            return PublicConfigDBUtils.packHtmlContent(content);
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<IntroduceDto> getIntroduceDtoList() {
        return introduceDtoList;
    }

    public void setIntroduceDtoList(List<IntroduceDto> introduceDtoList) {
        this.introduceDtoList = introduceDtoList;
    }

    /**
     * Inner (non-static) class, so each instance holds a reference to an enclosing
     * ChineseAlbumCourseBean and can be created only through one; serializing it also serializes
     * that outer bean.
     */
    public class IntroduceDto implements Serializable {
        private String time;//时间，如：0
        private String content;//内容

        public String getTime() {
            // A missing time is reported as "0".
            if(TextUtils.isEmpty(time)){
                return "0";
            }else{
                return time;
            }
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
