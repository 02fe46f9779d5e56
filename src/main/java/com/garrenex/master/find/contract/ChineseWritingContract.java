/*
 * Pairs three writing requests with their outcomes. Subject loading takes a string and returns
 * JSON, while delete and publish take parameter maps and report success without a payload.
 */
package com.garrenex.master.find.contract;

import com.google.gson.JsonObject;

import java.util.Map;

public interface ChineseWritingContract {
    public interface V{
        void onGetSubjectSuccess(JsonObject jsonObject);
        void delSubjectSuccess();
        void publicSuccess();
    }
    public interface P{
        void getChineseCreateSubjectApi(String params);
        void delCreateWritingApi(Map<String, Object> params);
        void publicCreateWritingApi(Map<String, Object> params);
    }
}
