/*
 * Grade selection: P loads grades, and V shows them, reports the pick, receives the user-info
 * update result and shows or hides a dialog.
 */
package com.garrenex.master.appcommon.contract;

import com.garrenex.master.appcommon.entity.GradeBean;
import com.garrenex.master.appcommon.entity.UserData;

import java.util.List;

/**
 * 选择年级：取年级列表，选中后更新用户信息
 */
public interface LoginGradeContract {
    interface V {
        void selectGrade(int gradeId);

        void getGradeSuccess(List<GradeBean> list);

        void getGradeFailed(int code, String msg);

        void updateInfoSuccess(UserData userData);

        void updateInfoFail(int code, String msg);

        void showDialog();

        void dismissDialog();
    }

    interface P {
        void getGrades();
    }
}
