/*
 * Groups callbacks for album detail: V receives the JSON result or an error, plus separate coupon
 * outcomes, and P declares no methods.
 */
package com.garrenex.master.find.contract;

import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.google.gson.JsonObject;

public interface AlbumDetailContract {
    public interface V{
        void onSuccess(JsonObject result);

        void onFail(int errCode, String errMsg);

        void onCouponSuccess(HttpMsgResult result);

        void onCouponFail(int errCode);
    }

    public interface P{

    }
}
