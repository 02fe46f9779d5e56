/*
 * Dispatches named calls to registered listener objects by reflection. Two static maps are shared
 * by every instance: one maps a group name to its listener, the other maps a method name to its
 * group and to whether it takes a String argument. callHandler finds the method's entry, then the
 * group's listener, builds the callback name and invokes it. Both registrations must happen before
 * callHandler, or it silently returns.
 */
package com.cloud.dataprocessor;

import java.lang.reflect.Method;
import java.util.HashMap;

public class BaseRegisterScripts {
    /**
     * Keyed by group name; clean empties only this map, so bridge method entries survive it.
     */
    protected static HashMap<String,Object> listenerMap = new HashMap<>();
    protected static HashMap<String,ParamsStatusEntry> paramsStatusMap = new HashMap<>();

    public BaseRegisterScripts() {
    }

    public void addListeners(String key,Object listener){
        if(key == null
                || key.length() == 0
                || listener == null){
            return;
        }
        /*
         * 对同一个名字，后者无法复盖前者
         * */
        if(listenerMap.containsKey(key)){
            return;
        }
        listenerMap.put(key,listener);
    }

    /**
     * 清理所有已注册的监听对象
     * */
    public  void clean(){
        listenerMap.clear();
    }

    /**
     * 对桥面方法进行记录，便于后续的回调处理
     * @param key 桥面名
     * @param hasParams 是否需要方法中需要输入字符串型参数封装
     * @param group 桥面所属的群组，对应监听对象的注册名
     * */
    public static void addBridgeMethod(String key,boolean hasParams,String group){
        if(key == null || key.length() ==0){
            return;
        }
        ParamsStatusEntry entry = new ParamsStatusEntry();
        entry.hasParams = hasParams;
        entry.group = group;
        /*
         * map里如果存在，则直接进行复盖
         * */
        paramsStatusMap.put(key,entry);
    }

    /**
     * 进行关键的反射操作和回调方法的处理
     * @param methodName 函数名
     * @param jsonString 需要转换的参数如果有的话
     * */
    public  void callHandler(String methodName,String jsonString){
        try{
            ParamsStatusEntry entry = paramsStatusMap.get(methodName);
            if(entry == null){
                return;
            }
            Object listener = listenerMap.get(entry.group);
            if(listener == null){
                return;
            }
            // For example, "login" becomes "onLoginCall".
            String methodKey = getInvokeName(methodName);
            Class<?> listenerClass = listener.getClass();
            if(entry.hasParams){
                // getMethod finds only public methods; if none matches, the exception is caught
                // below.
                Method methodRef = listenerClass.getMethod(methodKey,String.class);
                methodRef.invoke(listener,jsonString);
            }else{
                Method methodRef = listenerClass.getMethod(methodKey);
                methodRef.invoke(listener);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private String getInvokeName(String methodName){
        /*
         * 根据名称创建一个回调方法的名称
         * */
        return "on" + methodName.substring(0,1).toUpperCase() + methodName.substring(1) + "Call";
    }

    static class ParamsStatusEntry{
        private boolean hasParams;
        private String group;
    }
}
