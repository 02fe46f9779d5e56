/*
 * Pairs a report-detail request keyed by gameId with a ReportDetailBean success callback and a
 * code-and-message failure callback.
 */
package com.garrenex.master.gamification.contract;

import com.garrenex.master.gamification.bean.ReportDetailBean;

public interface ClearanceReportContract {
    interface V {
        void onSuccess(ReportDetailBean data);

        void onFail(int code, String message);
    }

    interface P {
        void gameReportDetail(String gameId);
    }
}
