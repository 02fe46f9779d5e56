/*
 * Pairs a paged doc-list request by page and gameId with a DocListBean success callback and a
 * code-and-message failure callback.
 */
package com.garrenex.master.gamification.contract;

import com.garrenex.master.gamification.bean.DocListBean;

public interface ClearanceDocContract {
    interface V {
        void onSuccess(DocListBean data);

        void onFail(int code, String message);
    }

    interface P {
        void getDocList(int page, String gameId);
    }
}
