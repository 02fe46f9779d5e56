/*
 * Regex helpers that scan content with find() and return a neutral result (false, an empty list or
 * an empty string) when the regex or the content is empty. matche builds on matches and takes its
 * first entry. The list methods keep each distinct non-empty value once, in order of first
 * appearance. validateServiceInterface checks the shape of a class by reflection.
 */
package com.garrenex.master.appcommon.utils;

import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidUtils {

    //是否是有效的字符串
    public static boolean valid(String regex,String content){
        // find() accepts a match anywhere, so \d on "a1" is true and the whole content need not
        // match.
        boolean isValid = false;
        if(!TextUtils.isEmpty(regex)&&!TextUtils.isEmpty(content)){
            Pattern pt = Pattern.compile(regex);
            Matcher mc = pt.matcher(content);
            isValid = mc.find();
        }
        return isValid;
    }

    //该方法适用于集合  regex 表达式， content正则表达式target  default gropup index 0
    public static List<String> matches(String regex, String content){
        List<String> result = new ArrayList<>();
        if(!TextUtils.isEmpty(regex)&&!TextUtils.isEmpty(content)){
            Pattern pt = Pattern.compile(regex);
            Matcher mc = pt.matcher(content);
            while (mc.find()){
                // group(0) and group() both return the whole match, so both branches collect the
                // same text, e.g. a+ on "aa b aa a" yields [aa, a].
                if(mc.groupCount()>0){
                    String value = mc.group(0);
                    if(!TextUtils.isEmpty(value)&&!result.contains(value)){
                        result.add(value);
                    }
                }else{
                    String value = mc.group();
                    if(!TextUtils.isEmpty(value)&&!result.contains(value)){
                        result.add(value);
                    }
                }
            }
        }
        return result;
    }

    //正则表达式(!!!!返回值取索引为0的)
    public static String matche(String regex,String content){
        // Holds the first distinct match, or stays an empty string when there is none.
        String value = "";
        if(!TextUtils.isEmpty(regex)&&!TextUtils.isEmpty(content)){
            List<String> result = matches(regex, content);
            if(result!=null&&!result.isEmpty()){
                value = result.get(0);
            }
        }
        return value;
    }

    //regex 表达式,groupName target  group name,content正则表达式target,该方法适用于集合
    public static List<String> matcheValues(String regex,String target,String content){
        List<String> values = new ArrayList<>();
        if(!TextUtils.isEmpty(regex)&&!TextUtils.isEmpty(content)){
            Pattern pt = Pattern.compile(regex);
            Matcher mc = pt.matcher(content);
            while (mc.find()){
                int groupCount = mc.groupCount();
                // Only matches with one or more groups contribute, and each inner pass reads the
                // same value, which contains() keeps once. On API 26 and later the named group
                // target is read; below that, the whole match.
                if(groupCount>0){
                    for (int i = 1; i <= groupCount; i++) {
                        String value ;
                        if(Build.VERSION.SDK_INT >= 26){
                            // group(name) throws IllegalArgumentException if the pattern has no
                            // group named target. A group that took no part in the match gives
                            // null, which isEmpty skips.
                            value = mc.group(target);
                        }else{
                            value = mc.group();
                        }
                        if(!TextUtils.isEmpty(value)&&!values.contains(value)){
                            values.add(value);
                        }
                    }
                }
            }
        }
        return values;
    }

    //验证service接口
    public static <T> boolean validateServiceInterface( Class<T> service) {
        // True only for an interface that extends no other interface, e.g. a plain interface
        // passes, while interface A extends B fails and any class fails.
        if(!service.isInterface()) {
            return false;
        }
        Class<?>[] extends_ = service.getInterfaces();
        if(extends_.length > 0) {
            return false;
        }
        return true;
    }
}
