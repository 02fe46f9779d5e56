/*
 * A guide popup with a voice button and a close button. When the network is reported available,
 * the voice button plays a raw audio clip through PlayOnceAudioManager while a frame animation
 * runs on the button. The close button pauses the audio, hides the view and tells an optional
 * dismiss listener. All wiring happens once, from the constructor through initView and showView,
 * and the frame animation goes back to its first frame when a clip ends or a new one begins.
 */
package com.garrenex.master.find.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.LayoutRouterGuideBinding;
import com.garrenex.master.play.music.audio.PlayOnceAudioManager;
import com.garrenex.master.play.music.audio.PlayOnceAudioStateListener;

/**
 * Describe：路线引导弹窗
 */
public class RouterGudieView extends LinearLayout {
    public static final String MASTERPHONE_CHINESE_ROUTER_GUIDE = "masterphone_chinese_router_guide";
    private Context context;
    private LayoutRouterGuideBinding mBinding;
    private OnDismissListener onDismissListener;
    /**
     * Held only for getUrl; playback uses the raw resource, not this value.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public RouterGudieView(Context context) {
        this(context, null);
    }

    public RouterGudieView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RouterGudieView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_router_guide, this, true);

        // Runs from the constructor, so the click and audio listeners are set up once for each
        // view.
        showView();
    }


    private void showView() {
        // The voice button's background must be an AnimationDrawable, or this cast fails at
        // construction.
        animationDrawable = (AnimationDrawable) mBinding.ivVoice.getBackground();
        mBinding.ivVoice.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Plays only when the network is reported available; otherwise the user gets a
                // toast.
                if (NetworkUtil.isNetworkAvailable(context)) {
                    playVoice();
                } else {
                    ToastUtils.getInstance().showToast("播放失败，请检查您的网络设置");
                }
            }
        });
        // When the clip finishes, the frame animation is reset so the icon stops moving.
        PlayOnceAudioManager.init().setMediaPLayerPlayListener(new PlayOnceAudioStateListener() {
            @Override
            public void playProgress(long progress) {

            }

            @Override
            public void startPlayMusic() {

            }

            @Override
            public void playComplement(MediaPlayer mp) {
                stopAnim();
            }
        });
        mBinding.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The audio is paused before hiding, so the clip does not keep playing after the
                // popup closes.
                PlayOnceAudioManager.init().pauseMusic();
                setVisibility(GONE);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });

    }

    /**
     * Set in showView; the constructor calls showView before anything else can use this field.
     */
    private AnimationDrawable animationDrawable;
    boolean isGuided;

    private void playVoice() {
        // Resetting first makes a repeated tap restart the frames from the beginning.
        stopAnim();
        animationDrawable.start();
        PlayOnceAudioManager.init().playMusic(context, R.raw.route_guide);

    }

    private void stopAnim() {
        if (animationDrawable != null) {
            // Selecting frame 0 before stopping leaves the icon on its first frame.
            animationDrawable.selectDrawable(0);
            animationDrawable.stop();
        }
    }


    public interface OnDismissListener {
        void onDismiss();
    }
}
