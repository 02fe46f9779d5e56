/*
 * P.getListInfoData takes an id, a type and a page, all ints, and V.getInfoSuccess receives the
 * JSON result.
 */
package com.garrenex.master.find.contract;

import com.google.gson.JsonObject;

public interface ToolsListContract {
    public interface V{
        void getInfoSuccess(JsonObject jsonObject);
    }

    public interface P{
        void getListInfoData(int id, int type, int page);
    }
}
