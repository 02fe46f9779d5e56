package com.garrenex.master.study.bean;

import com.garrenex.master.appcommon.entity.UserInfo;

import java.util.List;

/**
 * 学习首页 (v2/learn/info): the user, a motto, the study record, the current week with the
 * package's pay state, and one card of weekly tasks per grade.
 */
public class IndexStudyBean {
    public UserInfo user_info;
    public String motto_content;
    public DataRecord data_record;
    public LearnInfo learn_info;
    public List<GradeTask> grade_task_list;

    public static class DataRecord {
        /**
         * Share of users this one has passed, in percent.
         */
        public String people;
        /**
         * Weeks studied.
         */
        public String week;
    }

    public static class LearnInfo {
        public String week;
        public PackageInfo package_info;
    }

    public static class PackageInfo {
        public boolean learn_pay_status;
    }

    public static class GradeTask {
        public String grade;
        public String week;
        public int task_count;
        public int task_complete_count;
        /**
         * The card of the current week.
         */
        public boolean present;
        public List<WeekTask> week_task;

        public static class WeekTask {
            public String learn_task_title;
            public String learn_task_desc;
            public String learn_task_cover;
            public int learn_task_course_num;
            public int learn_complete_course_num;
            public String learn_task_token;
            public String learn_album_token;
        }
    }
}
