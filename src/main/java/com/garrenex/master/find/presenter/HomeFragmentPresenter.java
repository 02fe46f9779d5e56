/*
 * Drives the home fragment: it loads the home page for a grade and album, switches the Chinese
 * album, reports that the privacy notice was read, and finds the Chinese item in an adapter.
 * getData and swtichChinese both read a study id stored in AppDbHelper under a key built from the
 * album id, and send it with the request. Results are parsed into HomeBean or ChineseAlbumBean for
 * the view. Failures show a toast and call the matching failure method on the view.
 */
package com.garrenex.master.find.presenter;

import android.text.TextUtils;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.bean.ChineseBean;
import com.garrenex.master.find.bean.HomeBean;
import com.garrenex.master.find.client.HomeFragmentClient;
import com.garrenex.master.find.contract.HomeFragmentContract;
import com.garrenex.master.find.utils.ChineseDBUtils;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

public class HomeFragmentPresenter extends BasePresenter<HomeFragmentContract.V> implements HomeFragmentContract.P {
    private HashMap<String, String> volumeMap;

    public HomeFragmentPresenter(HomeFragmentContract.V view, RxFragment rxFragment) {
        super(view, rxFragment);
    }

    public void setVolumeMap(HashMap<String, String> volumeMap) {
        this.volumeMap = volumeMap;
    }


    @Override
    public void getData(int grateId, String albumId,String type) {
        Map<String, Object> params = new HashMap<>();
        // A grade id of zero or below is left out, so the request then carries no grade filter.
        if (grateId > 0) {
            params.put("grade_id", grateId);
        }

        // The key is a constant prefix plus albumId, so each album keeps its own stored id; a null
        // albumId appends the text "null".
        String id = AppDbHelper.init().getString(ChineseDBUtils.CHINESE_STUDY_ID_KEY+albumId);
        // The stored id is sent only when it is non-empty and the user is logged in.
        if (!TextUtils.isEmpty(id)&&UserHelper.init().isLogin()) {
            params.put("last_study_token",id);
        }

        // Rejects an empty albumId and the literal text "null" in any letter case, as produced
        // when a null id is turned into a string.
        if(!TextUtils.isEmpty(albumId)&&!"null".equalsIgnoreCase(albumId)){
            params.put("albumId",albumId);
        }
        // Bound to mFragment, and getNetObservableNew already yields a HomeBean, so no parsing
        // happens here.
        new HomeFragmentClient(params).bind(mFragment).getNetObservableNew().subscribeWith(new HttpResultSubscriber<HomeBean>() {

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtils.getInstance().showToast(e.getMessage());
                mView.onFailure(code,e);
            }

            @Override
            public void onSuccess(HomeBean data) {
                mView.onSuccess(data);
            }
        });
    }

    @Override
    public void swtichChinese(String albumId) {
        // Reads the same per-album key as getData, but sends it without the login or emptiness
        // checks used there.
        String id = AppDbHelper.init().getString(ChineseDBUtils.CHINESE_STUDY_ID_KEY+albumId);
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(FindNewApi.class).switchChinese(albumId,id), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtils.getInstance().showToast(e.getMessage());
                mView.onSwitchFailure(code,e);
            }

            @Override
            public void onSuccess(JsonObject data) {
                // String.valueOf turns the JsonObject into text, because GsonUtils parses from a
                // string.
                ChineseBean.ChineseAlbumBean bean =
                        GsonUtils.init().fromJsonObject(String.valueOf(data),ChineseBean.ChineseAlbumBean.class);
                mView.onSwitchSuccess(bean);
            }
        });
    }

    //已阅读首页隐私协议
    public void alreadyReadShowPrivacyPolicy(){
        // Logged-out users skip the request entirely.
        if(!UserHelper.init().isLogin()){
            return;
        }
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofit().create(FindApi.class).alreadHomePrivacyPolicy(), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtils.getInstance().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(JsonObject data) {

            }
        });
    }

    public int getChinesePosition(MultiTypeAdapter adapter){
        // Returns the index of the first ChineseBean, or -1 when there is none; for example, items
        // [banner, ChineseBean, ChineseBean] give 1.
        int position = -1;
        List<?> items = adapter.getItems();
        for(int i =0;i<items.size();i++){
            if(items.get(i) instanceof ChineseBean){
                position = i;
                break;
            }
        }
        return position;
    }
}
