/*
 * Log record with a callback string, an int time, an event and a message body; the nested static
 * LogCallbackBean groups stream fields with int start and stop times.
 */
package com.garrenex.master.live.bean;

//中途推流 拉流 看回放等记录日志
public class LiveProgressBean {
    public static class LogCallbackBean {

        public String domain;
        public String app;
        public String stream;
        public String uri;
        public String duration;
        public int start_time;
        public int stop_time;
    }
    public String log_callback;
    public int log_time;
    public LiveEventBean contentDataObject;
    public LiveMsgContentBean log_content;


}
