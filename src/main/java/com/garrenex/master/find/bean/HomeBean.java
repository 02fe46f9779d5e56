/*
 * Gson maps JSON onto this bean, with @SerializedName linking renamed keys such as bannerList,
 * gameAlbumVoList, promotion, pack, msdjt and dialog to the fields here. Most getters return the
 * stored field, which stays null when its key is absent. getGameAlbums is the exception: it joins
 * the gameAlbums list and the gameAlbumList wrapper, creating either one when missing.
 */
package com.garrenex.master.find.bean;

import com.garrenex.master.find.adapter.FindCarouselItemBean;
import com.garrenex.master.find.bean.databean.HomeNewGiftBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeBean {

    /**
     * 消息数
     */
    private int message_count;

    private HomeInterestBean activity;
    /**
     * 新手引导专辑
     */
    private HomeNewGiftBean pkg;

    private List<HomeBottomIntroItemBean> aboutMsList;

    /**
     * 文化素养集合
     */
    @SerializedName("pack")
    private CultureBean culture;

    /**
     * 汉字
     */
    private ChineseBean chinese;

    /**
     * 轮播
     */
    @SerializedName("bannerList")
    private List<FindCarouselItemBean> banner;

    /**
     * Filled from the gameAlbumVoList key; it has no getter of its own and is read only through
     * getGameAlbums.
     */
    @SerializedName("gameAlbumVoList")
    private List<GameAlbumVoBean> gameAlbums;

    private List<FindCarouselItemBean> tools;

    /**
     * 专辑
     */
    @SerializedName("promotion")
    private HomeSpecialDataBean special;

    private GameAlbumListBean gameAlbumList;

    /**
     * 明师点津
     */
    @SerializedName("msdjt")
    private HomeTeacherDataBean teacher;

    @SerializedName("dialog")
    private HomeDialogBean homeDialog;

    public HomeInterestBean getActivity() {
        return activity;
    }

    public void setActivity(HomeInterestBean activity) {
        this.activity = activity;
    }

    public HomeNewGiftBean getPkg() {
        return pkg;
    }

    public void setPkg(HomeNewGiftBean pkg) {
        this.pkg = pkg;
    }

    public List<HomeBottomIntroItemBean> getAboutMsList() {
        return aboutMsList;
    }

    public void setAboutMsList(List<HomeBottomIntroItemBean> aboutMsList) {
        this.aboutMsList = aboutMsList;
    }

    public CultureBean getCulture() {
        return culture;
    }

    public void setCulture(CultureBean culture) {
        this.culture = culture;
    }

    public ChineseBean getChinese() {
        return chinese;
    }

    public void setChinese(ChineseBean chinese) {
        this.chinese = chinese;
    }

    public List<FindCarouselItemBean> getBanner() {
        return banner;
    }

    public void setBanner(List<FindCarouselItemBean> banner) {
        this.banner = banner;
    }

    public List<FindCarouselItemBean> getTools() {
        return tools;
    }

    public void setTools(List<FindCarouselItemBean> tools) {
        this.tools = tools;
    }

    public HomeSpecialDataBean getSpecial() {
        return special;
    }

    public void setSpecial(HomeSpecialDataBean special) {
        this.special = special;
    }

    /**
     * 将 gameAlbums 包装进 gameAlbumList 返回，二者都不为空
     */
    public GameAlbumListBean getGameAlbums() {
        // Both nulls are filled first, and then the list is pushed into the wrapper on every call,
        // so the wrapper holds the current gameAlbums. For example, three entries under
        // gameAlbumVoList give a wrapper listing those three; with no such key the wrapper gets a
        // new empty list, which this bean shares with it.
        if(gameAlbums==null){
            gameAlbums = new ArrayList<>();
        }
        if (gameAlbumList == null) {
            gameAlbumList = new GameAlbumListBean();
        }
        gameAlbumList.setGameAlbums(gameAlbums);
        return gameAlbumList;
    }

    public void setGameAlbums(List<GameAlbumVoBean> gameAlbums) {
        this.gameAlbums = gameAlbums;
    }

    public HomeTeacherDataBean getTeacher() {
        return teacher;
    }

    public void setTeacher(HomeTeacherDataBean teacher) {
        this.teacher = teacher;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public HomeDialogBean getHomeDialog() {
        return homeDialog;
    }

    public void setHomeDialog(HomeDialogBean homeDialog) {
        this.homeDialog = homeDialog;
    }
}
