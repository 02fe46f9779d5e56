/*
 * Carries the find page sections as separate lists, most holding FindFragCommonBean items, plus an
 * optional dialog entry. Every list getter creates and stores an empty ArrayList when its field is
 * null. Callers can therefore iterate without null checks, and items added to a returned list stay
 * in this bean. getRgBean builds a FindFragRGBean on demand. On each call it copies in the current
 * course and xzs field references, so both objects share those list instances.
 */
package com.garrenex.master.find.bean.findfrag;

import com.garrenex.master.find.bean.HomeDialogBean;

import java.util.ArrayList;
import java.util.List;

public class FindFragBean {
    private List<FindFragCommonBean> bannerAlbumList;//banner列表
    private List<FindFragCommonBean> courseList;//人声专区
    private List<FindFragCommonBean> xzsList;//想追星
    private List<FindFragCommonBean> jgqList;// 机构区
    private List<FindFragCommonBean> tzgList;// 投资港
    /**
     * Kept in step with courseList and xzsList only through getRgBean, which overwrites its two
     * lists on every call.
     */
    private FindFragRGBean rgBean;//人个板块数据
    private List<FindFragCommonBean> likeList;//猜你喜欢
    private List<FindFragCommonBean> ttxxList;//天天学习
    private List<FindFragAlbumBean> albumList;//精选专辑
    private List<FindFragTeacherBean> msdjtList;//名师大讲堂
    private List<FindFragTabBean> hotCategoryList;//热门分类
    /**
     * Unlike the lists, this field gets no default, so getHomeDialog returns null until it is set.
     */
    private HomeDialogBean homeDialog;//弹窗

    public List<FindFragCommonBean> getJgqList() {
        // The new list is stored in the field, so every later call returns that same instance.
        if(jgqList==null){
            jgqList = new ArrayList<>();
        }
        return jgqList;
    }

    /**
     * A null passed here is accepted, and the next getJgqList call replaces it with a fresh empty
     * list. The other list setters behave the same way.
     */
    public void setJgqList(List<FindFragCommonBean> jgqList) {
        this.jgqList = jgqList;
    }

    public List<FindFragCommonBean> getTzgList() {
        if(tzgList==null){
            tzgList = new ArrayList<>();
        }
        return tzgList;
    }

    public void setTzgList(List<FindFragCommonBean> tzgList) {
        this.tzgList = tzgList;
    }

    public List<FindFragCommonBean> getBannerAlbumList() {
        if(bannerAlbumList==null){
            bannerAlbumList = new ArrayList<>();
        }
        return bannerAlbumList;
    }

    public void setBannerAlbumList(List<FindFragCommonBean> bannerAlbumList) {
        this.bannerAlbumList = bannerAlbumList;
    }

    public List<FindFragCommonBean> getCourseList() {
        if(courseList==null){
            courseList = new ArrayList<>();
        }
        return courseList;
    }

    public void setCourseList(List<FindFragCommonBean> courseList) {
        this.courseList = courseList;
    }

    public List<FindFragCommonBean> getXzsList() {
        if(xzsList==null){
            xzsList = new ArrayList<>();
        }
        return xzsList;
    }

    public void setXzsList(List<FindFragCommonBean> xzsList) {
        this.xzsList = xzsList;
    }

    public List<FindFragCommonBean> getLikeList() {
        if(likeList==null){
            likeList = new ArrayList<>();
        }
        return likeList;
    }

    public void setLikeList(List<FindFragCommonBean> likeList) {
        this.likeList = likeList;
    }

    public List<FindFragCommonBean> getTtxxList() {
        if(ttxxList==null){
            ttxxList = new ArrayList<>();
        }
        return ttxxList;
    }

    public void setTtxxList(List<FindFragCommonBean> ttxxList) {
        this.ttxxList = ttxxList;
    }

    public List<FindFragAlbumBean> getAlbumList() {
        if(albumList==null){
            albumList = new ArrayList<>();
        }
        return albumList;
    }

    public void setAlbumList(List<FindFragAlbumBean> albumList) {
        this.albumList = albumList;
    }

    public List<FindFragTeacherBean> getMsdjtList() {
        if(msdjtList==null){
            msdjtList = new ArrayList<>();
        }
        return msdjtList;
    }

    public void setMsdjtList(List<FindFragTeacherBean> msdjtList) {
        this.msdjtList = msdjtList;
    }

    public List<FindFragTabBean> getHotCategoryList() {
        if(hotCategoryList==null){
            hotCategoryList = new ArrayList<>();
        }
        return hotCategoryList;
    }

    public void setHotCategoryList(List<FindFragTabBean> hotCategoryList) {
        this.hotCategoryList = hotCategoryList;
    }

    public HomeDialogBean getHomeDialog() {
        return homeDialog;
    }

    public void setHomeDialog(HomeDialogBean homeDialog) {
        this.homeDialog = homeDialog;
    }

    public FindFragRGBean getRgBean() {
        // The holder is created once, and a bean given through setRgBean is reused.
        if(rgBean==null){
            rgBean = new FindFragRGBean();
        }
        // This reads the raw fields rather than getCourseList and getXzsList, so a still-null
        // field is passed through. The holder then makes its own empty list, which this bean does
        // not share.
        rgBean.setCourseList(this.courseList);
        rgBean.setXzsList(this.xzsList);
        return rgBean;
    }

    /**
     * The given bean's own lists are replaced by this bean's course and xzs fields on the next
     * getRgBean call.
     */
    public void setRgBean(FindFragRGBean rgBean) {
        this.rgBean = rgBean;
    }
}
