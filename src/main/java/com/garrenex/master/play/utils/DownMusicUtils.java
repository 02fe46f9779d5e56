/*
 * Starts the download of one course audio and keeps its download-database record in step with the
 * transfer. downLoadMusic first asks MyDownDBUtils for a record of the same album and course. It
 * then stores an in-progress record and hands a CommonDownBean to TTDownLoadManager. When the
 * download finishes, it stores the record again with the local file path.
 */
package com.garrenex.master.play.utils;

import com.garrenex.master.appcommon.down.CommonDownBean;
import com.garrenex.master.appcommon.down.DownCourseInfo;
import com.garrenex.master.appcommon.down.MyDownDBUtils;
import com.garrenex.master.appcommon.down.TTDownLoadManager;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.play.bean.CourseInfoBean;
import com.garrenex.master.play.music.MusicChangeBeanUtil;

public class DownMusicUtils {
    private static DownMusicUtils downMusicUtils;


    public static DownMusicUtils init() {
        if (downMusicUtils == null) {
            synchronized (DownMusicUtils.class) {
                if (downMusicUtils == null) {
                    downMusicUtils = new DownMusicUtils();
                }
            }
        }
        return downMusicUtils;
    }

    public void downLoadMusic(CourseInfoBean audioInfoBean) {

        DownCourseInfo downloaded = MyDownDBUtils.init().queryDownCourse(audioInfoBean.getAlbumId(), audioInfoBean.getId());
        // An existing record ends the call with a toast, so the same course is not queued a second
        // time.
        if (downloaded != null) {
            ToastUtils.getInstance().showToast("已下载，请在我的下载查看");
            return;
        }
        DownCourseInfo downCourseInfo = MusicChangeBeanUtil.init().musicPlayToMusicDownBean(audioInfoBean);
        // The in-progress record is written before the transfer starts, so it exists before any
        // listener callback runs.
        MyDownDBUtils.init().saveDowningCourseData(downCourseInfo);
        CommonDownBean commonDownBean = new CommonDownBean();
        commonDownBean.setDownUrl(downCourseInfo.getDownUrl());
        // The download tag is built from the album id and the course id.
        commonDownBean.setDownTag(audioInfoBean.getAlbumId() + audioInfoBean.getId());
        commonDownBean.setDownFileName(audioInfoBean.getTitle());

        TTDownLoadManager.create().downLoad(commonDownBean, new TTDownLoadManager.DownLoadStateListener() {
            @Override
            public void downStart() {
                ToastUtils.getInstance().showToast("已添加至我的下载");
            }

            @Override
            public void onProgress(float percent) {

            }

            @Override
            public void downFinish(CommonDownBean commonDownBean) {
                //下载完成
                downCourseInfo.setLocal_path(commonDownBean.getLocal_path());
                // downCourseInfo is the same object saved as in-progress, now carrying the path
                // reported by the manager; it is saved through saveDownCourseData.
                MyDownDBUtils.init().saveDownCourseData(downCourseInfo);
            }

            @Override
            public void downError() {
            }

        });
    }

}
