/*
 * Callback for course-data loading: the loaded CourseInfoBean on success, or an error code,
 * message and data on failure.
 */
package com.garrenex.master.play.music;

import com.garrenex.master.play.bean.CourseInfoBean;

public interface MusicRequestDataListener {
    void playRelevantData(CourseInfoBean courseInfoBean);

    void playRelevantDataFail(int code, String msg, String data);
}
