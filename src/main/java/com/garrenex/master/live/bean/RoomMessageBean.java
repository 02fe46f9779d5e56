/*
 * One room message: a token, the sender's avatar and name, and a content block whose role,
 * service, type, data and format are all strings.
 */
package com.garrenex.master.live.bean;

//进场、上课、课件展示等等
public class RoomMessageBean {
    public String token;
    public MessageContent message_content;
    public MessageUser message_user;

    public class MessageUser {
        public String avatar_url;
        public String name;
    }

    public class MessageContent {
        public String message_role;//issue（班级消息下发），interact（教室交互），notice（订阅消息），subject（主题
        // 订阅），p2p（个人消息），card（卡片消息）
        public String message_service;
        public Content content;

        public class Content {
            public String content_type;
            /**
             * A String here, whereas RushMicBean models the same content_data key as an object
             * with event_type and event_content.
             */
            public String content_data;
            public String content_format;
        }
    }
}
