/*
 * Pairs an int id with a title and carries them between Android components as a Parcelable;
 * CREATOR rebuilds each instance through the Parcel constructor.
 */
package com.garrenex.master.find.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TitleIdBean implements Parcelable {

    private int id;
    private String title;

    public TitleIdBean(int id, String title) {
        this.title = title;
        this.id = id;
    }

    /**
     * Reads id first and then title, the same order writeToParcel writes them; changing one order
     * without the other swaps or corrupts the fields.
     */
    public TitleIdBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Used by Android to recreate single instances and arrays when unparcelling.
     */
    public static final Creator<TitleIdBean> CREATOR = new Creator<TitleIdBean>() {
        @Override
        public TitleIdBean createFromParcel(Parcel in) {
            return new TitleIdBean(in);
        }

        @Override
        public TitleIdBean[] newArray(int size) {
            return new TitleIdBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
    }
}
