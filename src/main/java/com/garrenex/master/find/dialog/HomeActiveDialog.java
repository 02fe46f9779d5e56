/*
 * Full-screen promotional popup for the home screen. setActivityData stores the jump parameters
 * and loads the image, and show() displays nothing until that has been called. Tapping the image
 * runs ContentClickAction with the stored parameters, may record the notice id in the local
 * database, logs a Umeng "home_pops" event and closes the dialog. The close icon only closes it.
 */
package com.garrenex.master.find.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.MinProgramArguments;
import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 首页活动弹窗
 */
public class HomeActiveDialog extends BaseDialog {

    private ImageView imageView;

    /**
     * 跳转参数
     */
    private String paramJsonStr;

    /**
     * 跳转类型
     */
    private String jumpType;


    /**
     * 活动的id
     */
    private String noticeId;

    /**
     * 是否有活动弹窗
     */
    private boolean hasActivityPop = false;

    private int paramMarking;

    public HomeActiveDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_active, null);
        setContentView(view);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = MeasureUtils.init().getPhoneScreenWidth((Activity) mContext);
        layoutParams.height = MeasureUtils.init().getPhoneScreenAndBarHeight((Activity) mContext);
        getWindow().setAttributes(layoutParams);
        imageView = view.findViewById(R.id.imageView);

        view.findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());

        imageView.setOnClickListener(v -> {
            ContentClickAction.clickAction(paramJsonStr, jumpType);
            // The id is stored under "home_dialog_id" only when it is non-empty and not the
            // literal text "null" in any letter case.
            if (!TextUtils.isEmpty(noticeId) && !"null".equalsIgnoreCase(noticeId)) {
                AppDbHelper.init().put("home_dialog_id", noticeId);
            }
            umEventImg();
            dismiss();
        });
    }

    /**
     * Reads appid and path from paramJsonStr and posts them as MinProgramArguments on the
     * EventBus. It returns quietly when the JSON is empty or lacks either key, and parse errors
     * are only printed.
     */
    private void launchMinProgram() {
        try {
            if (TextUtils.isEmpty(paramJsonStr)) return;
            JSONObject jsonObject = new JSONObject(paramJsonStr);
            if (!jsonObject.has("appid") || !jsonObject.has("path")) return;
            String userName = jsonObject.getString("appid");
            String path = jsonObject.getString("path");
            MinProgramArguments mina = new MinProgramArguments();
            mina.setKey("YOUR_MINI_PROGRAM_KEY");
            mina.setUserName(userName);
            mina.setUrl(path);
            EventBus.getInstance().post(mina);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setActivityData(String imageUrl, String paramJsonStr, String jumpType, String noticeId, int paramMarking) {
        this.paramJsonStr = paramJsonStr;
        this.jumpType = jumpType;
        this.noticeId = noticeId;
        this.paramMarking = paramMarking;
        // Setting this flag is what lets show() go ahead.
        hasActivityPop = true;

        ImageUtil.imageLoadFillet(mContext, imageUrl,
                TextViewUtils.init().num2Dip(mContext, 10), 0, imageView, R.drawable.bg_white_fillet_06);
    }

    @Override
    public void show() {
        // Calls made before setActivityData are ignored, so the dialog never appears without an
        // image and a jump target.
        if (hasActivityPop) {
            super.show();
        }
    }

    //活动弹窗点击统计
    private void umEventImg() {
        // The event name is the "title" field of the object GsonUtils builds from jumpType,
        // falling back to an empty string.
        String name = GsonUtils.init().jsonObjectToJSONObject(jumpType).optString("title");
        if (TextUtils.isEmpty(name)) name = "";
        HashMap<String, Object> map = new HashMap<>();
        // Logged-out users are reported with userid "-1".
        if (UserHelper.init().isLogin()) {
            map.put("userid", UserHelper.init().getUserId());
        } else {
            map.put("userid", "-1");
        }
        map.put("noticeID", noticeId);
        map.put("noticeName", name);
        MobclickAgent.onEventObject(mContext, "home_pops", map);
    }
}
