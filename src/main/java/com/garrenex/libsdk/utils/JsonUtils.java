/*
 * Wraps one shared Gson instance for serializing and for parsing into a class or into a List of
 * that class, turning empty input and parse errors into null. newNull builds an instance through a
 * no-argument constructor.
 */
package com.garrenex.libsdk.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * json序列化(Gson)
 */
public class JsonUtils {

    /**
     * Gson instances are thread-safe, so one static instance serves all calls.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object value) {
        return gson.toJson(value);
    }

    /**
     * 解析失败返回null
     */
    public static <T> T parseT(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // TypeToken.getParameterized builds List<clazz> at runtime, so elements are
            // deserialized into clazz instead of generic maps.
            return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * 以无参构造创建空对象,不能创建时返回null
     */
    public static <T> T newNull(Class<T> clazz) {
        try {
            // getDeclaredConstructor finds a no-argument constructor of any visibility, but
            // newInstance still fails on a private one, and abstract classes or interfaces fail
            // too. Each of these cases returns null.
            return clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
