/*
 * P.getSayInfoData takes a string id and a page number, and V.getInfoSuccess receives the JSON
 * result.
 */
package com.garrenex.master.find.contract;

import com.google.gson.JsonObject;

public interface FomousPhraseContract {
    public interface P{
        void getSayInfoData(String id, int page);
    }
    public interface V{
        void getInfoSuccess(JsonObject jsonObject);
    }
}
