/*
 * A courseware area that shows either an image or a video in the same frame. setPlayCourseData
 * picks the source, preferring filePath over ware_url. For an image it stops the player and shows
 * the image view; for a video it hides the image and passes the source to the LivePlayerManager
 * built in initView. pause, resume and destroyCourseView pass straight through to that player
 * manager.
 */
package com.garrenex.master.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.live.R;
import com.garrenex.master.live.R2;
import com.garrenex.master.live.bean.RoomWareBean;
import com.garrenex.master.live.manager.LivePlayerManager;

/**
 * @Describe 直播课件播放view
 */
public class LivePlayCourseView extends FrameLayout {

    private Context mContext;
    @BindView(R2.id.iv_course)
    ImageView ivCourse;
    @BindView(R2.id.lpv_course)
    LivePlayView lpvCourse;

    public LivePlayCourseView(@NonNull Context context) {
        this(context, null);
    }

    public LivePlayCourseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LivePlayCourseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private LivePlayerManager playerManager;

    private void initView() {
        // The layout is inflated without a parent and bound with ButterKnife so that ivCourse and
        // lpvCourse are set, then added to this frame.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_live_play_course, null);
        ButterKnife.bind(this, view);
        addView(view);
        lpvCourse.isCanMove = false;
        playerManager = new LivePlayerManager(mContext);
        // The player created here is attached to lpvCourse once, and every later video plays
        // through it.
        lpvCourse.setLivePlayer(playerManager.getaliyunVodPlayer());
        playerManager.setPlayStateListener(new LivePlayerManager.LPMPlayListener() {
            @Override
            public void playPrepared() {
                // Once a source is prepared, the voice value is set to 20.
                playerManager.setVoiceValue(20);
            }

            @Override
            public void playComplete() {

            }
        });
    }

    /**
     * 播放课件
     */
    public void setPlayCourseData(RoomWareBean roomWareBean) {
        String courseUrl = TextUtils.isEmpty(roomWareBean.filePath) ? roomWareBean.ware_url : roomWareBean.filePath;
        // Types other than image and video are ignored and leave the current content showing.
        if ("image".equals(roomWareBean.ware_type)) {
            //图片
            playerManager.stop();
            playImageCourse(courseUrl);
        } else if ("video".equals(roomWareBean.ware_type)) {
            //视频
            playVideoCourse(courseUrl);
        }
    }

    /**
     * 播放课件图片
     */
    public void playImageCourse(String url) {
        ivCourse.setVisibility(VISIBLE);
        lpvCourse.setVisibility(GONE);
        // An empty url still swaps visibility but loads nothing, so the image view keeps its
        // previous picture.
        if (!TextUtils.isEmpty(url)) {
            // URLs without an http prefix are loaded as local paths; because this is a prefix
            // test, https URLs also take the remote path.
            if (!url.startsWith("http")) {
                ImageUtil.imageLoadLoaction(MyApplication.getInstance(), url, ivCourse);
            } else {
                ImageUtil.imageLoad(MyApplication.getInstance(), url, ivCourse);
            }
        }
    }

    /**
     * 播放课件视频
     */
    public void playVideoCourse(String url) {
        ivCourse.setVisibility(GONE);
        lpvCourse.setVisibility(VISIBLE);
        playerManager.setPlaySource(url);
    }

    /**
     * 停止课件播放
     */
    public void destroyCourseView() {
        playerManager.stop();
    }

    /**
     * 暂停
     */
    public void pause() {
        playerManager.pause();
    }

    /**
     * 恢复播放
     */
    public void resume() {
        playerManager.resume();
    }
}
