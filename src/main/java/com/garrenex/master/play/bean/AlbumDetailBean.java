/*
 * Holds one album's detail as plain data: top-level album fields, a nested AlbumInfoBean with
 * teacher and share details, the course, tag, goods and coupon lists, and an order-address record.
 * Every class here is a mutable bean with no logic, so values come in through setters or
 * field-level filling and go out through getters, with no checks or copies in between. Some facts
 * appear more than once, such as a total count at both levels and three separate price fields, and
 * nothing here keeps those copies consistent. All classes implement Serializable, so the whole
 * graph can be written as one serialized object, provided every referenced type is serializable
 * too.
 */
package com.garrenex.master.play.bean;

import java.io.Serializable;
import java.util.List;

import com.garrenex.masterphone.payshare.ShareBean;

/**
 * 专辑详情 (api/a1/sj/album/detail, v2/album): album info, its courses, price, goods and coupons.
 */
public class AlbumDetailBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the serialization runtime computes one from the class's
     * shape; adding, removing or retyping any field here makes earlier serialized copies fail to
     * load with InvalidClassException. The id is text, and nothing links it to token or to
     * album_info's album_token.
     */
    private String id;
    private String token;
    private String title;
    private String subTitle;
    private String smallCover;
    private String bigCover;
    private String content;
    /**
     * Price is kept as text, not a number, so any sum or comparison needs parsing by the caller;
     * album_price and album_current_price below are separate fields that nothing here keeps in
     * step with it.
     */
    private String price;
    /**
     * Counts are primitive ints, so a value that was never set reads as 0 and can't be told apart
     * from a real zero.
     */
    private int readNum;
    private int totalCourse;
    /**
     * Independent of totalCourse and of the size of album_course; none of the three is derived
     * from another here.
     */
    private int totalCourseUpdate;
    private int albumType;
    /**
     * buyed and buy_status are two independent flags that both start false; this class never sets
     * one from the other, so checking only one of them ignores whatever the other holds.
     */
    private boolean buyed;
    private boolean buy_status;
    /**
     * A String, not a boolean, even though it sits beside orderAddress; nothing here parses it or
     * ties it to whether orderAddress is non-null.
     */
    private String showOrderAddress;
    private OrderAddressDto orderAddress;
    private String orderId;
    /**
     * These snake_case fields keep their underscores in the accessor names as well, so renaming a
     * field here also renames the getter and setter that other code calls.
     */
    private String album_price;
    private String album_current_price;
    /**
     * Plain ints with no check that the current count stays at or below the total.
     */
    private int album_current_num;
    private int album_total_num;
    /**
     * Null until set, so callers must null-check it before reading any teacher or share data
     * through it.
     */
    private AlbumInfoBean album_info;
    /**
     * The setters store the list reference exactly as given; a list that was never set stays null
     * rather than empty.
     */
    private List<AlbumCourseBean> album_course;
    private AlbumMarkInfo mark_info;
    private List<CourseTagBean> course_tag_list;
    /**
     * For this bean to serialize, each list's implementation and its elements must be
     * serializable; GoodsDto and CouponDto both implement Serializable.
     */
    private List<GoodsDto> goodsList;
    private List<CouponDto> couponList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getSmallCover() {
        return smallCover;
    }

    public void setSmallCover(String smallCover) {
        this.smallCover = smallCover;
    }

    public String getBigCover() {
        return bigCover;
    }

    public void setBigCover(String bigCover) {
        this.bigCover = bigCover;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public int getTotalCourse() {
        return totalCourse;
    }

    public void setTotalCourse(int totalCourse) {
        this.totalCourse = totalCourse;
    }

    public int getTotalCourseUpdate() {
        return totalCourseUpdate;
    }

    public void setTotalCourseUpdate(int totalCourseUpdate) {
        this.totalCourseUpdate = totalCourseUpdate;
    }

    public int getAlbumType() {
        return albumType;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    public boolean isBuyed() {
        return buyed;
    }

    public void setBuyed(boolean buyed) {
        this.buyed = buyed;
    }

    public boolean isBuy_status() {
        return buy_status;
    }

    public void setBuy_status(boolean buy_status) {
        this.buy_status = buy_status;
    }

    public String getShowOrderAddress() {
        return showOrderAddress;
    }

    public void setShowOrderAddress(String showOrderAddress) {
        this.showOrderAddress = showOrderAddress;
    }

    public OrderAddressDto getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(OrderAddressDto orderAddress) {
        this.orderAddress = orderAddress;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAlbum_price() {
        return album_price;
    }

    public void setAlbum_price(String album_price) {
        this.album_price = album_price;
    }

    public String getAlbum_current_price() {
        return album_current_price;
    }

    public void setAlbum_current_price(String album_current_price) {
        this.album_current_price = album_current_price;
    }

    public int getAlbum_current_num() {
        return album_current_num;
    }

    public void setAlbum_current_num(int album_current_num) {
        this.album_current_num = album_current_num;
    }

    public int getAlbum_total_num() {
        return album_total_num;
    }

    public void setAlbum_total_num(int album_total_num) {
        this.album_total_num = album_total_num;
    }

    public AlbumInfoBean getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(AlbumInfoBean album_info) {
        this.album_info = album_info;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that sorts or filters it in place
     * changes this bean's data.
     */
    public List<AlbumCourseBean> getAlbum_course() {
        return album_course;
    }

    public void setAlbum_course(List<AlbumCourseBean> album_course) {
        this.album_course = album_course;
    }

    public AlbumMarkInfo getMark_info() {
        return mark_info;
    }

    public void setMark_info(AlbumMarkInfo mark_info) {
        this.mark_info = mark_info;
    }

    public List<CourseTagBean> getCourse_tag_list() {
        return course_tag_list;
    }

    public void setCourse_tag_list(List<CourseTagBean> course_tag_list) {
        this.course_tag_list = course_tag_list;
    }

    public List<GoodsDto> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsDto> goodsList) {
        this.goodsList = goodsList;
    }

    public List<CouponDto> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponDto> couponList) {
        this.couponList = couponList;
    }

    /**
     * 专辑信息 (album_info).
     */
    public static class AlbumInfoBean implements Serializable {
        /**
         * This class is a static nested class, so an instance holds no reference to an enclosing
         * AlbumDetailBean and can be stored or serialized on its own.
         */
        private String album_token;
        private String album_title;
        private String album_subtitle;
        private String album_small_cover;
        private String album_large_cover;
        /**
         * The content is one HTML string; nothing here escapes or strips it, so display code
         * receives the markup exactly as stored.
         */
        private String album_content_html;
        private String album_share_url;
        /**
         * The class id is an int while the class and subject names are strings; there is no lookup
         * between them, so each must be set separately.
         */
        private int album_class_id;
        private String album_class_name;
        private String album_subject_name;
        private int album_course_num;
        /**
         * Same name as the outer album_total_num but a separate field; setting one never updates
         * the other.
         */
        private int album_total_num;
        /**
         * Unlike album_course_num, the study count is text, so it can't be added or compared
         * without parsing.
         */
        private String album_study_num;
        private String teacher_token;
        private String teacher_name;
        private String teacher_avatar_url;
        private String teacher_intr;
        private String teacher_category;
        /**
         * activity_info and share refer to other types; when this object is serialized, each
         * non-null one must be serializable, or writeObject throws NotSerializableException.
         */
        private ClockActivityInfoBean activity_info;
        private ShareBean share;

        public String getAlbum_token() {
            return album_token;
        }

        public void setAlbum_token(String album_token) {
            this.album_token = album_token;
        }

        public String getAlbum_title() {
            return album_title;
        }

        public void setAlbum_title(String album_title) {
            this.album_title = album_title;
        }

        public String getAlbum_subtitle() {
            return album_subtitle;
        }

        public void setAlbum_subtitle(String album_subtitle) {
            this.album_subtitle = album_subtitle;
        }

        public String getAlbum_small_cover() {
            return album_small_cover;
        }

        public void setAlbum_small_cover(String album_small_cover) {
            this.album_small_cover = album_small_cover;
        }

        public String getAlbum_large_cover() {
            return album_large_cover;
        }

        public void setAlbum_large_cover(String album_large_cover) {
            this.album_large_cover = album_large_cover;
        }

        public String getAlbum_content_html() {
            return album_content_html;
        }

        public void setAlbum_content_html(String album_content_html) {
            this.album_content_html = album_content_html;
        }

        public String getAlbum_share_url() {
            return album_share_url;
        }

        public void setAlbum_share_url(String album_share_url) {
            this.album_share_url = album_share_url;
        }

        public int getAlbum_class_id() {
            return album_class_id;
        }

        public void setAlbum_class_id(int album_class_id) {
            this.album_class_id = album_class_id;
        }

        public String getAlbum_class_name() {
            return album_class_name;
        }

        public void setAlbum_class_name(String album_class_name) {
            this.album_class_name = album_class_name;
        }

        public String getAlbum_subject_name() {
            return album_subject_name;
        }

        public void setAlbum_subject_name(String album_subject_name) {
            this.album_subject_name = album_subject_name;
        }

        public int getAlbum_course_num() {
            return album_course_num;
        }

        public void setAlbum_course_num(int album_course_num) {
            this.album_course_num = album_course_num;
        }

        public int getAlbum_total_num() {
            return album_total_num;
        }

        public void setAlbum_total_num(int album_total_num) {
            this.album_total_num = album_total_num;
        }

        public String getAlbum_study_num() {
            return album_study_num;
        }

        public void setAlbum_study_num(String album_study_num) {
            this.album_study_num = album_study_num;
        }

        public String getTeacher_token() {
            return teacher_token;
        }

        public void setTeacher_token(String teacher_token) {
            this.teacher_token = teacher_token;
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

        public String getTeacher_category() {
            return teacher_category;
        }

        public void setTeacher_category(String teacher_category) {
            this.teacher_category = teacher_category;
        }

        public ClockActivityInfoBean getActivity_info() {
            return activity_info;
        }

        public void setActivity_info(ClockActivityInfoBean activity_info) {
            this.activity_info = activity_info;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }
    }

    /**
     * 专辑附带的商品.
     */
    public static class GoodsDto implements Serializable {
        /**
         * Static nested like the other DTOs here, so a goods item carries no hidden reference to
         * the enclosing album bean.
         */
        private String id;
        private String title;
        private String subTitle;
        private String smallCover;
        private String content;
        /**
         * jumpType is a bare int that reads 0 when unset; nothing in this class defines its valid
         * values or how it relates to jumpPath, miniAppid and miniOriginalId.
         */
        private int jumpType;
        private String jumpPath;
        private String miniAppid;
        private String miniOriginalId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getSmallCover() {
            return smallCover;
        }

        public void setSmallCover(String smallCover) {
            this.smallCover = smallCover;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpPath() {
            return jumpPath;
        }

        public void setJumpPath(String jumpPath) {
            this.jumpPath = jumpPath;
        }

        public String getMiniAppid() {
            return miniAppid;
        }

        public void setMiniAppid(String miniAppid) {
            this.miniAppid = miniAppid;
        }

        public String getMiniOriginalId() {
            return miniOriginalId;
        }

        public void setMiniOriginalId(String miniOriginalId) {
            this.miniOriginalId = miniOriginalId;
        }
    }

    /**
     * 可领的优惠券.
     */
    public static class CouponDto implements Serializable {
        /**
         * Unlike the String ids elsewhere in this file, the coupon id is an int, so an unset id
         * reads as 0.
         */
        private int id;
        private String title;
        private String price;
        /**
         * received is a String, not a boolean, so any check on it must compare text; nothing here
         * normalises it.
         */
        private String received;
        /**
         * startTime and endTime are raw longs with no unit and no ordering check; an end earlier
         * than its start is stored as is.
         */
        private long startTime;
        private long endTime;
        /**
         * Despite its name, the list holds plain strings, not album objects.
         */
        private List<String> albumDtoList;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getReceived() {
            return received;
        }

        public void setReceived(String received) {
            this.received = received;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public List<String> getAlbumDtoList() {
            return albumDtoList;
        }

        public void setAlbumDtoList(List<String> albumDtoList) {
            this.albumDtoList = albumDtoList;
        }
    }

    /** The order of a bought album with goods whose delivery address is still to be filled in. */
    public static class OrderAddressDto implements Serializable {
        /**
         * There are no setters and no constructor with arguments, so other code can't assign these
         * fields directly; they stay null unless filled reflectively, for example by Java
         * deserialization.
         */
        private String orderId;
        private String entityTitle;

        public String getOrderId() {
            return orderId;
        }

        public String getEntityTitle() {
            return entityTitle;
        }
    }
}
