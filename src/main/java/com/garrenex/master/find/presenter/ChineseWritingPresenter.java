/*
 * Handles a Chinese writing task: fetching the topic, publishing and deleting a piece of writing,
 * plus small UI helpers. Each of the three network methods hands a FindNewApi call to
 * DirectRequestApiManager. Failures show a toast, and success notifies the view only while mView
 * is non-null. The screen width read once in the constructor feeds initViewWidth, which scales a
 * layout on tablets. getPermissionRemind and listToString are helpers that touch neither the
 * network nor the view.
 */
package com.garrenex.master.find.presenter;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.tool.utils.AppUtils;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.contract.ChineseWritingContract;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

public class ChineseWritingPresenter extends BasePresenter<ChineseWritingContract.V> implements ChineseWritingContract.P {
    /**
     * Measured once in the constructor and never updated in this class afterwards.
     */
    private int phoneWidth;

    public ChineseWritingPresenter(ChineseWritingContract.V view, RxAppCompatActivity activity) {
        super(view, activity);
        phoneWidth = MeasureUtils.init().getPhoneScreenWidth(activity);
    }

    /**
     * 获得创作题目
     * @param params
     */
    @Override
    public void getChineseCreateSubjectApi(String params) {
        DirectRequestApiManager.init()
                .addSubscription(BaseClient.getRetrofitNew().create(FindNewApi.class).chineseCreation(params), new HttpResultSubscriber<JsonObject>() {

                    @Override
                    public void onFailure(int code, Throwable e) {
                        ToastUtils.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        if (mView != null) {
                            mView.onGetSubjectSuccess(result);
                        }
                    }
                });
    }

    /**
     * 发布创作
     * @param param
     */
    @Override
    public void publicCreateWritingApi(Map<String, Object> param) {
        DirectRequestApiManager.init()
                .addSubscriptionThree(BaseClient.getRetrofitJson().create(FindNewApi.class).pubChineseCreation(param), new HttpMsgResultSubscriber() {

                    @Override
                    public void onFailure(int code, Throwable e) {
                        ToastUtils.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(HttpMsgResult result) {
                        if (mView != null) {
                            mView.publicSuccess();
                        }
                    }
                });
    }

    /**
     * 删除创作题
     *
     * @param param
     */
    @Override
    public void delCreateWritingApi(Map<String, Object> param) {
        DirectRequestApiManager.init()
                .addSubscriptionThree(BaseClient.getRetrofitJson().create(FindNewApi.class).delChineseCreation(param), new HttpMsgResultSubscriber() {

                    @Override
                    public void onFailure(int code, Throwable e) {
                        ToastUtils.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(HttpMsgResult result) {
                        if (mView != null) {
                            mView.delSubjectSuccess();
                        }
                    }
                });
    }

    /**
     * 平板中部view 自适应
     *
     * @param view
     */
    public void initViewWidth(RelativeLayout view) {
        // Only tablets are resized, and on phones the view keeps its layout. A 511 x 278 box is
        // scaled by phoneWidth relative to 677. A width of 1354 gives scale 2.0 and a 1022 x 556
        // view, and the int cast truncates any fraction.
        if (AppUtils.init().isPad(mActivity)) {
            float scale = phoneWidth / 677.0f;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (int) (511.0f * scale);
            params.height = (int) (278.0f * scale);
            view.setLayoutParams(params);
        }
    }

    /**
     * 获取权限提醒文字
     *
     * @return
     */
    public String getPermissionRemind(String permission) {
        // Any permission other than storage read or camera, including null, gets the general
        // settings hint.
        String rerult = "请点击“设置”-“权限”-打开所需权限";
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            rerult = "请点击下方“设置”，\n" + "进入页面后点击“权限”，打开“存储”权限。";

        } else if (Manifest.permission.CAMERA.equals(permission)) {
            rerult = "请点击下方“设置”，\n" + "进入页面后点击“权限”，打开“相机”权限。";

        }
        return rerult;
    }

    /**
     * list转string ,分割
     *
     * @param list
     * @return
     */
    public String listToString(List<String> list) {
        StringBuffer buffer = new StringBuffer();
        // Joins with commas and no trailing separator, so ["a","b","c"] gives "a,b,c". Null or
        // empty input returns an empty string.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                buffer.append(list.get(i));
                if (i < list.size() - 1) {
                    buffer.append(",");
                }
            }
            return String.valueOf(buffer);
        }

        return "";
    }
}
