package com.garrenex.master.gamification.contract;

import com.garrenex.master.gamification.bean.BarrierItemDetailBean;

public interface ClearanceTaskListContract {
    interface V {
        void onSuccess(BarrierItemDetailBean data);

        void onFail(int code, String message);
    }

    interface P {
        /**
         * The lookup is keyed by sectionId and answered with a BarrierItemDetailBean.
         */
        void gameBarrierItemDetail(String sectionId);
    }
}
