/*
 * Pairs two requests with success and failure callbacks. getData takes a page, a category id and a
 * tab id and yields a HomeBean, while swtichChinese takes a category id and yields a
 * ChineseAlbumBean.
 */
package com.garrenex.master.find.contract;

import com.garrenex.master.find.bean.ChineseBean;
import com.garrenex.master.find.bean.HomeBean;

public interface HomeFragmentContract {
    public interface V{
        void onSuccess(HomeBean bean);
        void onFailure(int errCode, Throwable throwable);
        void onSwitchSuccess(ChineseBean.ChineseAlbumBean bean);
        void onSwitchFailure(int errCode, Throwable error);
    }

    public interface P{
        void getData(int page, String cateId,String tabId);
        void swtichChinese(String cateId);
    }
}
