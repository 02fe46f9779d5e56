package com.garrenex.master.find.bean;

import java.util.List;

/**
 * Objectives of a Chinese course; each content entry is a "title" or a "text" block.
 */
public class CCourseObjectivesBean {


    public static class CourseContentBean {
        private String type;
        private List<String> content;

        public String getType() {
            return type;
        }

        public List<String> getContent() {
            return content;
        }
    }
}
