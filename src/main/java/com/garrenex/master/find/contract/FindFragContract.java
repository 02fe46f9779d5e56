/*
 * P.getFindData takes no input. V gets a FindFragBean on success, or an error code with its
 * Throwable on failure.
 */
package com.garrenex.master.find.contract;

import com.garrenex.master.find.bean.findfrag.FindFragBean;

public interface FindFragContract {
    public interface P{
        void getFindData();
    }

    public interface V{
        void getDataSuccess(FindFragBean bean);

        void onFailure(int errCode, Throwable throwable);
    }
}
