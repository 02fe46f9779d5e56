/*
 * Two-level wrapper: chinese_data holds a ChineseDataBean, which holds the list of
 * ChineseBean.ChineseAlbumBean. Each level has plain accessors and no logic.
 */
package com.garrenex.master.find.bean;

import java.util.List;

public class SwitchChineseBean {

    private ChineseDataBean chinese_data;

    public ChineseDataBean getChinese_data() {
        return chinese_data;
    }

    public void setChinese_data(ChineseDataBean chinese_data) {
        this.chinese_data = chinese_data;
    }

    /**
     * This level adds only the chinese_album list, which is stored and returned as the same
     * reference.
     */
    public static class ChineseDataBean {
        private List<ChineseBean.ChineseAlbumBean> chinese_album;
        public List<ChineseBean.ChineseAlbumBean> getChinese_album() {
            return chinese_album;
        }

        public void setChinese_album(List<ChineseBean.ChineseAlbumBean> chinese_album) {
            this.chinese_album = chinese_album;
        }
    }
}
