/*
 * Pairs two requests with separate callback pairs: gameMapDetail is answered with a GameMapBean or
 * a code and message, and receiveCoupon with an HttpMsgResult or only a code.
 */
package com.garrenex.master.gamification.contract;

import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.gamification.bean.GameMapBean;

public interface ClearanceMapContract {
    interface V {
        void onSuccess(GameMapBean data);

        void onFail(int code, String message);

        void onCouponSuccess(HttpMsgResult data);

        void onCouponFail(int code);
    }

    interface P {
        void gameMapDetail(String gameId);

        void receiveCoupon(String couponId);
    }
}
