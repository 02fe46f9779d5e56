/*
 * Wraps a JSON array parsed from a string by ConvertUtils and reads it tolerantly. When parsing
 * leaves the array null, it counts as empty, its length is 0 and every item is "".
 */
package com.garrenex.libsdk.mapper;

import com.garrenex.libsdk.utils.ConvertUtils;
import com.garrenex.libsdk.utils.ObjectJudge;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 字符数组分装
 */
public class JsonArrayEntry {

    private JSONArray jsonArray;

    public JsonArrayEntry(String jsonData) {
        jsonArray = ConvertUtils.toJSONArray(jsonData);
    }

    /**
     * 是否为空
     * @return
     */
    public boolean isEmptyArray() {
        if (jsonArray == null) {
            return true;
        }
        return ObjectJudge.isNullOrEmpty(jsonArray);
    }

    /**
     * 集合长度
     * @return
     */
    public int length() {
        if (jsonArray == null) {
            return 0;
        }
        return jsonArray.length();
    }

    /**
     * 获取当前数据
     * @param position
     * @return
     */
    public String getItemJson(int position) {
        if (jsonArray == null) {
            return "";
        }
        try {
            // A position outside the array, or any other JSONException from the lookup, yields "",
            // the same as a null array.
            return jsonArray.getString(position);
        } catch (JSONException e) {
            return "";
        }
    }

}
