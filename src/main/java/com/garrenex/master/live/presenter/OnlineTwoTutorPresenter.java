/*
 * Drives a live-room screen. It fetches room info and sends notification, answer and chat requests
 * through LiveApi, passing results to mView or showing them as toasts. Image and video courseware
 * is preloaded three entries ahead of the current index, and files already in the local courseWare
 * folder are reused. A scrolling comment overlay must be set up with initDanmuView before
 * addDanmaku works, because addDanmaku depends on danmakuContext and on the showDanmaku flag set
 * during preparation. Helpers rebuild the last courseware position from the room log, index log
 * entries by time, and split seconds into day, hour, minute and second parts.
 */
package com.garrenex.master.live.presenter;

import android.Manifest;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.garrenex.master.appcommon.constant.AppConstant;
import com.garrenex.master.appcommon.down.CommonDownBean;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.utils.permission.AndPermissionUtils;
import com.garrenex.master.appcommon.utils.permission.PermissionRequestHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.live.LiveApi;
import com.garrenex.master.live.R;
import com.garrenex.master.live.bean.LiveEventBean;
import com.garrenex.master.live.bean.LiveMsgContentBean;
import com.garrenex.master.live.bean.LiveProgressBean;
import com.garrenex.master.live.bean.LiveVerifyMsgBean;
import com.garrenex.master.live.bean.RoomInfoBean;
import com.garrenex.master.live.bean.RoomWareBean;
import com.garrenex.master.live.bean.WareAskBean;
import com.garrenex.master.live.contract.OnlineTwoTutorContract;
import com.garrenex.master.live.manager.DownLiveWareManager;
import com.garrenex.master.live.utils.MQTTUtils;
import com.google.gson.JsonObject;
import com.lzy.okserver.OkDownload;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

public class OnlineTwoTutorPresenter extends BasePresenter<OnlineTwoTutorContract.V> implements OnlineTwoTutorContract.P {

    /**
     * Parser handed to DanmakuView.prepare; it yields an empty Danmakus set, so the overlay starts
     * blank and every item arrives later through addDanmaku.
     */
    private BaseDanmakuParser parser = new BaseDanmakuParser() {
        @Override
        protected IDanmakus parse() {
            return new Danmakus();
        }
    };

    /**
     * Created in initDanmuView and set to null by destory; addDanmaku takes its item factory from
     * here.
     */
    DanmakuContext danmakuContext;
    /**
     * Becomes true only when the view's prepared callback fires; until then addDanmaku drops every
     * message.
     */
    public boolean showDanmaku;

    public OnlineTwoTutorPresenter(OnlineTwoTutorContract.V view, RxAppCompatActivity activity) {
        super(view, activity);
    }

    /**
     * Loads room info for the request map; each courseware entry is filled in place before the
     * bean reaches the view, and failures toast the exception message.
     */
    @Override
    public void getTutorData(Map<String, Object> map) {
        DirectRequestApiManager.init()
                .addSubscription(BaseClient.getRetrofit()
                                .create(LiveApi.class)
                                .getLiveInfo(map)
                        , new HttpResultSubscriber<JsonObject>() {
                            @Override
                            public void onFailure(int retCode, Throwable e) {
                                ToastUtils.getInstance().showShortToast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(JsonObject data) {

                                // The JsonObject is turned back into text and parsed as
                                // RoomInfoBean; the response must contain room_ware for the loop
                                // below.
                                RoomInfoBean bean = GsonUtils.init().fromJsonObject(String.valueOf(data), RoomInfoBean.class);
                                for (RoomWareBean ware : bean.room_ware) {
                                    String wareType = String.valueOf(ware.ware_type);
                                    // Question entries have ware_data re-parsed into a
                                    // WareAskBean; every other type keeps the string form of
                                    // ware_data in ware_url.
                                    if ("question".equals(wareType)) {
                                        String wareJson = String.valueOf(ware.ware_data);
                                        ware.wareAskBean = GsonUtils.init().fromJsonObject(wareJson, WareAskBean.class);
                                    } else {
                                        ware.ware_url = String.valueOf(ware.ware_data);
                                    }
                                }
                                // The result is only delivered while a view is attached; otherwise
                                // it is dropped.
                                if (mView != null) {
                                    mView.getTutorDataSuccess(bean);
                                }

                            }
                        });
    }

    /**
     * Calls the openNotification endpoint; success only signals the view and carries none of the
     * response data, while failure toasts the exception message.
     */
    public void openNotificationApi(Map<String, Object> map) {
        DirectRequestApiManager.init()
                .addSubscription(BaseClient.getRetrofit()
                                .create(LiveApi.class)
                                .openNotification(map)
                        , new HttpResultSubscriber<JsonObject>() {
                            @Override
                            public void onFailure(int retCode, Throwable e) {
                                ToastUtils.getInstance().showShortToast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(JsonObject data) {
                                if (mView != null) {
                                    mView.openNotificationResult();
                                }
                            }
                        });
    }

    /**
     * 首次开启预加载
     */
    public void firstStartDownCourse(List<RoomWareBean> roomWare, int downIndex) {
        // Preloads a window of three entries starting at downIndex, skipping indexes past the end;
        // e.g. downIndex 4 with 6 entries fetches only entries 4 and 5.
        if (roomWare != null) {
            for (int i = downIndex; i < downIndex + 3; i++) {
                if (i < roomWare.size()) {
                    downCourseFile(roomWare.get(i));
                }
            }
        }
    }

    /**
     * 下载课件
     */

    private void downCourseFile(RoomWareBean data) {
        // Only image and video entries are downloaded; ware_data is their URL and its last path
        // segment becomes the local name, e.g. a/b/clip.mp4 gives clip.mp4.
        if ("image".equals(data.ware_type) || "video".equals(data.ware_type)) {//下载课件
            String downLoadUrl = java.lang.String.valueOf(data.ware_data);
            String fileName = downLoadUrl.substring(downLoadUrl.lastIndexOf("/") + 1);
            String path = isDownFile(fileName);
            // While its download task is kept (loading or failed) the file is not complete yet.
            if (!TextUtils.isEmpty(path) && OkDownload.getInstance().getTask(downLoadUrl) == null) {
                data.filePath = path;
                return;
            }
            // A filePath set by an earlier call or by the download callback stops a second
            // download of the same entry.
            if (!TextUtils.isEmpty(data.filePath)) {
                return;
            }
            // The callback writes the finished local path onto the same bean the caller keeps in
            // its list, so later calls see filePath and return early.
            DownLiveWareManager.create().downLoad(new CommonDownBean(downLoadUrl, fileName, downLoadUrl),
                    commonDownBean -> data.filePath = commonDownBean.getLocal_path());
        }
    }

    /**
     * Returns the absolute path of a file with exactly this name directly inside the courseWare
     * folder under AppConstant.LOCAL_PATH; it returns null for an empty name, a missing or
     * unreadable folder, or no match.
     */
    private String isDownFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) return null;
        String downPath = AppConstant.LOCAL_PATH + "courseWare/";
        File downFile = new File(downPath);
        File[] files = downFile.listFiles();
        if (files == null) return null;
        for (int i = 0; i < files.length; i++) {
            String path = files[i].getAbsolutePath();
            if (files[i].getName().equals(fileName)) {
                return path;
            }
        }
        return null;
    }

    /**
     * 下载下一个
     */
    public void downNextCourseWare(int nextIndex, List<RoomWareBean> roomWare) {
        // Keeps the preload window three entries ahead; moving to nextIndex 2 fetches entry 5, but
        // only if the list has at least 6 entries.
        if (roomWare != null && roomWare.size() > nextIndex + 3) {
            downCourseFile(roomWare.get(nextIndex + 3));
        }
    }


    /**
     * 时间转换
     */
    public static long[] formatTime(long theTime) {
        // theTime is in seconds; e.g. 90061 splits into 1 day, 1 hour, 1 minute and 1 second,
        // giving {1, 1, 1, 1}.
        long day = theTime / (24 * 60 * 60);//单位（天）
        long hour = (theTime % (24 * 60 * 60)) / 3600;//单位（时）
        long minute = (theTime % 3600) / 60;//单位（分）
        long second = theTime % 60;//单位（秒）
        // The day slot is left out when it is zero, so callers get three elements below one day
        // and four otherwise; e.g. 3725 gives {1, 2, 5}.
        if (day == 0) {
            return new long[]{hour, minute, second};
        } else {
            return new long[]{day, hour, minute, second};
        }
    }


    /**
     * Configures the overlay and starts its preparation; drawing begins only in the prepared
     * callback, which also sets showDanmaku so that addDanmaku starts accepting items.
     */
    public void initDanmuView(DanmakuView danmakuView) {
        //设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        // Right-to-left scrolling items are limited to a single line on screen.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 1); // 滚动弹幕最大显示1行

        danmakuView.enableDanmakuDrawingCache(true);
        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                showDanmaku = true;
                danmakuView.start();             //开始弹幕
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }

            @Override
            public void drawingFinished() {
            }
        });
        danmakuContext = DanmakuContext.create();
        danmakuContext.setMaximumLines(maxLinesPair);
        danmakuContext.setScrollSpeedFactor(2.2f);        //设置速度
        // Runs after the context is fully configured, because the context is handed to the view
        // here together with the empty parser.
        danmakuView.prepare(parser, danmakuContext);
    }

    /**
     * 添加一条消息到弹幕
     *
     * @param danmakuView   弹幕view
     * @param danmakuText   文本
     * @param hasSurroundMy 是否带有周围一圈
     */
    public void addDanmaku(DanmakuView danmakuView, String danmakuText,
                           boolean hasSurroundMy) {
        // Items sent without a view, or before preparation finishes, are discarded rather than
        // queued.
        if (danmakuView == null || !showDanmaku) {
            return;
        }
        // Items are built by the factory of the danmakuContext created in initDanmuView.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        danmaku.text = danmakuText;
        danmaku.textSize = TextViewUtils.init().getDpValue(mActivity, R.dimen.text_size_15);
        danmaku.textColor = Color.WHITE;
        // Stamped with the view's current time so the item enters the screen right away.
        danmaku.setTime(danmakuView.getCurrentTime());
        // hasSurroundMy adds a green border; otherwise no border color is set.
        if (hasSurroundMy) {
            danmaku.borderColor = Color.GREEN;
        }
        danmakuView.addDanmaku(danmaku);
    }


    /**
     * Only drops the context reference; the view is neither stopped nor released here.
     */
    public void destory() {
        danmakuContext = null;
    }

    /**
     * Sends an answer together with its token and index; failures show a fixed toast, and success
     * is only logged.
     */
    public void postAnswer(String answer, String token, int index) {
        Map<String, Object> map = new HashMap<>();
        Log.i("fancy", "提交答案：" + answer + " ," + index);
        map.put("token", token);
        map.put("index", index);
        map.put("answer", answer);
        DirectRequestApiManager.init()
                .addSubscription(BaseClient.getRetrofit()
                                .create(LiveApi.class)
                                .postAnswer(map)
                        , new HttpResultSubscriber<JsonObject>() {
                            @Override
                            public void onFailure(int retCode, Throwable e) {
                                Log.i("fancy", "提交失败");
                                ToastUtils.getInstance().showShortToast("答案提交失败");
                            }

                            @Override
                            public void onSuccess(JsonObject data) {
                                Log.i("fancy", "提交成功！");

                            }
                        });
    }

    /**
     * 发送互动消息
     */
    public void sendMsg(Map map, String roomTopic) {
        // Works in two steps: the HTTP response supplies a message object, and only that object,
        // turned into JSON, is published over MQTT to roomTopic.
        DirectRequestApiManager.init()
                .addSubscription(BaseClient.getRetrofit()
                                .create(LiveApi.class)
                                .sendMessage(map)
                        , new HttpResultSubscriber<JsonObject>() {
                            @Override
                            public void onFailure(int retCode, Throwable e) {
                                ToastUtils.getInstance().showShortToast("互动消息发送失败");
                            }

                            @Override
                            public void onSuccess(JsonObject data) {
                                LiveVerifyMsgBean verifyMsgBean = GsonUtils.init().fromJsonObject(data.toString(), LiveVerifyMsgBean.class);
                                // If the response has no message, nothing is published and no
                                // toast is shown.
                                if (verifyMsgBean != null && verifyMsgBean.getMessage() != null) {
                                    boolean isSuccess = MQTTUtils.getInstance().publish(GsonUtils.init().obJtoJson(verifyMsgBean.getMessage()), roomTopic);
                                    // publish returns false for an empty topic, a null client or a
                                    // publish exception, so MQTT failures get the same toast as
                                    // HTTP failures.
                                    if (!isSuccess) {
                                        ToastUtils.getInstance().showShortToast("互动消息发送失败");
                                    }
                                }
                            }
                        });
    }

    /**
     * 上次直播在哪
     */
    public int findLastCourseIndex(List<LiveProgressBean> roomLogs, List<RoomWareBean> roomWare) {
        // Walks the log backwards from its last entry to find the most recent courseware event
        // that points at a non-question entry, and returns that entry's index; a null log, or no
        // such event, gives 0.
        if (roomLogs == null) return 0;
        for (int i = roomLogs.size() - 1; i >= 0; i--) {
            LiveMsgContentBean logContent = roomLogs.get(i).log_content;
            String contentType = String.valueOf(logContent.getContent_type());
            if ("event".equals(contentType)) {
                // content_data has no fixed type, so it is written back to JSON and parsed again
                // as a LiveEventBean.
                String contentDataJson = GsonUtils.init().obJtoJson(logContent.getContent_data());
                LiveEventBean eventBean = GsonUtils.init().fromJsonObject(contentDataJson, LiveEventBean.class);
                if ("courseware".equals(eventBean.event_type)) {
                    // event_content holds the courseware index as text, e.g. "3"; if that index is
                    // a question entry, the search moves on to earlier events.
                    int position = Integer.parseInt(eventBean.event_content);
                    if (!"question".equals(roomWare.get(position).ware_type)) {
                        return position;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 转换map
     */
    public Map<Integer, LiveProgressBean> roomLogsChangeToMap(List<LiveProgressBean> roomLogs) {
        // Keys each log entry by log_time, so a later entry with the same time replaces the
        // earlier one; a null list gives an empty map.
        Map<Integer, LiveProgressBean> map = new HashMap<>();
        if (roomLogs == null) return map;
        for (int i = 0; i < roomLogs.size(); i++) {
            LiveProgressBean progressBean = roomLogs.get(i);
            LiveMsgContentBean logContent = progressBean.log_content;
            String contentFormat = String.valueOf(logContent.getContent_format());
            // For object-format entries the parsed event is stored on the entry itself, so the
            // caller's list entries change too.
            if ("object".equals(contentFormat)) {
                String contentDataJson = GsonUtils.init().obJtoJson(logContent.getContent_data());
                LiveEventBean eventBean = GsonUtils.init().fromJsonObject(contentDataJson, LiveEventBean.class);
                progressBean.contentDataObject = eventBean;
            }
            map.put(progressBean.log_time, progressBean);
        }
        return map;
    }

    /**
     * 申请音频、视频权限
     */
    public void requestRecordPermission() {
        // Asks for microphone and camera together; any denial finishes the activity, while a grant
        // only logs.
        new AndPermissionUtils(mActivity).getPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, true, new PermissionRequestHelper() {

            @Override
            public void onGranted(List<String> grantedList) {
                Log.i("fancy", "权限满足，可以进入直播间...");
            }

            @Override
            public void onDenied(List<String> deniedList) {
                ToastUtils.getInstance().showShortToast("权限不足，无法进入直播间！");
                mActivity.finish();
            }
        });
    }


}
