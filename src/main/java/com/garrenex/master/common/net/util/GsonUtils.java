/*
 * Every public method first runs its input through toElement to get one Gson tree, then binds it
 * with the shared Gson or reads fields from it. Text that cannot be parsed becomes null at that
 * step, and each method turns that null into null, an empty list or an empty object rather than a
 * parse error.
 */
package com.garrenex.master.common.net.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON 与对象之间的转换。参数 json 可以是 JSON 字符串、Gson 的 JsonElement 或任意对象。
 * opt* 方法在字段缺失或为 null 时返回 ""。
 */
public class GsonUtils {

    private static final GsonUtils INSTANCE = new GsonUtils();

    private final Gson gson = new Gson();

    public static GsonUtils init() {
        return INSTANCE;
    }

    public <T> T fromJsonObject(Object json, Class<T> cls) {
        JsonElement element = toElement(json);
        // A tree that does not fit cls still throws JsonSyntaxException from Gson.
        return element == null ? null : gson.fromJson(element, cls);
    }

    public <T> List<T> fromJsonArray(Object json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        JsonElement element = toElement(json);
        // Any input other than a JSON array yields an empty list, and each element is bound on its
        // own.
        if (element != null && element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(gson.fromJson(item, cls));
            }
        }
        return list;
    }

    public String obJtoJson(Object object) {
        // A null object is written as the text "null".
        return gson.toJson(object);
    }

    /** jsonObject 的 key 字段转成字符串 */
    public String optString(JsonObject jsonObject, String key) {
        return asString(jsonObject == null ? null : jsonObject.get(key));
    }

    /** jsonObject 的 key 子对象的 JSON 文本 */
    public String optJsonObject(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject == null ? null : jsonObject.get(key);
        // Any non-null value is returned as JSON text, so a string field ab comes back with its
        // quotes, as "\"ab\"".
        return element == null || element.isJsonNull() ? "" : element.toString();
    }

    /** jsonObject.key.childKey 转成字符串 */
    public String optJsonObjectStr(JsonObject jsonObject, String key, String childKey) {
        JsonElement element = jsonObject == null ? null : jsonObject.get(key);
        // {"user":{"id":7}} with key "user" and childKey "id" gives "7". If user is not an object,
        // the result is "".
        if (element == null || !element.isJsonObject()) {
            return "";
        }
        return asString(element.getAsJsonObject().get(childKey));
    }

    /** 转成 org.json 的 JSONObject；无法解析时是空对象 */
    public JSONObject jsonObjectToJSONObject(Object json) {
        JsonElement element = toElement(json);
        if (element != null && element.isJsonObject()) {
            try {
                // Going through text bridges Gson's tree to org.json. Input that is not an object
                // skips this step and gets the empty JSONObject.
                return new JSONObject(element.toString());
            } catch (JSONException ignored) {
            }
        }
        return new JSONObject();
    }

    private JsonElement toElement(Object json) {
        if (json == null) {
            return null;
        }
        if (json instanceof JsonElement) {
            return (JsonElement) json;
        }
        if (json instanceof String) {
            try {
                // Malformed text returns null instead of throwing, and the callers turn that null
                // into their empty results.
                return JsonParser.parseString((String) json);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return gson.toJsonTree(json);
    }

    private static String asString(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "";
        }
        // Primitives give their plain text, so 3 gives "3" and true gives "true". Objects and
        // arrays give their JSON text.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
