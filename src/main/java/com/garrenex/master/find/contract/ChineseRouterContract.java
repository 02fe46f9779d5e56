/*
 * P.getInfoData takes one string parameter, and its result reaches V.getInfoSuccess as a
 * ChineseCourseTagBean.
 */
package com.garrenex.master.find.contract;

import com.garrenex.master.play.bean.ChineseCourseTagBean;

public interface ChineseRouterContract {
    public interface V{
        void getInfoSuccess(ChineseCourseTagBean bean);
    }
    public interface P{
        void getInfoData(String params);
    }
}
