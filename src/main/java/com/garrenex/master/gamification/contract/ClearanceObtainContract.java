package com.garrenex.master.gamification.contract;

import java.util.Map;

public interface ClearanceObtainContract {
    interface V {
        void onUploadSuccess();

        void onUploadFail(int code, String message);
    }

    interface P {
        /**
         * isResubmit travels beside the map rather than as one of its entries.
         */
        void uploadSubmit(boolean isResubmit, Map<String, Object> map);
    }
}
