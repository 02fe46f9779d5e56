/*
 * Dialog offering two branch choices for a video, each opening the video player with one of the
 * bean's video URLs, plus an optional spoken question with an animated voice icon. setBean fills
 * the cover, the button labels and the question text, and decides whether the voice icon appears.
 * Audio starts whenever the window gains focus, and an audio listener starts or stops the icon
 * animation as playback begins or ends. Dismissing always pauses the audio first, and the window
 * is stretched to screen width and centred once content is set.
 */
package com.garrenex.master.find.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.find.R;
import com.garrenex.master.find.R2;
import com.garrenex.master.play.bean.BranchVideoBean;
import com.garrenex.master.play.music.audio.PlayOnceAudioManager;
import com.garrenex.master.play.music.audio.PlayOnceAudioStateListener;

//抽取类弹框布局
public class ChineseVideoBranchDialog1 extends BaseDialog {
    Context context;
    @BindView(R2.id.iv_voice)
    ImageView ivVoice;
    @BindView(R2.id.tv_intr)
    TextView tvIntr;
    @BindView(R2.id.btn_01)
    TextView btn01;
    @BindView(R2.id.btn_02)
    TextView btn02;
    @BindView(R2.id.iv_cover)
    ImageView iv_cover;


    /**
     * Frame animation taken from the voice icon's background; its running state doubles as the
     * record of whether the question audio is playing.
     */
    AnimationDrawable voiceAnimation;
    BranchVideoBean bean;

    public ChineseVideoBranchDialog1(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_chinese_video_branch1, null);
        ButterKnife.bind(this, dialogView);

        setContentView(dialogView);
        setCanceledOnTouchOutside(false);
        // Requires the voice icon's background to be an AnimationDrawable, otherwise the cast
        // throws.
        voiceAnimation = ((AnimationDrawable) ivVoice.getBackground());
    }

    @OnClick({R2.id.iv_voice, R2.id.btn_01, R2.id.btn_02})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_voice) {
            // A running animation is read as playing audio, so a tap rewinds the icon to frame 0,
            // stops it and pauses; otherwise a tap starts both.
            if (voiceAnimation.isRunning()) {
                voiceAnimation.selectDrawable(0);
                voiceAnimation.stop();
                pauseQuesVoice();
            } else {
                voiceAnimation.start();
                playQuesVoice();
            }
        //直接跳转
        } else if (id == R.id.btn_01) {
            // Without a bean there is no URL to open, so the tap just closes the dialog.
            if (null == bean) {
                if (isShowing()) {
                    dismiss();
                }
                return;
            }
            // Needs at least one entry in videoUrls; an empty list throws
            // IndexOutOfBoundsException here.
            ARouter.getInstance().build("/play/playVideoNoOption").withString("playUrl", bean.videoUrls.get(0)).navigation();
            if (isShowing()) {
                dismiss();
            }
        //跳转页面
        } else if (id == R.id.btn_02) {
            if (null == bean) {
                if (isShowing()) {
                    dismiss();
                }
                return;
            }
            // Needs at least two entries in videoUrls, since index 1 is read.
            ARouter.getInstance().build("/play/playVideoNoOption").withString("playUrl", bean.videoUrls.get(1)).navigation();
            if (isShowing()) {
                dismiss();
            }
        }
    }

    public void setBean(BranchVideoBean bean) {
        this.bean = bean;
        if (null != this.bean) {
            iv_cover.setImageResource(bean.imgRecourceId);

            // Labels are replaced only when both are available; a null or one-item list leaves the
            // layout's default text.
            if (null != bean.btnTxts && bean.btnTxts.size() >= 2) {
                btn01.setText(bean.btnTxts.get(0));
                btn02.setText(bean.btnTxts.get(1));
            }

            // With no voice URL the icon is hidden and the text is unpadded; with one, the icon is
            // shown and the text gets the padded form.
            if (TextUtils.isEmpty(bean.voiceQuesUrl)) {
                tvIntr.setText(this.bean.quesText);
                ivVoice.setVisibility(View.GONE);
            } else {
                //留下5个空格
                tvIntr.setText("     " + this.bean.quesText);
                ivVoice.setVisibility(View.VISIBLE);

            }
        }

    }

    public void playQuesVoice() {
        if (null == bean) {
            return;
        }
        if (TextUtils.isEmpty(bean.voiceQuesUrl)) {
            return;
        }
        // This call does not touch the animation; the listener registered next starts it in
        // startPlayMusic and stops it in playComplement.
        PlayOnceAudioManager.init().playMusic(bean.voiceQuesUrl);
        PlayOnceAudioManager.init().setMediaPLayerPlayListener(playOnceAudioStateListener);
    }

    PlayOnceAudioStateListener playOnceAudioStateListener = new PlayOnceAudioStateListener() {
        @Override
        public void playComplement(MediaPlayer mediaPlayer) {
            //播放结束停止动画
            stopAnim();
        }

        @Override
        public void playProgress(long playTimeLength) {

        }

        @Override
        public void startPlayMusic() {
            //开始播放时开启动画
            if (voiceAnimation != null) {
                voiceAnimation.start();
            }
        }
    };

    @Override
    public  void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs each time focus returns to the dialog, including the first show, so the question
        // replays automatically.
        if(hasFocus){
            playQuesVoice();
        }
    }

    @Override
    public void dismiss() {
        // Pausing before the base dismiss keeps the question audio from continuing after the
        // dialog closes.
        pauseQuesVoice();
        super.dismiss();
    }

    public void pauseQuesVoice() {
        // Pauses without checking the bean, so it is also called when nothing is playing.
        PlayOnceAudioManager.init().pauseMusic();
    }

    private void stopAnim() {
        if (voiceAnimation != null) {
            // Rewinding to frame 0 before stopping leaves the icon on its first frame instead of
            // wherever the loop was.
            voiceAnimation.selectDrawable(0);
            voiceAnimation.stop();
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Invoked when setContentView replaces the content, so the full-screen width is applied on
        // top of the inflated layout.
        Display d = mActivity.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为全屏
        this.getWindow().setAttributes(p); // 设置生效
        this.getWindow().setGravity(Gravity.CENTER);
    }
}
