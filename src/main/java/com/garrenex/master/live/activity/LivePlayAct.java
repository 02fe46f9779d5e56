/*
 * Plays one live stream in three player views, starting them at staggered times while the stream's
 * play address is fetched from a server. firstInitView creates three LivePlayerManager instances
 * and attaches each one's player to its view. secondInitData then queues the first start and
 * requests the address. The handler chain hands whatever is in playUrl to each manager in turn,
 * and a successful fetch overwrites playUrl and requeues the chain if its first step already ran.
 */
package com.garrenex.master.live.activity;

import android.os.Handler;
import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.live.LiveApi;
import com.garrenex.master.live.R;
import com.garrenex.master.live.bean.LiveAddressBean;
import com.garrenex.master.live.databinding.ActLivePlayBinding;
import com.garrenex.master.live.manager.LivePlayerManager;
import com.google.gson.JsonObject;

@Route(path = "/live/list")
public class LivePlayAct extends BaseActivity<ActLivePlayBinding> {


    private LivePlayerManager playerManager1;
    private LivePlayerManager playerManager2;
    private LivePlayerManager playerManager3;
    LiveAddressBean pushPlayBean;
    /**
     * Address the start chain uses until getData replaces it with the fetched one.
     */
    private String playUrl = "rtmp://live.example/garrenex/xw?auth_key=AUTH_KEY_PLACEHOLDER";
    // Starts the three players one after another: 101 -> 102 -> 103
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Each step reads playUrl when it runs, so a later player may get the fetched address
            // even if an earlier one did not. Example: 101 is queued at 1000 ms, so player 2
            // starts about 4000 ms and player 3 about 9000 ms after secondInitData.
            switch (message.what) {
                case 101:
                    playerManager1.setPlaySource(playUrl);
                    handler.sendEmptyMessageDelayed(102, 3000);
                    break;
                case 102:
                    playerManager2.setPlaySource(playUrl);
                    handler.sendEmptyMessageDelayed(103, 5000);
                    break;
                case 103:
                    playerManager3.setPlaySource(playUrl);
                    break;
            }
            return false;
        }
    });


    @Override
    protected int getContentViewId() {
        return R.layout.act_live_play;
    }

    @Override
    protected void firstInitView() {
        // The managers must exist before secondInitData queues the chain, since each step calls
        // setPlaySource on them.
        playerManager1 = new LivePlayerManager(this);
        mBinding.livePlayView.setLivePlayer(playerManager1.getaliyunVodPlayer());
        playerManager2 = new LivePlayerManager(this);
        mBinding.livePlayView2.setLivePlayer(playerManager2.getaliyunVodPlayer());
        playerManager3 = new LivePlayerManager(this);
        mBinding.livePlayView3.setLivePlayer(playerManager3.getaliyunVodPlayer());

    }

    @Override
    protected void secondInitData() {
        handler.sendEmptyMessageDelayed(101, 1000);
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued steps first keeps a pending 101 to 103 from calling setPlaySource after
        // the players are stopped.
        handler.removeCallbacksAndMessages(null);
        playerManager1.stop();
        playerManager2.stop();
        playerManager3.stop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    private void getData() {
        // These two values name the stream whose address is requested.
        map.put("appname", "garrenex");
        map.put("streamname", "xw");
        DirectRequestApiManager.init()
                .addSubscription(BaseClient.getRetrofit().create(LiveApi.class).getLiveAddress(map),
                        new HttpResultSubscriber<JsonObject>() {
                            @Override
                            public void onFailure(int code, Throwable e) {
                                // On failure playUrl stays unchanged, so the chain keeps the
                                // initial address.
                                ToastUtils.getInstance().showShortToast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(JsonObject object) {
                                pushPlayBean = GsonUtils.init().fromJsonObject(object.toString(), LiveAddressBean.class);
                                // Only the play member of auth_url is used.
                                playUrl = pushPlayBean.auth_url.play;
                                // A start still pending takes the fetched address; once it has run,
                                // the chain runs again to give the address to the started players.
                                if (!handler.hasMessages(101)) {
                                    handler.sendEmptyMessageDelayed(101, 1000);
                                }
                            }
                        });
    }
}
