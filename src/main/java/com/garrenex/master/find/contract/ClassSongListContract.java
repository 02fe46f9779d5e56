/*
 * Covers two independent loads, each with its own callback pair. Class tabs come from a parameter
 * map as an HttpStrResult, and a tab's songs come from a tab id and a page, both strings, as JSON.
 */
package com.garrenex.master.find.contract;

import com.garrenex.master.appcommon.https.HttpStrResult;
import com.google.gson.JsonObject;

import java.util.Map;

public interface ClassSongListContract {
    public interface V{

        void onDataSuccess(HttpStrResult result);

        void onFailure(int errCode, Throwable throwable);

        void onTabSongSuccess(JsonObject result);

        void onTabSongFailure(int errCode, Throwable t);
    }

    public interface P{
        void getClassTabData(Map<String, Object> params);

        void getTabSongList(String tabId, String page);
    }
}
