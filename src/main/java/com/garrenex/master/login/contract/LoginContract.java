/*
 * Presenter P requests phone codes, logs in by phone and code, binds a phone to a third-party
 * account or checks an open id's binding; view V gets each outcome through success or fail
 * callbacks and shows or dismisses a dialog.
 */
package com.garrenex.master.login.contract;

import com.garrenex.master.login.bean.RegisterEntity;
import com.google.gson.JsonObject;

public interface LoginContract {
    interface V {
        void showDialog();
        void dismissDialog();
        void getCodeSuccess(int type, JsonObject res);
        void getCodeFail(int code, String message, JsonObject res);
        void loginSuccess(RegisterEntity entity);
        void loginFail(int code, String message);
        void checkBindSuccess();
        void checkBindFail(int code, String message);
    }

    interface P {
        void getCode(String phone);
        void login(String phone, String code);
        void bindPhone(String phone, String code, String openId, String unionId, String platform, String pictureUrl);
        void checkBind(String openId);
    }
}
