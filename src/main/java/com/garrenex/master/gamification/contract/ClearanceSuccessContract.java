/*
 * Declares result callbacks that carry a raw JsonObject or a code and message; its P interface
 * declares no requests.
 */
package com.garrenex.master.gamification.contract;

import com.google.gson.JsonObject;

public interface ClearanceSuccessContract {
    interface V {
        void onSuccess(JsonObject data);

        void onFail(int code, String message);
    }

    interface P {
    }
}
