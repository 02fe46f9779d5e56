/*
 * Converts course data between album, download and playback bean types and hands playlists to
 * PlayAudioAndVideoManager. Both album methods build a fresh MusicPlayListBean list on each call
 * and pass it to setMusicPlayListData, while addDownBeanToPlayList resets the play position and
 * passes a single local entry. musicPlayToMusicDownBean and downChangeToMediaData map a
 * CourseInfoBean to a saved DownCourseInfo and back. The price checks treat "0.00" or an empty
 * price as free, and isPlayingThisMusic compares tokens with the last-played keys that AppDbHelper
 * stores under the current user's prefix.
 */
package com.garrenex.master.play.music;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.down.DownCourseInfo;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.bean.CourseInfoBean;
import com.garrenex.master.play.bean.MusicPlayListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表中转
 */
public class MusicChangeBeanUtil {

    /**
     * Lazily created shared instance; it holds no other state, so every caller shares the same
     * stateless helper.
     */
    private static MusicChangeBeanUtil changeBeanUtil;

    /**
     * Creates the instance on the first call only, checking again inside the class lock so that
     * two threads racing on the first call still end up with one instance.
     */
    public static MusicChangeBeanUtil init() {
        if (changeBeanUtil == null) {
            synchronized (MusicChangeBeanUtil.class) {
                if (changeBeanUtil == null) {
                    changeBeanUtil = new MusicChangeBeanUtil();
                }
            }
        }
        return changeBeanUtil;
    }


    /**
     * 将专辑内的课程列表传递给 正在播放的列表
     *
     * @param albumCourseBeanList 专辑内的课程列表
     */
    public void addAlbumMusicListToPlayList(List<AlbumCourseBean> albumCourseBeanList) {
        // A new list is built on every call, so entries from an earlier playlist are never carried
        // over.
        List<MusicPlayListBean> musicPlayListBeans = new ArrayList<>();
        for (AlbumCourseBean albumCourseBean : albumCourseBeanList) {
            MusicPlayListBean musicPlayListBean = new MusicPlayListBean();
            musicPlayListBean.setAlbum_token(String.valueOf(albumCourseBean.getAlbumId()));
            musicPlayListBean.setMusic_size(albumCourseBean.getDurationStr());
            musicPlayListBean.setMusic_token(albumCourseBean.getId());
            musicPlayListBean.setAudition(albumCourseBean.getAuditionType());
            musicPlayListBean.setAllBuy(albumCourseBean.getBuyed());
            // Because the add below uses the same condition, every entry that is kept has
            // course_is_free set to true.
            musicPlayListBean.setCourse_is_free(albumCourseBean.getAuditionType() || albumCourseBean.getBuyed());
            musicPlayListBean.setMusic_name(albumCourseBean.getTitle());
            musicPlayListBean.setAlbum_cover(albumCourseBean.getSmallCover());
            musicPlayListBean.setMusic_cover(albumCourseBean.getSmallCover());
            musicPlayListBean.setMusic_url(albumCourseBean.getMediaUrl());
            // Only audition or bought courses are kept: with three courses where one is neither,
            // the playlist gets two entries and the locked course is dropped.
            if (albumCourseBean.getAuditionType() || albumCourseBean.getBuyed()) {
                musicPlayListBeans.add(musicPlayListBean);
            }
        }

        PlayAudioAndVideoManager.init().setMusicPlayListData(musicPlayListBeans);
    }

    /**
     * 将打卡/试听专辑的课程列表传给播放列表: every course is kept; a course plays when the album is
     * free or bought, or the course itself is free (isCourse_is_free), else nextPlay stops at it.
     */
    public void addAlbumMusicListToPlayList(List<AlbumCourseBean> albumCourseBeanList, String albumToken, String albumCover,
                                            boolean buyStatus, String albumPrice, String taskToken) {
        // Unlike the overload above, no course is filtered out here, so the playlist keeps the
        // same order and length as the album list.
        List<MusicPlayListBean> musicPlayListBeans = new ArrayList<>();
        for (AlbumCourseBean albumCourseBean : albumCourseBeanList) {
            MusicPlayListBean musicPlayListBean = new MusicPlayListBean();
            musicPlayListBean.setAlbum_token(albumToken);
            musicPlayListBean.setAlbum_cover(albumCover);
            musicPlayListBean.setAlbum_price(albumPrice);
            musicPlayListBean.setAllBuy(buyStatus);
            musicPlayListBean.setTask_token(taskToken);
            // Each course_* value takes priority, and the generic getter is used when that value
            // is null or "" (TextUtils.isEmpty covers both cases).
            musicPlayListBean.setMusic_token(TextUtils.isEmpty(albumCourseBean.getCourse_token()) ? albumCourseBean.getId() : albumCourseBean.getCourse_token());
            musicPlayListBean.setMusic_name(TextUtils.isEmpty(albumCourseBean.getCourse_title()) ? albumCourseBean.getTitle() : albumCourseBean.getCourse_title());
            musicPlayListBean.setMusic_cover(TextUtils.isEmpty(albumCourseBean.getCourse_small_cover()) ? albumCourseBean.getSmallCover() : albumCourseBean.getCourse_small_cover());
            musicPlayListBean.setMusic_size(TextUtils.isEmpty(albumCourseBean.getCourse_time()) ? albumCourseBean.getDurationStr() : albumCourseBean.getCourse_time());
            musicPlayListBean.setMusic_url(albumCourseBean.getMediaUrl());
            // The price, buy state and course flag go through dealIs_buy: with price "9.90", not
            // bought and a free course, the result is true; with price "0.00", it is true whatever
            // the other flags are.
            musicPlayListBean.setCourse_is_free(dealIs_buy(albumPrice, buyStatus, albumCourseBean.isCourse_is_free()));
            musicPlayListBeans.add(musicPlayListBean);
        }
        PlayAudioAndVideoManager.init().setMusicPlayListData(musicPlayListBeans);
    }

    /**
     * 将一个下载对象添加到播放列表中
     */
    public void addDownBeanToPlayList(DownCourseInfo downCourseInfo) {
        boolean free = false;
        if (AppDbHelper.init().getBoolean(UserHelper.init().getUniqueIndication() + "isAuditionAlbumList", false)) {
            free = true;
        }
        //设置当前播放开始位置为0
        PlayAudioAndVideoManager.init().currentPlayPosition = 0;

        MusicPlayListBean musicPlayListBean = new MusicPlayListBean();

        musicPlayListBean.setAlbum_token(downCourseInfo.getAlbum_token());
        musicPlayListBean.setMusic_token(downCourseInfo.getCourse_token());
        musicPlayListBean.setCourse_is_free(true);
        musicPlayListBean.setMusic_name(downCourseInfo.getCourse_title());
        musicPlayListBean.setMusic_cover(downCourseInfo.getCourse_cover());
        musicPlayListBean.setAlbum_cover(downCourseInfo.getAlbum_cover());
        // The local file path is used as the play URL; it must not be null, because endsWith is
        // called on it next.
        musicPlayListBean.setMusic_url(downCourseInfo.getLocal_path());
        // The match is case-sensitive, so "a.mp4" gets type 2 while "a.MP4" or an audio file gets
        // type 1.
        if (downCourseInfo.getLocal_path().endsWith(".mp4")) {
            musicPlayListBean.setMusic_type(2);
        } else {
            musicPlayListBean.setMusic_type(1);
        }
        // The course time is copied across as the same string; it is not converted here.
        musicPlayListBean.setMusic_seconds(downCourseInfo.getCourse_time());

        // Hands over the single bean through the overload that takes one item, not a list.
        PlayAudioAndVideoManager.init().setMusicPlayListData(musicPlayListBean);
    }

    /**
     * 音频播放时传入 数据库中的数据
     */
    public DownCourseInfo musicPlayToMusicDownBean(CourseInfoBean bean) {
        //为了区别不同专辑,缓存的时候使用courseID+albumID 来作为每一集的唯一标识
        String downTag = bean.getAlbumId() + bean.getId();
        DownCourseInfo downCourseInfo = new DownCourseInfo();
        downCourseInfo.setUser_unique(UserHelper.init().getUniqueIndication());
        // Wall-clock milliseconds at the moment of conversion are stored as the creation time.
        downCourseInfo.setCreate_time(System.currentTimeMillis());
        downCourseInfo.setDownTag(downTag);
        // New records start with download state "0" and take the remote media URL as their
        // download source.
        downCourseInfo.setDownState("0");
        downCourseInfo.setDownUrl(bean.getMediaUrl());

        downCourseInfo.setAlbum_token(bean.getAlbumId());
        downCourseInfo.setAlbum_title(bean.getAlbumTitle());
        downCourseInfo.setAlbum_cover(bean.getSmallCover());

        downCourseInfo.setCourse_token(bean.getId());
        downCourseInfo.setCourse_cover(bean.getCourseCover());
        downCourseInfo.setCourse_title(bean.getTitle());
        downCourseInfo.setCourse_description(bean.getSubTitle());
        downCourseInfo.setCourse_read(String.valueOf(bean.getActualStudyNum()));
        downCourseInfo.setCourse_time(String.valueOf(bean.getDuration()));

        downCourseInfo.setLocal_path(bean.getAudioLyricUrl());
        downCourseInfo.setTeacher_name(bean.getAuthor());
        // save() is called on the record before it is returned, so the caller gets an object that
        // has already gone through persistence.
        downCourseInfo.save();
        return downCourseInfo;
    }

    /**
     * 下载界面进行音频播放时 转换数据 从下载对象 转为 播放对象
     */
    public CourseInfoBean downChangeToMediaData(DownCourseInfo downCourseInfo) {
        CourseInfoBean bean = new CourseInfoBean();
        // A null input or an empty local path returns a blank bean rather than null, so callers
        // get an object with every field left at its default.
        if (downCourseInfo == null || TextUtils.isEmpty(downCourseInfo.getLocal_path())) {
            return bean;
        }
        bean.setAlbumId(downCourseInfo.getAlbum_token());
        bean.setAlbumTitle(downCourseInfo.getAlbum_title());
        bean.setId(downCourseInfo.getCourse_token());
        bean.setTitle(downCourseInfo.getCourse_title());
        bean.setSubTitle(downCourseInfo.getCourse_description());
        bean.setAudioLyricUrl(downCourseInfo.getCourse_lyric_path());
        bean.setLocalData(true);
        // Only the ".mp3" suffix gives type 1 and any other path gives type 2, which is the
        // reverse of the ".mp4" test in addDownBeanToPlayList: a ".aac" path is type 2 here but
        // type 1 there.
        if (downCourseInfo.getLocal_path().endsWith(".mp3")) {
            bean.setCourseType(1);
        } else {
            bean.setCourseType(2);
        }
        bean.setMediaUrl(downCourseInfo.getLocal_path());
        bean.setAudioLyricUrl(downCourseInfo.getCourse_lyric_path());
        // When course_time is null or not numeric, for example "03:20", parseLong throws and the
        // duration is left at the bean's default while the other fields are still filled.
        try {
            bean.setDuration(Long.parseLong(downCourseInfo.getCourse_time()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        bean.setAuthor(downCourseInfo.getTeacher_name());
        return bean;
    }

    /**
     * 判断课程是付费课程还是免费课程 是否已经购买
     *
     * @param freeText 价格文本
     * @param isBuy    是否已购买
     */
    public boolean isFreeOrBuy(String freeText, boolean isBuy) {
        // The comparison is an exact string match, so "0", "0.0" or "免费" count as paid and the
        // result falls back to isBuy.
        if ("0.00".equals(freeText) || TextUtils.isEmpty(freeText)) {
            return true;
        } else {
            return isBuy;
        }
    }

    /**
     * Gives the same result as isFreeOrBuy, except that a paid course also counts as playable when
     * it is marked as audition: for price "19.00", not bought and audition true, the result is
     * true.
     */
    public boolean dealIs_buy(String freeText, boolean isBuyed, boolean isAudition) {
        if ("0.00".equals(freeText) || TextUtils.isEmpty(freeText)) {
            return true;
        } else {
            if (isBuyed || isAudition) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns false straight away when either token is empty or the current playlist has no
     * entries, so nothing is read from the database in those cases.
     */
    public boolean isPlayingThisMusic(String musicToken, String albumToken) {
        if (TextUtils.isEmpty(musicToken) || TextUtils.isEmpty(albumToken) || PlayAudioAndVideoManager.init().getMusicPlayListData().size() == 0) {
            return false;
        }
        // Both last-played keys are prefixed with the current user's unique indication, so each
        // user on the device has separate values.
        String lastPlayCourseToken = AppDbHelper.init().getString(UserHelper.init().getUniqueIndication() + "lastPlayCourseToken");
        String lastPlayAlbumToken = AppDbHelper.init().getString(UserHelper.init().getUniqueIndication() + "lastPlayAlbumToken");
        // A per-user flag stored under the course token itself; when it is true, the method
        // reports false even if both tokens match.
        boolean isNeedPlay = AppDbHelper.init().getBoolean(UserHelper.init().getUniqueIndication() + musicToken, false);
        if (!isNeedPlay && musicToken.equals(lastPlayCourseToken) && albumToken.equals(lastPlayAlbumToken)) {
            return true;
        }
        return false;
    }

}
