/*
 * Holds one entry of the find page's teacher section: id, title, teacher name, recommend id and a
 * cover path. Only the cover getter reshapes its value. It returns an empty string for a null or
 * empty path and otherwise passes the path through PublicConfigDBUtils.getHttpPrefix. All other
 * getters return fields as stored, so title and teachName may be null.
 */
package com.garrenex.master.find.bean.findfrag;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;

public class FindFragTeacherBean {
    private int id;
    private String title;
    private String smallCover;
    private String teachName;
    private int recommedId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmallCover() {
        if(TextUtils.isEmpty(smallCover)){
            return "";
        }
        return PublicConfigDBUtils.getHttpPrefix(smallCover);
    }

    public void setSmallCover(String smallCover) {
        this.smallCover = smallCover;
    }

    public String getTeachName() {
        return teachName;
    }

    public void setTeachName(String teachName) {
        this.teachName = teachName;
    }

    public int getRecommedId() {
        return recommedId;
    }

    public void setRecommedId(int recommedId) {
        this.recommedId = recommedId;
    }
}
