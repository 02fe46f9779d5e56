/*
 * Pairs barrierStudySubmit, which takes a String-keyed map, with a success callback that carries
 * no data and a code-and-message failure callback.
 */
package com.garrenex.master.gamification.contract;

import java.util.Map;

public interface ClearanceVideoPlayContract {
    interface V {
        void onSuccess();

        void onFail(int code, String message);
    }

    interface P {
        void barrierStudySubmit(Map<String, Object> map);
    }
}
