/*
 * Mutable data holder for one bridge entry, its JavaScript registration details and its related
 * method items; every string getter returns an empty string in place of null, and the related-item
 * list is created on first read.
 */
package com.cloud.dataprocessor.beans;

import java.util.ArrayList;
import java.util.List;

public class BridgeItem {

    /**
     * bridge 注解中的name属性
     */
    private String bridgeName;

    /**
     * 注册到js的前缀
     */
    private String registerBoxPrefix;

    /**
     * 该bridge对应的js方法
     */
    private String jsMethod;

    /**
     * 方法描述
     */
    private String methodDescribe;

    /**
     * 返回类型
     */
    private String returnType;

    /**
     * 是否已有js方法
     */
    private boolean registerJsFunction;

    /**
     * Stays null until the getter or setter assigns it.
     */
    private List<CorrelationMethodItem> correlationMethodItems;


    public String getBridgeName() {
        // Substituting an empty string lets callers concatenate or compare without null checks;
        // the same rule holds for every string getter here.
        return bridgeName == null ? "" : bridgeName;
    }

    public void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    public String getRegisterBoxPrefix() {
        return registerBoxPrefix == null ? "" : registerBoxPrefix;
    }

    public void setRegisterBoxPrefix(String registerBoxPrefix) {
        this.registerBoxPrefix = registerBoxPrefix;
    }

    public String getJsMethod() {
        return jsMethod == null ? "" : jsMethod;
    }

    public void setJsMethod(String jsMethod) {
        this.jsMethod = jsMethod;
    }

    public String getMethodDescribe() {
        return methodDescribe == null ? "" : methodDescribe;
    }

    public void setMethodDescribe(String methodDescribe) {
        this.methodDescribe = methodDescribe;
    }

    public String getReturnType() {
        return returnType == null ? "" : returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public boolean isRegisterJsFunction() {
        return registerJsFunction;
    }

    public void setRegisterJsFunction(boolean registerJsFunction) {
        this.registerJsFunction = registerJsFunction;
    }

    public List<CorrelationMethodItem> getCorrelationMethodItems() {
        // The new list is stored in the field, so items added through the returned list persist on
        // this object.
        if (correlationMethodItems == null) {
            correlationMethodItems = new ArrayList<>();
        }
        return correlationMethodItems;
    }

    public void setCorrelationMethodItems(List<CorrelationMethodItem> correlationMethodItems) {
        // Accepts null; the next call to the getter then replaces it with a fresh empty list.
        this.correlationMethodItems = correlationMethodItems;
    }
}
