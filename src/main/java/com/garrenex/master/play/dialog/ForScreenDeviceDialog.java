/*
 * Drives a screen-casting device picker and relays casting events to a subclass. show registers
 * this object as the ForScreenManager listener, builds the dialog and, once the content is bound,
 * asks for permissions and starts a device search. Search results replace the list shared with the
 * adapter, and a tap on a device connects to it. onConnect then sends the stored video URL to that
 * device. Player states and progress from the device are mapped to DialogStatus values and seek
 * the local player, and cleanDevices stops, disconnects and resets everything.
 */
package com.garrenex.master.play.dialog;

import android.Manifest;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrenex.coms.dialogs.DialogManager;
import com.garrenex.coms.dialogs.plugs.DialogPlus;
import com.garrenex.coms.enums.DialogType;
import com.garrenex.libsdk.enums.PermissionGrantedType;
import com.garrenex.libsdk.events.Action1;
import com.garrenex.libsdk.events.Action3;
import com.garrenex.libsdk.events.RunnableParamsN;
import com.garrenex.libsdk.handler.HandlerManager;
import com.garrenex.libsdk.manager.ObjectManager;
import com.garrenex.libsdk.toasty.ToastUtils;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.libsdk.utils.PixelUtils;
import com.garrenex.master.appcommon.PermissionCheckAuxiliary;
import com.garrenex.master.appcommon.enums.DialogStatus;
import com.garrenex.master.play.R;
import com.garrenex.master.play.adapter.ForScreenDeviceListAdapter;
import com.garrenex.master.play.databinding.DialogForScreenEffect1Binding;
import com.garrenex.master.play.music.PlayVideoManager;
import com.garrenex.screen.ForScreenManager;
import com.garrenex.screen.beans.ForScreenItem;
import com.garrenex.screen.beans.PlayerOptions;
import com.garrenex.screen.enums.PlayerStatus;
import com.garrenex.screen.enums.ProtocalType;
import com.garrenex.screen.events.OnForScreenListener;

import java.util.LinkedList;
import java.util.List;

/**
 * 类功能：投屏dialog
 */

public abstract class ForScreenDeviceDialog implements OnForScreenListener {
    /**
     * This is null until the content callback in show binds it. cleanDevices checks for that.
     */
    private DialogForScreenEffect1Binding binding;
    private FragmentActivity fragmentActivity;
    private String url;//视频地址
    private ForScreenDeviceListAdapter adapter;
    /**
     * The adapter holds this same list, so each change is followed by notifyDataSetChanged. While
     * a search runs, the last item may be a placeholder flagged as searching.
     */
    private List<ForScreenItem> screenItems = new LinkedList<>();
    private ForScreenItem currScreenItem;//当前设备
    private String searchTipContent = "1.请确认手机与电视/盒子连接在同一wifi环境下 \n2.尝试重启手机App、电视/音箱/盒子，并重新搜索";
    /**
     * This is reset on every show, so only the first progress report after showing seeks the local
     * player.
     */
    private boolean isSyncProgress = false;
    private boolean isConnect = false;//是否已经连接
    private long browseDelay = 1000L;//延迟启动搜索
    /**
     * Kept in seconds and multiplied by 1000 before screenSeekTo. For example, 42 becomes 42000.
     */
    private long currProgress = 0L;//当前播放的进度,seconds
    /**
     * Holds the time in milliseconds of the last accepted start event and is used to drop repeated
     * starts. It begins at 0, so the first start is accepted.
     */
    private long startTime;//记录Player.START时间

    /**
     * Handles a tap on a device row. It connects, resumes local playback and dismisses the dialog.
     * The dialog reference is cleared after the first dismiss, so later taps still connect but do
     * not dismiss again.
     */
    private class ForScreenSelectAction implements Action1<ForScreenItem> {

        private DialogPlus dialogPlus;

        public ForScreenSelectAction(DialogPlus dialogPlus) {
            this.dialogPlus = dialogPlus;
        }

        @Override
        public void call(ForScreenItem item) {
            ForScreenManager.getInstance().connect(item);
            PlayVideoManager.init().resume();
            if (dialogPlus != null) {
                dialogPlus.dismiss();
                dialogPlus = null;
            }
        }
    }

    public void show(final FragmentActivity fragmentActivity, String url, boolean fullScreen) {
        this.fragmentActivity = fragmentActivity;
        this.url = url;
        this.isSyncProgress = false;
        // The listener is registered before the dialog is built so that search and connection
        // callbacks reach this object.
        ForScreenManager.getInstance().setForScreenListener(this);
        DialogManager.getInstance().setOnDialogListener(() -> {
            onForScreenDialogCall(DialogStatus.hide);
        });
        //初始化
        DialogManager.DialogManagerBuilder builder = DialogManager.getInstance().builder(fragmentActivity, R.layout.dialog_for_screen_effect1);
        builder.setCancelable(false);
        if (fullScreen) {
            builder.setOverlayBackgroundResource(R.color.transparent);
        } else {
            builder.setOverlayBackgroundResource(R.color.color_ffffff);
        }
        if (fullScreen) {
            builder.setContentWidth(PixelUtils.dip2px(360));
            builder.setGravity(Gravity.RIGHT);
        } else {
            builder.setContentWidth(ObjectManager.getScreenWidth(fragmentActivity));
            // This mode is a bottom sheet as wide as the screen and as tall as the screen plus 200
            // dp.
            builder.setContentHeight(ObjectManager.getScreenHeight(fragmentActivity) + PixelUtils.dip2px(fragmentActivity, 200));
            builder.setGravity(Gravity.BOTTOM);
        }
        if (fullScreen) builder.setDrawingAnimation(false);
        if (fullScreen) builder.setContentBackgroundResource(R.color.transparency_500);
        // The full-screen mode uses the normal dialog type and the other mode uses perspective.
        // The lambda receives the inflated content view, and all view setup happens there.
        builder.show(fullScreen ? DialogType.normal : DialogType.perspective, (Action3<View, DialogPlus, Object>) (view, dialogPlus, data) -> {
            binding = DataBindingUtil.bind(view);
            binding.closeIv.setOnClickListener(v -> {
                dialogPlus.dismiss();
                // Closing the dialog resumes local playback, just as selecting a device does.
                PlayVideoManager.init().resume();
            });
            if (fullScreen) {
                // In full screen, the device list container and the tip panel both take the full
                // screen height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ObjectManager.getScreenHeight(fragmentActivity));
                binding.devicesContainerFl.setLayoutParams(layoutParams);
                binding.forScreenTipLl.setLayoutParams(layoutParams);
                binding.closeIv.setImageResource(R.mipmap.ic_white_close);
                binding.refreshIv.setImageResource(R.mipmap.icon_throwing_change);
                binding.titleTv.setTextColor(Color.parseColor("#ffffff"));
                binding.selectTipTv.setTextColor(Color.parseColor("#f6f6f6"));
                binding.tipTitleTv.setTextColor(Color.parseColor("#f6f6f6"));
                binding.forScreenTipContentTv.setTextColor(Color.parseColor("#ffffff"));
                binding.researchTv.setTextColor(Color.parseColor("#ffffff"));
            }
            binding.refreshIv.setOnClickListener(v -> {
                // A manual refresh waits browseDelay (1000 ms), while the first search on opening
                // starts at once.
                browseDevices(this.fragmentActivity, browseDelay);
            });
            binding.devicesListRv.setLayoutManager(new LinearLayoutManager(this.fragmentActivity));
            adapter = new ForScreenDeviceListAdapter(screenItems, fullScreen);
            adapter.setOnItemClickCall(new ForScreenSelectAction(dialogPlus));
            binding.devicesListRv.setAdapter(adapter);
            //立即启动搜索
            browseDevices(this.fragmentActivity, 0L);
        });
        onForScreenDialogCall(DialogStatus.show);
    }

    //搜索设备
    private void browseDevices(final FragmentActivity fragmentActivity, long delay) {
        // Nothing happens unless every listed permission is granted. When they are, the list,
        // including any devices already found, is emptied, a searching placeholder is added, and
        // the browse starts after the delay.
        new PermissionCheckAuxiliary().apply(fragmentActivity, "投屏列表需要申请设备信息、网络状态切换权限", (permissionGrantedType) -> {
            if (permissionGrantedType == PermissionGrantedType.granted) {
                //加载动画
                screenItems.clear();
                addSearching();
                HandlerManager.getInstance().postDelayed(new RunnableParamsN<Object>() {
                    @Override
                    public void run(Object... params) {
                        ForScreenManager.getInstance().startBrowse();
                    }
                }, delay);
            }
        }, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE, Manifest.permission.CHANGE_WIFI_STATE);
    }

    //添加正在搜索加载动画
    private void addSearching() {
        // If the last item is already a placeholder, the list is only redrawn, so repeated
        // searches never stack placeholders.
        if (!ObjectJudge.isNullOrEmpty(screenItems) && screenItems.get(screenItems.size() - 1).isSearching()) {
            adapter.notifyDataSetChanged();
            return;
        }
        ForScreenItem forScreenItem = new ForScreenItem();
        forScreenItem.setName("正在搜索投屏设备");
        forScreenItem.setSearching(true);
        screenItems.add(forScreenItem);
        adapter.notifyDataSetChanged();
    }

    //删除正在搜索加载动画
    private void removeSearching() {
        // The placeholder is removed only when it is the last item, which is where addSearching
        // puts it.
        if (!ObjectJudge.isNullOrEmpty(screenItems) && screenItems.get(screenItems.size() - 1).isSearching()) {
            screenItems.remove(screenItems.size() - 1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConnect(ForScreenItem forScreenItem, ProtocalType type) {
        // currScreenItem is set before setUrl because setUrl sends the URL to that item.
        isConnect = true;
        currScreenItem = forScreenItem;
        setUrl(this.url);//连接成功，播放投屏视频
        onForScreenDialogCall(DialogStatus.connected);
    }

    @Override
    public void onDisconnect(ForScreenItem forScreenItem, String reason) {
        isConnect = false;
        currScreenItem = null;
        if (!TextUtils.isEmpty(reason)) {
            ToastUtils.show(reason);
        }
        onForScreenDialogCall(DialogStatus.disconnect);
    }

    @Override
    public void onBrowseComplete(boolean success, boolean hasDevices, String errorMessage, List<ForScreenItem> forScreenItems) {
        // On a failed search, the list is kept if real devices are already shown. Only when none
        // are shown is the placeholder removed and any error message shown in the tip panel.
        if (!success) {//搜索异常
            if (!isContainsDevice()) {
                removeSearching();
                if (!TextUtils.isEmpty(errorMessage))
                    bindTipInfo(errorMessage);
            }
            return;
        }
        if (!hasDevices) {//没搜索到投屏设备
            // When no devices are found, the generic hint replaces the list only if no real device
            // is listed. The placeholder stays in the list, but bindTipInfo hides its container.
            if (!isContainsDevice())
                bindTipInfo(searchTipContent);
            return;
        }
        binding.selectTipTv.setVisibility(View.VISIBLE);
        binding.devicesContainerFl.setVisibility(View.VISIBLE);
        binding.forScreenTipLl.setVisibility(View.GONE);
        // A successful search replaces the whole list with the received devices, which drops the
        // placeholder.
        screenItems.clear();
        screenItems.addAll(forScreenItems);
        adapter.notifyDataSetChanged();
    }

    //设置url
    public void setUrl(String url){
        // A null or empty URL is ignored and the earlier URL is kept. Otherwise the URL is stored
        // and played on the current device.
        if (!TextUtils.isEmpty(url)) {
            this.url = url;
            PlayerOptions playerOptions = new PlayerOptions();
            playerOptions.setUrl(url);
            ForScreenManager.getInstance().player(currScreenItem, playerOptions);
        }
    }

    public boolean isConnect() {
        return isConnect;
    }

    private boolean isContainsDevice() {
        //是否存在设备
        for (ForScreenItem item : screenItems) {
            // A device counts if it is any item that is not the searching placeholder.
            if (!item.isSearching())
                return true;
        }
        return false;
    }

    private void bindTipInfo(String content) {
        binding.selectTipTv.setVisibility(View.GONE);
        binding.devicesContainerFl.setVisibility(View.GONE);
        binding.forScreenTipLl.setVisibility(View.VISIBLE);
        binding.forScreenTipContentTv.setText(content);
        // The retry button uses the same delayed search as the refresh icon.
        binding.researchTv.setOnClickListener(view -> {
            browseDevices(fragmentActivity, browseDelay);
        });
    }

    @Override
    public void onPlayer(PlayerStatus type, String msg) {
        // Errors that carry a message are ignored; only an error without a message is reported as
        // DialogStatus.error.
        if (type == PlayerStatus.error && !TextUtils.isEmpty(msg)) {
            return;
        }
        // Start events within 1000 ms of the last accepted one are dropped. With startTime at
        // 10000, a start at 10600 gives 600 and is ignored, while one at 11200 is accepted. An
        // accepted start seeks the local player to the last reported position, plays it and
        // reports startPlayer.
        if (type == PlayerStatus.start) {
            long currMillis = System.currentTimeMillis();
            if (currMillis - startTime < 1000) return;
            startTime = currMillis;
            PlayVideoManager.init().screenSeekTo(currProgress * 1000);
            PlayVideoManager.init().play();
            onForScreenDialogCall(DialogStatus.startPlayer);
        } else if (type == PlayerStatus.pause) {
            onForScreenDialogCall(DialogStatus.pausePlayer);
        } else if (type == PlayerStatus.completion) {
            // The position is reset to 0 on completion so that a later start seeks from the
            // beginning.
            currProgress = 0L;
            onForScreenDialogCall(DialogStatus.complete);
        } else if (type == PlayerStatus.stop) {
            onForScreenDialogCall(DialogStatus.stop);
        } else if (type == PlayerStatus.error) {
            onForScreenDialogCall(DialogStatus.error);
        }
    }

    @Override
    public void onPlayerProgress(long duration, long progress) {
        // The device's position is stored for the next start. The first report after show also
        // seeks the local player to it once, and every report is forwarded to the subclass.
        currProgress = progress;
        if (!isSyncProgress) {//同步投屏进度到手机播放
            isSyncProgress = true;
            // 投屏和手机进度同步
            PlayVideoManager.init().screenSeekTo(progress * 1000);
        }
        onForScreenProgress(duration, progress);
    }

    public void cleanDevices() {
        // The device is stopped and disconnected only when one is connected. The local state, the
        // list and the URL are always reset.
        if (currScreenItem != null) {
            ForScreenManager.getInstance().stopPlay();//停止播放
            ForScreenManager.getInstance().disconnect(currScreenItem);
        }
        isConnect = false;
        currScreenItem = null;
        screenItems.clear();
        url = "";
        // The list container is made visible again and the tip panel hidden, in case bindTipInfo
        // had swapped them.
        if (binding != null) {
            binding.selectTipTv.setVisibility(View.VISIBLE);
            binding.devicesContainerFl.setVisibility(View.VISIBLE);
            binding.forScreenTipLl.setVisibility(View.GONE);
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * 投屏进度
     *
     * @param duration 总时长
     * @param progress 播放进度
     */
    protected abstract void onForScreenProgress(long duration, long progress);

    /**
     * 投屏相关回调
     *
     * @param status 相关状态值
     */
    protected abstract void onForScreenDialogCall(DialogStatus status);
}
