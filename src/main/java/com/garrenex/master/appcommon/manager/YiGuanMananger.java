/*
 * Builds analytics event properties in one static map and sends them through AnalysysAgent, and
 * also appends study-time lines to a local text file. Each builder method adds its keys to the
 * shared map and returns the singleton for chaining. track or pageView then sends the event with
 * the map when it has entries, and without properties when it is empty. Sending does not clear the
 * map, so a caller starts with initMap to drop the keys of earlier events; homeResourceClick
 * follows that order: init, initMap, putParams, then track.
 */
package com.garrenex.master.appcommon.manager;

import android.content.Context;
import android.widget.Toast;

import com.analysys.AnalysysAgent;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.constant.AppConstant;
import com.garrenex.master.appcommon.utils.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 易观埋点 管理类
 */

public class YiGuanMananger {
    /**
     * Created lazily by init and returned on every later call.
     */
    private static YiGuanMananger mInstance;
    /**
     * A static map shared by every caller; entries stay between events until initMap clears them.
     */
    private static Map<String, Object> eventInfo;

    /**
     * Creates the instance on the first call; every later call returns that same instance.
     */
    public static YiGuanMananger init() {
        if (mInstance == null) {
            synchronized (YiGuanMananger.class) {
                if (mInstance == null) {
                    mInstance = new YiGuanMananger();
                }
            }
        }
        return mInstance;
    }

    /**
     * Creates the map on first use and empties it on every call, so the next event starts with no
     * properties.
     */
    public YiGuanMananger initMap() {
        if (eventInfo == null) {
            eventInfo = new HashMap<>();
        }
        eventInfo.clear();
        return this;
    }

    /**
     * A key that is already present is overwritten, so the last value put for a key is the one
     * sent.
     */
    public YiGuanMananger putParams(String key, Object value) {
        if (eventInfo == null) {
            initMap();
        }
        eventInfo.put(key, value);
        return this;
    }

    //事件
    public YiGuanMananger btnClickTrack(String pageName, String location, String btnName) {
        if (eventInfo == null) {
            initMap();
        }
        eventInfo.put("page_name", pageName);
        eventInfo.put("floor_name", location);
        eventInfo.put("btn_name", btnName);
        return this;
    }

    //事件
    public YiGuanMananger btnClickTrack(String pageName, String btnName) {
        if (eventInfo == null) {
            initMap();
        }
        eventInfo.put("page_name", pageName);
        eventInfo.put("btn_name", btnName);
        return this;
    }

    //track
    public void track(Context context, String event) {
        // A missing or empty map sends the event name alone.
        if (eventInfo == null || eventInfo.size() <= 0) {
            AnalysysAgent.track(context, event);
            return;
        }
        // The shared map itself is passed along with the event name.
        AnalysysAgent.track(context, event, eventInfo);
    }

    //页面
    public void pageView(Context context, String event) {
        // Same rule as track: page properties are attached only when the map has entries.
        if (eventInfo == null || eventInfo.size() <= 0) {
            AnalysysAgent.pageView(context, event);
            return;
        }
        AnalysysAgent.pageView(context, event, eventInfo);
    }

    //登录
    public YiGuanMananger loginInTrack(String pageName, String method, boolean isSuccess) {
        if (eventInfo == null) {
            initMap();
        }
        eventInfo.put("page_name", pageName);
        eventInfo.put("login_method", method);
        eventInfo.put("is_success", isSuccess);
        return this;
    }

    //游客登录
    public YiGuanMananger vistorTrack(boolean isSuccess) {
        if (eventInfo == null) {
            initMap();
        }
        eventInfo.put("is_success", isSuccess);
        return this;
    }

    //用户关联
    public void alias(Context context, String newDistinctId) {
        // Passes the id straight to AnalysysAgent.alias; no map is involved.
        AnalysysAgent.alias(context, newDistinctId);
    }

    /**
     * Appends the text, encoded with the platform default charset, to studyLog.txt inside the
     * "clockFile" directory, creating the directory when it is absent; a failed mkdirs shows a
     * toast and writes nothing, and other exceptions are only printed.
     */
    public void saveStudyToFile(String saveContent) {
        // "clockFile" is appended to AppConstant.LOCAL_PATH with no separator added.
        String dirPath = AppConstant.LOCAL_PATH + "clockFile";
        File saveFolder = new File(dirPath);
        try {
            if (!saveFolder.exists()) {
                boolean result = saveFolder.mkdirs();
                if (!result) {
                    Toast.makeText(MyApplication.getInstance(), "文件夹创建失败", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            File save = new File(dirPath + File.separator + "studyLog.txt");
            // Opened with append set to true, so each call adds to the end of the file instead of
            // replacing it.
            FileOutputStream fosOut = new FileOutputStream(save, true);
            fosOut.write(saveContent.getBytes());
            fosOut.flush();
            fosOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveStudyTime(float studyTime) {
        // Each entry ends with "s \n", so every call writes exactly one line with the time
        // formatted by DateUtils.
        String saveContent = "暂停或播放结束当前时间：" + DateUtils.init().stampToDate(System.currentTimeMillis())
                + "===当前课程学习时长：" + studyTime + "s \n";
        saveStudyToFile(saveContent);
    }

    public void saveStudyTimeTest(float studyTime) {
        // Same format as saveStudyTime, with a different label at the start.
        String saveContent = "存储：" + DateUtils.init().stampToDate(System.currentTimeMillis())
                + "===当前课程学习时长：" + studyTime + "s \n";
        saveStudyToFile(saveContent);
    }

    public void saveStudyTimeTestThree(float studyTime) {
        // Same format again, with another label at the start.
        String saveContent = "开屏====存储：" + DateUtils.init().stampToDate(System.currentTimeMillis())
                + "===当前课程学习时长：" + studyTime + "s \n";
        saveStudyToFile(saveContent);
    }

    public void saveStudyTimeTestTwo(String saveContent) {
        // The timestamp is added after the caller's text and no newline is appended, so line
        // breaks come only from saveContent.
        saveContent += "===存储========：" + DateUtils.init().stampToDate(System.currentTimeMillis());
        saveStudyToFile(saveContent);
    }


    //确认支付
    public YiGuanMananger confirmPaymentTrack(String albumId, String albumName, double originalCost, double currentCost, int albumLength,
                                              int albumUpdateLength, String stuNo, String firstSubjectId, String secondSubjectId,
                                              String teacherId, String teacherName, String teacherRank, String couponName,
                                              String couponType, double couponPrice, double payPrice, boolean isPaySussess,
                                              String reason, String payMethod) {
        // Several keys differ from the parameter names: currentCost goes to "current_price",
        // albumLength to "album_times", teacherRank to "teacher_category", couponPrice to
        // "coupon_amount", payPrice to "pay_amount" and reason to "fail_reason".
        if (eventInfo == null) {
            initMap();
        }
        eventInfo.put("album_ID", albumId);
        eventInfo.put("album_name", albumName);
        eventInfo.put("original_cost", originalCost);
        eventInfo.put("current_price", currentCost);
        eventInfo.put("album_times", albumLength);
        eventInfo.put("album_update_times", albumUpdateLength);
        eventInfo.put("stu_no", stuNo);
        eventInfo.put("first_category", firstSubjectId);
        eventInfo.put("second_category", secondSubjectId);
        eventInfo.put("teacher_ID", teacherId);
        eventInfo.put("teacher_name", teacherName);
        eventInfo.put("teacher_category", teacherRank);
        eventInfo.put("coupon_name", couponName);
        eventInfo.put("coupon_type", couponType);
        eventInfo.put("coupon_amount", couponPrice);
        eventInfo.put("pay_amount", payPrice);
        eventInfo.put("is_success", isPaySussess);
        eventInfo.put("fail_reason", reason);
        eventInfo.put("pay_type", payMethod);
        return this;
    }

    //	进入课程
    public YiGuanMananger enterCourseTrack(String courseStatus, String courseId, String courseName, String courseLength,
                                           boolean isAudition, String albumId, String albumName, double originalCost,
                                           double currentCost, int albumLength, int albumUpdateLength, String stuNo,
                                           String firstSubjectId, String secondSubjectId, String teacherId, String teacherName,
                                           String teacherRank) {
        // Writes the same album, student and teacher keys as confirmPaymentTrack, plus the course
        // keys; courseStatus goes to "course_attribute", and isAudition is stored as a Boolean.
        if (eventInfo == null) {
            initMap();
        }
        eventInfo.put("course_attribute", courseStatus);
        eventInfo.put("course_ID", courseId);
        eventInfo.put("course_name", courseName);
        eventInfo.put("course_length", courseLength);
        eventInfo.put("is_audition", isAudition);
        eventInfo.put("album_ID", albumId);
        eventInfo.put("album_name", albumName);
        eventInfo.put("original_cost", originalCost);
        eventInfo.put("current_price", currentCost);
        eventInfo.put("album_times", albumLength);
        eventInfo.put("album_update_times", albumUpdateLength);
        eventInfo.put("stu_no", stuNo);
        eventInfo.put("first_category", firstSubjectId);
        eventInfo.put("second_category", secondSubjectId);
        eventInfo.put("teacher_ID", teacherId);
        eventInfo.put("teacher_name", teacherName);
        eventInfo.put("teacher_category", teacherRank);
        return this;
    }

    //离开课程
    public YiGuanMananger leaveCourseTrack(String courseStatus, String courseId, String courseName, String courseLength,
                                           String albumId, String albumName, double originalCost, double currentCost,
                                           int albumLength, int albumUpdateLength, String stuNo, String firstSubjectId,
                                           String secondSubjectId, String teacherId, String teacherName, String teacherRank,
                                           boolean isDrag, boolean isFinish, int playLength) {
        // Adds playback results to the enter-course keys: isDrag goes to "is_drag", isFinish to
        // "is_finish", and playLength to "finish_length".
        if (eventInfo == null) {
            initMap();
        }
        eventInfo.put("course_attribute", courseStatus);
        eventInfo.put("course_ID", courseId);
        eventInfo.put("course_name", courseName);
        eventInfo.put("course_length", courseLength);
        eventInfo.put("album_ID", albumId);
        eventInfo.put("album_name", albumName);
        eventInfo.put("original_cost", originalCost);
        eventInfo.put("current_price", currentCost);
        eventInfo.put("album_times", albumLength);
        eventInfo.put("album_update_times", albumUpdateLength);
        eventInfo.put("stu_no", stuNo);
        eventInfo.put("first_category", firstSubjectId);
        eventInfo.put("second_category", secondSubjectId);
        eventInfo.put("teacher_ID", teacherId);
        eventInfo.put("teacher_name", teacherName);
        eventInfo.put("teacher_category", teacherRank);
        eventInfo.put("is_drag", isDrag);
        eventInfo.put("is_finish", isFinish);
        eventInfo.put("finish_length", playLength);
        return this;
    }


    //分享专辑
    public YiGuanMananger shareAlbumTrack(String courseId, String courseName, String courseLength, String albumId,
                                          String albumName, double originalCost, double currentCost, int albumLength,
                                          int albumUpdateLength, String stuNo, String firstSubjectId, String secondSubjectId,
                                          String teacherId, String teacherName, String teacherRank, String shareType) {
        // Uses the course and album keys without "course_attribute"; shareType goes to
        // "share_method".
        if (eventInfo == null) {
            initMap();
        }
        eventInfo.put("course_ID", courseId);
        eventInfo.put("course_name", courseName);
        eventInfo.put("course_length", courseLength);
        eventInfo.put("album_ID", albumId);
        eventInfo.put("album_name", albumName);
        eventInfo.put("original_cost", originalCost);
        eventInfo.put("current_price", currentCost);
        eventInfo.put("album_times", albumLength);
        eventInfo.put("album_update_times", albumUpdateLength);
        eventInfo.put("stu_no", stuNo);
        eventInfo.put("first_category", firstSubjectId);
        eventInfo.put("second_category", secondSubjectId);
        eventInfo.put("teacher_ID", teacherId);
        eventInfo.put("teacher_name", teacherName);
        eventInfo.put("teacher_category", teacherRank);
        eventInfo.put("share_method", shareType);
        return this;
    }

    /**
     * 发现页资源点击
     */
    public void homeResourceClick(String moduleName, String resourceLocation, String resourceId, String resourceName, int rank) {
        // Clears the map first, so the "resource_click" event carries only these six properties,
        // with rank boxed as an Integer and a fixed page name.
        init().initMap().putParams("page_name", "发现页").putParams("resource_floor", moduleName).putParams("resource_location", resourceLocation)
                .putParams("resource_id", resourceId).putParams("resource_name", resourceName).putParams("rank", rank)
                .track(MyApplication.getInstance(), "resource_click");
    }

}
