/*
 * Reads server-provided settings from AppDbHelper: a URL prefix for media paths, an HTML wrapper
 * template, a WeChat number and home-page ads. Two of these also fall back to built-in values when
 * the stored setting is empty.
 */
package com.garrenex.master.appcommon.db;

import android.text.TextUtils;

import com.garrenex.master.common.db.AppDbHelper;

/**
 * 公共配置
 */
public class PublicConfigDBUtils {
    /**
     * 服务器图片相对路径 转 完整路径
     * @param url
     * @return
     */
    public static String getHttpPrefix(String url) {
        String httpPrefix = AppDbHelper.init().getString("public_config_httpPrefix");
        // When no prefix has been configured it falls back to the built-in host. A null url throws
        // at startsWith.
        if(TextUtils.isEmpty(httpPrefix))
            httpPrefix ="https://cdn.example/";
        // Absolute URLs pass through unchanged, and relative ones are appended to the prefix
        // without adding a slash. For example, "img/a.png" becomes the prefix followed by
        // "img/a.png".
        if(url.startsWith("http://")||url.startsWith("https://")){
            return url;
        }
        return httpPrefix+ url ;
    }


    public static String delHttpPrefix(String url) {
        String httpPrefix = AppDbHelper.init().getString("public_config_httpPrefix");
        if(TextUtils.isEmpty(httpPrefix))
            httpPrefix ="https://cdn.example/";
        // Removes every occurrence of the configured prefix from URLs starting with "http"; URLs
        // on other hosts come back unchanged.
        if(url.startsWith("http")){
           return url.replace(httpPrefix ,"");
        }
        return url;
    }

    public static String packHtmlContent(String content ) {
        String template = AppDbHelper.init().getString("public_config_albumContentHtml");
        if(!TextUtils.isEmpty(template)){
            // Replaces every "{replace}" placeholder in the template with the content. With no
            // template stored, the raw content is returned.
            return template.replace("{replace}", content);
        }
        return content;
    }

    public static String getWeChatNumber() {
        return AppDbHelper.init().getString("public_config_WeChat");
    }

    public static String getAds() {
        return AppDbHelper.init().getString("public_config_home_ads");
    }
}
