/*
 * Activity at route /live/room that shows a title and a clickable row, then requests a live stream
 * address. firstInitView sets a fixed title and makes the ln row open /live/onlineTwoTutor through
 * ARouter. secondInitData fills the inherited request map with appname and streamname and
 * subscribes to LiveApi.getLiveAddress through DirectRequestApiManager. A failure shows the error
 * message as a toast, and a success parses the JSON into LiveAddressBean. setMessage, from
 * IGetMessageCallBack, writes incoming text into textView.
 */
package com.garrenex.master.live.activity;

import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.interfaces.IGetMessageCallBack;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.live.LiveApi;
import com.garrenex.master.live.R;
import com.garrenex.master.live.bean.LiveAddressBean;
import com.garrenex.master.live.databinding.ActLiveRoomBinding;
import com.google.gson.JsonObject;

@Route(path = "/live/room")
public class LiveRoomAct extends BaseActivity<ActLiveRoomBinding> implements IGetMessageCallBack {

    @Override
    protected int getContentViewId() {
        return R.layout.act_live_room;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setTitle("小雨姐姐带你走进新世界");
        mBinding.ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/live/onlineTwoTutor").navigation();
            }
        });
    }

    @Override
    protected void secondInitData() {
        // Clearing first drops keys left in the inherited map by earlier requests, so only these
        // two parameters are sent.
        map.clear();
        map.put("appname", "garrenex");
        map.put("streamname", "xw");
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofit().create(LiveApi.class).getLiveAddress(map), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                // Shows only the throwable's message; the numeric code is not used.
                ToastUtils.getInstance().showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(JsonObject jsonObject) {
                // Turns the JsonObject back into a string before GsonUtils parses it into the
                // bean.
                LiveAddressBean bean = GsonUtils.init().fromJsonObject(jsonObject.toString(), LiveAddressBean.class);
                // the authenticated play/push urls are not written to the log
                Log.i("fancy", "live address received");
            }
        });
    }

    @Override
    public void setMessage(String t) {
        // Updates a view, so this must run on the main thread.
        mBinding.textView.setText(t);
    }

}
