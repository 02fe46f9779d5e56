/*
 * P fetches or updates the user's profile. V offers dialog hooks and a separate failure callback
 * for each call. updateInfoSuccess carries no data, whereas getInfoSuccess delivers a UserEntity.
 */
package com.garrenex.master.mine.contract;

import com.garrenex.master.appcommon.entity.UserEntity;

import java.util.Map;

public interface UserContract {

    interface P {

        void getUserInfo();

        void updateUserInfo(Map<String, Object> params);

    }

    interface V {

        void showDialog();

        void dismissDialog();

        void updateInfoSuccess();

        void getInfoSuccess(UserEntity entity);

        void updateInfoFail(int code, String msg);

        void getInfoFail(int code, String msg);
    }
}
