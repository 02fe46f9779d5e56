/*
 * A full-screen overlay that plays one of three animated prompts from a single inflated layout.
 * The prompts are a pulsing writing hint placed by setMargin, a "next" badge that pops in, gives
 * way to a Lottie confetti clip and then shrinks away, and a completion panel whose light and star
 * effects run only for a correct result. Each start method makes the overlay visible and shows
 * only its own container, hiding the other two. Animators are created on first use and kept for
 * reuse, while the AnimatorSets that order them are rebuilt on each call. Results leave through
 * OnProcessListener, and the overlay hides itself with GONE when a sequence ends or the panel is
 * tapped.
 */
package com.garrenex.master.find.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ViewPractiseSuccessBinding;

/**
 * Describe：书写结果弹窗页面
 */
public class PractiseSuccessView extends FrameLayout {
    /**
     * Set by initView during construction; every other method reaches the child views through it.
     */
    private ViewPractiseSuccessBinding binding;
    /**
     * May be null; every call site checks it before calling.
     */
    private OnProcessListener listener;
    /**
     * Left and top margins for the write-hint container, passed straight to
     * LayoutParams.setMargins, so they are pixels; only startWriteTipDialog reads them, so call
     * setMargin first.
     */
    private int left, top;
    private Context context;
    /**
     * Rebuilt on every start call; the fields let listeners and the tap handler reach the current
     * instance.
     */
    AnimatorSet animSetWriteLl;
    AnimatorSet animSetWriteIv;
    AnimatorSet animSetAlphav;
    AnimatorSet animSetNext;
    AnimatorSet animSetNext2;
    /**
     * Created once on first use and then reused, so each stays bound to the view it was first
     * built for.
     */
    ObjectAnimator scaleXWriteLl;
    ObjectAnimator scaleYWriteLl;
    ObjectAnimator aphalYWriteLl;
    ObjectAnimator tranYWriteIv;
    ObjectAnimator tranXWriteIv;
    ObjectAnimator aphalYWriteIv;
    ObjectAnimator scaleXNext;
    ObjectAnimator scaleYNext;
    ObjectAnimator scaleXNext2;
    ObjectAnimator scaleYNext2;
    ObjectAnimator translationY;

    ObjectAnimator scaleXLight;
    ObjectAnimator scaleYLight;
    ObjectAnimator rotationLight;
    ObjectAnimator scaleXStar1;
    ObjectAnimator scaleYStar1;
    ObjectAnimator scaleXStar2;
    ObjectAnimator scaleYStar2;
    ObjectAnimator scaleXStar3;
    ObjectAnimator scaleYStar3;
    ObjectAnimator scaleXZan;
    ObjectAnimator scaleYZan;
    AnimatorSet animSet1;
    AnimatorSet animSet2;
    AnimatorSet animSetStar2;
    AnimatorSet animSetStar3;
    /**
     * Set to true once the confetti clip has started.
     */
    boolean isFirst = false;
    boolean isScale = false;


    public PractiseSuccessView(@NonNull Context context) {
        this(context, null);
    }

    public PractiseSuccessView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PractiseSuccessView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating here means binding exists before any public method can be called.
        initView();
    }

    public void setMargin(int left, int top) {
        this.left = left;
        this.top = top;
    }

    protected void initView() {
        // attachToRoot is true, so the layout becomes this FrameLayout's child.
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_practise_success, this, true);
        // The button tap goes to onGoTo; the listener's other callback, onNext, comes only from
        // the next-prompt sequence.
        binding.tvStrong.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGoTo();
                }
            }
        });
    }

    public OnProcessListener getListener() {
        return listener;
    }

    public void setListener(OnProcessListener listener) {
        this.listener = listener;
    }

    /**
     * 开始书写提示
     */
    public void startWriteTipDialog() {
        setVisibility(VISIBLE);
        binding.rlWriteContainer.setVisibility(VISIBLE);
        binding.rlNext.setVisibility(GONE);
        binding.llComplete.setVisibility(GONE);
        // The same value is used for width and height, giving a square container.
        int width = TextViewUtils.init().getDpValue(context, R.dimen.margin_150);

        // New params replace the old ones on each call; they are RelativeLayout params, which
        // suits a RelativeLayout parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        params.setMargins(left, top, 0, 0);
        binding.rlWriteContainer.setLayoutParams(params);
        if (scaleXWriteLl == null) {
            // Growing from 0.7 to 1.3 while alpha drops from 1 to 0 gives an expanding, fading
            // ring.
            scaleXWriteLl = ObjectAnimator.ofFloat(binding.llWriteCircle, "scaleX", 0.7f, 1.3f);
        }
        // A repeat count of 2 means three runs, so each 1000 ms pulse plays for 3000 ms in total.
        scaleXWriteLl.setRepeatCount(2);
        scaleXWriteLl.setDuration(1000);
        if (scaleYWriteLl == null) {
            scaleYWriteLl = ObjectAnimator.ofFloat(binding.llWriteCircle, "scaleY", 0.7f, 1.3f);
        }
        scaleYWriteLl.setRepeatCount(2);
        scaleYWriteLl.setDuration(1000);
        if (aphalYWriteLl == null) {
            aphalYWriteLl = ObjectAnimator.ofFloat(binding.llWriteCircle, "alpha", 1f, 0.0f);
        }
        aphalYWriteLl.setRepeatCount(2);
        aphalYWriteLl.setDuration(1000);

        if (tranYWriteIv == null) {
            // The pen icon rises 20 px and, with RESTART, snaps back at each of its three runs.
            tranYWriteIv = ObjectAnimator.ofFloat(binding.ivWrite, "translationY", 0, -20f);
        }
        tranYWriteIv.setDuration(1000);
        tranYWriteIv.setRepeatCount(2);
        tranYWriteIv.setRepeatMode(ValueAnimator.RESTART);

        if (aphalYWriteIv == null) {
            aphalYWriteIv = ObjectAnimator.ofFloat(binding.ivWrite, "alpha", 1f, 0.0f);
        }
        // Played once, with no repeat.
        aphalYWriteIv.setDuration(500);

        animSetWriteLl = new AnimatorSet();
        // after(100) delays the ring by 100 ms, so it pulses from 100 ms to 3100 ms.
        animSetWriteLl.play(scaleXWriteLl).with(scaleYWriteLl).with(aphalYWriteLl).after(100);
        animSetWriteIv = new AnimatorSet();
        animSetWriteIv.play(tranYWriteIv);
        animSetAlphav = new AnimatorSet();
        // Starts after 2500 ms and fades over 500 ms, so it ends at 3000 ms, when the pen's three
        // lifts also end.
        animSetAlphav.play(aphalYWriteIv).after(2500);
        animSetAlphav.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animSetAlphav.removeAllListeners();
                // Hiding the overlay at 3000 ms ends the hint; the ring's last 100 ms is no longer
                // visible.
                setVisibility(GONE);
            }
        });
        animSetWriteLl.start();
        animSetWriteIv.start();
        animSetAlphav.start();
    }

    /***
     * 开始下一个提示
     */
    public void startNextDialog() {
        setVisibility(VISIBLE);
        binding.rlNext.setVisibility(VISIBLE);
        binding.llComplete.setVisibility(GONE);
        binding.rlWriteContainer.setVisibility(GONE);
        if (scaleXNext == null) {
            // 0 to 1.2 to 1.0 gives an overshooting pop-in over 250 ms.
            scaleXNext = ObjectAnimator.ofFloat(binding.ivNext, "scaleX", 0, 1.2f, 1.0f);
        }
        scaleXNext.setDuration(250);
        if (scaleYNext == null) {
            scaleYNext = ObjectAnimator.ofFloat(binding.ivNext, "scaleY", 0, 1.2f, 1.0f);
        }
        scaleYNext.setDuration(250);
        animSetNext = new AnimatorSet();
        animSetNext.play(scaleXNext).with(scaleYNext);
        // The end of the pop-in starts the confetti, which then drives the shrink.
        animSetNext.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //播放礼花动画
                animSetNext.pause();
                // Loads the confetti clip by its asset name and shows the Lottie view over the
                // badge.
                binding.lottieView.setAnimation("lottie_lihua.json");
                binding.lottieView.setVisibility(VISIBLE);
                binding.lottieView.playAnimation();
                isFirst = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // A listener is added on every call, so it removes itself first, and a later playback does
        // not run this shrink step again.
        binding.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.lottieView.removeAnimatorListener(this);
                //礼花播放完成后，收起图片
                if (animSetNext != null) {
                    animSetNext.resume();
                }
                binding.lottieView.setVisibility(GONE);
                // animSetNext2 is built further down in this method, before any end callback can
                // arrive.
                animSetNext2.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animSetNext.start();
        // This is built after animSetNext.start(), but its only user is the confetti end callback,
        // which fires after the 250 ms pop-in and the clip.
        if (scaleXNext2 == null) {
            // Shrinks the badge from full size to 0 over 250 ms.
            scaleXNext2 = ObjectAnimator.ofFloat(binding.ivNext, "scaleX", 1.0f, 0);

        }
        scaleXNext2.setDuration(250);
        if (scaleYNext2 == null) {
            scaleYNext2 = ObjectAnimator.ofFloat(binding.ivNext, "scaleY", 1.0f, 0);
        }
        scaleYNext2.setDuration(250);
        animSetNext2 = new AnimatorSet();
        animSetNext2.play(scaleXNext2).with(scaleYNext2);
        animSetNext2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // Order matters: onNext fires only after pop-in, confetti and shrink have all
            // finished, and then the overlay is hidden.
            @Override
            public void onAnimationEnd(Animator animation) {

                animSetNext2.addListener(null);
                animSetNext2.removeAllListeners();
                if (listener != null) {
                    listener.onNext();
                }
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 全部完成提示
     *
     * @param isTrue 是否书写正确
     */
    public void startTestCompleteDialog(boolean isTrue) {
        // Overwrites both texts on every call; startCompleteSuccessDialog sets only the tip text,
        // so the button keeps the label set here.
        binding.tvTip.setText("已经完成最后一题了");
        binding.tvStrong.setText("去创作");
        setVisibility(VISIBLE);
        binding.llComplete.setVisibility(VISIBLE);
        binding.rlNext.setVisibility(GONE);
        binding.rlWriteContainer.setVisibility(GONE);
        // isTrue picks the image and whether the light and stars show; for false they are GONE and
        // starttAnim1 skips the looping stage.
        if (isTrue) {
            //书写正确
            binding.ivTip.setImageResource(R.mipmap.pic_practice_success);
            binding.ivLight.setVisibility(VISIBLE);
            binding.ivStar1.setVisibility(VISIBLE);
            binding.ivStar2.setVisibility(VISIBLE);
            binding.ivStar3.setVisibility(VISIBLE);
        } else {
            //书写错误
            binding.ivTip.setImageResource(R.mipmap.pic_practice_fail);
            binding.ivLight.setVisibility(GONE);
            binding.ivStar1.setVisibility(GONE);
            binding.ivStar2.setVisibility(GONE);
            binding.ivStar3.setVisibility(GONE);
        }
        starttAnim1(isTrue);
    }

    /**
     * 全部完成提示
     */
    public void startCompleteSuccessDialog() {
        setVisibility(VISIBLE);
        binding.llComplete.setVisibility(VISIBLE);
        binding.rlNext.setVisibility(GONE);
        binding.rlWriteContainer.setVisibility(GONE);
        // The button label and the light's visibility are left as the last call or the layout set
        // them; the stars become visible again when their loops start.
        binding.tvTip.setText("已全部完成");
        binding.ivTip.setImageResource(R.mipmap.pic_practice_success);
        starttAnim1(true);
    }

    /**
     * 开始完成动画
     *
     * @param isTrue 是否接着播放光效和星星动画
     */
    protected void starttAnim1(boolean isTrue) {
        // Light and tip image grow 0 to 1.1 to 1.0, and the button row slides up from 300 px below
        // its place.
        if (scaleXLight == null) {
            scaleXLight = ObjectAnimator.ofFloat(binding.ivLight, "scaleX", 0, 1.1f, 1.0f);
        }

        if (scaleYLight == null) {
            scaleYLight = ObjectAnimator.ofFloat(binding.ivLight, "scaleY", 0, 1.1f, 1.0f);
        }
        if (scaleXZan == null) {
            scaleXZan = ObjectAnimator.ofFloat(binding.ivTip, "scaleX", 0, 1.1f, 1.0f);
        }

        if (scaleYZan == null) {
            scaleYZan = ObjectAnimator.ofFloat(binding.ivTip, "scaleY", 0, 1.1f, 1.0f);
        }
        if (translationY == null) {
            translationY = ObjectAnimator.ofFloat(binding.llBtnContainer, "translationY", 300, 0);
        }
        animSet1 = new AnimatorSet();
        animSet1.play(scaleXLight).with(scaleYLight).with(scaleXZan).with(scaleYZan).with(translationY);
        // A duration set on the AnimatorSet applies to every child, so all five run together for
        // 500 ms.
        animSet1.setDuration(500);

        // isTrue is captured here; when the entrance ends, a true result starts the three looping
        // sets.
        animSet1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animSet1.removeAllListeners();
                if (isTrue) {
                    animSet2.start();
                    animSetStar2.start();
                    animSetStar3.start();
                }
            }
        });
        // The looping sets must exist before the 500 ms entrance ends, since its end callback
        // starts them; for false they are not built, and the callback does not touch them.
        if (isTrue) {
            intitAnim2();
        }
        animSet1.start();
        // Re-set on each call. A tap drops animSet1's listener, so the loops do not start if it
        // comes during the entrance. It then cancels the infinite loops, which would otherwise
        // never stop, and hides the overlay.
        binding.llComplete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.root.getVisibility() == VISIBLE) {
                    if (animSet1 != null) {
                        animSet1.removeAllListeners();
                    }
                    if (animSet2 != null) {
                        animSet2.cancel();
                    }
                    if (animSetStar2 != null) {
                        animSetStar2.cancel();
                    }
                    if (animSetStar3 != null) {
                        animSetStar3.cancel();
                    }
                    setVisibility(GONE);
                }
            }
        });
    }

    protected void intitAnim2() {
        if (rotationLight == null) {
            // One full turn every 5000 ms at a linear rate, repeated forever, gives a steady spin.
            rotationLight = ObjectAnimator.ofFloat(binding.ivLight, "rotation", 0, 360);
        }
        rotationLight.setDuration(5000);
        rotationLight.setRepeatMode(ValueAnimator.RESTART);
        rotationLight.setRepeatCount(ValueAnimator.INFINITE);
        rotationLight.setInterpolator(new LinearInterpolator());

        if (scaleXStar1 == null) {
            // Each star twinkles 0.2 to 1 to 0.2 scale every 1000 ms, forever.
            scaleXStar1 = ObjectAnimator.ofFloat(binding.ivStar1, "scaleX", 0.2f, 1, 0.2f);
        }
        scaleXStar1.setDuration(1000);
        scaleXStar1.setRepeatMode(ValueAnimator.RESTART);
        scaleXStar1.setRepeatCount(ValueAnimator.INFINITE);
        scaleXStar1.setInterpolator(new LinearInterpolator());

        if (scaleYStar1 == null) {
            scaleYStar1 = ObjectAnimator.ofFloat(binding.ivStar1, "scaleY", 0.2f, 1, 0.2f);
        }
        scaleYStar1.setDuration(1000);
        scaleYStar1.setRepeatMode(ValueAnimator.RESTART);
        scaleYStar1.setRepeatCount(ValueAnimator.INFINITE);
        scaleYStar1.setInterpolator(new LinearInterpolator());

        if (scaleXStar2 == null) {
            scaleXStar2 = ObjectAnimator.ofFloat(binding.ivStar2, "scaleX", 0.2f, 1, 0.2f);
        }
        scaleXStar2.setDuration(1000);
        scaleXStar2.setRepeatMode(ValueAnimator.RESTART);
        scaleXStar2.setRepeatCount(ValueAnimator.INFINITE);
        scaleXStar2.setInterpolator(new LinearInterpolator());

        if (scaleYStar2 == null) {
            scaleYStar2 = ObjectAnimator.ofFloat(binding.ivStar2, "scaleY", 0.2f, 1, 0.2f);
        }
        scaleYStar2.setDuration(1000);
        scaleYStar2.setRepeatMode(ValueAnimator.RESTART);
        scaleYStar2.setRepeatCount(ValueAnimator.INFINITE);
        scaleYStar2.setInterpolator(new LinearInterpolator());

        if (scaleXStar3 == null) {
            scaleXStar3 = ObjectAnimator.ofFloat(binding.ivStar3, "scaleX", 0.2f, 1, 0.2f);
        }
        scaleXStar3.setDuration(1000);
        scaleXStar3.setRepeatMode(ValueAnimator.RESTART);
        scaleXStar3.setRepeatCount(ValueAnimator.INFINITE);
        scaleXStar3.setInterpolator(new LinearInterpolator());

        if (scaleYStar3 == null) {
            scaleYStar3 = ObjectAnimator.ofFloat(binding.ivStar3, "scaleY", 0.2f, 1, 0.2f);
        }
        scaleYStar3.setDuration(1000);
        scaleYStar3.setRepeatMode(ValueAnimator.RESTART);
        scaleYStar3.setRepeatCount(ValueAnimator.INFINITE);
        scaleYStar3.setInterpolator(new LinearInterpolator());

        // The light and the first star start together; the second and third stars follow at 300 ms
        // and 600 ms to stagger the twinkles.
        animSet2 = new AnimatorSet();
        animSet2.play(rotationLight).with(scaleXStar1).with(scaleYStar1);
        animSet2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Shows the star as its twinkle begins and drops the listener, so it fires only
                // once.
                animSet2.removeAllListeners();

                binding.ivStar1.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animSetStar2 = new AnimatorSet();
        // after(300) holds back the second star by 300 ms.
        animSetStar2.play(scaleXStar2).with(scaleYStar2).after(300);
        animSetStar2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animSetStar2.removeAllListeners();

                binding.ivStar2.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animSetStar3 = new AnimatorSet();
        // after(600) holds back the third star by 600 ms, so the three twinkle out of step.
        animSetStar3.play(scaleXStar3).with(scaleYStar3).after(600);
        animSetStar3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animSetStar3.removeAllListeners();
                binding.ivStar3.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * Callbacks out of the overlay: onNext after the next-prompt shrink ends, onGoTo on the button
     * tap.
     */
    public interface OnProcessListener {
        void onNext();

        void onGoTo();
    }
}
