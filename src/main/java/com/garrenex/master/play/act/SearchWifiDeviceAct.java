/*
 * Searches the local network for cast receivers through the shared LelinkHelper and shows them in
 * one list made of a top tip row, the found devices and a bottom tip row. When a connection
 * succeeds, it casts the url to the device and closes. Setup builds the adapter, registers the
 * helper's search and operation listeners and starts the first search. The refresh button and the
 * bottom tip's searchLink callback restart that search. Every helper callback goes through
 * sendStatus, which rebuilds the rows for a numeric status and passes that status to all three
 * binders. onDestroy detaches the listeners from the singleton helper.
 */
package com.garrenex.master.play.act;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.play.R;
import com.garrenex.master.play.adapter.WifiDeviceBottomTipViewVBinder;
import com.garrenex.master.play.adapter.WifiDeviceListViewVBinder;
import com.garrenex.master.play.adapter.WifiDeviceTopTipViewVBinder;
import com.garrenex.master.play.bean.WifiDeviceBottomTipBean;
import com.garrenex.master.play.bean.WifiDeviceTopTipBean;
import com.garrenex.master.play.databinding.ActSearchWifiDeviceBinding;
import com.garrenex.master.play.interfaces.LeLinkSearchListener;
import com.garrenex.master.play.lelink.LelinkHelper;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The generated Autowired syringe fills url from the intent extra of the same name when injection
 * runs.
 */
@Route(path = "/play/searchWifiDevice")
public class SearchWifiDeviceAct extends BaseActivity<ActSearchWifiDeviceBinding> implements LeLinkSearchListener {

    private MultiTypeAdapter adapter;
    private Items items;
    private WifiDeviceTopTipViewVBinder wifiDeviceTopTipViewVBinder;
    private WifiDeviceListViewVBinder wifiDeviceListViewVBinder;
    private WifiDeviceBottomTipViewVBinder wifiDeviceBottomTipViewVBinder;

    /**
     * This default is used only if injection does not run; if injection runs without the extra,
     * url becomes null and the connect handler shows a toast instead of casting.
     */
    @Autowired(name = "url")
    String url = "https://cdn.example/cms/media/2019812/e69e3268-6d24-4446-87c1-3569a66ddf71-1565599111905.mp4";

    /**
     * Holds the last status passed to sendStatus, and is 0 before the first call; it lets a later
     * "found" result keep status 5, 6 or 7.
     */
    private int currnetStatus;

    private LelinkHelper lelinkHelper;

    /**
     * Re-read from the helper on every sendStatus call, so the rows always reflect the helper's
     * current device list.
     */
    private List<LelinkServiceInfo> devicesList;

    private LelinkServiceInfo selectDevices;

    @Override
    protected int getContentViewId() {
        return R.layout.act_search_wifi_device;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setLeftImage(R.mipmap.ic_close).setRightImage(R.mipmap.ico_throwing_refresh).setTitle("投屏");
        wifiDeviceTopTipViewVBinder = new WifiDeviceTopTipViewVBinder();
        wifiDeviceListViewVBinder = new WifiDeviceListViewVBinder();
        wifiDeviceBottomTipViewVBinder = new WifiDeviceBottomTipViewVBinder();
        // The bottom tip row calls searchLink on this activity to retry the search.
        wifiDeviceBottomTipViewVBinder.setLeLinkSearchListener(this);
        adapter = new MultiTypeAdapter();
        // There are three row types: the two tip beans, and each LelinkServiceInfo as a device
        // row.
        adapter.register(WifiDeviceTopTipBean.class, wifiDeviceTopTipViewVBinder);
        adapter.register(LelinkServiceInfo.class, wifiDeviceListViewVBinder);
        adapter.register(WifiDeviceBottomTipBean.class, wifiDeviceBottomTipViewVBinder);
        items = new Items();
        // The adapter and sendStatus share this list; sendStatus clears and refills it in place,
        // then notifies the adapter.
        adapter.setItems(items);
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mBinding.rvContainer.setAdapter(adapter);
        // The listeners must be registered before the first browse so that search results reach
        // sendStatus.
        initLelinkHelper();
        mBinding.title.getRightRl().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                browse(0);
            }
        });
        // The first search starts right away and shows status 1 (searching).
        browse(0);
    }

    private void initLelinkHelper() {
        // The helper is a singleton, so each new screen replaces the listeners left by an earlier
        // one.
        lelinkHelper = LelinkHelper.getInstance();

        lelinkHelper.setUISearchWifiDeviceListener((type, msg) -> {
            switch (type) {
                // A found result maps to status 4, which shows the device list; sendStatus may
                // keep 5, 6 or 7 instead.
                case LelinkHelper.SEARCH_FOUND:
                    if (lelinkHelper != null) {
                        sendStatus(4);
                    }
                    break;

                // Both "no devices" and "search failed" map to status 3, which shows the top and
                // bottom tips with no device rows.
                case LelinkHelper.SEARCH_NONE:
                    sendStatus(3);
                    break;

                case LelinkHelper.SEARCH_FAILED:
                    sendStatus(3);
                    break;
            }
        });

        lelinkHelper.setUiOperationListener((what, msg) -> {
            switch (what) {
                case LelinkHelper.OPERATION_CONNECTED:
                    // With no url, the screen stays open after connecting and only shows a toast.
                    if (TextUtils.isEmpty(url)) {
                        ToastUtils.getInstance().showToast("暂无视频");
                        return;
                    }
                    if (lelinkHelper != null) {
                        // 投屏
                        lelinkHelper.playNetMedia(url, 102, null);
                        finish();
                    }
                    break;

                case LelinkHelper.OPERATION_FAILED:
                    // A connection failure maps to status 5, which shows the devices plus the
                    // bottom tip so the user can retry.
                    sendStatus(5);
                    break;

            }
        });


    }

    /**
     * Without network, status 2 is shown and no search starts; otherwise status 1 is shown before
     * the helper searches. Every caller here passes 0 as the index.
     */
    private void browse(int startBrowseIndex) {
        if (NetworkUtil.isNetworkAvailable(this)) {
            sendStatus(1);
            if (lelinkHelper != null) {
                lelinkHelper.browse(startBrowseIndex);
            } else {
                ToastUtils.getInstance().showToast("未初始化投屏");
            }
        } else {
            sendStatus(2);
        }
    }

    @Override
    protected void secondInitData() {

    }

    @Override
    public void searchLink() {
        browse(0);
    }

    /**
     * Maps a status to its rows: 1 gives top tip only; 2 or 3 gives top and bottom tips; 4 or 6
     * gives top tip and devices; 5 or 7 gives top tip, devices and bottom tip. Any other value
     * leaves the list empty.
     */
    private void sendStatus(int status) {
        devicesList = lelinkHelper.getInfos();
        // A list refresh keeps a current status of 5, 6 or 7
        if (status == 4) {
            // For example, if the current status is 5 and a search reports found (4), status stays
            // 5, so the bottom retry tip remains under the refreshed devices.
            if (currnetStatus != 0 && (currnetStatus == 5
                    || currnetStatus == 6
                    || currnetStatus == 7)) {
                status = currnetStatus;
            }
        }

        //set currentStatus
        currnetStatus = status;

        //compatible with data and refresh list
        items.clear();
        switch (status) {
            case 1:
                items.add(new WifiDeviceTopTipBean());
                break;
            case 2:
            case 3:
                items.add(new WifiDeviceTopTipBean());
                items.add(new WifiDeviceBottomTipBean());
                break;
            case 4:
                items.add(new WifiDeviceTopTipBean());
                items.addAll(devicesList);
                break;
            case 5:
                items.add(new WifiDeviceTopTipBean());
                items.addAll(devicesList);
                items.add(new WifiDeviceBottomTipBean());
                break;
            case 6:
                items.add(new WifiDeviceTopTipBean());
                items.addAll(devicesList);
                break;
            case 7:
                items.add(new WifiDeviceTopTipBean());
                items.addAll(devicesList);
                items.add(new WifiDeviceBottomTipBean());
                break;
        }

        // Each binder gets the same status so its rows draw the matching state, such as searching
        // or failed.
        wifiDeviceTopTipViewVBinder.setStatus(status);
        wifiDeviceListViewVBinder.setStatus(status);
        wifiDeviceBottomTipViewVBinder.setStatus(status);

        // A full refresh is used because the whole list was rebuilt.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied after every finish, including the automatic close after
        // casting.
        overridePendingTransition(R.anim.anim_no, R.anim.activity_top_to_bottom);
    }

    @Override
    protected void onDestroy() {
        // Detaching the listeners stops the singleton helper from calling sendStatus on a
        // destroyed activity.
        if (lelinkHelper != null) {
            lelinkHelper.setUISearchWifiDeviceListener(null);
            lelinkHelper.setUiOperationListener(null);
        }
        super.onDestroy();
    }

}
