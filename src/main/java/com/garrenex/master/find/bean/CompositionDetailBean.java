/*
 * Holds one composition's detail as private fields with getter/setter pairs: its token, the
 * writer's and teacher's profile text, an int status with a description, a String score, a praise
 * flag, share data and a list of URL strings. Nothing is computed, and each getter returns exactly
 * what was stored.
 */
package com.garrenex.master.find.bean;

import com.garrenex.masterphone.payshare.ShareBean;

import java.util.List;

public class CompositionDetailBean {
    private ShareBean share;
    /**
     * The getter returns this same list, so edits made through it change the bean; it is null when
     * unset.
     */
    private List<String> write_url;

    private String teacher_avatar_url;
    private String teacher_intr;
    private String teacher_name;
    private String user_nickname;
    private String token;
    /**
     * The int status defaults to 0 when unset, and the bean does not interpret its values;
     * write_desc is stored separately from it.
     */
    private int write_status;
    private String write_desc;

    /**
     * False unless set, and read through isIs_praise.
     */
    private boolean is_praise;
    /**
     * The score is kept as a String, so callers must parse it before any numeric comparison.
     */
    private String write_score;


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_avatar_url() {
        return teacher_avatar_url;
    }

    public void setTeacher_avatar_url(String teacher_avatar_url) {
        this.teacher_avatar_url = teacher_avatar_url;
    }

    public String getTeacher_intr() {
        return teacher_intr;
    }

    public void setTeacher_intr(String teacher_intr) {
        this.teacher_intr = teacher_intr;
    }

    public int getWrite_status() {
        return write_status;
    }

    public void setWrite_status(int write_status) {
        this.write_status = write_status;
    }

    public String getWrite_desc() {
        return write_desc;
    }

    public String getWrite_score() {
        return write_score;
    }

    public void setWrite_score(String write_score) {
        this.write_score = write_score;
    }

    public void setWrite_desc(String write_desc) {
        this.write_desc = write_desc;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public List<String> getWrite_url() {
        return write_url;
    }

    public void setWrite_url(List<String> write_url) {
        this.write_url = write_url;
    }
}
