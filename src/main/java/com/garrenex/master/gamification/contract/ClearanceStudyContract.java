/*
 * Pairs a barrier-list request keyed by gameBarrierId with callbacks that deliver either a List of
 * BarrierItemBean or a failure code and message.
 */
package com.garrenex.master.gamification.contract;

import com.garrenex.master.gamification.bean.BarrierItemBean;

import java.util.List;

public interface ClearanceStudyContract {
    interface V {
        void onSuccess(List<BarrierItemBean> data);

        void onFail(int code, String message);
    }

    interface P {
        void gameBarrierList(String gameBarrierId);
    }
}
