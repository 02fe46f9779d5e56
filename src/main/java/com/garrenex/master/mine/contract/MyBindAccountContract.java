/*
 * Unlike the other contracts, this one is a class. Its nested interfaces are therefore declared
 * public explicitly. P sends a user update map, and V gets the UserData or a code and message.
 */
package com.garrenex.master.mine.contract;

import com.garrenex.master.appcommon.entity.UserData;

import java.util.Map;

public class MyBindAccountContract {
    public interface P {
        void upDateUserInfoApi(Map<String, Object> req);
    }

    public interface V {
        void updateInfoSuccess(UserData userData);

        void updateInfoFail(int code, String msg);
    }
}
