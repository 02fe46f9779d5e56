/*
 * LitePal-persisted, Serializable user profile whose getters normalise raw server strings. Gender
 * and birthday turn empty or "null" text into zero defaults, the avatar goes through the public
 * config prefix lookup, and the two bind flags become booleans. Most other members pass values
 * straight through. The membership info is created lazily, so its getter never returns null.
 */
package com.garrenex.master.appcommon.entity;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class UserInfo extends LitePalSupport implements Serializable {

    private String phone;
    private String stuNo;
    private String birthday;

    private String gender;
    private String user_family_motto;
    private String user_grade_id;
    private String user_class;
    private String user_school_id;
    private String user_school_name;
    private String user_usage_time;
    private String avatar;
    private String nickName;

    private long id;

    /**
     * May stay null until getMemberSubscribe or setMemberSubscribe runs.
     */
    private MineVipInfo memberSubscribe;
    private int hasMemberSubscribe;    // 0： 未购买会员   1：已购买会员
    private int bindWx;
    private int bindPhone;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUser_family_motto() {
        return user_family_motto;
    }

    public void setUser_family_motto(String user_family_motto) {
        this.user_family_motto = user_family_motto;
    }

    public String getUser_usage_time() {
        return user_usage_time;
    }

    public void setUser_usage_time(String user_usage_time) {
        this.user_usage_time = user_usage_time;
    }

    public String getUser_school_id() {
        return user_school_id;
    }

    public void setUser_school_id(String user_school_id) {
        this.user_school_id = user_school_id;
    }

    public String getUser_grade_id() {
        return user_grade_id;
    }

    public void setUser_grade_id(String user_grade_id) {
        this.user_grade_id = user_grade_id;
    }

    public String getUser_class() {
        return user_class;
    }

    public void setUser_class(String user_class) {
        this.user_class = user_class;
    }

   /**
    * Only the exact value 1 counts as bound; 0, 2 or -1 all read as false.
    */
   public boolean getBindWx() {
        return bindWx == 1;
    }

    public void setBindWx(int bindWx) {
        this.bindWx = bindWx;
    }

    /**
     * Same rule as getBindWx: true only when the stored int is 1.
     */
    public boolean getBindPhone() {
        return bindPhone == 1;
    }

    public void setBindPhone(int bindPhone) {
        this.bindPhone = bindPhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * A null or empty avatar returns "" without calling PublicConfigDBUtils; otherwise the raw
     * value is passed to getHttpPrefix, so the stored and returned strings can differ.
     */
    public String getAvatar() {
        if (TextUtils.isEmpty(avatar)) return "";
        return PublicConfigDBUtils.getHttpPrefix(avatar);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStuNo() {
        return stuNo;
    }

    public void setStuNo(String stuNo) {
        this.stuNo = stuNo;
    }


    public String getGender() {
        // The comparison ignores case, so "NULL" or "Null" also yield "0", the same as an unset
        // gender.
        if (TextUtils.isEmpty(gender) || "null".equalsIgnoreCase(gender)) {
            return "0";
        }
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Birthday is stored as text but returned as a long. Empty, null or any casing of "null" gives
     * 0L, while non-numeric text such as "1990-01-01" makes Long.parseLong throw
     * NumberFormatException.
     */
    public long getBirthday() {
        if (TextUtils.isEmpty(birthday) || "null".equalsIgnoreCase(birthday)) {
            return 0L;
        }
        return Long.parseLong(birthday);
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setUser_school_name(String user_school_name) {
        this.user_school_name = user_school_name;
    }

    public String getUser_school_name() {
        return user_school_name;
    }

    /**
     * Returns the raw int flag with no boolean mapping, unlike the bind getters.
     */
    public int hasMemberSubscribe() {
        return hasMemberSubscribe;
    }

    public void setHasMemberSubscribe(int hasMemberSubscribe) {
        this.hasMemberSubscribe = hasMemberSubscribe;
    }

    public MineVipInfo getMemberSubscribe() {
        // On first access this stores a new empty MineVipInfo, so the getter changes the object,
        // and that info's getEndTime then reports "0".
        if (memberSubscribe == null) {
            memberSubscribe = new MineVipInfo();
        }
        return memberSubscribe;
    }

    public void setMemberSubscribe(MineVipInfo memberSubscribe) {
        this.memberSubscribe = memberSubscribe;
    }
}
