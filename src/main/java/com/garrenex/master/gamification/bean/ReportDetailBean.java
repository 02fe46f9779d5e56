/*
 * Holds a learning report's figures: section and question counts, two rates, four star scores and
 * a comment, with plain accessors and no conversion.
 */
package com.garrenex.master.gamification.bean;

public class ReportDetailBean {

    private int sectionNum;
    private int questionNum;
    /**
     * Both rates are kept as strings, so they are shown as received and need parsing before any
     * arithmetic.
     */
    private String firstCorrectRate;
    private String passRate;
    /**
     * Unset star scores read as 0, the int default.
     */
    private int starOfBase;
    private int starOfmem;
    private int starOfExp;
    private int starOfLogic;
    private String comment;

    public int getSectionNum() {
        return sectionNum;
    }

    public void setSectionNum(int sectionNum) {
        this.sectionNum = sectionNum;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public String getFirstCorrectRate() {
        return firstCorrectRate;
    }

    public void setFirstCorrectRate(String firstCorrectRate) {
        this.firstCorrectRate = firstCorrectRate;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public int getStarOfBase() {
        return starOfBase;
    }

    public void setStarOfBase(int starOfBase) {
        this.starOfBase = starOfBase;
    }

    /**
     * The accessor keeps the field's lower-case spelling, so renaming either side changes the
     * property name that name-based mapping matches.
     */
    public int getStarOfmem() {
        return starOfmem;
    }

    public void setStarOfmem(int starOfmem) {
        this.starOfmem = starOfmem;
    }

    public int getStarOfExp() {
        return starOfExp;
    }

    public void setStarOfExp(int starOfExp) {
        this.starOfExp = starOfExp;
    }

    public int getStarOfLogic() {
        return starOfLogic;
    }

    public void setStarOfLogic(int starOfLogic) {
        this.starOfLogic = starOfLogic;
    }

    /**
     * Returns null when no comment was ever set, since no default is applied.
     */
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
