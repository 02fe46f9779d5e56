/*
 * Process-wide holder for a list of phrase detail items and for the batch loaded last, with a
 * method that fetches the next page and appends it. Callers set a search keyword or a tab id, seed
 * the list with setFamousDetailData, then call getMoreSayListInfoData. A non-empty page is
 * appended to the full list and copied into the "more" list, and a string event on EventBus tells
 * listeners to read getMorePhraseBeanList. Both lists are static, so all users of init see the
 * same data.
 */
package com.garrenex.master.find.presenter;

import android.text.TextUtils;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.bean.FamousPhraseDetailBean;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FamousDetailDataHelper {

    /**
     * The single instance, created lazily by init.
     */
    private static FamousDetailDataHelper famousDetailDataHelper;
    /**
     * Static, but assigned in the private constructor, which init runs once, so the lists are
     * created once and then reused.
     */
    private static List<FamousPhraseDetailBean> phraseBeanList;
    private static List<FamousPhraseDetailBean> moreBeanList;
    private String keyWord;
    private int tab_id;


    public static FamousDetailDataHelper init() {
        if (famousDetailDataHelper == null) {
            synchronized (FamousDetailDataHelper.class) {
                if (famousDetailDataHelper == null) {
                    famousDetailDataHelper = new FamousDetailDataHelper();
                }
            }
        }
        return famousDetailDataHelper;
    }

    public void setCurrentKeyWord(String keyWord){
        this.keyWord = keyWord;
    }

    public void setCurrentTabId(int tab_id){
        // Choosing a tab clears the keyword, so the next page request falls back to the tab
        // endpoint instead of the last search.
        this.keyWord ="";
        this.tab_id = tab_id;
    }

    private FamousDetailDataHelper(){
        phraseBeanList = new ArrayList<>();
        moreBeanList = new ArrayList<>();
    }

    public void addFamousDetailData(List<FamousPhraseDetailBean> mList){
        // Null or empty input leaves the list unchanged.
        if(mList!=null&&mList.size()>0){
            phraseBeanList.addAll(mList);
        }
    }

    public void setFamousDetailData(List<FamousPhraseDetailBean> mList){
        // The list is cleared even when mList is null or empty, so passing null empties it.
        phraseBeanList.clear();
        if(mList!=null&&mList.size()>0){
            phraseBeanList.addAll(mList);
        }
    }

    public List<FamousPhraseDetailBean> getMorePhraseBeanList(){
        return moreBeanList;
    }

    public List<FamousPhraseDetailBean> getAllPhraseBeanList(){
        return phraseBeanList;
    }

    public FamousPhraseDetailBean getFamousPhraseDetailBean(int position){
        // Returns null when position is at or past the end; for example, position 5 on a 5-item
        // list gives null.
        if(phraseBeanList!=null&&position<phraseBeanList.size()){
            return phraseBeanList.get(position);
        }
        return null;
    }

    public void getMoreSayListInfoData(int page,int position){
        Flowable<HttpResult<JsonObject>> data;
        // A non-empty keyword selects the search endpoint. A null or empty keyword uses tab_id, so
        // after setCurrentTabId(3), page 2 requests the tab-3 list.
        if(!TextUtils.isEmpty(keyWord)){
            data =BaseClient.getRetrofit().create(FindApi.class).searchSayApi(keyWord,page);
        }else {
            data =BaseClient.getRetrofit().create(FindApi.class).getSayInfoApi(tab_id,page);
        }
        DirectRequestApiManager.init().addSubscription(data, new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                LogUtil.i(e.getMessage());
            }

            @Override
            public void onSuccess(JsonObject data) {
                try {
                    // The Gson JsonObject is re-parsed through its string form so that optString
                    // can read say_list; a missing key yields an empty string.
                    JSONObject json = new JSONObject(String.valueOf(data));
                    List<FamousPhraseDetailBean> mList = GsonUtils.init().fromJsonArray(json.optString("say_list"), FamousPhraseDetailBean.class);
                    // An empty page changes nothing and posts no event, so the previous "more"
                    // batch stays in place.
                    if (mList.size() > 0) {
                        addFamousDetailData(mList);
                        moreBeanList.clear();
                        moreBeanList.addAll(mList);
                        // Listeners react only to this exact string.
                        EventBus.getInstance().post("getMoreSayDataSuccess");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
