/*
 * Keeps one route node's content, purchase state and learning state, along with the pixel
 * positions computed for drawing it on the route map. It extends LitePal's support class so
 * instances can be stored as table rows. Positions are plain ints set one by one; the triangle's
 * three points are separate int arrays. init wraps the title into a StaticLayout for a given
 * width; until it runs, titleLayout is null.
 */
package com.garrenex.master.appcommon.view.router;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import org.litepal.crud.LitePalSupport;

/**
 * 学习路线上的一个节点（课程或宝箱）及其在路线图上的位置。
 * 数据库里按(userUnique, parentToken)记住每个专辑正在学的课程token。
 */
public class RouteBean extends LitePalSupport {
    /**
     * These three fields are public and are read and written directly, without accessors.
     */
    public long id;
    public String parentToken;//所属专辑
    public String userUnique;//所属用户
    private String token;//课程token
    private String title;
    private String imgUrl;
    /**
     * The setter does no checking, so values other than those listed are stored as given.
     */
    private int type;//0课程 1宝箱
    private int buyStatus;//0未购 1已购 2试听 3未上线 4新人礼包
    /**
     * The setter does not clamp this, so values outside 0–100 are kept as given.
     */
    private int learnPercent;//学习进度0-100
    private boolean learning;//是否正在学
    /**
     * The four item bounds are set independently; callers must keep left ≤ right and top ≤ bottom
     * themselves.
     */
    private int itemLeft;//条目位置
    private int itemTop;
    private int itemRight;
    private int itemBottom;
    private int routeLeft;//路线位置
    private int routeTop;
    private int titleLeft;//标题位置
    private int titleTop;
    private int labTextLeft;//"正在学"标签文字位置
    private int labTextTop;
    private int labRectLeft;//标签框
    private int labRectTop;
    private int labRectRight;
    private int labRectBottom;
    /**
     * The setters and getters pass the array reference itself without copying, so changing the
     * array from outside changes this node's triangle.
     */
    private int[] labTranDot1;//标签下的小三角三个顶点
    private int[] labTranDot2;
    private int[] labTranDot3;
    //按条目宽度折行后的标题
    private StaticLayout titleLayout;

    /**
     * 按条目宽度给标题折行
     */
    public void init(TextPaint paint, int width) {
        // A null title is wrapped as empty text, so titleLayout is always non-null after init.
        String text = title == null ? "" : title;
        // Raises the width to at least 1, so a zero or negative width still yields a layout that
        // wraps at 1px, roughly one character per line. Spacing multiplier 1 and extra spacing 0
        // keep the font's normal line height, and includepad false leaves out extra font padding.
        titleLayout = new StaticLayout(text, paint, Math.max(1, width), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public int getLearnPercent() {
        return learnPercent;
    }

    public void setLearnPercent(int learnPercent) {
        this.learnPercent = learnPercent;
    }

    public boolean isLearning() {
        return learning;
    }

    public void setLearning(boolean learning) {
        this.learning = learning;
    }

    public int getItemLeft() {
        return itemLeft;
    }

    public void setItemLeft(int itemLeft) {
        this.itemLeft = itemLeft;
    }

    public int getItemTop() {
        return itemTop;
    }

    public void setItemTop(int itemTop) {
        this.itemTop = itemTop;
    }

    public int getItemRight() {
        return itemRight;
    }

    public void setItemRight(int itemRight) {
        this.itemRight = itemRight;
    }

    public int getItemBottom() {
        return itemBottom;
    }

    public void setItemBottom(int itemBottom) {
        this.itemBottom = itemBottom;
    }

    public void setRouteLeft(int routeLeft) {
        this.routeLeft = routeLeft;
    }

    public void setRouteTop(int routeTop) {
        this.routeTop = routeTop;
    }

    public void setTitleLeft(int titleLeft) {
        this.titleLeft = titleLeft;
    }

    public void setTitleTop(int titleTop) {
        this.titleTop = titleTop;
    }

    public int getLabTextLeft() {
        return labTextLeft;
    }

    public void setLabTextLeft(int labTextLeft) {
        this.labTextLeft = labTextLeft;
    }

    public int getLabTextTop() {
        return labTextTop;
    }

    public void setLabTextTop(int labTextTop) {
        this.labTextTop = labTextTop;
    }

    public int getLabRectLeft() {
        return labRectLeft;
    }

    public void setLabRectLeft(int labRectLeft) {
        this.labRectLeft = labRectLeft;
    }

    public int getLabRectTop() {
        return labRectTop;
    }

    public void setLabRectTop(int labRectTop) {
        this.labRectTop = labRectTop;
    }

    public int getLabRectRight() {
        return labRectRight;
    }

    public void setLabRectRight(int labRectRight) {
        this.labRectRight = labRectRight;
    }

    public int getLabRectBottom() {
        return labRectBottom;
    }

    public void setLabRectBottom(int labRectBottom) {
        this.labRectBottom = labRectBottom;
    }

    public int[] getLabTranDot1() {
        return labTranDot1;
    }

    public void setLabTranDot1(int[] labTranDot1) {
        this.labTranDot1 = labTranDot1;
    }

    public int[] getLabTranDot2() {
        return labTranDot2;
    }

    public void setLabTranDot2(int[] labTranDot2) {
        this.labTranDot2 = labTranDot2;
    }

    public int[] getLabTranDot3() {
        return labTranDot3;
    }

    public void setLabTranDot3(int[] labTranDot3) {
        this.labTranDot3 = labTranDot3;
    }
}
