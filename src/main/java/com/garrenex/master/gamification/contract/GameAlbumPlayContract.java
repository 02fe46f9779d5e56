/*
 * Declares the same barrierStudySubmit map request, data-less success callback and
 * code-and-message failure callback as ClearanceVideoPlayContract.
 */
package com.garrenex.master.gamification.contract;

import java.util.Map;

public interface GameAlbumPlayContract {
    interface V {
        void onSuccess();

        void onFail(int code, String message);
    }

    interface P {
        void barrierStudySubmit(Map<String, Object> map);
    }
}
