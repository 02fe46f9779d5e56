/*
 * Pairs a view callback that receives JSON info with a presenter request that fetches it.
 */
package com.garrenex.master.find.contract;

import com.google.gson.JsonObject;

public interface ArticleReadContract {
    interface V{

        public void getInfoSuccess(JsonObject jsonObject);
    }

    interface P{
        public void getInfoData();
    }
}
