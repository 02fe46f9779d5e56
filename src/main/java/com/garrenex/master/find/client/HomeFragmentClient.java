/*
 * Builds the home index request to FindNewApi from a loosely typed map. It pulls out a grade value
 * and a last-study value and uses an empty string for each one whose key is absent.
 */
package com.garrenex.master.find.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.bean.HomeBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Retrofit;

public class HomeFragmentClient extends BaseClient<HttpResult<HomeBean>> {
    private Map<String, Object> map;
    public HomeFragmentClient(Map<String, Object> map){
        this.map = map;
    }

    @Override
    public Flowable<HttpResult<HomeBean>> getApiObservable(Retrofit retrofit) {
        // The value under albumId is sent as the grade_id argument, so albumId 7 becomes "7". A
        // key that is present with a null value becomes the text "null" through String.valueOf.
        String grade_id = "";
        if(map.containsKey("albumId")){
            grade_id =  String.valueOf(map.get("albumId"));
        }
        // Without last_study_token the second argument is "", so index always receives two
        // non-null strings.
        if(map.containsKey("last_study_token")){
            String last_study_token = String.valueOf(map.get("last_study_token"));
            return retrofit.create(FindNewApi.class).index(grade_id, last_study_token);
        }else{
            return retrofit.create(FindNewApi.class).index(grade_id, "");
        }
    }
}
