/*
 * Carries a word list and a pinyin list filled by Gson from keys named wordList and pinyinList;
 * the Java field names differ from those keys, so the SerializedName annotations are what link
 * them.
 */
package com.garrenex.master.find.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PractisWordResultBean {

    /**
     * Without this annotation Gson would look for a word_list key and leave the list null.
     */
    @SerializedName("wordList")
    private List<PractiseWordBean> word_list;
    @SerializedName("pinyinList")
    private List<PracticePinYinBean> pinyin_list;

    public List<PractiseWordBean> getWord_list() {
        return word_list;
    }

    public void setWord_list(List<PractiseWordBean> word_list) {
        this.word_list = word_list;
    }

    public List<PracticePinYinBean> getPinyin_list() {
        return pinyin_list;
    }

    public void setPinyin_list(List<PracticePinYinBean> pinyin_list) {
        this.pinyin_list = pinyin_list;
    }
}
