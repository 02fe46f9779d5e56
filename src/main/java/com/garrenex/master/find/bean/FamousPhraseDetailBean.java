/*
 * Carries the details of one saying, with its text fields, a praise count kept as a string and a
 * praised flag, and lets Android pass it between components as a Parcelable. writeToParcel
 * flattens the nine fields in a fixed order. CREATOR rebuilds an instance through the protected
 * Parcel constructor, which reads them back in that same order. Apart from that, the getters and
 * setters read and write the fields directly.
 */
package com.garrenex.master.find.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FamousPhraseDetailBean implements Parcelable {

    private String token;
    private String saying_cover;
    private String saying_content;
    private String saying_translation;
    private String saying_source;
    private String saying_praise_num;
    private String share_cover;
    private boolean is_praise;
    private String saying_apply_scene;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; Parcel values are
     * positional, so adding, removing or reordering a field in only one of the two methods shifts
     * every later read onto the wrong value.
     */
    protected FamousPhraseDetailBean(Parcel in) {
        token = in.readString();
        saying_cover = in.readString();
        saying_content = in.readString();
        saying_translation = in.readString();
        saying_source = in.readString();
        saying_praise_num = in.readString();
        share_cover = in.readString();
        // The boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        is_praise = in.readByte() != 0;
        saying_apply_scene = in.readString();
    }

    public String getSaying_apply_scene() {
        return saying_apply_scene;
    }

    public void setSaying_apply_scene(String saying_apply_scene) {
        this.saying_apply_scene = saying_apply_scene;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSaying_cover() {
        return saying_cover;
    }

    public void setSaying_cover(String saying_cover) {
        this.saying_cover = saying_cover;
    }

    public String getSaying_content() {
        return saying_content;
    }

    public void setSaying_content(String saying_content) {
        this.saying_content = saying_content;
    }

    public String getSaying_translation() {
        return saying_translation;
    }

    public void setSaying_translation(String saying_translation) {
        this.saying_translation = saying_translation;
    }

    public String getSaying_source() {
        return saying_source;
    }

    public void setSaying_source(String saying_source) {
        this.saying_source = saying_source;
    }

    public String getSaying_praise_num() {
        return saying_praise_num;
    }

    public void setSaying_praise_num(String saying_praise_num) {
        this.saying_praise_num = saying_praise_num;
    }

    public String getShare_cover() {
        return share_cover;
    }

    public void setShare_cover(String share_cover) {
        this.share_cover = share_cover;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, which holds here because only strings
        // and one byte are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(saying_cover);
        dest.writeString(saying_content);
        dest.writeString(saying_translation);
        dest.writeString(saying_source);
        dest.writeString(saying_praise_num);
        dest.writeString(share_cover);
        dest.writeByte((byte) (is_praise ? 1 : 0));
        dest.writeString(saying_apply_scene);
    }

    /**
     * Android looks up this static field by name when unmarshalling; createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<FamousPhraseDetailBean> CREATOR = new Creator<FamousPhraseDetailBean>() {
        @Override
        public FamousPhraseDetailBean createFromParcel(Parcel in) {
            return new FamousPhraseDetailBean(in);
        }

        @Override
        public FamousPhraseDetailBean[] newArray(int size) {
            return new FamousPhraseDetailBean[size];
        }
    };
}
