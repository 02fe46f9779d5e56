package com.garrenex.master.find.contract;

import com.google.gson.JsonObject;

public interface ChineseVideoPlayContract {
    public interface V{
        void getVideoInfoSuccess(JsonObject jsonObject);
    }
    public interface P{
        /**
         * Both ids are Strings; success returns raw JSON.
         */
        void getVideoInfoData(String albumId, String courseId);
    }
}
