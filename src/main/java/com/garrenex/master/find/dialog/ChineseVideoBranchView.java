/*
 * Runs a two-choice branch picker: setData stores two PlotItemBean entries, sizes two overlapping
 * squares from the screen, and initData loads each entry's cover GIF. Once the first cover is
 * ready, a delayed handler message starts playSelect1, which enlarges square 1 and plays item 0's
 * audio. When that clip completes, playSelect2 runs for item 1, and when the second clip
 * completes, showArrow unlocks clicks. A click opens the chosen item's video through ARouter and
 * hides this view 500 ms later, which in turn pauses the audio. The field index, the enaleClick
 * flag and the handler's message codes 1, 2 and 3 carry this sequence between callbacks.
 */
package com.garrenex.master.find.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.DialogChineseVideoBranchBinding;
import com.garrenex.master.play.bean.PlotItemBean;
import com.garrenex.master.play.music.audio.PlayOnceAudioManager;
import com.garrenex.master.play.music.audio.PlayOnceAudioStateListener;
import com.garrenex.master.play.music.video.PlayOnceVideoManager;

import java.util.List;

public class ChineseVideoBranchView extends FrameLayout {
    DialogChineseVideoBranchBinding mBinding;
    Context mContext;
    /**
     * Expected to hold exactly two items: initData stops unless the size is 2, and the click
     * handlers read positions 0 and 1 directly.
     */
    private List<PlotItemBean> datas;

    private int screenWidth;
    private int screenHeight;
    private int margin;
    int padding;
    private int space;
    /**
     * When true, setViewParams subtracts the navigation bar height from the usable width.
     */
    boolean hasNav;
    AnimatorSet animatorSet1;
    AnimatorSet animatorSet2;
    AnimatorSet animatorSetBeofre1;
    AnimatorSet animatorSetBeofre2;
    ObjectAnimator scalseX1;
    ObjectAnimator scalseX2;
    ObjectAnimator scalseY1;
    ObjectAnimator scalseY2;
    ObjectAnimator scalseBeofreX1;
    ObjectAnimator scalseBeofreX2;
    ObjectAnimator scalseBeofreY1;
    ObjectAnimator scalseBeofreY2;
    ObjectAnimator alphaRight1;
    ObjectAnimator alphaRight2;
    /**
     * Stays false from initData until showArrow, so click1 and click2 ignore taps while the two
     * audio clips are still playing.
     */
    boolean enaleClick = false;

    RelativeLayout.LayoutParams layoutParams1;
    RelativeLayout.LayoutParams layoutParams2;

    Handler handler;
    /**
     * Position of the item whose audio is playing, 0 or 1; playComplement reads it to decide
     * whether to move on to item 1 or to finish with the arrows.
     */
    private int index = 0;

    public ChineseVideoBranchView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ChineseVideoBranchView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_chinese_video_branch, this, true);
        // The empty layout's retry restarts the sequence with no lead-in delay and hides the empty
        // state.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无内容")
                .setNewlyRefreshListener(refreshView -> {
                    initData(false);
                    mBinding.emptyLayout.showEmptyLayout(false);
                });
        // Message 2 selects the first item, 1 the second, and 3 hides the whole view; returning
        // false also lets the Handler's own handleMessage run, which a plain Handler leaves empty.
        if (handler == null) {
            handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    switch (msg.what) {
                        case 1:
                            playSelect2();
                            break;
                        case 2:
                            playSelect1();
                            break;
                        case 3:
                            ChineseVideoBranchView.this.setVisibility(GONE);
                            break;
                    }
                    return false;
                }
            });
        }

        // The arrow listeners do not check enaleClick, because the arrows stay GONE until
        // showArrow makes them visible.
        mBinding.ivRight1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.isNetworkAvailable(mContext)) {
                    ARouter.getInstance().build("/play/playVideoNoOption").withString("playUrl", datas.get(0).getVideo()).navigation();
                    // Message 3 hides this view 500 ms after navigation is requested, and going
                    // GONE pauses the audio through onVisibilityChanged.
                    handler.sendEmptyMessageDelayed(3, 500);
                } else {
                    ToastUtils.getInstance().showToast("暂无网络");
                }

            }
        });
        mBinding.ivRight2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.isNetworkAvailable(mContext)) {
                    ARouter.getInstance().build("/play/playVideoNoOption").withString("playUrl", datas.get(1).getVideo()).navigation();
                    handler.sendEmptyMessageDelayed(3, 500);
                } else {
                    ToastUtils.getInstance().showToast("暂无网络");
                }
            }
        });
        // click1 and click2 open the same two videos as the arrows, but only once enaleClick is
        // set.
        mBinding.click1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enaleClick) {
                    if (NetworkUtil.isNetworkAvailable(mContext)) {
                        ARouter.getInstance().build("/play/playVideoNoOption").withString("playUrl", datas.get(0).getVideo()).navigation();
                        handler.sendEmptyMessageDelayed(3, 500);
                    } else {
                        ToastUtils.getInstance().showToast("暂无网络");
                    }
                }
            }
        });

        mBinding.click2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enaleClick) {
                    if (NetworkUtil.isNetworkAvailable(mContext)) {
                        ARouter.getInstance().build("/play/playVideoNoOption").withString("playUrl", datas.get(1).getVideo()).navigation();
                        handler.sendEmptyMessageDelayed(3, 500);
                    } else {
                        ToastUtils.getInstance().showToast("暂无网络");
                    }
                }
            }
        });

        // Giving the root a listener makes it clickable, so taps on its empty area are consumed
        // here instead of reaching views behind it.
        mBinding.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Refresh restarts the sequence from item 0 without the 1.5 s lead-in.
        mBinding.ivRefresh.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick( View v) {
                initData(false);
            }
        });
    }

    /**
     * Lays the two squares side by side in landscape. The longer screen side is taken as the
     * width, and each square is as tall as the shorter side minus padding above and below. The
     * second square starts space pixels before the first ends, so the two overlap. The context
     * must be an Activity, or the cast throws ClassCastException.
     */
    public void setViewParams() {
        int[] ints = TDevice.getRealScreenSize((Activity) mContext);
        screenWidth = Math.max(ints[0], ints[1]);
        screenHeight = Math.min(ints[0], ints[1]);
        if (hasNav) {
            screenWidth = screenWidth - TDevice.getNavigationBarHeight(mContext);
        }
        padding = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_015);
        space = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_020);
        int widthAndHeight = screenHeight - padding * 2;
        int width = (int) (widthAndHeight * 0.9495549f);
        // For a 2000 by 1000 screen with padding 30 and space 40: the height is 940 and the width
        // is 892, so margin = (2000 - 1784 + 40) / 2 = 128 and margin2 = 128 + 892 - 40 = 980. The
        // pair then spans 128 to 1872, leaving 128 on each side.
        margin = (screenWidth - width * 2 + space) / 2;
        int margin2 = margin + width - space;
        // If two squares do not fit, each becomes half the width less num2Dip of 20, and the
        // second overlaps the first by 60 pixels instead of space.
        if (screenWidth < width * 2) {
            width = screenWidth / 2 - TextViewUtils.init().num2Dip(mContext, 20);
            margin = (screenWidth - width * 2 + space) / 2;
            margin2 = margin + width - 60;
        }
        layoutParams1 = new RelativeLayout.LayoutParams(width, widthAndHeight);
        layoutParams1.setMargins(margin, padding, 0, padding);
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);

        layoutParams2 = new RelativeLayout.LayoutParams(width, widthAndHeight);
        layoutParams2.setMargins(margin2, padding, 0, padding);
        layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);


        // ivSelect1 and ivSelect2 share one params object of the square size, with no margins or
        // rules.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(width, widthAndHeight);


        mBinding.square1.setLayoutParams(layoutParams1);
        mBinding.square2.setLayoutParams(layoutParams2);
        mBinding.ivSelect1.setLayoutParams(layoutParams3);
        mBinding.ivSelect2.setLayoutParams(layoutParams3);
    }


    /**
     * Needed before the sequence can run: it sizes the squares and then starts initData with the
     * 1.5 s lead-in.
     */
    public void setData(List<PlotItemBean> data, boolean hasNav) {
        this.datas = data;
        this.hasNav = hasNav;
        setViewParams();
        initData(true);
    }

    /**
     * Only playComplement acts. After item 0 it posts message 1 one second later. After item 1 it
     * stops the audio and GIF 2, shrinks square 2 back and calls showArrow, which restarts both
     * GIFs.
     */
    PlayOnceAudioStateListener playOnceAudioStateListener = new PlayOnceAudioStateListener() {
        @Override
        public void startPlayMusic() {

        }

        @Override
        public void playProgress(long progress) {

        }

        @Override
        public void playComplement(MediaPlayer player) {
            if (index == 0) { //播放第一个
                handler.sendEmptyMessageDelayed(1, 1000);
            } else if (index == 1) {
                mBinding.ivMask1.setVisibility(GONE);
                pauseQuesVoice();
                pasueGif2();
                reSetSelect2();
                showArrow();
            }
        }
    };

    /**
     * Does nothing with fewer than two items; the listener is attached again on every call, so the
     * end of each clip reaches playComplement.
     */
    public void playQuesVoice(int index) {
        if (datas == null || datas.size() < 2) {
            return;
        }
        PlayOnceAudioManager.init().playMusic(datas.get(index).getAudio());
        PlayOnceAudioManager.init().setMediaPLayerPlayListener(playOnceAudioStateListener);
    }

    public void pauseQuesVoice() {
        PlayOnceAudioManager.init().pauseMusic();
    }

    float SPEED = 1f;


    /**
     * Highlights item 0: it clears item 0's mask, masks item 1, runs only GIF 1 and scales square
     * 1 from 1 to 1.05 in 100 ms. The animators and the set are created once and reused on later
     * passes.
     */
    public void playSelect1() {
        mBinding.ivMask1.setVisibility(GONE);
        mBinding.ivMask2.setVisibility(VISIBLE);
        startGif1();
        pasueGif2();
        if (scalseX1 == null) {
            scalseX1 = ObjectAnimator.ofFloat(mBinding.square1, "scaleX", 1f, 1.05f);
        }
        if (scalseY1 == null) {
            scalseY1 = ObjectAnimator.ofFloat(mBinding.square1, "scaleY", 1f, 1.05f);
        }
        if (animatorSet1 == null) {
            animatorSet1 = new AnimatorSet();
        }
        animatorSet1.setDuration(100);
        animatorSet1.play(scalseX1).with(scalseY1);
        animatorSet1.start();

        index = 0;
        playQuesVoice(index);
    }

    /**
     * Each animator gets a single value, so it runs from the current scale back to 1 in 100 ms,
     * undoing the enlargement from playSelect1.
     */
    public void reSetSelect1() {
        if (scalseBeofreX1 == null) {
            scalseBeofreX1 = ObjectAnimator.ofFloat(mBinding.square1, "scaleX", 1f);
        }
        if (scalseBeofreY1 == null) {
            scalseBeofreY1 = ObjectAnimator.ofFloat(mBinding.square1, "scaleY", 1f);
        }
        if (animatorSetBeofre1 == null) {
            animatorSetBeofre1 = new AnimatorSet();
        }
        animatorSetBeofre1.setDuration(100);
        animatorSetBeofre1.play(scalseBeofreX1).with(scalseBeofreY1);
        animatorSetBeofre1.start();
    }

    /**
     * Moves the highlight to item 1. It calls animatorSet1.end(), so playSelect1 must have run
     * first; otherwise animatorSet1 is still null and this throws NullPointerException. In the
     * normal order, message 1 is only posted after item 0's audio.
     */
    public void playSelect2() {
        mBinding.ivMask2.setVisibility(GONE);
        startGif2();
        pasueGif1();
        mBinding.ivMask1.setVisibility(VISIBLE);
        reSetSelect1();
        if (scalseX2 == null) {
            scalseX2 = ObjectAnimator.ofFloat(mBinding.square2, "scaleX", 1f, 1.05f);
        }
        if (scalseY2 == null) {
            scalseY2 = ObjectAnimator.ofFloat(mBinding.square2, "scaleY", 1f, 1.05f);
        }
        if (animatorSet2 == null) {
            animatorSet2 = new AnimatorSet();
        }
        animatorSet2.setDuration(100);
        animatorSet2.play(scalseX2).with(scalseY2);
        animatorSet2.start();

        animatorSet1.end();
        animatorSet1.cancel();
        mBinding.square1.clearAnimation();
        index = 1;
        playQuesVoice(index);
    }

    /**
     * Returns square 2 to scale 1 the same way reSetSelect1 does for square 1.
     */
    public void reSetSelect2() {
        if (scalseBeofreX2 == null) {
            scalseBeofreX2 = ObjectAnimator.ofFloat(mBinding.square2, "scaleX", 1f);
        }
        if (scalseBeofreY2 == null) {
            scalseBeofreY2 = ObjectAnimator.ofFloat(mBinding.square2, "scaleY", 1f);
        }
        if (animatorSetBeofre2 == null) {
            animatorSetBeofre2 = new AnimatorSet();
        }
        animatorSetBeofre2.setDuration(100);
        animatorSetBeofre2.play(scalseBeofreX2).with(scalseBeofreY2);
        animatorSetBeofre2.start();
    }

    /**
     * Ends the sequence: it enables click1 and click2, fades both arrows in over 1.3 s and runs
     * both GIFs.
     */
    public void showArrow() {
        enaleClick = true;
        mBinding.ivRight1.setVisibility(VISIBLE);
        mBinding.ivRight2.setVisibility(VISIBLE);
        if (alphaRight1 == null) {
            alphaRight1 = ObjectAnimator.ofFloat(mBinding.ivRight1, "alpha", 0f, 1f);
        }
        alphaRight1.setDuration(1300);
        if (alphaRight2 == null) {
            alphaRight2 = ObjectAnimator.ofFloat(mBinding.ivRight2, "alpha", 0f, 1f);
        }
        alphaRight2.setDuration(1300);
        alphaRight1.start();
        alphaRight2.start();
        startGif1();
        startGif2();
    }

    /**
     * Puts the view back in its locked state, then continues only with exactly two items. Item 1's
     * cover is requested first, but only item 0's ready callback schedules playSelect1. If item 1
     * has not loaded by then, its GIF calls find a null drawable and return. showPlay chooses
     * between a 1500 ms delay before selection and none.
     */
    public void initData(boolean showPlay) {
        mBinding.ivRight1.setVisibility(GONE);
        mBinding.ivRight2.setVisibility(GONE);
        mBinding.ivMask1.setVisibility(GONE);
        mBinding.ivMask2.setVisibility(GONE);
        enaleClick = false;
        if (datas == null || datas.size() != 2) {
            return;
        }
        // DiskCacheStrategy.DATA keeps the downloaded source file on disk, and the memory cache
        // stays enabled.
        RequestOptions options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(mContext).asGif().listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable drawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                //加载gif
                if (drawable instanceof GifDrawable) {
                    // A loop count of -1 loops forever. Returning true keeps Glide from putting
                    // the drawable into the target and starting it again.
                    drawable.setLoopCount(-1);//设置循环播放
                    mBinding.ivSelect2.setImageDrawable(drawable);
                    pasueGif1();
                    pasueGif2();
                }
                return drawable != null;
            }
        }).load(datas.get(1).getCover()).apply(options).into(mBinding.ivSelect2);

        Glide.with(mContext).asGif().listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable drawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                //加载gif
                if (drawable instanceof GifDrawable) {
                    // The GIF is stopped at once so it stays still until startGif1 runs it.
                    drawable.setLoopCount(-1);//设置循环播放
                    drawable.stop();
                    mBinding.ivSelect1.setImageDrawable(drawable);
                    pasueGif1();
                    pasueGif2();
                }
                // Any video playback is paused and pending select messages are cleared, so a
                // repeat load such as a refresh does not leave an older playSelect1 or playSelect2
                // queued.
                PlayOnceVideoManager.init().pause();
                handler.removeMessages(1);
                handler.removeMessages(2);
                if (showPlay) {
                    handler.sendEmptyMessageDelayed(2, 1500);
                } else {
                    handler.sendEmptyMessageDelayed(2, 0);
                }
                return drawable != null;
            }
        }).load(datas.get(0).getCover()).apply(options).into(mBinding.ivSelect1);
    }

    /**
     * changedView can be this view or an ancestor; becoming GONE pauses the clip, so the audio
     * stops once message 3 hides the view.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.GONE) {
            PlayOnceAudioManager.init().pauseMusic();
        }
    }

    /**
     * Re-read from the ImageViews on every start or pause call, so these only mirror what was last
     * set there.
     */
    GifDrawable gifDrawable1;
    GifDrawable gifDrawable2;

    /**
     * The ImageView's drawable is cast to GifDrawable; a null drawable, before the cover has
     * loaded, skips the start.
     */
    private void startGif1() {
        gifDrawable1 = (GifDrawable) mBinding.ivSelect1.getDrawable();
        if (gifDrawable1 == null) {
            return;
        }
        if (!gifDrawable1.isRunning()) {
            gifDrawable1.start();
        }
        Log.e("xw", "startGif2");
    }

    private void startGif2() {
        gifDrawable2 = (GifDrawable) mBinding.ivSelect2.getDrawable();
        if (gifDrawable2 == null) {
            return;
        }
        if (!gifDrawable2.isRunning()) {
            gifDrawable2.start();
        }
        Log.e("xw", "startGif2");
    }

    /**
     * Stops GIF 1 if its cover has loaded; a missing drawable is only logged.
     */
    private void pasueGif1() {
        gifDrawable1 = (GifDrawable) mBinding.ivSelect1.getDrawable();
        if (gifDrawable1 == null) {
            Log.e("xw", "gifDrawable1 null");
            return;
        }
        gifDrawable1.stop();
        Log.e("xw", "pasueGif1");
    }


    private void pasueGif2() {
        gifDrawable2 = (GifDrawable) mBinding.ivSelect2.getDrawable();
        if (gifDrawable2 == null) {
            Log.e("xw", "gifDrawable2 null");
            return;
        }
        gifDrawable2.stop();
        Log.e("xw", "pasueGif2");
    }

    /**
     * Shows the network error state only while clicks are still locked, so a finished sequence
     * with visible arrows is left unchanged.
     */
    public void showNetLayout() {
        if (!enaleClick) {
            mBinding.emptyLayout.showNetLayout();
        }
    }

}
