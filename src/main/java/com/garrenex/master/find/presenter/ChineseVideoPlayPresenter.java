/*
 * Loads course info for a Chinese album video, turns the course's introduction segments into
 * playback time nodes and stage labels, looks up a stage's start time and reports watch progress.
 * The two helper methods work only on the lists passed in and on the shared timesNodeList field.
 * The network methods go through DirectRequestApiManager and either pass the reply to the view or,
 * for progress, discard it. videoTimeNodeChange gives its output in two parts: the returned times
 * and the caller's stateNodeStr, which it fills in place.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.contract.ChineseVideoPlayContract;
import com.garrenex.master.play.PlayApi;
import com.garrenex.master.play.bean.ChineseAlbumCourseBean;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChineseVideoPlayPresenter extends BasePresenter<ChineseVideoPlayContract.V> implements ChineseVideoPlayContract.P {
    /**
     * A single list reused by every videoTimeNodeChange call. The method clears it, refills it and
     * returns this same instance, so any list returned earlier changes when the method runs again.
     */
    private List<Integer> timesNodeList = new ArrayList<>();

    public ChineseVideoPlayPresenter(ChineseVideoPlayContract.V view, RxAppCompatActivity activity) {
        super(view, activity);
    }

    @Override
    public void getVideoInfoData(String albumId, String courseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("albumId", albumId);
        params.put("courseId", courseId);
        DirectRequestApiManager.init().
                addSubscription(BaseClient.getRetrofitNew().create(FindNewApi.class).getChineseCourseInfo(params), new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        ToastUtils.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        if (mView != null) {
                            mView.getVideoInfoSuccess(result);
                        }
                    }
                });
    }

    /**
     * 时间节点转换
     * @param introduceDtos
     * @param stateNodeStr 状态节点数组
     */
    public List<Integer> videoTimeNodeChange(List<ChineseAlbumCourseBean.IntroduceDto> introduceDtos, List<String> stateNodeStr) {
        if (!timesNodeList.isEmpty()) {
            timesNodeList.clear();
        }
        // stateNodeStr belongs to the caller and is emptied here, so it must be non-null and
        // modifiable.
        if (!stateNodeStr.isEmpty()) {
            stateNodeStr.clear();
        }
        // With a null introduceDtos, both lists are left empty and no labels are added.
        if (introduceDtos != null) {
            for (int i = 0; i < introduceDtos.size(); i++) {
                ChineseAlbumCourseBean.IntroduceDto dto = introduceDtos.get(i);
                // Each time string must parse as a decimal integer, or Integer.valueOf throws
                // NumberFormatException. Times and labels are added at the same index.
                timesNodeList.add(Integer.valueOf(dto.getTime()));
                stateNodeStr.add(dto.getContent());
            }
            // The three defaults apply only when the segment list was non-null but empty. Either
            // way, two final labels are then appended. For example, segments with contents X and Y
            // give labels [X, Y, 巩固, 创作] and times [tX, tY], so when segments are present the
            // label list is two longer than the time list.
            if (stateNodeStr.size() == 0) {//设置默认信息
                stateNodeStr.add("兴趣");
                stateNodeStr.add("精读");
                stateNodeStr.add("融合");

            }
            stateNodeStr.add("巩固");
            stateNodeStr.add("创作");
        }
        return timesNodeList;
    }

    /**
     * 获得某一节点的开始时间
     */
    public int getStateTimesNodeTime(List<ChineseAlbumCourseBean.IntroduceDto> introduceDtos, String stateContent) {
        // Returns the time of the first segment whose content equals stateContent. It returns -1
        // when nothing matches or the list is null. stateContent must not be null, and a matched
        // time must parse as an integer.
        if (introduceDtos != null) {
            for (int i = 0; i < introduceDtos.size(); i++) {
                ChineseAlbumCourseBean.IntroduceDto dto = introduceDtos.get(i);
                if (stateContent.equals(dto.getContent())) {
                    return Integer.parseInt(dto.getTime());
                }
            }
        }
        return -1;
    }

    /**
     * 上报 某个视频播放时间节点的进度
     * @param courseId
     * @param addTime
     */
    public void upLoadPlayProgress(String albumId, String courseId, String addTime) {
        // Nothing is sent for a logged-out user. A success reply is ignored, so only failures
        // surface, as a toast.
        if (!UserHelper.init().isLogin()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("albumId", albumId);
        params.put("progress", addTime);
        DirectRequestApiManager.init().
                addSubscriptionThree(BaseClient.getRetrofitJson().create(PlayApi.class).studyRecordUp(params), new HttpMsgResultSubscriber() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        ToastUtils.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(HttpMsgResult result) {
                    }
                });
    }
}
