/*
 * Nested model of one interact message whose data holds an event type and its content, as in the
 * sample above with event type room_acquire_teacher. Reading runs message, then message_content,
 * then content, then content_data, and each level is a public field that may be null, so every
 * step needs a check. All nested classes are non-static inner classes, so building one by hand
 * needs an instance of the class that encloses it.
 */
package com.garrenex.master.live.bean;

public class RushMicBean {
    /**
     * message : {"message_user":{"avatar_url":"https://img.example/avatar.jpg","name":"demo_user"},"message_content":{"message_role":"interact","message_service":"mjy-vms","content":{"content_type":"json","content_data":{"event_type":"room_acquire_teacher","event_content":""},"content_format":"json/string"}},"token":"1111"}
     */

    public Message message;

    public class Message {
        /**
         * message_user : {"avatar_url":"https://img.example/avatar.jpg","name":"demo_user"}
         * message_content : {"message_role":"interact","message_service":"mjy-vms","content":{"content_type":"json","content_data":{"event_type":"room_acquire_teacher","event_content":""},"content_format":"json/string"}}
         * token : 1111
         */

        public MessageUser message_user;
        /**
         * Holds role, service and the content block; the sample shows role interact.
         */
        public MessageContent message_content;
        /**
         * Sits beside message_user and message_content, so it is read from the message level, not
         * from the content.
         */
        public String token;

        public class MessageUser {
            /**
             * avatar_url : https://img.example/avatar.jpg
             * name : demo_user
             */

            public String avatar_url;
            public String name;
        }

        public class MessageContent {
            /**
             * message_role : interact
             * message_service : mjy-vms
             * content : {"content_type":"json","content_data":{"event_type":"room_acquire_teacher","event_content":""},"content_format":"json/string"}
             */

            public String message_role;
            public String message_service;
            public Content content;

            public class Content {
                /**
                 * content_type : json
                 * content_data : {"event_type":"room_acquire_teacher","event_content":""}
                 * content_format : json/string
                 */

                public String content_type;
                /**
                 * Typed as ContentData, so content_data is an object with event_type and
                 * event_content here, not a String as in RoomMessageBean.
                 */
                public ContentData content_data;
                /**
                 * Format string sits after the data; the sample gives json/string.
                 */
                public String content_format;

                public class ContentData {
                    /**
                     * event_type : room_acquire_teacher
                     * event_content :
                     */

                    public String event_type;
                    /**
                     * The sample leaves this empty, so an empty string is a valid value.
                     */
                    public String event_content;


                }
            }
        }
    }
}
