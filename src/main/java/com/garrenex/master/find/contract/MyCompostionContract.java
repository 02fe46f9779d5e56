/*
 * P.getCompositionList requests a page by number, and V.getInfoSuccess receives the JSON result.
 */
package com.garrenex.master.find.contract;

import com.google.gson.JsonObject;

public interface MyCompostionContract {
    public interface V{
        void getInfoSuccess(JsonObject jsonObject);
    }

    public interface P{
        void getCompositionList(int page);
    }
}
