/*
 * Hosts a live-class web page in a full-screen web view, next to native views for teacher
 * playback, linked-student playback and student camera push, all driven by the page through a
 * JavaScript bridge named "android". Start-up keeps the screen on, registers the bridge, reads the
 * "url" extra, builds the dialogs and two player managers, and then asks for camera and microphone
 * access. Timed steps, such as loading the page, hiding the top bar and starting the push, all go
 * through one Handler keyed by message codes 1001 to 1006. Bridge methods store the push and play
 * addresses in fields, then move their view work onto the UI thread. Every exit path ends in the
 * overridden finish(), which closes only when dirctorFinish is set and otherwise shows the leave
 * dialog.
 */
package com.garrenex.master.mine.act;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.dialog.TitleDescTwoBtnDialog;
import com.garrenex.master.appcommon.dialog.TwoBtnDialog;
import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.appcommon.others.rewrite.OutlineProvider;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.live.manager.LivePlayerManager;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.R2;
import com.garrenex.master.mine.databinding.ActivityOnlineWebviewBinding;
import com.garrenex.master.play.music.audio.PlayOnceAudioManager;
import com.quavetia.rpermission.RequestPermissions;
import com.tencent.smtt.sdk.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened by router path, with the page address passed in the "url" intent extra.
 */
@Route(path = "/mine/onlineWebViewAct")
public class OnLineWebViewActivity extends BaseActivity<ActivityOnlineWebviewBinding> {


    @Override
    protected int getContentViewId() {
        return R.layout.activity_online_webview;
    }

    /**
     * Page address, loaded by message 1001 and again by the empty layout's refresh.
     */
    private String url;
    /**
     * Set true on every touch of the mask and cleared by the page's ClickOptBtn. Message 1004
     * shows the top bar only while it is still true, so a tap the page claims within 500 ms leaves
     * the bar hidden.
     */
    private boolean isShowOptionView = true;
    private TitleDescTwoBtnDialog finishDialog;
    /**
     * Read by finish(): true closes the activity, false shows finishDialog instead. It is set by
     * the dialog's leave button and by dealFinish from the page's answer.
     */
    boolean dirctorFinish;
    private TwoBtnDialog netWorkDialog;

    @Override
    protected void firstInitView() {
        //屏幕常亮
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Registered before message 1001 loads the page 500 ms later, so the page's scripts find
        // the "android" object from the start.
        mBinding.commonH5Webview.addJavascriptInterface(new JsObject(), "android");
        url = getIntent().getStringExtra("url");
        initView();
        initListener();
        // A refusal runs finish(), and while dirctorFinish is still false that shows finishDialog
        // rather than closing.
        requestPermission();
    }

    private void initView() {
        netWorkDialog = new TwoBtnDialog(this);
        mBinding.teacherPlayView.setVisibility(View.INVISIBLE);
        mBinding.studentPlayView.setVisibility(View.INVISIBLE);
        mBinding.lppvPush.setVisibility(View.INVISIBLE);
        finishDialog = new TitleDescTwoBtnDialog(this, 2);
        finishDialog.setDialogData("", "直播进行中，现在离开进度会被落下哦~", "离开", "继续上课");
        // Touching outside the dialog does not dismiss it, so the user must pick leave or stay.
        finishDialog.setClickOutSideNoDismiss();

        // All three video views are pinned in place.
        mBinding.studentPlayView.isCanMove = false;
        mBinding.teacherPlayView.isCanMove = false;
        mBinding.lppvPush.isCanMove = false;

        //推流设置圆角
        setViewFillet(mBinding.lppvPush);

        // Student and teacher each get their own manager, so either stream can be stopped or
        // re-sourced without touching the other.
        studentLPM = new LivePlayerManager(this);
        mBinding.studentPlayView.setLivePlayer(studentLPM.getaliyunVodPlayer());
        //学生端设置圆角
        setViewFillet(mBinding.studentPlayView);

        teacherLPM = new LivePlayerManager(this);
        mBinding.teacherPlayView.setLivePlayer(teacherLPM.getaliyunVodPlayer());
        //老师端设置圆角
        setViewFillet(mBinding.teacherPlayView);
    }

    /**
     * 设置圆角
     */
    private void setViewFillet(View view) {
        // Outline clipping runs only on API levels above 21; below that, the views keep square
        // corners.
        if (Build.VERSION.SDK_INT > 21) {
            //设置圆角轮廓
            view.setOutlineProvider(new OutlineProvider(TextViewUtils.init().getDpValue(this, R.dimen.margin_03), 0));
            //按轮廓裁剪
            view.setClipToOutline(true);
        }
    }

    private void requestPermission() {
        // The granted and denied callbacks are empty, so a refusal matters only through the refuse
        // dialog's finish().
        RequestPermissions.with(this)
                .showRefuseDialog(() -> OnLineWebViewActivity.this.finish())
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .onGranted(list -> {
                })
                .onDenied(list -> {
                }).start();
    }

    private void initListener() {
        finishDialog.setDialogClickCallBack(s -> {
            // "cancel" comes from the "离开" button. It sets dirctorFinish first so the finish()
            // override really closes. "confirm" does nothing extra and the class continues.
            if ("cancel".equals(s)) {
                dirctorFinish = true;
                finish();
                //关闭
            } else if ("confirm".equals(s)) {
                //确定
            }
        });
        // The retry reloads the original page address.
        mBinding.emptyLayout.setNewlyRefreshListener(s -> mBinding.commonH5Webview.loadUrl(url));
        mBinding.maskView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN schedules 1004. Returning false leaves the event unconsumed by
                // this listener.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isShowOptionView = true;
                    handler.sendEmptyMessageDelayed(1004, 500);
                }
                return false;
            }
        });

        EventBus.getInstance().subscribe(getContext(), String.class, s -> {
            if ("networkChanged".equals(s)) showNetWorkDialog();
        });
    }

    private void showNetWorkDialog() {
        // The key is per user (unique indication + "canUseFlow"). Once it is stored true, later
        // network changes bring up no prompt.
        boolean canUseFlow = AppDbHelper.init().getBoolean(UserHelper.init().getUniqueIndication() + "canUseFlow");
        if (canUseFlow) return;
        // Both players are paused while the prompt is up. "Continue" stores the flag and resumes
        // them. "Close" calls finish(), which shows finishDialog unless dirctorFinish is already
        // set.
        studentLPM.pause();
        teacherLPM.pause();
        netWorkDialog.show("您正在使用流量观看，是否继续？",
                "继续观看", "关闭直播", new TwoBtnDialog.DialogItemClickListener() {
                    @Override
                    public void onCancel() {
                        OnLineWebViewActivity.this.finish();
                    }

                    @Override
                    public void onSure() {
                        AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "canUseFlow", true);
                        studentLPM.resume();
                        teacherLPM.resume();
                    }
                });
    }

    /**
     * Codes: 1001 loads the page, 1002 hides the top bar, 1003 starts the student push, 1004 shows
     * the bar for 3 s, 1005 re-sources the student player, and 1006 reveals the linked-student
     * animation views.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1001:
                    mBinding.commonH5Webview.loadUrl(url);
                    break;
                case 1002:
                    mBinding.topOptionRl.setVisibility(View.GONE);
                    break;
                case 1003: {
                    //延时启动推流
                    mBinding.lppvPush.pushInit();
                    // pushUrl and playPushUrl were written by PlayVideoStudent before the
                    // animation that posts this message.
                    mBinding.lppvPush.startPush(pushUrl);

                    // Hands the student's play address back to the page once pushing has started.
                    mBinding.commonH5Webview.loadUrl("javascript:GetPlayUrl('" + playPushUrl + "')");
                    break;
                }
                case 1004:
                    if (isShowOptionView) {
                        mBinding.topOptionRl.setVisibility(View.VISIBLE);
                        // Dropping the pending hide restarts the timer on every tap. For example,
                        // taps at 0 s and 2 s run 1004 at 0.5 s and 2.5 s, so the bar hides at 5.5
                        // s rather than 3.5 s.
                        handler.removeMessages(1002);
                        handler.sendEmptyMessageDelayed(1002, 3000);
                    }
                    break;
                case 1005:
                    studentLPM.setPlaySource(playPushUrl);
                    break;
                case 1006:
                    // Posted 500 ms after the animation starts, the same moment the Rl00/Rl01
                    // set's start delay ends, so they appear as their scale-up from 0 begins.
                    mBinding.studentAnimationRl00.setVisibility(View.VISIBLE);
                    mBinding.studentAnimationRl01.setVisibility(View.VISIBLE);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void secondInitData() {
        // The page loads after 500 ms. The top bar hides after 3 s unless a tap's 1004 replaces
        // this 1002.
        handler.sendEmptyMessageDelayed(1001, 500);
        handler.sendEmptyMessageDelayed(1002, 3000);
    }


    @Override
    public void onBackPressed() {
        dealFinish();
    }

    private void dealFinish() {
        // The page's answer arrives JSON-encoded, so the string 0 comes back as "\"0\"". Only that
        // value closes directly; any other value, null included, goes through finishDialog.
        mBinding.commonH5Webview.evaluateJavascript("javascript:GetLiveStart()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if ("\"0\"".equals(value)) {
                    dirctorFinish = true;
                } else dirctorFinish = false;
                finish();
            }
        });
    }

    @Override
    public void finish() {
        if (dirctorFinish) {
            super.finish();
            // The exit animation plays after super.finish(), with no enter animation for the
            // screen beneath.
            overridePendingTransition(0, com.garrenex.master.appcommon.R.anim.activity_exit);
        } else {
            finishDialog.show();
        }
    }

    private String pushUrl;//学生推流地址

    private String playPushUrl;//学生拉流地址

    private LivePlayerManager studentLPM;

    private LivePlayerManager teacherLPM;

    @Override
    protected void onResume() {
        super.onResume();
        // The players are re-attached to their views on every resume, and the page is told to
        // refresh.
        mBinding.lppvPush.onResume();
        teacherLPM.resume();
        studentLPM.resume();
        mBinding.commonH5Webview.onResume();
        mBinding.commonH5Webview.loadUrl("javascript:UpdatePage()");

        mBinding.studentPlayView.setLivePlayer(studentLPM.getaliyunVodPlayer());
        mBinding.teacherPlayView.setLivePlayer(teacherLPM.getaliyunVodPlayer());
    }

    @Override
    protected void onPause() {
        super.onPause();
        teacherLPM.pause();
        studentLPM.pause();
        mBinding.commonH5Webview.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pending messages are removed first, so no delayed 1001 to 1006 reaches the destroyed web
        // view or the stopped players.
        handler.removeCallbacksAndMessages(null);
        mBinding.commonH5Webview.reload();
        mBinding.commonH5Webview.clearCache(true);
        mBinding.commonH5Webview.clearFormData();

        mBinding.commonH5Webview.destroy();

        // These helpers hide the views and stop the push and the players. The managers are then
        // stopped again directly.
        stopTeacherPlayView();
        stopStudentPlayView();
        stopStudentPreview();

        studentLPM.stop();
        teacherLPM.stop();
        super.onDestroy();
    }

    /**
     * Exposed to the page as "android". Its methods run on the bridge's thread, which is why view
     * changes go through runOnUiThread.
     */
    class JsObject {
        @JavascriptInterface
        public void navigateTo(String action) {
            try {
                JSONObject jsonObject = new JSONObject(action);
                // marking "10017" closes the screen through finish(). An empty marking is ignored.
                // Any other marking is parsed as an int and passed, with "param", to
                // ContentClickAction.
                String marking = jsonObject.optString("marking");
                if ("10017".equals(marking)) {
                    runOnUiThread(() -> finish());
                } else if (TextUtils.isEmpty(marking)) {

                } else
                    ContentClickAction.clickAction(jsonObject.optString("param"), Integer.parseInt(jsonObject.optString("marking")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * The page calls this with a stream address, which teacherView plays. The no-argument
         * overload below uses a fixed address instead.
         */
        @JavascriptInterface
        public void PlayVideoTeacher(String playUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    teacherView(playUrl);
                }
            });
        }

        @JavascriptInterface
        public void PlayVideoTeacher() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    teacherView("http://live.example/app/stream.flv?auth_key=AUTH_KEY_PLACEHOLDER");
                }
            });
        }

        @JavascriptInterface
        public void ClickOptBtn() {
            // The page calls this on its own button taps, so the 1004 that follows within 500 ms
            // leaves the top bar hidden.
            isShowOptionView = false;
        }

        @JavascriptInterface
        public void PlayVideoStudent(String pushStr) {
            try {
                JSONObject jsonObject = new JSONObject(pushStr);
                // The fields are written on the bridge thread before the UI work runs. Types: "1"
                // previews and pushes, "2" plays the linked student with the animation, "3" tears
                // down both student play and push, "4" stops the teacher. Any other type does
                // nothing.
                pushUrl = jsonObject.optString("push_url");
                playPushUrl = jsonObject.optString("play_url");
                String type = jsonObject.optString("type");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("1".equals(type)) {
                            studentPreView();
                        } else if ("2".equals(type)) {//学生连麦 && 动画
                            studentView();
                        } else if ("3".equals(type)) {
                            stopStudentPlayView();
                            stopStudentPreview();
                        } else if ("4".equals(type)) {
                            stopTeacherPlayView();
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void copyToClipboard(String copy) {
            // Copies the page's text to the system clipboard as plain text.
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboardManager.setText(copy);
        }
    }

    /**
     * Plays a linked student's stream: the push view is hidden, and animation flag 1 makes its end
     * source studentLPM from playPushUrl and show studentPlayView.
     */
    private void studentView() {
        mBinding.windowLl.setVisibility(View.VISIBLE);
        mBinding.studentRl.setVisibility(View.VISIBLE);
        mBinding.lppvPush.setVisibility(View.GONE);

        mBinding.studentPlayView.setLivePlayer(studentLPM.getaliyunVodPlayer());

        showStudentViewAnimation(mBinding.studentAnimationRl00, mBinding.studentAnimationRl01, mBinding.studentAnimationRl02, 1);
    }

    /**
     * The containers go INVISIBLE, keeping their layout space, while the play view itself goes
     * GONE.
     */
    private void stopStudentPlayView() {
        mBinding.studentPlayView.setVisibility(View.GONE);
        mBinding.studentRl.setVisibility(View.INVISIBLE);
        mBinding.studentAnimationRl00.setVisibility(View.INVISIBLE);
        mBinding.studentAnimationRl01.setVisibility(View.INVISIBLE);
        mBinding.studentAnimationRl02.setVisibility(View.INVISIBLE);

        studentLPM.stop();
    }

    private void teacherView(String url) {
        mBinding.windowLl.setVisibility(View.VISIBLE);
        mBinding.teacherPlayView.setVisibility(View.VISIBLE);
        mBinding.teacherRl.setVisibility(View.VISIBLE);

        // The source is set before the player is re-attached to the view.
        teacherLPM.setPlaySource(url);
        mBinding.teacherPlayView.setLivePlayer(teacherLPM.getaliyunVodPlayer());
    }

    private void stopTeacherPlayView() {
        mBinding.teacherPlayView.setVisibility(View.GONE);
        mBinding.teacherRl.setVisibility(View.GONE);

        teacherLPM.stop();
    }

    /**
     * Switches to pushing the student's own camera: student playback stops, and animation flag 2
     * ends by showing lppvPush and posting 1003 100 ms later.
     */
    private void studentPreView() {
        mBinding.windowLl.setVisibility(View.VISIBLE);
        mBinding.studentRl.setVisibility(View.VISIBLE);
        studentLPM.stop();
        mBinding.studentPlayView.setVisibility(View.GONE);

        showStudentViewAnimation(mBinding.studentAnimationRl00, mBinding.studentAnimationRl01, mBinding.studentAnimationRl02, 2);
    }

    private void stopStudentPreview() {
        // The push stops before its view is hidden and the student container and animation views
        // reset.
        mBinding.lppvPush.stopPush();
        mBinding.lppvPush.setVisibility(View.GONE);
        mBinding.studentRl.setVisibility(View.INVISIBLE);
        mBinding.studentAnimationRl00.setVisibility(View.INVISIBLE);
        mBinding.studentAnimationRl01.setVisibility(View.INVISIBLE);
        mBinding.studentAnimationRl02.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate lets the generated binding find the click views in the
        // decor view; findRequiredView throws if any is missing.
        ButterKnife.bind(this);
    }

    /**
     * The annotation uses R2 ids, while the runtime checks compare against R ids.
     */
    @OnClick({R2.id.iv_back, R2.id.iv_retry, R2.id.btn_01, R2.id.btn_02})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            PlayOnceAudioManager.init().playMusic(this, R.raw.click);
            dealFinish();
        } else if (id == R.id.iv_retry) {
            PlayOnceAudioManager.init().playMusic(this, R.raw.click);
            mBinding.commonH5Webview.loadUrl("javascript:UpdatePage()");
        } else if (id == R.id.btn_01) {
            studentPreView();
        } else if (id == R.id.btn_02) {
            stopStudentPreview();
        }
    }

    /**
     * Builds "javascript:(function() { android.PlayVideoTeacher();})()", which has the page call
     * the bridge's no-argument PlayVideoTeacher.
     */
    private void useNativeMethod() {
        StringBuilder call = new StringBuilder();
        call.append("javascript:(").append("function() { android.PlayVideoTeacher();}")
                .append(")()");
        mBinding.commonH5Webview.loadUrl(call.toString());
    }

    /**
     * 显示连麦动画
     *
     * @param flag 1播放连麦视频 2连麦
     */
    private void showStudentViewAnimation(View studentAnimationRl00, View studentAnimationRl01, View studentAnimationRl02, final int flag) {
        ObjectAnimator objectAnimatorX01 = ObjectAnimator.ofFloat(studentAnimationRl01, "scaleX", 0.0f, 1.0f);
        ObjectAnimator objectAnimatorY01 = ObjectAnimator.ofFloat(studentAnimationRl01, "scaleY", 0.0f, 1.0f);
        ObjectAnimator objectAnimatorAlpha01 = ObjectAnimator.ofFloat(studentAnimationRl01, "alpha", 0.0f, 1.0f);

        ObjectAnimator objectAnimatorX02 = ObjectAnimator.ofFloat(studentAnimationRl02, "scaleX", 0.0f, 1.0f);
        ObjectAnimator objectAnimatorY02 = ObjectAnimator.ofFloat(studentAnimationRl02, "scaleY", 0.0f, 1.0f);
        ObjectAnimator objectAnimatorAlpha02 = ObjectAnimator.ofFloat(studentAnimationRl02, "alpha", 0.0f, 1.0f);

        ObjectAnimator objectAnimatorX00 = ObjectAnimator.ofFloat(studentAnimationRl00, "scaleX", 0.0f, 1.0f);
        ObjectAnimator objectAnimatorY00 = ObjectAnimator.ofFloat(studentAnimationRl00, "scaleY", 0.0f, 1.0f);
        ObjectAnimator objectAnimatorAlpha00 = ObjectAnimator.ofFloat(studentAnimationRl00, "alpha", 0.0f, 1.0f);

        AnimatorSet mSet01 = new AnimatorSet();
        mSet01.setDuration(800);
        mSet01.play(objectAnimatorX02).with(objectAnimatorY02).with(objectAnimatorAlpha02);
        mSet01.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                studentAnimationRl02.setVisibility(View.VISIBLE);
            }
        });
        PlayOnceAudioManager.init().playMusic(this, R.raw.online_student_voice);
        mSet01.start();

        // The pivots sit at bottom centre (integer half-width, full height), so these views grow
        // upward.
        studentAnimationRl00.setPivotX(studentAnimationRl00.getWidth() / 2);
        studentAnimationRl00.setPivotY(studentAnimationRl00.getHeight());

        studentAnimationRl01.setPivotX(studentAnimationRl01.getWidth() / 2);
        studentAnimationRl01.setPivotY(studentAnimationRl01.getHeight());
        AnimatorSet mSet = new AnimatorSet();
        mSet.play(objectAnimatorX01).with(objectAnimatorY01).with(objectAnimatorAlpha01).with(objectAnimatorX00).with(objectAnimatorY00).with(objectAnimatorAlpha00);
        mSet.setDuration(800);
        mSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Flag 1 plays the linked student. Flag 2 shows the push view and starts pushing
                // 100 ms later through 1003.
                if (flag == 1) {//播放连麦学生的视频
                    studentLPM.setPlaySource(playPushUrl);
                    mBinding.studentPlayView.setVisibility(View.VISIBLE);
                } else if (flag == 2) {//连麦
                    mBinding.lppvPush.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(1003, 100);
                }
            }
        });
        mSet.setStartDelay(500);
        mSet.start();

        handler.sendEmptyMessageDelayed(1006, 500);
    }

}
