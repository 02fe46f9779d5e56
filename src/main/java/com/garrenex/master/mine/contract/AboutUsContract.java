/*
 * Pairs a P interface that requests about-app data with a V interface. V offers dialog show and
 * dismiss hooks, and it receives either the loaded AboutBean or an error code and message.
 */
package com.garrenex.master.mine.contract;

import com.garrenex.master.mine.bean.AboutBean;

public interface AboutUsContract {

    interface P {

        /**
         * 获取关于app
         */
        void getAboutAppData();
    }

    interface V {

        void showDialog();

        void dismissDialog();

        void getAboutAppDataSuccess(AboutBean aboutBean);

        void getAboutAppDataFail(int code, String msg);
    }
}
