/*
 * Joins path segments with exactly one slash at each boundary, skipping null or empty segments.
 */
package com.garrenex.libsdk.utils;

/**
 * 路径拼接
 */
public class PathsUtils {

    /**
     * 以单个"/"连接各段,如combine("/a/", "/b/c/")为"/a/b/c/"
     */
    public static String combine(String... paths) {
        StringBuilder sb = new StringBuilder();
        for (String path : paths) {
            if (path == null || path.length() == 0) {
                continue;
            }
            // The first kept segment is appended unchanged, so its leading slash is kept.
            if (sb.length() == 0) {
                sb.append(path);
                continue;
            }
            boolean endSlash = sb.charAt(sb.length() - 1) == '/';
            boolean startSlash = path.startsWith("/");
            // combine("a", "b") gives "a/b", and combine("a/", "/b") also gives "a/b". Only one
            // leading slash of the segment is dropped.
            if (endSlash && startSlash) {
                sb.append(path.substring(1));
            } else if (endSlash || startSlash) {
                sb.append(path);
            } else {
                sb.append('/').append(path);
            }
        }
        return sb.toString();
    }
}
