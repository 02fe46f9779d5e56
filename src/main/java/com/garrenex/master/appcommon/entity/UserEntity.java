/*
 * User payload grouping a scan flag, user info, a family member list and a message count.
 */
package com.garrenex.master.appcommon.entity;

import java.util.List;

public class UserEntity {

    public boolean is_scan;
    public UserInfo user_info;
    public List<FamilyMemberBean> family_member;
    public int message_count;


}
