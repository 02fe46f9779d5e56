/*
 * P declares three account requests: balance, pay order and payment, the last two taking parameter
 * maps. V has success and failure callbacks only for the balance. The pay order and payment
 * requests report just success, as a JsonObject and a message String respectively.
 */
package com.garrenex.master.mine.contract;

import com.garrenex.master.mine.bean.UserBalanceBean;
import com.google.gson.JsonObject;

import java.util.Map;

public interface MyAccountContract {

    interface P {
        void getBalanceData();

        void getPayOrderApi(Map<String, Object> params);

        void goPaymentApi(Map<String, Object> params);
    }

    interface V {

        void getBalanceDataSuccess(UserBalanceBean bean);

        void getBalanceDataFail(int code, String msg);

        void getPayOrderSuccess(JsonObject jsonObject);

        void goPaymentSuccess(String msg);
    }
}
