/*
 * Gson-mapped family member entry; each @SerializedName repeats its field name, so the JSON keys
 * stay fixed if a field is renamed.
 */
package com.garrenex.master.appcommon.entity;

import com.google.gson.annotations.SerializedName;

public class FamilyMemberBean {

    @SerializedName("member_avatar_url")
    public String member_avatar_url;
    @SerializedName("member_nickname")
    public String member_nickname;
    @SerializedName("message_read_status")
    public String message_read_status;
    @SerializedName("member_token")
    public String member_token;

}
