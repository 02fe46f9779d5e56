/*
 * P.getAllClassData sends a parameter map. V receives the response as an HttpStrResult, or an
 * error code with its Throwable.
 */
package com.garrenex.master.find.contract;

import com.garrenex.master.appcommon.https.HttpStrResult;

import java.util.Map;

public interface PlayListClassContract {
    public interface V{

        void getDataSuccess(HttpStrResult result);

        void onFailure(int errCode, Throwable throwable);
    }

    public interface  P{
        void getAllClassData(Map<String, Object> params);
    }
}
