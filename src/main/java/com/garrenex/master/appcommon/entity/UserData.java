/*
 * Gson wrapper that reads the user_info JSON object into a UserInfo.
 */
package com.garrenex.master.appcommon.entity;

import com.google.gson.annotations.SerializedName;

public class UserData {

    @SerializedName("user_info")
    public UserInfo user_info;

}
