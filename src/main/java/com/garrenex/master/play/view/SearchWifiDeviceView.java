/*
 * Shows a panel that lists casting devices found through LelinkHelper and lets the user pick one.
 * A RecyclerView backed by a MultiTypeAdapter draws three row types: a top tip bean, the
 * LelinkServiceInfo entries and a bottom tip bean. Their mix depends on a numeric status that
 * sendStatus applies to the shared items list and to all three binders. browse picks a starting
 * status from network state and earlier results, then starts an SDK search. The panel slides in
 * and out on X or Y depending on model, and any call that makes the view visible starts a new
 * search.
 */
package com.garrenex.master.play.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.play.R;
import com.garrenex.master.play.adapter.WifiDeviceBottomTipViewVBinder;
import com.garrenex.master.play.adapter.WifiDeviceListViewVBinder;
import com.garrenex.master.play.adapter.WifiDeviceTopTipViewVBinder;
import com.garrenex.master.play.bean.WifiDeviceBottomTipBean;
import com.garrenex.master.play.bean.WifiDeviceTopTipBean;
import com.garrenex.master.play.databinding.ViewSearchWifiDeviceBinding;
import com.garrenex.master.play.interfaces.LeLinkSearchListener;
import com.garrenex.master.play.lelink.LelinkHelper;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SearchWifiDeviceView extends LinearLayout implements LeLinkSearchListener {
    private Context context;
    private ViewSearchWifiDeviceBinding mBinding;
    private Items items;
    private MultiTypeAdapter adapter;
    private WifiDeviceTopTipViewVBinder wifiDeviceTopTipViewVBinder;
    private WifiDeviceListViewVBinder wifiDeviceListViewVBinder;
    private WifiDeviceBottomTipViewVBinder wifiDeviceBottomTipViewVBinder;
    /**
     * Status last applied by sendStatus, which uses it to carry 4, 5 or 6 across later calls; it
     * stays 0 until the first sendStatus.
     */
    private int currnetStatus;
    private ObjectAnimator transShowX, transHideX, transShowY, transHideY;
    /**
     * 1 selects the translucent style that slides on X, and 0 the white style that slides on Y;
     * any other value changes no styling and starts no slide.
     */
    private int model = 1;
    /**
     * Slide distance in pixels, taken from the larger screen dimension; it stays 0 until
     * changeViewModel runs with an Activity context.
     */
    private int transValue;
    String url;

    private List<LelinkServiceInfo> devicesList;
    private LelinkServiceInfo selectDevices;

    public void setShowListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    private ShowListener showListener;

    public SearchWifiDeviceView(Context context) {
        this(context,null);
    }

    public SearchWifiDeviceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SearchWifiDeviceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private int source;

    public void setSource(int source) {
        this.source = source;
    }
    public void setUrl(String url){
        this.url = url;
    }

    /**
     * The list binder owns the selection, so this reads the choice from it and caches it in
     * selectDevices.
     */
    public LelinkServiceInfo getSelectDevices() {
        selectDevices = wifiDeviceListViewVBinder.getSelectDevice();
        return selectDevices;
    }

    /**
     * Pushes the choice into the list binder and redraws every row so the change shows.
     */
    public void setSelectDevices(LelinkServiceInfo selectDevices) {
        this.selectDevices = selectDevices;
        wifiDeviceListViewVBinder.setSelectDevice(selectDevices);
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Order matters: the binders, items and adapter must exist before the final browse(0), because
     * that call reaches sendStatus, which fills items and updates every binder.
     */
    private void initView() {
        mBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.view_search_wifi_device,this,true);
        wifiDeviceTopTipViewVBinder = new WifiDeviceTopTipViewVBinder();
        wifiDeviceListViewVBinder = new WifiDeviceListViewVBinder();
        wifiDeviceBottomTipViewVBinder = new WifiDeviceBottomTipViewVBinder();
        // Lets the bottom tip row call searchLink to start a new search.
        wifiDeviceBottomTipViewVBinder.setLeLinkSearchListener(this);
        adapter = new MultiTypeAdapter();
        adapter.register(WifiDeviceTopTipBean.class,wifiDeviceTopTipViewVBinder );
        adapter.register(LelinkServiceInfo.class,wifiDeviceListViewVBinder);
        adapter.register(WifiDeviceBottomTipBean.class,wifiDeviceBottomTipViewVBinder);
        items = new Items();
        adapter.setItems(items);
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        mBinding.rvContainer.setAdapter(adapter);
        mBinding.title.getRightRl().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title's right area starts a new search; the left area and llSpace close the
                // panel.
                browse(0);
            }
        });
        mBinding.title.getLeftLlLayout().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideWifiSearch();
            }
        });
        mBinding.llSpace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideWifiSearch();
            }
        });
        browse(0);
    }

    public void setModel(int model) {
        this.model = model;
        changeViewModel();
    }

    /**
     * The constructor does not call this, so the layout's own styling and a transValue of 0 hold
     * until setModel runs.
     */
    public void changeViewModel(){
        Activity activity = null;
        if(context instanceof  Activity){
            activity = (Activity) context;
        }
        if(activity != null){
            // Example: a reported size of 1080 by 2340 gives transValue 2340, enough to move the
            // panel past the screen edge on either axis.
            transValue = Math.max(TDevice.getRealScreenSize(activity)[0],TDevice.getRealScreenSize(activity)[1]);
        }
        if(model == 0) {
            mBinding.title
                    .setLeftImage(R.mipmap.icon_close_white)
                    .setLeftColorFilter(R.color.tt_33333)
                    .setRightImage(R.mipmap.ico_throwing_refresh)
                    .setRightColorFilter(R.color.tt_33333)
                    .setTitle("投屏")
                    .setTitleTextColor(ContextCompat.getColor(context, R.color.tt_33333));
            mBinding.llSpace.setVisibility(View.GONE);
            mBinding.llContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            LinearLayout.LayoutParams params = (LayoutParams) mBinding.title.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            mBinding.title.setLayoutParams(params);
        }else if(model == 1){
            mBinding.title
                    .setLeftImage(R.mipmap.icon_close_white)
                    .setLeftColorFilter(R.color.tt_white)
                    .setRightImage(R.mipmap.ico_throwing_refresh)
                    .setRightColorFilter(R.color.tt_white)
                    .setTitle("投屏")
                    .setTitleTextColor(ContextCompat.getColor(context,R.color.tt_white));
            mBinding.llSpace.setVisibility(View.VISIBLE);
            mBinding.llContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.transparency_50));
            LinearLayout.LayoutParams params = (LayoutParams) mBinding.title.getLayoutParams();
            // A negative top margin of 20dp shifts the title upward in this style.
            params.setMargins(0, TextViewUtils.init().dp2px(context,-20), 0, 0);
            mBinding.title.setLayoutParams(params);
        }
        // Every binder gets the model so its rows can match the panel style.
        wifiDeviceTopTipViewVBinder.setModel(model);
        wifiDeviceListViewVBinder.setModel(model);
        wifiDeviceBottomTipViewVBinder.setModel(model);
    }

    /**
     * With a network connection, this shows status 7 if the last sendStatus found devices and
     * status 1 otherwise, then starts an SDK search; without one it shows status 2. devicesList is
     * the copy taken by the previous sendStatus, so the choice reflects earlier results.
     */
    private void browse(int source){
        if(NetworkUtil.isNetworkAvailable(context)) {
            if(devicesList != null && devicesList.size() > 0){
                sendStatus(7);
            }else{
                sendStatus(1);
            }
            LelinkHelper.getInstance().browse(0);
        }else{
            sendStatus(2);
        }
    }

    @Override
    public void searchLink() {
        browse(0);
    }

    /**
     * Rebuilds all rows: 1 gives the top tip only, 2 and 3 the top and bottom tips, 4 and 6 the
     * top tip and devices, 5 and 7 the top tip, devices and bottom tip. The device list is fetched
     * again from LelinkHelper on every call.
     */
    public void sendStatus(int status){
        // No network overrides any requested status with 2.
        if(!NetworkUtil.isNetworkAvailable(context)){
            status = 2;
        }
        devicesList = LelinkHelper.getInstance().getInfos();
        // A request for 4 keeps a current 5 or 6. For example, with current 5 a request for 4 is
        // drawn as 5, so the bottom tip stays.
        if(status == 4 && currnetStatus != 0 && (currnetStatus == 5 || currnetStatus == 6)){
            status = currnetStatus;
        }
        int lastStatus = 0;
        items.clear();
        switch (status){
            case 1:
                items.add(new WifiDeviceTopTipBean());
                break;
            case 2:
                items.add(new WifiDeviceTopTipBean());
                items.add(new WifiDeviceBottomTipBean());
                break;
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
                // a refresh keeps the previous list status afterwards
                if(currnetStatus != 0 && (currnetStatus == 5 || currnetStatus == 6 || currnetStatus == 4) ){
                    lastStatus = currnetStatus;
                }
                wifiDeviceListViewVBinder.setStatus7(lastStatus);
                items.add(new WifiDeviceTopTipBean());
                items.addAll(devicesList);
                items.add(new WifiDeviceBottomTipBean());
                break;
            default:
                break;
        }
        // The binders see the status actually drawn, including 7.
        wifiDeviceTopTipViewVBinder.setStatus(status);
        wifiDeviceListViewVBinder.setStatus(status);
        wifiDeviceBottomTipViewVBinder.setStatus(status);
        currnetStatus = status;
        // Status 7 is not stored when an earlier list status exists. With current 5, a request for
        // 7 sets lastStatus to 5, draws as 7 and stores 5 again. With no earlier list status,
        // lastStatus stays 0 and 7 is stored.
        if(currnetStatus == 7 && lastStatus > 0){
            currnetStatus = lastStatus;
        }
        adapter.notifyDataSetChanged();
    }

    public interface ShowListener{
        void hide();
        void show();
    }

    public void showWifiSearch(){
        // Both no-argument forms use a 300 ms slide.
        showWifiSearch(300);
    }

    public void hideWifiSearch(){
        hideWifiSearch(300);
    }

    /**
     * Making the view visible first goes through the override of setVisibility, which starts a
     * search; showListener is told only for a positive duration. The slide from transValue to 0
     * starts only while the position on the slide axis is positive; otherwise the animator is
     * built but not started.
     */
    public void showWifiSearch(long duration) {
        float x = getX();
        float y = getY();
        setVisibility(VISIBLE);
        if(showListener != null && duration > 0) {
            showListener.show();
        }
        if(model == 0) {
            transShowY = ObjectAnimator.ofFloat(this, "translationY", transValue, 0);
            transShowY.setDuration(duration);
            if (y > 0) {
                transShowY.start();
            }
        }else if(model == 1){
            transShowX = ObjectAnimator.ofFloat(this, "translationX", transValue, 0);
            transShowX.setDuration(duration);
            if (x > 0) {
                transShowX.start();
            }
        }
    }

    /**
     * The slide from 0 to transValue starts only when the position on the slide axis is zero or
     * less. Visibility is not changed, so the view stays VISIBLE but moved away.
     */
    public void hideWifiSearch(long duration) {
        if(showListener != null && duration > 0) {
            showListener.hide();
        }
        float x = getX();
        float y = getY();
            if(model == 0) {
                transHideY = ObjectAnimator.ofFloat(this, "translationY",0,transValue);
                transHideY.setDuration(duration);
                if(y <= 0) {
                    transHideY.start();
                }
            }else if(model == 1){
                transHideX = ObjectAnimator.ofFloat(this, "translationX",0,transValue);
                transHideX.setDuration(duration);
                if(x <= 0) {
                    transHideX.start();
                }
            }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if(visibility == VISIBLE){
            browse(0);
        }
    }
}
