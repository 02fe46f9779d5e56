/*
 * Receives a list of permission names as strings.
 */
package com.quavetia.rpermission;

import java.util.List;

public interface ActionCallBack {

    public void callBack(List<String> permissions);
}
