/*
 * Holds one practice item. content, audio, studyStatus and practicing have setters, so a held item
 * can be changed in place.
 */
package com.garrenex.master.find.bean;

/**
 * One pinyin to practise: type 1 a picture, 2 a video; studyStatus 1 once practised.
 */
public class PracticePinYinBean {
    private String id;
    private int type;
    private String content;
    private String audio;
    private String skill;
    private String smallCover;
    /**
     * Stored as an int but read as a boolean: isStudyStatus is true only for 1, so 0 or 2 reads as
     * false.
     */
    private int studyStatus;
    /**
     * practicing has no link to studyStatus; setting one leaves the other as it was.
     */
    private boolean practicing;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getSkill() {
        return skill;
    }

    public String getSmallCover() {
        return smallCover;
    }

    public boolean isStudyStatus() {
        return studyStatus == 1;
    }

    public void setStudyStatus(int studyStatus) {
        this.studyStatus = studyStatus;
    }

    public boolean isPracticing() {
        return practicing;
    }

    public void setPracticing(boolean practicing) {
        this.practicing = practicing;
    }
}
