/*
 * Nests an essay's info, its typed content blocks and its comments; each content block pairs a
 * type string with an array of strings.
 */
package com.garrenex.master.find.bean;

import java.util.List;

public class EssayDetailBean {
    public EssayInfo essay_info;
    public List<EssayComment> essay_comment;
    /**
     * EssayComment is a non-static inner class with no fields, so it needs an outer instance and
     * each comment carries no data here.
     */
    public class EssayComment{

    }
    public static class EssayInfo{
        public String example_title;
        public String example_author;
        public String example_collect_num;
        public boolean is_collect;
        public String example_read_num;
        public String example_comment_num;
        public List<ExampleContent> example_content;
        public String token;
        public static class ExampleContent{
            public String type;
            public String[] content;
        }
    }
}
