/*
 * Holds one chapter's id, title, media link and raw JSON content, and expands that content into a
 * flat list of ChapterContentBean lines. Once content is set, toChapter_content parses it and
 * rebuilds chapter_content, putting each line's translation right after it and raising has_tran
 * when any translation appears. getChapter_content reflects the parse only after that call.
 * getMediaUrl turns a blank or "null" link into an empty string before handing any other value to
 * PublicConfigDBUtils.
 */
package com.garrenex.master.find.bean;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.common.net.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChapterInfoBean {

    /**
     * Either set directly or replaced with a new list by toChapter_content.
     */
    private List<ChapterContentBean> chapter_content;
    private int id;
    /**
     * toChapter_content only ever sets this to true, so a value of true from a setter or an
     * earlier parse stays in place until setHas_tran(false) is called.
     */
    private boolean has_tran;
    private int classicId;

    private String title;
    private String content;
    private String mediaUrl;


    public List<ChapterContentBean> getChapter_content() {
        return chapter_content;
    }

    public void setChapter_content(List<ChapterContentBean> chapter_content) {
        this.chapter_content = chapter_content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isHas_tran() {
        return has_tran;
    }

    public void setHas_tran(boolean has_tran) {
        this.has_tran = has_tran;
    }

    public int getClassicId() {
        return classicId;
    }

    public void setClassicId(int classicId) {
        this.classicId = classicId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMediaUrl() {
        // A missing or empty value, or the literal string "null" in any case such as "NULL",
        // returns "" without calling getHttpPrefix.
        if (TextUtils.isEmpty(mediaUrl) || "null".equalsIgnoreCase(mediaUrl)) {
            return "";
        }
        return PublicConfigDBUtils.getHttpPrefix(mediaUrl);
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    // Splits the JSON content into text entries, each followed by its translation if present
    public void toChapter_content() {
        // Null or empty content skips all the work, leaving chapter_content and has_tran
        // unchanged.
        if (!TextUtils.isEmpty(content)) {
            try {
                // The local list shadows the content field, which is why the JSON string is read
                // as this.content. If parsing throws, the catch runs before chapter_content is
                // reassigned, so the previous list is kept.
                List<ContentBean> content = GsonUtils.init().fromJsonArray(this.content, ContentBean.class);
                ContentBean contentBean;
                chapter_content = new ArrayList<>();
                ChapterContentBean chapterContentBean;
                for (int i = 0; i < content.size(); i++) {
                    contentBean = content.get(i);
                    chapterContentBean = new ChapterContentBean();
                    chapterContentBean.setText(contentBean.getText());
                    chapterContentBean.setIs_tran(false);
                    chapter_content.add(chapterContentBean);
                    // For content [{text:A, translation:B}, {text:C}] the list becomes A (is_tran
                    // false), B (is_tran true), C (is_tran false), and has_tran becomes true; an
                    // empty translation adds no entry.
                    if (!TextUtils.isEmpty(contentBean.getTranslation())) {
                        chapterContentBean = new ChapterContentBean();
                        chapterContentBean.setText(contentBean.getTranslation());
                        chapterContentBean.setIs_tran(true);
                        chapter_content.add(chapterContentBean);

                        if (!this.has_tran){
                            this.has_tran = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shape of one parsed array element: a line of text and its optional translation.
     */
    private class ContentBean {

        private String text;
        private String translation;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTranslation() {
            return translation;
        }

        public void setTranslation(String translation) {
            this.translation = translation;
        }
    }
}
