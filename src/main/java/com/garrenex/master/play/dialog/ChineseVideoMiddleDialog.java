/*
 * Shows a popup for one BranchVideoBean with a cover image, an indented question text, a voice
 * icon that plays the question audio, and two buttons that each open one of the bean's video URLs
 * through an ARouter route. setBean fills the views. Until it is called, both buttons only close
 * the dialog. The voice icon's frame animation and the PlayOnceAudioManager playback are kept in
 * step. A tap starts or stops both, playback completion resets the icon through the listener, and
 * onStop pauses the audio if the animation is still running.
 */
package com.garrenex.master.play.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.play.R;
import com.garrenex.master.play.R2;
import com.garrenex.master.play.bean.BranchVideoBean;
import com.garrenex.master.play.music.audio.PlayOnceAudioManager;
import com.garrenex.master.play.music.audio.PlayOnceAudioStateListener;

public class ChineseVideoMiddleDialog extends BaseDialog {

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
     * Taken from the voice icon's background in initView, so the layout must give that ImageView
     * an AnimationDrawable background or the cast throws.
     */
    AnimationDrawable voiceAnimation;
    BranchVideoBean bean;
    Context context;


    public ChineseVideoMiddleDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Views are inflated and bound in the constructor, so setBean can be called straight after
        // construction and before show.
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A running animation is taken to mean audio is playing, so only then is the icon reset
        // and the audio paused.
        if (voiceAnimation != null && voiceAnimation.isRunning()) {
            stopAnim();
            pauseQuesVoice();
        }
    }



    private void initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_chinese_video_middle, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        voiceAnimation = (AnimationDrawable) ivVoice.getBackground();

    }

    @OnClick({R2.id.iv_voice, R2.id.btn_01, R2.id.btn_02})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_voice) {
            // The tap toggles playback: a running animation is reset to its first frame, stopped
            // and the audio paused; otherwise the animation and the audio both start.
            if (voiceAnimation.isRunning()) {
                voiceAnimation.selectDrawable(0);
                voiceAnimation.stop();
                pauseQuesVoice();
            } else {
                voiceAnimation.start();
                playQuesVoice();
            }
        } else if (viewId == R.id.btn_01) {
            // Without a bean there is no URL to open, so the button only closes the dialog.
            if(bean==null){
                if (isShowing()) {
                    dismiss();
                }
                return;
            }
            // Opens the first entry of videoUrls, so the list must not be empty.
            ARouter.getInstance().build("/play/playVideoNoOption")
                    .withString("playUrl", bean.videoUrls.get(0)).navigation();
            if (isShowing()) {
                dismiss();
            }
        } else if (viewId == R.id.btn_02) {
            if(bean==null){
                if (isShowing()) {
                    dismiss();
                }
                return;
            }
            // Opens the second entry, so videoUrls needs at least two entries.
            ARouter.getInstance().build("/play/playVideoNoOption")
                    .withString("playUrl", bean.videoUrls.get(1)).navigation();
            if (isShowing()) {
                dismiss();
            }
        }
    }

    public void setBean(BranchVideoBean bean) {
        this.bean = bean;
        // A null bean leaves the cover and text of any earlier bean on screen.
        if(this.bean!=null){
            iv_cover.setImageResource(this.bean.imgRecourceId);
            tvIntr.setText("    "+this.bean.quesText);
        }
    }

    public void playQuesVoice() {
        if(bean==null)return;
        // With no audio URL the animation started by the tap is reset so the icon does not keep
        // animating.
        if (TextUtils.isEmpty(bean.voiceQuesUrl)) {
            ToastUtils.getInstance().showToast("暂无音频");
            stopAnim();
            return;
        }
        PlayOnceAudioManager.init().playMusic(bean.voiceQuesUrl);
        // The listener is attached after playMusic is called; its completion callback is the only
        // one that reacts, by resetting the icon.
        PlayOnceAudioManager.init().setMediaPLayerPlayListener(playOnceAudioStateListener);
    }

    public void pauseQuesVoice() {
        PlayOnceAudioManager.init().pauseMusic();
    }

    private void stopAnim() {
        if(voiceAnimation!=null){
            // Frame 0 is selected before stopping so the icon rests on its first frame instead of
            // wherever the animation happened to be.
            voiceAnimation.selectDrawable(0);
            voiceAnimation.stop();
        }
    }



    PlayOnceAudioStateListener playOnceAudioStateListener = new PlayOnceAudioStateListener() {
        @Override
        public void startPlayMusic() {

        }

        @Override
        public void playProgress(long time) {

        }


        @Override
        public void playComplement(MediaPlayer mp) {
            stopAnim();
        }
    };

}
