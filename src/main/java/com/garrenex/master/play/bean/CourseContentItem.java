/*
 * Parcelable content entry made of a type string and a list of strings. The Parcel constructor
 * must read fields in the order writeToParcel writes them (type, then content), or values land in
 * the wrong fields. Android rebuilds instances from a Parcel through CREATOR.
 */
package com.garrenex.master.play.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CourseContentItem implements Parcelable {
    private String type;
    private List<String> content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // A null list is written as a marker that makes createStringArrayList return null; a
        // non-null list comes back as a new ArrayList.
        dest.writeStringList(this.content);
    }

    public CourseContentItem() {
    }

    protected CourseContentItem(Parcel in) {
        this.type = in.readString();
        this.content = in.createStringArrayList();
    }

    public static final Parcelable.Creator<CourseContentItem> CREATOR = new Parcelable.Creator<CourseContentItem>() {
        @Override
        public CourseContentItem createFromParcel(Parcel source) {
            return new CourseContentItem(source);
        }

        @Override
        public CourseContentItem[] newArray(int size) {
            return new CourseContentItem[size];
        }
    };
}
