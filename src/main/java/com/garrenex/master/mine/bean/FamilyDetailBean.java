/*
 * Response model for a family member's page: one member header plus a list of study messages, read
 * only through getters. Nested static classes hold the member's nickname and avatar and each
 * message's content, grade, week and time strings.
 */
package com.garrenex.master.mine.bean;

import java.util.List;

/**
 * A family member's page (v2/account/family/user): the member as the list header, then one page of
 * messages about the child's study.
 */
public class FamilyDetailBean {

    private MemberInfoBean member_info;
    /**
     * This list has no default, unlike rows in LearnHistoryAllBean, so the getter returns null
     * unless it was filled.
     */
    private List<MessageListBean> message_list;

    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public List<MessageListBean> getMessage_list() {
        return message_list;
    }

    /**
     * Header data only: a display name and an avatar URL string.
     */
    public static class MemberInfoBean {
        private String member_nickname;
        private String member_avatar_url;

        public String getMember_nickname() {
            return member_nickname;
        }

        public String getMember_avatar_url() {
            return member_avatar_url;
        }
    }

    /**
     * Keeps grade, week and time as separate strings, as received; nothing here parses or formats
     * them.
     */
    public static class MessageListBean {
        private String message_content;
        private String message_grade;
        private String message_week;
        private String message_time;

        public String getMessage_content() {
            return message_content;
        }

        public String getMessage_grade() {
            return message_grade;
        }

        public String getMessage_week() {
            return message_week;
        }

        public String getMessage_time() {
            return message_time;
        }
    }
}
