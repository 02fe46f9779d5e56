/*
 * Carries one page of a paged list: total count, page position and size, whether more pages
 * follow, an album id and the page's rows. Each RowsDTO row is Parcelable, so a row can be passed
 * to another component on its own. Its content and cover getters expand stored paths via
 * PublicConfigDBUtils.getHttpPrefix, yielding "" for null or empty values.
 */
package com.garrenex.master.gamification.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garrenex.master.appcommon.db.PublicConfigDBUtils;

import java.util.ArrayList;
import java.util.List;

public class DocListBean {

    private int total;
    private int currentPage;
    private int pageSize;
    private int haveNext;
    private int gameAlbumId;
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A null list is replaced by an empty ArrayList kept in the field, so an empty page iterates
     * zero rows instead of throwing.
     */
    public List<RowsDTO> getRows() {
        if (rows == null) {
            rows = new ArrayList<>();
        }
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The int is read as a flag where only 1 counts as true. For example, 1 returns true while 0,
     * 2 or -1 return false. The setter keeps taking the raw int.
     */
    public boolean getHaveNext() {
        return haveNext == 1;
    }

    public void setHaveNext(int haveNext) {
        this.haveNext = haveNext;
    }

    public int getGameAlbumId() {
        return gameAlbumId;
    }

    public void setGameAlbumId(int gameAlbumId) {
        this.gameAlbumId = gameAlbumId;
    }

    /**
     * The only constructor takes a Parcel, so code outside this package obtains rows through
     * CREATOR.
     */
    public static class RowsDTO implements Parcelable {

        private int gameAlbumId;
        private int barrierId;
        private int sectionId;
        private int courseId;
        private int duration;
        private String content;
        private int studyStatus;
        private String courseTitle;
        private String courseSubTitle;
        private String courseSmallCover;

        /**
         * Reads five ints, a string, an int, then three strings, matching writeToParcel's order
         * exactly.
         */
        protected RowsDTO(Parcel in) {
            gameAlbumId = in.readInt();
            barrierId = in.readInt();
            sectionId = in.readInt();
            courseId = in.readInt();
            duration = in.readInt();
            content = in.readString();
            studyStatus = in.readInt();
            courseTitle = in.readString();
            courseSubTitle = in.readString();
            courseSmallCover = in.readString();
        }

        /**
         * newArray only allocates; every slot in the returned array starts null.
         */
        public static final Creator<RowsDTO> CREATOR = new Creator<RowsDTO>() {
            @Override
            public RowsDTO createFromParcel(Parcel in) {
                return new RowsDTO(in);
            }

            @Override
            public RowsDTO[] newArray(int size) {
                return new RowsDTO[size];
            }
        };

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

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        /**
         * null or empty gives ""; otherwise the stored path is expanded by getHttpPrefix.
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

        public int getStudyStatus() {
            return studyStatus;
        }

        public void setStudyStatus(int studyStatus) {
            this.studyStatus = studyStatus;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getCourseSubTitle() {
            return courseSubTitle;
        }

        public void setCourseSubTitle(String courseSubTitle) {
            this.courseSubTitle = courseSubTitle;
        }

        /**
         * Same rule as getContent; courseTitle and courseSubTitle, by contrast, are returned
         * unchanged.
         */
        public String getCourseSmallCover() {
            if (TextUtils.isEmpty(courseSmallCover)) {
                return "";
            }
            return PublicConfigDBUtils.getHttpPrefix(courseSmallCover);
        }

        public void setCourseSmallCover(String courseSmallCover) {
            this.courseSmallCover = courseSmallCover;
        }

        /**
         * Any field added to or reordered here must change identically in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(gameAlbumId);
            dest.writeInt(barrierId);
            dest.writeInt(sectionId);
            dest.writeInt(courseId);
            dest.writeInt(duration);
            dest.writeString(content);
            dest.writeInt(studyStatus);
            dest.writeString(courseTitle);
            dest.writeString(courseSubTitle);
            dest.writeString(courseSmallCover);
        }

        /**
         * Zero means the parcel holds no special objects such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
