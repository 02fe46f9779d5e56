/*
 * Pairs a package's token, bought flag and price with the list of NewPkgAlbumBean entries it
 * contains.
 */
package com.garrenex.master.find.bean;

import java.util.List;

/**
 * 新手上路的专辑集合，一个一个的展示出来
 */
public class NewPkgAlbumResultBean {

    private String pkg_token;
    /**
     * Defaults to false when never set.
     */
    private boolean pkg_is_buy;
    private String pkg_price;
    /**
     * Has no default, so the getter returns null when no list was set, unlike GameAlbumListBean,
     * which substitutes an empty list.
     */
    private List<NewPkgAlbumBean> newpkg_list;

    public String getPkg_token() {
        return pkg_token;
    }

    public void setPkg_token(String pkg_token) {
        this.pkg_token = pkg_token;
    }

    public boolean isPkg_is_buy() {
        return pkg_is_buy;
    }

    public void setPkg_is_buy(boolean pkg_is_buy) {
        this.pkg_is_buy = pkg_is_buy;
    }

    public String getPkg_price() {
        return pkg_price;
    }

    public void setPkg_price(String pkg_price) {
        this.pkg_price = pkg_price;
    }

    public List<NewPkgAlbumBean> getNewpkg_list() {
        return newpkg_list;
    }

    public void setNewpkg_list(List<NewPkgAlbumBean> newpkg_list) {
        this.newpkg_list = newpkg_list;
    }
}
