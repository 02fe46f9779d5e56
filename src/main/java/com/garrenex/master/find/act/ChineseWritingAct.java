/*
 * Shows one course writing task with its title, picture and optional spoken prompt, and lets the
 * learner answer with up to three photos or a voice recording of at most sixty seconds.
 * secondInitData asks the presenter for the task, and onGetSubjectSuccess parses it into
 * writingBean so that dealPageDataShow and recordOrPicture can switch the layout through
 * stateFlag. To submit, the photos or the mp3 go to upLoadManagerPresenter, and its upload
 * callback fills the shared map with the file URLs and publishes it; publicSuccess then reloads
 * the task. Deleting a submission removes the stored files first, and the delete callback then
 * asks the server to drop the entry. The fields type and recordProgress are set by the recording
 * and loading code and read again when the answer is published.
 */
package com.garrenex.master.find.act;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.buihha.audiorecorder.Mp3Recorder;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.base.BaseAddPicAct;
import com.garrenex.master.appcommon.constant.AppConstant;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.dialog.SpecialColumnDialog;
import com.garrenex.master.appcommon.dialog.TitleDescTwoBtnDialog;
import com.garrenex.master.appcommon.manager.UpLoadManagerPresenter;
import com.garrenex.master.appcommon.manager.callback.OSSDeleteCallback;
import com.garrenex.master.appcommon.manager.callback.OSSUpLoadCallback;
import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.compress.ImageCompress;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.PermissionsUtils;
import com.garrenex.master.common.view.decoration.RecyclerLinearDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.rlvadapter.CWPictureAdapter;
import com.garrenex.master.find.bean.ChineseWritingBean;
import com.garrenex.master.find.contract.ChineseWritingContract;
import com.garrenex.master.find.databinding.ActChineseWritingBinding;
import com.garrenex.master.find.dialog.PictureSelectDialog;
import com.garrenex.master.find.presenter.ChineseWritingPresenter;
import com.garrenex.master.play.music.audio.PlayOnceAudioManager;
import com.garrenex.master.play.music.audio.PlayOnceAudioStateListener;
import com.google.gson.JsonObject;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述:   课程中书写创作页面
 **/
@Route(path = "/find/ChineseWritingAct")
public class ChineseWritingAct extends BaseAddPicAct<ActChineseWritingBinding> implements ChineseWritingContract.V {
    /**
     * Read from the "course_token" intent extra; it is used for every task request and sent as
     * courseId.
     */
    private String courseToken;
    /**
     * Sent as albumId with every publish and delete request.
     */
    private String albumToken;
    private ChineseWritingPresenter mPresenter;

    /**
     * Shows either the locally picked images with delete icons or the submitted image URLs with
     * the icons turned off.
     */
    private CWPictureAdapter cwPictureAdapter;
    /**
     * Starts from the task type the server sends, then becomes 3 when a submission exists; any
     * value other than 2 or 3 falls into the picture branch of recordOrPicture.
     */
    private int stateFlag = 1; //1表示图片创作状态,2表示录音创作状态,3展示已提交的结果,根据数据源切换
    /**
     * In the recording branch recordProgress and the progress bar go back to zero so a new take
     * starts clean. State 3 only hides both input panels and shows the redo button, because
     * dealPageDataShow decides whether the submitted audio or the image list is visible. The
     * picture branch hides the list and the submit button until images are picked.
     */
    private void recordOrPicture() {
        if (stateFlag == 2) {
            mBinding.pictureLl.setVisibility(View.GONE);
            mBinding.recordLl.setVisibility(View.VISIBLE);
            mBinding.againCreateIv.setVisibility(View.GONE);
            mBinding.audioLl.setVisibility(View.GONE);
            mBinding.recordIv.setBackgroundResource(R.mipmap.ic_create_sound);
            mBinding.submit2Iv.setVisibility(View.GONE);
            recordProgress = 0;
            mBinding.roundProgressBar.setProgress(0);
        } else if (stateFlag == 3) {//已提交时根据答案展示界面
            mBinding.pictureLl.setVisibility(View.GONE);
            mBinding.recordLl.setVisibility(View.GONE);
            mBinding.againCreateIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.picRlv.setVisibility(View.GONE);
            mBinding.pictureLl.setVisibility(View.VISIBLE);
            mBinding.recordLl.setVisibility(View.GONE);
            mBinding.againCreateIv.setVisibility(View.GONE);
            mBinding.submitIv.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_chinese_writing;
    }

    /**
     * Must run before secondInitData, because initListener registers callbacks on
     * pictureSelectDialog, cwPictureAdapter and upLoadManagerPresenter, which are created here.
     * The inherited maxSelectNum is set to 3 as the photo limit. The two animations are cast from
     * view backgrounds, so those backgrounds must be AnimationDrawable or the cast throws.
     */
    @Override
    protected void firstInitView() {
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        maxSelectNum = 3;
        pictureSelectDialog = new PictureSelectDialog(this);
        initRecorder();
        mPresenter = new ChineseWritingPresenter(this, this);
        upLoadManagerPresenter = new UpLoadManagerPresenter(this);
        mPresenter.initViewWidth(mBinding.blackboardRl);
        mBinding.picRlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        cwPictureAdapter = new CWPictureAdapter(this);
        cwPictureAdapter.setIsShowDelImg(true);
        mBinding.picRlv.addItemDecoration(new RecyclerLinearDecoration(TextViewUtils.init().getDpValue(this, R.dimen.margin_010), 0));
        mBinding.picRlv.setAdapter(cwPictureAdapter);
        permissionDialog = new SpecialColumnDialog(this, 2);
        permissionDialog.setClickOutSideNoDissmiss();
        // Only the "confirm" click opens the app's system settings page so the user can grant the
        // missing permission; any other click does nothing more here.
        permissionDialog.setDialogClickCallBack(s -> {
            if ("confirm".equals(s)) {
                PermissionsUtils.getInstance().startAppInfoSettings(this);
            }
        });
        //话筒动画
        voiceAnimation = (AnimationDrawable) mBinding.ivVoice.getBackground();
        //录音动画
        recordAnimation = (AnimationDrawable) mBinding.upAudioIv.getBackground();
    }

    private UpLoadManagerPresenter upLoadManagerPresenter;
    private PictureSelectDialog pictureSelectDialog;

    /**
     * 录音相关
     */
    private Mp3Recorder mRecorder;

    /**
     * 初始化录音器
     */
    private void initRecorder() {
        // The recorder is built once and reused. Its listener methods are empty, so elapsed time
        // comes from mHandler's one-second messages and not from the recorder.
        if (mRecorder == null) {
            mRecorder = new Mp3Recorder();
            mRecorder.setOnRecordListener(new Mp3Recorder.OnRecordListener() {

                @Override
                public void onRecording(int i, double v) {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                }
            });
        }
    }

    /**
     * initListener runs before the first request so the dialog, adapter and upload callbacks are
     * in place; the empty layout's refresh action repeats the same task request.
     */
    @Override
    protected void secondInitData() {
        initListener();
        courseToken = getIntent().getStringExtra("course_token");
        // The key joins the user's unique indication with "lastPlayAlbumToken", so each signed-in
        // user reads their own stored album token.
        albumToken = AppDbHelper.init()
                .getString(UserHelper.init().getUniqueIndication() + "lastPlayAlbumToken");
        mPresenter.getChineseCreateSubjectApi(courseToken);
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂时没有内容，老师们正在努力添加哦~")
                .setNewlyRefreshListener(netWorkError -> mPresenter.getChineseCreateSubjectApi(courseToken))
                .setLeftBackShow();
    }

    private void initListener() {
        // Position 0 takes a photo with the camera and 1 picks from the gallery; any other
        // position only closes the dialog.
        pictureSelectDialog.setPictureSelectListener(position -> {
            pictureSelectDialog.dismiss();
            if (position == 0) {
                cameraThreePicture();
            } else if (position == 1) {
                addMultiPicture();
            }
        });
        // After a removal the remaining slots are recomputed: with three images, deleting one
        // leaves size 2 and maxSelectNum 1, and showOptionCameraState turns the camera button back
        // on.
        cwPictureAdapter.setCWPictureDelListener(position -> {
            imagesPath.remove(position);
            cwPictureAdapter.notifyDataSetChanged();
            maxSelectNum = 3 - imagesPath.size();
            showOptionCameraState();
        });
        // Whenever a playback through the shared manager completes, both animations stop;
        // onDestroy clears this listener again.
        PlayOnceAudioManager.init().setMediaPLayerPlayListener(new PlayOnceAudioStateListener() {
            @Override
            public void startPlayMusic() {

            }

            @Override
            public void playComplement(MediaPlayer mp) {
                recordAnimation.stop();
                voiceAnimation.stop();
            }

            @Override
            public void playProgress(long progress) {

            }
        });
        // After the files are stored, the inherited map is cleared and rebuilt from the returned
        // URLs joined by the presenter; type picks between image and audio. Only audio adds
        // duration, which is recordProgress in seconds. The failure and progress callbacks do
        // nothing.
        upLoadManagerPresenter.setOssUpLoadCallListener(new OSSUpLoadCallback() {
            @Override
            public void onSuccess(List<String> urlList) {
                map.clear();
                map.put("courseId", courseToken);
                map.put("albumId", albumToken);
                map.put("content", mPresenter.listToString(urlList));
                map.put("type", type);
                if (type == 2) {//音频多一个时间字段
                    map.put("duration", recordProgress);
                }
                mPresenter.publicCreateWritingApi(map);
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });

        // Runs after the stored files of a submission are removed. The map is cleared first so no
        // content or type from an earlier publish is sent with the delete request.
        upLoadManagerPresenter.setOssDeleteCallListener(new OSSDeleteCallback() {
            @Override
            public void onSuccess(List<String> urlList) {
                map.clear();
                map.put("courseId", courseToken);
                map.put("albumId", albumToken);
                mPresenter.delCreateWritingApi(map);
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.option_iv, R.id.submit_iv, R.id.submit2_iv, R.id.again_create_iv,
            R.id.record_iv, R.id.audio_ll, R.id.iv_voice})
    public void onViewClicked(View view) {
        // One handler for eight views, dispatched on the clicked view's id; most branches first
        // play the click sound.
        int id = view.getId();
        if (id == R.id.iv_back) {
            clickAudio();
            finish();
        } else if (id == R.id.option_iv) {//拍照
            clickAudio();
            // Request type 2 opens the photo source dialog once the camera permission is granted.
            requestPermission(2, Manifest.permission.CAMERA);
        } else if (id == R.id.submit_iv) {
            clickAudio();
            // Compresses and uploads the picked images; the upload callback then publishes them.
            compressPicture();
            Log.e("E/_api: ", "图片提交");
        } else if (id == R.id.submit2_iv) {// 学生录音点击触发提交
            Log.e("E/_api: ", "录音提交");
            clickAudio();
            String userId = UserHelper.init().getUserId();
            String dateString = DateUtils.init().dateToString(new Date(), "yyyy-MM-dd");
            String[] dateArray = dateString.split("-");
            // The remote folder is "rank/" followed by year, month and day from splitting the
            // "yyyy-MM-dd" string on "-", then the user id; it reads mRecorder.mp3File, the file
            // of the last take.
            upLoadManagerPresenter.uploadFile(mRecorder.mp3File.getAbsolutePath(), "1", "rank/" + dateArray[0] + "/" + dateArray[1] + "/" + dateArray[2] + "/" + userId + "/");
        } else if (id == R.id.again_create_iv) {
            Log.e("E/_api: ", "再次创作");
            againClickDialog();
        } else if (id == R.id.record_iv) {//录音
            // The same button stops a running recording, or requests the microphone permission,
            // which on grant starts the three-second countdown.
            if (isRecording) {//结束录音
                stopRecording();
            } else {//开始录音
                clickAudio();
                requestPermission(1, Manifest.permission.RECORD_AUDIO);
            }
        } else if (id == R.id.audio_ll) {
            // Plays or stops the learner's own recording and is ignored while recording. The
            // subject prompt is stopped first, so only one clip and one animation run at a time.
            if (isRecording) {
                return;
            }
            if (voiceAnimation.isRunning()) {
                voiceAnimation.selectDrawable(0);
                voiceAnimation.stop();
                PlayOnceAudioManager.init().stopMusic();
            }
            if (recordAnimation.isRunning()) {//播放暂停
                PlayOnceAudioManager.init().stopMusic();
                recordAnimation.selectDrawable(0);
                recordAnimation.stop();
            } else {
                PlayOnceAudioManager.init().playMusic(recordAudio);
                recordAnimation.start();
            }
        } else if (id == R.id.iv_voice) {//语音播放与停止
            // Mirrors the branch above for the task's spoken prompt in subjectAudio, stopping the
            // learner's recording first.
            if (isRecording) {
                return;
            }
            if (recordAnimation.isRunning()) {
                recordAnimation.selectDrawable(0);
                recordAnimation.stop();
                PlayOnceAudioManager.init().stopMusic();
            }
            if (voiceAnimation.isRunning()) {//播放暂停
                PlayOnceAudioManager.init().stopMusic();
                voiceAnimation.selectDrawable(0);
                voiceAnimation.stop();
            } else {//播放
                PlayOnceAudioManager.init().playMusic(subjectAudio);
                voiceAnimation.start();
            }
        }
    }

    /**
     * Request codes 101, 1 and REQUEST_PICTURE all count as image picks; the code reads the
     * inherited imagesPath, recomputes the remaining slots and shows the list only when at least
     * one image exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101 || requestCode == 1 || requestCode == REQUEST_PICTURE) {
                maxSelectNum = 3 - imagesPath.size();
                showOptionCameraState();
                if (imagesPath.size() > 0) {
                    mBinding.picRlv.setVisibility(View.VISIBLE);
                    cwPictureAdapter.setDataList(imagesPath);
                }
            }
        }
    }

    /**
     * With three or more images the camera button is disabled and submit shown; with one or two
     * both are available; with none the submit button is hidden.
     */
    private void showOptionCameraState() {
        if (imagesPath.size() >= 3) {
            mBinding.optionIv.setBackgroundResource(R.mipmap.ic_create_photo_disable);
            mBinding.optionIv.setEnabled(false);
            mBinding.submitIv.setVisibility(View.VISIBLE);
        } else {
            if (imagesPath.size() == 0) {
                mBinding.submitIv.setVisibility(View.GONE);
            } else {
                mBinding.submitIv.setVisibility(View.VISIBLE);
            }
            mBinding.optionIv.setBackgroundResource(R.mipmap.ic_create_photo);
            mBinding.optionIv.setEnabled(true);
        }
    }

    /**
     * Sent as "type" when publishing and overwritten by the task type on each load.
     */
    private int type = 1; //1表示图片，2表示音频
    /**
     * Seconds recorded so far; it drives the progress ring, the clip width and the published
     * duration.
     */
    private int recordProgress = 0;
    /**
     * Set true on the first timer tick and false in stopRecording; while true, both play buttons
     * ignore clicks.
     */
    private boolean isRecording = false;
    /**
     * Created on the main thread, so both messages run there and may touch views. Message 111 is
     * the one-second recording tick; 112 is the countdown before recording.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 111://录音计时
                    // Each tick adds one second and schedules the next; at 60 recording stops.
                    // Example: 15 seconds gives 15 / 60 × 100 = 25 percent on the ring.
                    if (recordProgress >= 60) {//录制一分钟则自动停止录制
                        stopRecording();
                    } else {
                        isRecording = true;
                        recordProgress++;
                        mBinding.roundProgressBar.setProgress((int) (recordProgress / 60.0f * 100));
                        mHandler.sendEmptyMessageDelayed(111, 1000);
                    }
                    break;
                case 112://录音前倒计时
                    // Countdown trace: downPreNum 3 shows "3" and becomes 2, then "2" and 1, then
                    // "1" and 0; the fourth message, about three seconds later, starts recording
                    // and resets the counter to 3 for the next take.
                    if (downPreNum <= 0) {
                        mBinding.recordIv.setVisibility(View.VISIBLE);
                        mBinding.timeDownRl.setVisibility(View.GONE);
                        mBinding.recordingRemindTv.setVisibility(View.VISIBLE);
                        // Drops any countdown message still queued, so a second chain cannot start
                        // a second recording.
                        mHandler.removeMessages(112);
                        // The tick is only handled after this callback returns, so startRecord and
                        // the reset to 0 below happen first. That first tick then raises
                        // recordProgress to 1 at once.
                        mHandler.sendEmptyMessage(111);
                        startRecord();
                        downPreNum = 3;
                        recordProgress = 0;
                    } else {
                        mBinding.timeDownTv.setText(downPreNum + "");
                        mHandler.sendEmptyMessageDelayed(112, 1000);
                        downPreNum--;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    private int downPreNum = 3;

    /**
     * Deletes the previous take and hides its playback and submit views, resets both animations to
     * their first frame, then swaps the record button for the countdown.
     */
    private void startRecording() {
        if (mRecorder.mp3File != null) {//如果有录音则删除原有的
            mRecorder.mp3File.delete();
            mBinding.submit2Iv.setVisibility(View.GONE);
            mBinding.audioLl.setVisibility(View.GONE);
        }
        voiceAnimation.selectDrawable(0);
        recordAnimation.selectDrawable(0);
        recordAnimation.stop();
        voiceAnimation.stop();
        mBinding.recordIv.setVisibility(View.GONE);
        mBinding.timeDownRl.setVisibility(View.VISIBLE);
        mHandler.sendEmptyMessage(112);
    }

    /**
     * Holds the local mp3 path after a take, or the submitted media URL loaded from the server.
     */
    private String recordAudio;//录制创作的音频路径
    /**
     * Taken from the task's media field; when it is empty the prompt button is hidden.
     */
    private String subjectAudio;//题目的音频路径
    /**
     * Reached from the record button or from the 60-second limit. The recorder is stopped and its
     * path saved only while it records, but the views reset either way, and the redo icon replaces
     * the record icon.
     */
    private void stopRecording() {
        if (mRecorder != null && mRecorder.isRecording()) {//保存录音文件路径
            mRecorder.stopRecording();
            recordAudio = mRecorder.mp3File.getAbsolutePath();
        }
        mBinding.submit2Iv.setVisibility(View.VISIBLE);
        mBinding.recordIv.setVisibility(View.VISIBLE);
        mBinding.timeDownRl.setVisibility(View.GONE);
        mBinding.roundProgressBar.setProgress(0);
        mHandler.removeMessages(111);
        mBinding.audioLl.setVisibility(View.VISIBLE);
        mBinding.audioTimeTv.setText(recordProgress + "s");
        mBinding.recordingRemindTv.setVisibility(View.GONE);
        isRecording = false;
        // Runs after recordProgress is final so the clip width matches the recorded length.
        reCalculationAudioLlWidth();
        mBinding.recordIv.setBackgroundResource(R.mipmap.ic_again_create_record_sound);
    }

    /**
     * The file name is fixed, so each take overwrites the same file under AppConstant.LOCAL_PATH.
     * If starting fails, the first tick still queued is removed, so isRecording stays false and
     * the reminder text is hidden.
     */
    private void startRecord() {
        if (!mRecorder.isRecording()) {
            try {
                mRecorder.startRecording(AppConstant.LOCAL_PATH, "chineseWritingRecord.mp3");
            } catch (IOException e) {
                e.printStackTrace();
                mHandler.removeMessages(111);
                mBinding.recordingRemindTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * type 1 starts the recording countdown and type 2 opens the photo dialog. On denial, the
     * first denied permission picks the message the presenter shows in the settings dialog.
     */
    public void requestPermission(int type, String canmra) {
        AndPermission.with(this).runtime().permission(canmra).onGranted(list -> {
            if (type == 1) {
                startRecording();
            } else if (type == 2) {
                pictureSelectDialog.show();
            }
        }).onDenied(list -> {
            permissionDialog.setDialogData(R.mipmap.ic_permisson_tip, "当前应用缺少必要权限", mPresenter.getPermissionRemind(list.get(0)), "取消", "设置");
            permissionDialog.show();
        }).start();
    }

    /**
     * Scales 0 to 60 seconds onto 0 to 240 dp with a 70 dp minimum: 30 seconds gives 120 dp, while
     * 10 seconds gives 40 and is raised to 70.
     */
    private void reCalculationAudioLlWidth() {//根据录音时长控制布局的宽度
        int seconds = (int) (recordProgress / 60.0f * 240);
        if (seconds < 70) {
            seconds = 70;
        }
        ViewGroup.LayoutParams layoutParams = mBinding.audioLl.getLayoutParams();
        layoutParams.width = TextViewUtils.init().dp2px(this, seconds);
        mBinding.audioLl.setLayoutParams(layoutParams);
    }

    private SpecialColumnDialog permissionDialog;

    /**
     * 播放动画
     */
    AnimationDrawable voiceAnimation;
    /**
     * recordAnimation runs on the learner's clip view and voiceAnimation on the prompt button;
     * playback code resets each to frame 0 before stopping it so the idle icon shows.
     */
    AnimationDrawable recordAnimation;

    /**
     * 点击button音频
     */
    private void clickAudio() {
        // Plays the bundled click sound through the same shared player used for the clips.
        PlayOnceAudioManager.init().playMusic(this, R.raw.click);
    }

    /**
     * On confirm, the stored files of the submission are deleted first: the image list for type 1
     * or the single media URL for type 2. The delete callback then removes the server entry. With
     * no files it goes straight to delSubjectSuccess, and other types do nothing. The dialog
     * closes after any click.
     */
    private void againClickDialog() {
        TitleDescTwoBtnDialog dialog = new TitleDescTwoBtnDialog(this, 2);
        dialog.setDialogData("提示", "是否要删除当前的作品重新创作?", "取消", "删除");
        dialog.setClickOutSideNoDismiss();
        dialog.setDialogClickCallBack(s -> {
            if ("confirm".equals(s)) {
                if (writingBean != null) {
                    if (writingBean.getShare_info() != null) {
                        ChineseWritingBean.ShareInfoBean shareInfoBean = writingBean.getShare_info();
                        if (shareInfoBean.getType() == 1) {
                            if (shareInfoBean.getImage().size() > 0) {
                                upLoadManagerPresenter.deleteFiles(shareInfoBean.getImage());
                            } else {
                                delSubjectSuccess();
                            }
                        } else if (shareInfoBean.getType() == 2) {//录音需要删除
                            if (!TextUtils.isEmpty(shareInfoBean.getMedia())) {
                                ArrayList<String> audioList = new ArrayList<>();
                                audioList.add(shareInfoBean.getMedia());
                                upLoadManagerPresenter.deleteFiles(audioList);
                            } else {
                                delSubjectSuccess();
                            }
                        }
                    }
                }
            }
            dialog.dismiss();
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 获取到语文书写题目
     */
    @Override
    public void onGetSubjectSuccess(JsonObject jsonObject) {
        // The JsonObject is turned back into a string and parsed into ChineseWritingBean, which
        // feeds every later redraw.
        writingBean = GsonUtils.init().fromJsonObject(String.valueOf(jsonObject), ChineseWritingBean.class);
        dealPageDataShow();
    }

    ChineseWritingBean writingBean;

    /**
     * Order matters: the task part sets type and stateFlag from the task type and draws the input
     * panel, then a present submission forces stateFlag to 3 and redraws. The later call to
     * recordOrPicture wins. A missing or empty title shows the empty layout.
     */
    private void dealPageDataShow() {
        if (writingBean != null) {
            //展示题目内容
            ChineseWritingBean.TaskInfoBean taskInfoBean = writingBean.getTask_info();
            if (taskInfoBean != null && !TextUtils.isEmpty(taskInfoBean.getTitle())) {//数据加载成功
                mBinding.emptyLayout.showEmptyLayout(false);
                // Four tab characters indent the first line of the task text.
                mBinding.createIntrTv.setText("\t\t\t\t" + taskInfoBean.getTitle());
                ImageUtil.imageLoadFillet(MyApplication.getInstance(), taskInfoBean.getImage(), TextViewUtils.init().getDpValue(this, R.dimen.margin_06), mBinding.createIntrIv);
                subjectAudio = taskInfoBean.getMedia();
                type = taskInfoBean.getType();
                stateFlag = taskInfoBean.getType();
                recordOrPicture();
                if (TextUtils.isEmpty(taskInfoBean.getMedia())) {
                    mBinding.ivVoice.setVisibility(View.GONE);
                } else {
                    mBinding.ivVoice.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.emptyLayout.showEmptyLayout(true);
            }
            //显示提交的内容
            ChineseWritingBean.ShareInfoBean shareInfoBean = writingBean.getShare_info();
            if (shareInfoBean != null) {
                if (shareInfoBean.getType() == 1) {
                    stateFlag = 3;
                    cwPictureAdapter.setIsShowDelImg(false);
                    cwPictureAdapter.setDataList(shareInfoBean.getImage());
                    mBinding.audioLl.setVisibility(View.GONE);
                    mBinding.picRlv.setVisibility(View.VISIBLE);
                    recordOrPicture();
                } else if (shareInfoBean.getType() == 2) {
                    recordAudio = shareInfoBean.getMedia();
                    mBinding.audioLl.setVisibility(View.VISIBLE);
                    mBinding.picRlv.setVisibility(View.GONE);
                    // Shows the stored duration with an "s" suffix, for example 25 becomes "25s".
                    mBinding.audioTimeTv.setText(String.format("%ss", shareInfoBean.getDuration()));
                    stateFlag = 3;
                    recordOrPicture();
                }
            }
        }
    }

    /**
     * get() returns the compressed files before the upload starts, and their absolute paths are
     * uploaded under the same dated, per-user folder as audio. On IOException a toast is shown and
     * nothing is uploaded.
     */
    private void compressPicture() {
        try {
            List<File> files = ImageCompress.with(this).load(imagesPath).ignoreBy(1024).get();
            List<String> imgPathStr = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                imgPathStr.add(files.get(i).getAbsolutePath());
            }
            String userId = UserHelper.init().getUserId();
            String dateString = DateUtils.init().dateToString(new Date(), "yyyy-MM-dd");
            String[] dateArray = dateString.split("-");
            upLoadManagerPresenter.uploadFiles(imgPathStr, "2", "rank/" + dateArray[0] + "/" + dateArray[1] + "/" + dateArray[2] + "/" + userId + "/");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.getInstance().showToast("图片处理失败，请重试");
        }
    }

    /**
     * 提交成功
     */
    @Override
    public void publicSuccess() {
        // Removes the local take, then reloads the task; the reply now carries the submission, so
        // the page switches to state 3.
        if (mRecorder.mp3File != null) {//如果有录音则删除原有的
            mRecorder.mp3File.delete();
        }
        mPresenter.getChineseCreateSubjectApi(courseToken);
    }

    /**
     * 删除成功
     */
    @Override
    public void delSubjectSuccess() {
        clickAudio();
        if (writingBean != null) {
            writingBean.setShare_info(null);
            cwPictureAdapter.setIsShowDelImg(true);
            imagesPath.clear();
            maxSelectNum = 3;
            showOptionCameraState();
        }
        dealPageDataShow();
    }

    /**
     * Stops playback and drops the shared listener so it no longer touches this screen's
     * animations. It also removes all pending countdown and tick messages and stops a running
     * recorder.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PlayOnceAudioManager.init().stopMusic();
        PlayOnceAudioManager.init().setMediaPLayerPlayListener(null);
        mHandler.removeCallbacksAndMessages(null);
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stopRecording();
        }
    }
}
