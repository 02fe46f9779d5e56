/*
 * Presenter P logs in through a third party from a key-value map and fetches protocol text; view V
 * gets the entity or protocol string, or a code and message on failure.
 */
package com.garrenex.master.login.contract;

import com.garrenex.master.login.bean.RegisterEntity;

import java.util.Map;

public interface LoginSelectContract {
    interface V {
        void showDialog();
        void dismissDialog();
        void loginThirdSuccess(RegisterEntity entity);
        void loginThirdFail(int code, String message);
        void getProtocolSuccess(String res);
        void getProtocolFail(int code, String message);
    }

    interface P {
        void loginThird(Map<String, Object> data);
        void getProtocol();
    }
}
