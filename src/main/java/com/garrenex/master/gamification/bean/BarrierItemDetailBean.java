/*
 * Holds one barrier's detail as a plain bean: its identifiers, cover images, study status, an
 * attached course and a list of study records. Getters for image, media and record paths turn the
 * stored values into full URLs through PublicConfigDBUtils.getHttpPrefix. When the stored value is
 * null or empty they return an empty string instead. The two nested types implement Parcelable so
 * they can be passed between Android components. Each writes and reads its fields in one fixed
 * order, while the outer bean itself is not Parcelable.
 */
package com.garrenex.master.gamification.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters store raw values and only the getters apply prefixing. Writing a getter's result back
 * through a setter stores whatever getHttpPrefix returned, not the original value.
 */
public class BarrierItemDetailBean {

    private int id;
    private String title;
    private String frontCover;
    private String backCover;
    private int courseId;
    private int gameAlbumId;
    private int barrierId;
    private int studyStatus;
    private CourseVoDto courseVo;
    private List<StudyVoList> studyVoList;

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

    /**
     * Null and empty both yield "", so callers never get null here; any non-empty value, even an
     * already absolute one, goes through getHttpPrefix.
     */
    public String getFrontCover() {
        if (TextUtils.isEmpty(frontCover)) {
            return "";
        }
        return PublicConfigDBUtils.getHttpPrefix(frontCover);
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    /**
     * Same rule as getFrontCover: null or empty gives "", otherwise the prefixed path.
     */
    public String getBackCover() {
        if (TextUtils.isEmpty(backCover)) {
            return "";
        }
        return PublicConfigDBUtils.getHttpPrefix(backCover);
    }

    public void setBackCover(String backCover) {
        this.backCover = backCover;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getGameAlbumId() {
        return gameAlbumId;
    }

    public void setGameAlbumId(int gameAlbumId) {
        this.gameAlbumId = gameAlbumId;
    }

    public int getBarrierId() {
        return barrierId;
    }

    public void setBarrierId(int barrierId) {
        this.barrierId = barrierId;
    }

    /**
     * Lazily stores a new empty ArrayList in the field when it is null, so callers can iterate or
     * add without a null check. Items added to the returned list stay in this bean.
     */
    public List<StudyVoList> getStudyVoList() {
        if (studyVoList == null) {
            studyVoList = new ArrayList<>();
        }
        return studyVoList;
    }

    /**
     * Null is accepted here; the next getStudyVoList call replaces it with a fresh empty list.
     */
    public void setStudyVoList(List<StudyVoList> studyVoList) {
        this.studyVoList = studyVoList;
    }

    public int getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(int studyStatus) {
        this.studyStatus = studyStatus;
    }

    /**
     * Unlike the study list, courseVo has no default and is null when never set.
     */
    public CourseVoDto getCourseVo() {
        return courseVo;
    }

    public void setCourseVo(CourseVoDto courseVo) {
        this.courseVo = courseVo;
    }


    /**
     * Course data parcelled field by field: seven ints and five strings, whose order must match
     * between the Parcel constructor and writeToParcel.
     */
    public static class CourseVoDto implements Parcelable {

        private int id;
        private int courseType;
        private String title;
        private String subTitle;
        private String smallCover;
        private String mediaUrl;
        private String content;
        private int duration;
        private int studyStatus;
        private int gameAlbumId;
        private int barrierId;
        private int sectionId;

        public CourseVoDto() {
        }

        /**
         * Reads two ints, five strings, then five ints, exactly as writeToParcel writes them. A
         * field added to only one side shifts every later value.
         */
        protected CourseVoDto(Parcel in) {
            id = in.readInt();
            courseType = in.readInt();
            title = in.readString();
            subTitle = in.readString();
            smallCover = in.readString();
            mediaUrl = in.readString();
            content = in.readString();
            duration = in.readInt();
            studyStatus = in.readInt();
            gameAlbumId = in.readInt();
            barrierId = in.readInt();
            sectionId = in.readInt();
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        /**
         * writeToParcel writes the raw field, not this result, so a parcelled copy still holds the
         * unprefixed value and prefixes on each read.
         */
        public String getSmallCover() {
            if (TextUtils.isEmpty(smallCover)) {
                return "";
            }
            return PublicConfigDBUtils.getHttpPrefix(smallCover);
        }

        public void setSmallCover(String smallCover) {
            this.smallCover = smallCover;
        }

        /**
         * Same rule as getSmallCover: null or empty gives "", otherwise the prefixed URL.
         */
        public String getMediaUrl() {
            if (TextUtils.isEmpty(mediaUrl)) {
                return "";
            }
            return PublicConfigDBUtils.getHttpPrefix(mediaUrl);
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        /**
         * Returned as stored with no prefixing, unlike StudyVoList.getContent, which prefixes its
         * content.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getStudyStatus() {
            return studyStatus;
        }

        public void setStudyStatus(int studyStatus) {
            this.studyStatus = studyStatus;
        }

        public int getGameAlbumId() {
            return gameAlbumId;
        }

        public void setGameAlbumId(int gameAlbumId) {
            this.gameAlbumId = gameAlbumId;
        }

        public int getBarrierId() {
            return barrierId;
        }

        public void setBarrierId(int barrierId) {
            this.barrierId = barrierId;
        }

        public int getSectionId() {
            return sectionId;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        /**
         * Write order must stay in step with the Parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(courseType);
            dest.writeString(title);
            dest.writeString(subTitle);
            dest.writeString(smallCover);
            dest.writeString(mediaUrl);
            dest.writeString(content);
            dest.writeInt(duration);
            dest.writeInt(studyStatus);
            dest.writeInt(gameAlbumId);
            dest.writeInt(barrierId);
            dest.writeInt(sectionId);
        }

        /**
         * Zero means no special objects such as file descriptors are in the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android's Parcel looks up this static field by name to rebuild instances; newArray only
         * allocates, so every slot starts null.
         */
        public static final Parcelable.Creator<CourseVoDto> CREATOR = new Parcelable.Creator<CourseVoDto>() {
            @Override
            public CourseVoDto createFromParcel(Parcel in) {
                return new CourseVoDto(in);
            }

            @Override
            public CourseVoDto[] newArray(int size) {
                return new CourseVoDto[size];
            }
        };


    }

    /**
     * One study record; its parcel order is int, int, long, int, string.
     */
    public static class StudyVoList implements Parcelable {

        private int type;
        private int studyStatus;
        private long createTime;
        private int duration;
        private String content;

        public StudyVoList() {
        }


        /**
         * createTime must be read with readLong to match writeLong. A readInt here would misalign
         * duration and content.
         */
        protected StudyVoList(Parcel in) {
            type = in.readInt();
            studyStatus = in.readInt();
            createTime = in.readLong();
            duration = in.readInt();
            content = in.readString();
        }

        public static final Creator<StudyVoList> CREATOR = new Creator<StudyVoList>() {
            @Override
            public StudyVoList createFromParcel(Parcel in) {
                return new StudyVoList(in);
            }

            @Override
            public StudyVoList[] newArray(int size) {
                return new StudyVoList[size];
            }
        };

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStudyStatus() {
            return studyStatus;
        }

        public void setStudyStatus(int studyStatus) {
            this.studyStatus = studyStatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        /**
         * Here content is treated as a path: null or empty gives "", anything else is passed
         * through getHttpPrefix.
         */
        public String getContent() {
            if (TextUtils.isEmpty(content)) {
                return "";
            }
            return PublicConfigDBUtils.getHttpPrefix(content);
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must mirror the Parcel constructor's order and types field for field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeInt(studyStatus);
            dest.writeLong(createTime);
            dest.writeInt(duration);
            dest.writeString(content);
        }
    }
}
