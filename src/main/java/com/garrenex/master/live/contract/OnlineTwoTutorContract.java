/*
 * Pairs a view interface, told when tutor data arrives or a notification result occurs, with a
 * presenter interface that requests tutor data from a map of parameters.
 */
package com.garrenex.master.live.contract;

import com.garrenex.master.live.bean.RoomInfoBean;

import java.util.Map;

public interface OnlineTwoTutorContract {
    interface V {
        void getTutorDataSuccess(RoomInfoBean body);
        void openNotificationResult();
    }


    interface P {
        //老师数据
        void getTutorData(Map<String, Object> map);
    }
}
