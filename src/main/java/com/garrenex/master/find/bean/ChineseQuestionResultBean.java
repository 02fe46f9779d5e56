/*
 * Wraps one result's list of ChineseQuestionBean entries; the getter returns the stored list
 * itself, which is null if never set.
 */
package com.garrenex.master.find.bean;

import java.util.List;

public class ChineseQuestionResultBean {

    private List<ChineseQuestionBean> question_list;

    public List<ChineseQuestionBean> getQuestion_list() {
        return question_list;
    }

    public void setQuestion_list(List<ChineseQuestionBean> question_list) {
        this.question_list = question_list;
    }

}
