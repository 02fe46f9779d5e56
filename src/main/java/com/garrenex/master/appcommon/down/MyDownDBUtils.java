/*
 * Stores download records in LitePal, always scoped to the current user's unique indication.
 * Course rows carry state "0" (queued) or "4" (finished). Each album row keeps a course_num that
 * saveDownCourseData raises for each newly saved course and delDownCourse lowers, and the album
 * row is deleted once the count reaches zero. Obtain the shared instance through init().
 */
package com.garrenex.master.appcommon.down;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.UserHelper;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

public class MyDownDBUtils {
    private static MyDownDBUtils downUtils;
    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static MyDownDBUtils init(){
        if (downUtils == null){
            synchronized (MyDownDBUtils.class){
                if (downUtils == null){
                    downUtils = new MyDownDBUtils();
                }
            }
        }
        return downUtils;
    }
    private final String ALBUM = "Album";
    private final String COURSE = "Course";
    private final String COURSE_DOWNING = "CourseDowning";
    /**
     * 保存下载专辑数据
     * @param baseEntity
     */
    public void saveDownAlbumData(DownAlbumInfo baseEntity){
        if (baseEntity == null) return;
        // saveAsync writes on a background thread and returns at once. The callback ignores the
        // success flag.
        baseEntity.saveAsync().listen(new SaveCallback() {
            @Override
            public void onFinish(boolean success) {
                //默认保存成功
            }
        });
    }

    /**
     * 保存下载课程数据
     * @param baseEntity
     */
    public synchronized void saveDownCourseData(DownCourseInfo baseEntity){
        if (baseEntity == null) return;
        // The state is set before the lookup. queryDownCourse only matches state "4" rows, so a
        // finished row for the same album and course is overwritten through update(id), while a
        // queued "0" row is not matched and a second row is saved.
        baseEntity.setDownState("4");
        DownCourseInfo courseDown = queryDownCourse(baseEntity.getAlbum_token(),baseEntity.getCourse_token());
        if(courseDown!=null){
            baseEntity.update(courseDown.getId());
        }else {
            baseEntity.save();
        }
        DownAlbumInfo albumDown = queryDownAlbum(baseEntity.getAlbum_token());
        // A new album starts with a course count of 1; an existing one is incremented when a new
        // course row was saved.
        if(albumDown==null){
            DownAlbumInfo downAlbumInfo = new DownAlbumInfo();
            downAlbumInfo.setCover(baseEntity.getAlbum_cover());
            downAlbumInfo.setToken(baseEntity.getAlbum_token());
            downAlbumInfo.setTitle(baseEntity.getAlbum_title());
            downAlbumInfo.setCourse_num(1);
            downAlbumInfo.setUser_unique(UserHelper.init().getUniqueIndication());
            downAlbumInfo.save();
        }else if (courseDown == null) {
            int num =  albumDown.getCourse_num();
            albumDown.setCourse_num(num+1);
            albumDown.update(albumDown.getId());
        }
    }
    /**
     * 保存正在下载的课程
     * @param baseEntity
     */
    public void saveDowningCourseData(DownCourseInfo baseEntity){
        if (baseEntity == null) return;
        // "0" is the state that queryAllDowningCourseData, delAllDowningCourseData and
        // delDowningCourseData select on.
        baseEntity.setDownState("0");
        baseEntity.saveAsync();
    }
    /** 相同的本地课程数据
     * @return
     */
    public DownCourseInfo queryDownCourse(String album_token,String course_token){
        // An empty token returns null, so saveDownCourseData then saves a new row.
        if (TextUtils.isEmpty(album_token) || TextUtils.isEmpty(course_token))
            return null;
        // Without % or _ in the values, SQLite's like compares whole strings, ignoring ASCII
        // letter case.
        return LitePal.where("user_unique like ? and album_token like ? and course_token like ? and downState like ?",UserHelper.init().getUniqueIndication(),album_token,course_token,"4").findFirst(DownCourseInfo.class);
    }
    /** 专辑下的所有本地课程数据
     * @return
     */
    public List<DownCourseInfo> queryAllDownCourseOfAlbum(String album_token){
        // Returns rows in every state for the album, both queued and finished.
        return LitePal.where("user_unique like ?",UserHelper.init().getUniqueIndication()).where("album_token like ?",album_token).find(DownCourseInfo.class);
    }
    /** 获取下载的专辑数据
     * @return
     */
    public DownAlbumInfo queryDownAlbum(String album_token){
        // Returns null when the user has no row for this token.
        DownAlbumInfo album = LitePal.where("user_unique like ?",UserHelper.init().getUniqueIndication()).where("token like ?",album_token).findFirst(DownAlbumInfo.class);
        if (album != null){
            return album;
        }
        return null;
    }
    /**
     * 获取本地数据
     * @return
     */
    public List<DownAlbumInfo> queryAllDownAlbum(){
        return LitePal.where("user_unique like ?",UserHelper.init().getUniqueIndication()).find(DownAlbumInfo.class);
    }
    /**
     * 获取下载中的数据
     * @return
     */
    public List<DownCourseInfo> queryAllDowningCourseData(){
        // Substitutes an empty list for a null result, so callers can iterate without checking.
        List<DownCourseInfo> baseEntities = LitePal.where("user_unique like ? and downState like ?",UserHelper.init().getUniqueIndication(),"0").find(DownCourseInfo.class);
        if (baseEntities == null)
            return new ArrayList<>();
        return baseEntities;
    }
    /**
     * 删除本地专辑课程
     * @param token
     */
    public void delDownCourse(String album_token, String token){
        // Deletes matching course rows in any state, then lowers the album count by one. For
        // example, a count of 3 becomes 2 and is updated, while a count of 1 becomes 0 and the
        // album row is deleted.
        LitePal.deleteAll(DownCourseInfo.class,"user_unique like ? and album_token like ? and course_token like ?",UserHelper.init().getUniqueIndication(),album_token,token);
        DownAlbumInfo albumDown = queryDownAlbum(album_token);
        if (albumDown != null){
            int num = albumDown.getCourse_num() - 1;
            albumDown.setCourse_num(num);
            if (num <= 0){
                albumDown.delete();
            }else {
                albumDown.update(albumDown.getId());
            }
        }
    }
    /**
     * 删除本地专辑数据
     * @param album_token
     */
    public void delAllDownCourseOfAblum(String album_token){
        // Removes the album's course rows in every state, then the album row itself.
        LitePal.deleteAll(DownCourseInfo.class,"user_unique like ? and album_token like ?",UserHelper.init().getUniqueIndication(),album_token);
        LitePal.deleteAll(DownAlbumInfo.class,"user_unique like ? and token like ?",UserHelper.init().getUniqueIndication(),album_token);
    }
    /**
     * 删除下载中的所有数据
     */
    public void delAllDowningCourseData(){
        LitePal.deleteAll(DownCourseInfo.class,"user_unique like ? and downState like ?", UserHelper.init().getUniqueIndication(),"0");
    }
    /**
     * 根据下载tag删除下载数据
     * @param downTag
     */
    public void delDowningCourseData(String downTag){
        // Only queued ("0") rows with this tag are removed. Finished rows sharing the tag stay.
        LitePal.deleteAll(DownCourseInfo.class,"user_unique like ? and downState like ? and downTag like ?", UserHelper.init().getUniqueIndication(),"0",downTag);
    }
    /**
     * 删除所有下载数据
     */
    public void delAllDownData(){
        // Clears all course and album rows for the current user only. Other users' rows are
        // untouched.
        LitePal.deleteAll(DownCourseInfo.class,"user_unique like ?", UserHelper.init().getUniqueIndication());
        LitePal.deleteAll(DownAlbumInfo.class,"user_unique like ?", UserHelper.init().getUniqueIndication());
    }
}
