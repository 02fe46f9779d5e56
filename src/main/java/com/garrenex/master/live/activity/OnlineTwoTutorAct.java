/*
 * Runs a student's live two-teacher class screen: it fetches room data through the presenter, then
 * uses the live status to show a start countdown, the live class with teacher stream and
 * courseware, or a replay synced to recorded logs. MQTT messages are held on the handler for four
 * seconds, then parsed into text or event messages that add danmaku, switch courseware, show
 * answer results, or drive the mic rush, push and student-stream flow. roomInfoBean, roomLogsMap
 * and topics are filled in getTutorDataSuccess before setIsOn runs, and the MQTT reconnect paths
 * do nothing until topics is filled. Network events and lifecycle callbacks reconnect MQTT, pause
 * or resume playback, and onDestroy stops the players, presenter, views and MQTT client.
 */
package com.garrenex.master.live.activity;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.dialog.InputEditTextDialog;
import com.garrenex.master.appcommon.dialog.TitleDescTwoBtnDialog;
import com.garrenex.master.appcommon.dialog.TwoBtnDialog;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.interfaces.IGetMessageCallBack;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.SoftKeyBoardListener;
import com.garrenex.master.common.tool.utils.SystemUtil;
import com.garrenex.master.live.LiveApi;
import com.garrenex.master.live.R;
import com.garrenex.master.live.bean.LiveEventBean;
import com.garrenex.master.live.bean.LiveMqttMsgBean;
import com.garrenex.master.live.bean.LiveMsgBean;
import com.garrenex.master.live.bean.LiveMsgContentBean;
import com.garrenex.master.live.bean.LiveProgressBean;
import com.garrenex.master.live.bean.RoomInfoBean;
import com.garrenex.master.live.bean.RoomWareBean;
import com.garrenex.master.live.contract.OnlineTwoTutorContract;
import com.garrenex.master.live.databinding.ActOnlineTwoTutorBinding;
import com.garrenex.master.live.dialog.CommentEditDialog;
import com.garrenex.master.live.manager.LivePlayerManager;
import com.garrenex.master.live.presenter.OnlineTwoTutorPresenter;
import com.garrenex.master.live.utils.MQTTUtils;
import com.garrenex.master.live.view.LiveOptionGroupView;
import com.garrenex.master.live.view.LiveSettingPop;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description ： 在线两师
 */

@Route(path = "/live/onlineTwoTutor")
public class OnlineTwoTutorAct extends BaseActivity<ActOnlineTwoTutorBinding> implements
        OnlineTwoTutorContract.V, IGetMessageCallBack {
    /**
     * User token from the intent's "token" extra, with a fallback when the extra is empty; it goes
     * into every request map and chat message.
     */
    String token;
    /**
     * 2 直播进行中
     * 3 直播已结束
     * 4 直播回放
     * 其他 显示开播倒计时
     */
    int showType = 0;
    /**
     * Whether the start-of-class notification is booked; loaded from room data, then flipped
     * locally after each successful notification call rather than re-read.
     */
    boolean isOrder = false;

    /**
     * Room topic first, then user topic, filled by setIsOn; reConnectMqtt does nothing while this
     * list is empty, so MQTT stays idle until room data has loaded.
     */
    List<String> topics = new ArrayList();

    private TwoBtnDialog netWorkDialog;
    /**
     * 输入框
     */
    private CommentEditDialog editDialog;
    /**
     * 个人设置
     */
    private LiveSettingPop settingPop;
    private OnlineTwoTutorPresenter mPresenter;
    /**
     * True between onPause and onResume; while true, changeEventMsg applies only courseware events
     * and changeCourseWare does not open the answer panel.
     */
    private boolean isAfterActivity;

    //为0时重新初始化mqtt，为1时重新连接
    private int hasData;
    /**
     * Position in the room_ware list, not the ware's own index field; set by changeCourseWare and
     * sent with each posted answer.
     */
    private int currentIndex = 0;

    //是否正在推流
    private boolean isPush;
    /**
     * Publish target for rush-mic results and chat messages; null until setIsOn runs.
     */
    private String roomTopic;//房间topic
    /**
     * Filled from a mic_connect event and read when the rob-success countdown ends.
     */
    private String pushUrl;//推流地址
    /**
     * Filled from a mic_play event and played when the rob-fail countdown ends.
     */
    private String playLiveUrl;//连麦播放地址
    /**
     * Stored when the student submits, and shown later beside the answer event's content.
     */
    private boolean answerIsRight;//答题是否正确

    private RoomInfoBean roomInfoBean;
    /**
     * Room logs keyed by log_time; in replay the teacher player's progress is looked up here, so a
     * log entry fires when the progress value equals its log_time.
     */
    private Map<Integer, LiveProgressBean> roomLogsMap;
    private LivePlayerManager teacherLPM;
    private LivePlayerManager studentLPM;

    /**
     * Seconds until class starts, parsed from live_time_second and decremented once per countdown
     * tick.
     */
    long liveTime;

    /**
     * Main-thread handler with three message kinds: 1 is a one-second countdown tick, 2 carries
     * danmaku text, and 3 carries a delayed raw MQTT payload.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                //倒计时
                case 1:
                    setCountDown();
                    break;
                case 2:
                    // Text comes from changeEventMsg, which only posts it when the presenter's
                    // danmaku flag is on.
                    mPresenter.addDanmaku(mBinding.danmakuView, (String) message.obj, false);
                    break;
                case 3:
                    // Delivered four seconds after setMessage received the payload.
                    delayExecutMQTTMsg((String) message.obj);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    protected int getContentViewId() {
        return R.layout.act_online_two_tutor;
    }

    @Override
    public boolean hasWindowFocus() {
        return super.hasWindowFocus();
    }

    /**
     * Sets fullscreen and keep-screen-on flags, builds the dialogs and presenter, wires the
     * listeners, then reads the token; the listeners read the token only when they fire, so it can
     * be assigned after they are set.
     */
    @Override
    protected void firstInitView() {
        //全屏
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //防止睡眠
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        editDialog = new CommentEditDialog(this);
        netWorkDialog = new TwoBtnDialog(this);
        settingPop = new LiveSettingPop(this);
        mPresenter = new OnlineTwoTutorPresenter(this, this);
        inputEdittextDialog = new InputEditTextDialog(this, R.style.customerDialog);
        mBinding.rlParent.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                closeSoftInput();
            }
        });
        initPlayManager();
        initListener();
        token = getIntent().getStringExtra("token");
        if (TextUtils.isEmpty(token)) {
            token = "YOUR_DEFAULT_USER_TOKEN";
        }
        mPresenter.requestRecordPermission();
        isShowLiveMessage();
    }

    /**
     * Also run by the retry button, so it must stay safe to repeat: with no network it only
     * switches to the no-network view and makes no request.
     */
    @Override
    protected void secondInitData() {
        //初始化弹幕
        mPresenter.initDanmuView(mBinding.danmakuView);
        map.put("token", token);
        map.put("from", 1);
        map.put("type", "user");
        //如果有网络加载，没有网络提示用户无网络
        if (NetworkUtil.isNetworkAvailable(this)) {
            showNoNetWork(false);
            mPresenter.getTutorData(map);
        } else {
            showNoNetWork(true);
        }
    }

    /**
     * Sends the rush-mic request; on success the option view moves to its waiting state and the
     * response's "message" string is published to roomTopic over MQTT, with a toast if publish
     * returns false. On failure the mic button, disabled when it was tapped, is enabled again.
     */
    void rushMic() {
        map.clear();
        map.put("token", token);
        DirectRequestApiManager
                .init()
                .addSubscription(BaseClient.getRetrofit().create(LiveApi.class).iWant(map), new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int code, Throwable throwable) {
                        mBinding.logvView.getConnMicView().setEnabled(true);
                        ToastUtils.getInstance().showShortToast(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject res) {
                        mBinding.logvView.waitRobWheat();
                        try {
                            String result = new JSONObject(res.toString()).optString("message");
                            Log.e("tutor", "rob resuklt" + result);
                            if (!MQTTUtils.getInstance().publish(result, roomTopic)) {
                                ToastUtils.getInstance().showShortToast("抢麦失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Teacher volume is the system volume but at least 60 (40 gives 60, 80 stays 80); student
     * volume is fixed at 50.
     */
    private void initPlayManager() {
        teacherLPM = new LivePlayerManager(this);
        studentLPM = new LivePlayerManager(this);
        int sysVolume = SystemUtil.getSystemVolume(this);
        teacherLPM.setVoiceValue(sysVolume > 60 ? sysVolume : 60);
        studentLPM.setVoiceValue(50);
    }

    private void initListener() {
        // Network events from the app event bus: a change asks whether to keep watching on mobile
        // data and reconnects MQTT, a switch to Wi-Fi just reconnects, and a loss of network is
        // handled by hasData.
        EventBus.getInstance().subscribe(this.getContext(), String.class, event -> {
            if ("networkChanged".equals(event)) {
                showNetWorkDialog();
                reConnectMqtt();
            } else if ("networkChangedToWiFi".equals(event)) {
                reConnectMqtt();
            } else if ("networkChangedToNO".equals(event)) {
                // hasData 1 means room data has loaded, so the content stays on screen with a
                // toast; 0 means nothing has loaded, so the no-network view replaces it.
                if (hasData == 1) {
                    showNoNetWork(false);
                    ToastUtils.getInstance().showToast("网络已断开，请检查网络");
                } else if (hasData == 0) {
                    showNoNetWork(true);
                }

            } else if ("liveMessageIsShow".equals(event)) {
                isShowLiveMessage();
            }
        });
        //发消息
        editDialog.setCommentEditListener(s -> {
            if (TextUtils.isEmpty(token)) {
                return;
            }
            // A local map is built here, so sending chat does not clear or change the shared
            // request map.
            Map map = new HashMap();
            map.put("token", token);
            map.put("message_role", "user");
            map.put("content_type", "text");
            map.put("content_data", s);
            mPresenter.sendMsg(map, roomTopic);
        });
        //退出
        mBinding.ivBack.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                exit();
            }
        });
        mBinding.btnNotify.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // The shared map is cleared first, so only token and from are sent to the
                // notification call.
                map.clear();
                map.put("token", token);
                map.put("from", 1);
                mPresenter.openNotificationApi(map);
            }
        });
        mBinding.ivQuestion.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                editDialog.show();
            }
        });
        mBinding.ivSet.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (settingPop.isShowing) {
                    settingPop.dismiss();
                } else {
                    settingPop.showPop(mBinding.ivSet);
                }
            }
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                if (editDialog != null) {
                    editDialog.dismiss();
                }
            }
        });
        // Stores whether the choice was right, posts the answer with the current ware position,
        // then hides the panel until the next question ware.
        mBinding.answerView.setAskFinishListener((isTrue, answer) -> {
            answerIsRight = isTrue;
            //发送答案
            mPresenter.postAnswer(answer, token, currentIndex);
            mBinding.answerView.setVisibility(View.GONE);
        });

        mBinding.logvView.getConnMicView().setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Disabled so repeated taps cannot send more rush requests; only the failure path
                // enables it again.
                mBinding.logvView.getConnMicView().setEnabled(false);
                rushMic();
            }
        });
        // endCount runs after a successful rob countdown and starts pushing to pushUrl; with no
        // URL it shows a toast and returns, leaving the push view visible. robWheatFailEnd plays
        // the stream URL received in mic_play.
        mBinding.logvView.setFinishListerner(new LiveOptionGroupView.FinishListerner() {
            @Override
            public void endCount() {
                //抢麦成功开始推流
                mBinding.lppvPush.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(pushUrl)) {
                    ToastUtils.getInstance().showToast("推流地址为空");
                    return;
                }
                mBinding.lppvPush.pushInit();
                mBinding.lppvPush.startPush(pushUrl);
            }

            @Override
            public void robWheatFailEnd() {
                studentView(playLiveUrl);
            }
        });

        mBinding.ivRetry.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                secondInitData();
            }
        });

        mBinding.includeNotify.knowTv.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                mBinding.includeNotify.lnNotify.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Asks for confirmation only while a live class is running (status 2 with the countdown
     * finished); in any other state the screen closes at once. "know" and "cancel" just dismiss
     * the dialog and "confirm" finishes.
     */
    private void exit() {
        if (showType == 2 && liveTime <= 0) {
            TitleDescTwoBtnDialog dialog = new TitleDescTwoBtnDialog(getContext(), 2);
            dialog.setDialogData("退出课程", "你确定要退出课程吗？");
            dialog.setClickOutSideNoDismiss();
            dialog.show();
            dialog.setDialogClickCallBack(type -> {
                if ("know".equals(type)) {
                    dialog.dismiss();
                } else if ("cancel".equals(type)) {
                    dialog.dismiss();
                } else if ("confirm".equals(type)) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Plays only when the room has live_join data; the source is set before the player is attached
     * to the tutor view.
     */
    private void teacherView(String path) {
        if (null != roomInfoBean.room_data.live_join) {
            mBinding.vTutor.setVisibility(View.VISIBLE);
            teacherLPM.setPlaySource(path);
            mBinding.vTutor.setLivePlayer(teacherLPM.getaliyunVodPlayer());
        }
    }

    /**
     * Shows the student stream in place of the local push preview.
     */
    private void studentView(String path) {
        mBinding.lppvPush.setVisibility(View.GONE);
        mBinding.vStudent.setVisibility(View.VISIBLE);
        studentLPM.setPlaySource(path);
        mBinding.vStudent.setLivePlayer(studentLPM.getaliyunVodPlayer());
    }

    /**
     * 本地预览推流
     */
    private void studentPreView(String path) {
        mBinding.lppvPush.setVisibility(View.VISIBLE);
        mBinding.vStudent.setVisibility(View.GONE);
        mBinding.lppvPush.pushInit();
        mBinding.lppvPush.startPush(path);
    }

    /**
     * 是否显示弹幕消息
     */
    private void isShowLiveMessage() {
        // The key is prefixed with the user's unique indication, so each user keeps a separate
        // setting, and it defaults to shown; INVISIBLE keeps the danmaku area's layout space.
        if (AppDbHelper.init().getBoolean(UserHelper.init().getUniqueIndication() + "liveMessageIsShow", true)) {
            mBinding.llDanMu.setVisibility(View.VISIBLE);
        } else {
            mBinding.llDanMu.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the MQTT topics, then builds the screen for the live status: status 2 with liveTime 30
     * shows the countdown, status 2 with liveTime 0 shows the live layout, 3 shows the ended
     * state, 4 shows replay, and any other value shows the countdown.
     */
    private void setIsOn() {
        //系统消息房间topic确定
        roomTopic = roomInfoBean.room_data.live_join.room_topic;
        //所有消息房间topic和个人topic都要接收
        topics.clear();
        topics.add(roomInfoBean.room_data.live_join.room_topic);
        topics.add(roomInfoBean.room_data.live_join.user_topic);
        if (showType == 2) {
            //直播进行中
            if (liveTime > 0) {
                showCountDownView();
            } else {
                //开始播放视频缓存课件
                mBinding.lpcvView.setVisibility(View.VISIBLE);
                mBinding.lnVideo.setVisibility(View.VISIBLE);
                //除非学生连麦否则为隐藏
                mBinding.vStudent.setVisibility(View.GONE);
                mBinding.lppvPush.setVisibility(View.GONE);
                //按钮布局
                mBinding.lnFunctionBar.setVisibility(View.VISIBLE);
                mBinding.lnNotify.setVisibility(View.GONE);
                //初始化MQTT
                initMqtt();
                teacherView(roomInfoBean.room_data.live_join.play_url);
                //缓存课件
                List<LiveProgressBean> roomLogs = roomInfoBean.room_log;
                // Finds the ware to resume from using the room logs, starts downloading from
                // there, then displays it.
                int index = mPresenter.findLastCourseIndex(roomLogs, roomInfoBean.room_ware);
                mPresenter.firstStartDownCourse(roomInfoBean.room_ware, index);
                changeCourseWare(index);
                if (null != roomLogs && roomLogs.size() > 0) {
                    // The last log is looked up by its log_time; if its event is mic_play, the
                    // student stream already on air is played so a late joiner sees it.
                    LiveProgressBean progressBean = roomLogsMap.get(roomLogs.get(roomLogs.size() - 1).log_time);
                    if (null != progressBean && null != progressBean.contentDataObject) {
                        LiveEventBean lastEvent = progressBean.contentDataObject;
                        if ("mic_play".equals(lastEvent.event_type)) {
                            studentView(lastEvent.event_content);
                        }
                    }
                }
            }
        } else if (showType == 3) {
            showPlayBack();
        } else if (showType == 4) {
            //直播回放，
            mBinding.lpcvView.setVisibility(View.VISIBLE);
            mBinding.lppvPush.setVisibility(View.GONE);
            mBinding.lnVideo.setVisibility(View.GONE);
            mBinding.lnFunctionBar.setVisibility(View.GONE);
            mBinding.lnNotify.setVisibility(View.GONE);
            mPresenter.firstStartDownCourse(roomInfoBean.room_ware, 0);
            // In replay, courseware and mic events come from room logs matched to the teacher
            // playback progress instead of from MQTT.
            teacherLPM.setProgressListener(new LivePlayerManager.LPMProgressListener() {
                @Override
                public void playPrepared() {
                    //播放已经开始准备就绪
                    teacherLPM.getaliyunVodPlayer().seekTo(0);

                }

                @Override
                public void playProgress(int progress) {
                    //老师播放进度改变之后跳到对应课件
                    LiveProgressBean progressBean = roomLogsMap.get(progress);
                    if (null != progressBean) {
                        changeEventMsg(progressBean.log_content);
                    }
                }
            });

            teacherView(roomInfoBean.room_data.live_join.playback_url);
            changeCourseWare(0);
        } else {
            showCountDownView();
        }
    }

    /**
     * With time left this starts ticking; with none it shows zero and schedules a tick, which in
     * setCountDown finds liveTime not positive and fetches the room data again.
     */
    private void showCountDownView() {
        //直播开始前倒计时
        if (liveTime > 0) {
            setCountDown();
        } else {
            mBinding.ctvTime.setTime(OnlineTwoTutorPresenter.formatTime(0));
            handler.sendEmptyMessageDelayed(1, 1000);
        }
        mBinding.lpcvView.setVisibility(View.GONE);
        mBinding.lnVideo.setVisibility(View.GONE);
        mBinding.lnFunctionBar.setVisibility(View.GONE);
        mBinding.lnNotify.setVisibility(View.VISIBLE);
    }

    public void showNoNetWork(boolean isNo) {
        if (isNo) {
            mBinding.rlParent.setVisibility(View.GONE);
            mBinding.rlNetWork.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlParent.setVisibility(View.VISIBLE);
            mBinding.rlNetWork.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化mqtt 并且订阅新消息
     */
    public void initMqtt() {
        MQTTUtils.getInstance().init(topics);
        MQTTUtils.getInstance().setIGetMessageCallBack(this);
    }

    /**
     * With room data loaded the existing client reconnects; with none it is initialized again, and
     * neither happens while topics is empty.
     */
    public void reConnectMqtt() {
        if (null != topics && topics.size() > 0) {
            if (hasData == 1) {
                MQTTUtils.getInstance().doClientConnection();
            } else if (hasData == 0) {
                initMqtt();
            }
        }
    }

    /**
     * Used for status 3 and for live_stop events: stops both players and hides the class content,
     * network view and video views while the option view shows its replay reminder.
     */
    public void showPlayBack() {
        mBinding.logvView.showPlaybackRemind();
        mBinding.rlNetWork.setVisibility(View.GONE);
        mBinding.lppvPush.setVisibility(View.GONE);
        mBinding.vTutor.setVisibility(View.GONE);
        mBinding.vStudent.setVisibility(View.GONE);
        teacherLPM.stop();
        studentLPM.stop();
        mBinding.rlParent.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isAfterActivity = false;
        // A network type of 0 is treated as no network: only a toast, no MQTT reconnect.
        if (NetworkUtil.getNetWorkType(this) == 0) {
            ToastUtils.getInstance().showToast("网络已断开，请检查网络");
        } else {
            reConnectMqtt();
        }
        mBinding.lppvPush.onResume();
        // Players are attached to their views again after the activity returns to the foreground.
        mBinding.vTutor.setLivePlayer(teacherLPM.getaliyunVodPlayer());
        mBinding.vStudent.setLivePlayer(studentLPM.getaliyunVodPlayer());


    }

    @Override
    protected void onPause() {
        super.onPause();
        isAfterActivity = true;
        mBinding.lppvPush.onPause();
    }

    /**
     * Pending countdown ticks and delayed MQTT messages are removed before the handler is set to
     * null, then the push view, courseware view, players, presenter, option view, MQTT and answer
     * panel are shut down.
     */
    @Override
    protected void onDestroy() {
        handler.removeMessages(1);
        handler.removeMessages(3);
        handler = null;
        mBinding.lppvPush.onDestory();
        mBinding.lpcvView.destroyCourseView();
        teacherLPM.stop();
        studentLPM.stop();
        mPresenter.destory();
        mPresenter = null;
        mBinding.logvView.destroy();
        MQTTUtils.getInstance().disconnect();
        mBinding.answerView.cancelAnswer();
        super.onDestroy();
    }

    /**
     * Rejects a response without room_data. hasData becomes 1 so later reconnects reuse the MQTT
     * client, and a non-numeric live_time_second throws from parseLong. roomLogsMap is built
     * before setIsOn because the live and replay branches read it.
     */
    @Override
    public void getTutorDataSuccess(RoomInfoBean tutorData) {
        if (tutorData == null || tutorData.room_data == null) {
            ToastUtils.getInstance().showToast("请求接口数据出错");
            return;
        }
        hasData = 1;
        roomInfoBean = tutorData;
        liveTime = Long.parseLong(tutorData.room_data.live_time_second);
        showType = tutorData.room_data.live_status;
        isOrder = tutorData.room_data.live_subscribe_status;
        roomLogsMap = mPresenter.roomLogsChangeToMap(tutorData.room_log);
        setIsOn();
        setIsOrder();
    }

    InputEditTextDialog inputEdittextDialog;

    /**
     * The server call succeeded, so the local booking flag is flipped and the result panel shown.
     */
    @Override
    public void openNotificationResult() {
        isOrder = !isOrder;
        setOrder();
    }

    /**
     * 设置是否预约
     */
    void setIsOrder() {
        if (isOrder) {
            mBinding.btnNotify.setText("取消开课通知");
            mBinding.btnNotify.setTextColor(getResources().getColor(R.color.tt_red));
            mBinding.btnNotify.setBackground(getResources().getDrawable(R.drawable.bg_red_line_cancel_fillet_40));
        } else {
            mBinding.btnNotify.setText("开课后通知我");
            mBinding.btnNotify.setTextColor(getResources().getColor(R.color.white));
            mBinding.btnNotify.setBackground(getResources().getDrawable(R.drawable.bg_big_confirm_highlight_fillet_40));
        }
    }

    /**
     * Shows the notification result panel with title and text matching the new state, and
     * refreshes the button.
     */
    private void setOrder() {
        mBinding.includeNotify.lnNotify.setVisibility(View.VISIBLE);
        setIsOrder();
        if (isOrder) {
            mBinding.includeNotify.desTv.setText("直播开始前5分钟会APP通知你\n请打开APP消息通知权限");
            mBinding.includeNotify.titleTv.setText("开课通知开启成功");
        } else {
            mBinding.includeNotify.titleTv.setText("取消开课通知");
            mBinding.includeNotify.desTv.setText("直播前通知已关闭");
        }
    }

    /**
     * 设置直播倒计时
     */
    private void setCountDown() {

        // Ticking stops once the value reaches zero or below.
        if (liveTime <= 0) {
            handler.removeMessages(1);
            map.put("token", token);
            map.put("from", 1);
            map.put("type", "user");
            //如果有网络加载，没有网络提示用户无网络
            if (NetworkUtil.isNetworkAvailable(this)) {
                mPresenter.getTutorData(map);
            }
            return;
        }
        // The presenter splits the seconds into the parts the countdown view shows.
        long[] timeParts = OnlineTwoTutorPresenter.formatTime(liveTime);
        mBinding.ctvTime.setTime(timeParts);
        --liveTime;
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 收到mqtt消息
     */
    @Override
    public void setMessage(String msg) {
        Log.e("mqtt", "message:" + msg);
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        //MQTT4秒延时
        Message message = new Message();
        message.what = 3;
        message.obj = msg;
        handler.sendMessageDelayed(message, 4 * 1000);
    }

    /**
     * 延迟执行mqtt消息
     *
     * @param msg
     */
    private void delayExecutMQTTMsg(String msg) {
        try {
            LiveMqttMsgBean message = GsonUtils.init().fromJsonObject(msg, LiveMqttMsgBean.class);
            if (null != message) {
                LiveMsgBean messageContent = message.message_content;
                if (null != messageContent && "live".equals(messageContent.getMessage_service())) {
                    changeEventMsg(messageContent.getContent());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面不在前台时只处理课件事件
     */
    private void afterActivity(LiveMsgContentBean mBean) {
        LiveEventBean eventBean = mBean.contentDataObject;
        String contentType = mBean.getContent_type();
        if ("event".equals(contentType) && null != eventBean && "courseware".equals(eventBean.event_type)) {
            changeCourseWare(Integer.parseInt(eventBean.event_content));
        }
    }

    /**
     * 事件变换
     */
    private void changeEventMsg(LiveMsgContentBean mBean) {
        if (mBean == null) {
            return;
        }
        //类型 text image video audio event
        String contentType = mBean.getContent_type();
        //内容类型 string/object
        String contentFormat = mBean.getContent_format();
        if (TextUtils.isEmpty(contentType)) {
            return;
        }
        String contentDataStr = "";
        if ("string".equals(contentFormat)) {
            contentDataStr = mBean.getContent_data().toString();
        } else if ("object".equals(contentFormat)) {
            String contentData = GsonUtils.init().obJtoJson(mBean.getContent_data());
            LiveEventBean eventBean = GsonUtils.init().fromJsonObject(contentData, LiveEventBean.class);
            mBean.contentDataObject = eventBean;
        }
        if (isAfterActivity) {
            afterActivity(mBean);
            return;
        }
        switch (contentType) {
            case "text":
                // Danmaku is skipped when the presenter is gone or its danmaku flag is off, and
                // shown through handler message 2.
                if (null != mPresenter && mPresenter.showDanmaku) {
                    handler.obtainMessage(2, contentDataStr).sendToTarget();
                }
                break;
            case "event":
                handleEventMSg(mBean.contentDataObject);
                break;
            case "image":
                break;
            case "video":
                break;
            case "audio":
                break;
            default:
                break;

        }
    }

    /**
     * 处理事件消息
     * content_type为event的时候处理
     *
     * @param eventBean
     */
    public void handleEventMSg(LiveEventBean eventBean) {
        if (eventBean == null || TextUtils.isEmpty(eventBean.event_type)) {
            return;
        }
        if (showType == 4) {
            //如果为回放则在playBackEventMSg做处理
            playBackEventMSg(eventBean);
            return;
        }
        switch (eventBean.event_type) {
            //有人正在抢麦
            case "mic_rob":
                break;
            //抢麦失败获得学生可播放的地址
            case "mic_play":
                //已在推流则不处理
                if (isPush) {
                    break;
                }
                mBinding.logvView.showRobWheatFail();
                playLiveUrl = eventBean.event_content;
                break;
            //抢麦成功是否已与学生连麦
            case "mic_connect":
                mBinding.logvView.showRobWheatSuccess();
                isPush = true;
                pushUrl = eventBean.event_content;
                mBinding.lppvPush.setVisibility(View.GONE);
                mBinding.vStudent.setVisibility(View.GONE);
                break;
            case "mic_cancel":
                //学生结束通讯
                isPush = false;
                mBinding.lppvPush.stopPush();
                mBinding.lppvPush.setVisibility(View.GONE);
                studentLPM.stop();
                mBinding.vStudent.setVisibility(View.GONE);
                break;
            //答案通知，包含答案题目id  和 答案选择，需要和自己提交的结果进行对比展示答题结果
            case "answer":
                //答题结果展示
                mBinding.logvView.showAskResult(eventBean.event_content, answerIsRight);
                break;
            //课件id通知，结合课件缓存来展示PPT
            case "courseware":
                changeCourseWare(Integer.parseInt(eventBean.event_content));
                break;
            //上课通知
            case "mic_notice":
                //开始抢麦
                mBinding.logvView.startRobWheat();
                break;
            case "live_stop":
                //直播结束
                showPlayBack();
                break;
            case "online":
                //上线通知
                break;
            default:
                break;
        }
    }

    /**
     * Replay handles a smaller set of events: mic_play plays the student stream directly, with no
     * rush or push flow.
     */
    private void playBackEventMSg(LiveEventBean eventBean) {
        switch (eventBean.event_type) {
            case "mic_play":
                studentView(eventBean.event_content);
                break;
            case "mic_cancel":
                studentLPM.stop();
                mBinding.vStudent.setVisibility(View.GONE);
                break;
            case "answer":
                //答题结果展示
                mBinding.logvView.showAskResult(eventBean.event_content, answerIsRight);
                break;
            case "courseware":
                changeCourseWare(Integer.parseInt(eventBean.event_content));
                break;
            case "live_stop":
                //直播结束
                showPlayBack();
                break;
            case "online":
                //上线通知
                break;
            default:
                break;
        }
    }


    /**
     * Pauses all playback and asks the user; "continue" resumes and "close" finishes the activity.
     */
    private void showNetWorkDialog() {
        pausePlay();
        // The dialog asks whether to keep watching on mobile data, with continue and close
        // buttons.
        netWorkDialog.show("您正在使用流量观看，是否继续？", "继续观看", "关闭视频",
                new TwoBtnDialog.DialogItemClickListener() {
                    @Override
                    public void onCancel() {
                        OnlineTwoTutorAct.this.finish();
                    }

                    @Override
                    public void onSure() {
                        resumePlay();
                    }
                });
    }

    private void pausePlay() {
        teacherLPM.pause();
        studentLPM.pause();
        mBinding.lpcvView.pause();
    }

    private void resumePlay() {
        teacherLPM.resume();
        studentLPM.resume();
        mBinding.lpcvView.resume();
    }

    /**
     * 改变PPT也面
     */
    private void changeCourseWare(int wareId) {
        List<RoomWareBean> wares = roomInfoBean.room_ware;
        //先根据id找到index
        for (int i = 0; i < roomInfoBean.room_ware.size(); ++i) {
            if (roomInfoBean.room_ware.get(i).index == wareId) {
                currentIndex = i;
                break;
            }
        }
        //查找前后和当前index是否缓存 懒下载
        mPresenter.downNextCourseWare(currentIndex, wares);
        //如果当前ppt为题库并且页面在前台，展示答题界面
        if ("question".equals(roomInfoBean.room_ware.get(currentIndex).ware_type)
                && !isAfterActivity) {
            // A question ware in the foreground opens the answer panel and does not update the
            // courseware view.
            mBinding.answerView.setVisibility(View.VISIBLE);
            mBinding.answerView.setAnswersData(wares.get(currentIndex).wareAskBean);
        } else {
            if ("video".equals(roomInfoBean.room_ware.get(currentIndex).ware_type)) {
                // A video ware hides the two-teacher videos and mutes both players; any other type
                // shows them and restores volume.
                mBinding.lnVideo.setVisibility(View.GONE);
                mBinding.vTutor.setVisibility(View.GONE);
                mBinding.vStudent.setVisibility(View.GONE);
                //视频PPT播放的时候关闭两师视频的声音
                teacherLPM.closeVolume();
                studentLPM.closeVolume();
            } else {
                mBinding.lnVideo.setVisibility(View.VISIBLE);
                mBinding.vTutor.setVisibility(View.VISIBLE);
                mBinding.vStudent.setVisibility(View.VISIBLE);
                teacherLPM.reOpenVolume();
                studentLPM.reOpenVolume();
            }
            // Reached for non-question wares, and for question wares while the page is in the
            // background.
            mBinding.lpcvView.setPlayCourseData(wares.get(currentIndex));
        }
    }
}
