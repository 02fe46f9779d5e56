/*
 * Shows one paged list of courses for a single tab, loading 20 rows per request from FindNewApi
 * and reacting to EventBus messages from the parent screen. The parent posts a
 * "load_more_find_tab" NotifyRefreshEvent carrying a tab id, and only the instance with that tabId
 * fetches its next page. Every response posts the plain "load_more_find_tab" string back so the
 * parent can stop its load-more indicator. Each applied page also stores a pixel height estimate
 * and posts "refresh_find_viewpager" so the parent can resize its pager.
 */
package com.garrenex.master.find.frag;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.event.NotifyRefreshEvent;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.binder.findbinder.FindFragChildAdapter;
import com.garrenex.master.find.databinding.FragFindChildBinding;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.bean.CourseListInfoBean;
import com.google.gson.JsonObject;

import java.util.List;

public class FindChildFragment extends BaseFragment<FragFindChildBinding> {


    private String tabId;
    private String tabName;
    /**
     * Last page number reported by the server; it starts at 0, so the first request asks for page
     * 1.
     */
    private int currentPage = 0;
    /**
     * Estimated list height in pixels, read by the parent through getRvHeight; it stays 0 until a
     * page is applied.
     */
    private int rvHeight = 0;
    private FindFragChildAdapter adapter;

    /**
     * tabId and tabName are read from these arguments only in firstInitView, so they must be set
     * before the view is first built.
     */
    public static Fragment getFragment(String tabId, String tabName) {
        Fragment fragment = new FindChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabId", tabId);
        bundle.putString("tabName", tabName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.frag_find_child;
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        tabId = getArguments().getString("tabId");
        tabName = getArguments().getString("tabName");
        adapter = new FindFragChildAdapter(mContext, tabId, tabName);
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvContainer.setAdapter(adapter);
        setListener();
    }

    private void setListener() {
        FindChildFragment ins = this;
        EventBus.getInstance().subscribe(mContext, NotifyRefreshEvent.class, notifyRefreshEvent -> {
            // The id check keeps a request aimed at one tab from paging every tab, since the
            // parent keeps all tab fragments alive at once.
            if ("load_more_find_tab".equals(notifyRefreshEvent.key) &&
                    ins.tabId.equals(notifyRefreshEvent.id)) {
                ins.getData();
            }
        });

        EventBus.getInstance().subscribe(mContext, String.class, s -> {
            if ("refresh_class_song_list".equals(s)) {
                // The key is prefixed with the current user's unique value, so each user has a
                // separate last-played course.
                String key = UserHelper.init().getUniqueIndication() + "lastPlayCourseToken";
                String courseId = AppDbHelper.init().getString(key);

                // The course id is read before the 1500 ms delay, so a change made within that
                // window is not picked up.
                new Handler().postDelayed(() -> {
                    ins.adapter.notifyOfCourseId(courseId);
                }, 1500);
            }
        });

    }

    @Override
    protected void secondInitData() {
        getData();
        Log.e("tabData","secondInitData  "+tabId);
    }

    @Override
    protected void lazyLoadData() {

    }

    private void getData() {
        // The page sent is currentPage + 1 with size "20"; for example, after page 2 is applied
        // the next call asks for page 3.
        DirectRequestApiManager.init()
                .addSubscription(BaseClient.getRetrofitNew().create(FindNewApi.class).
                                getClassCoursePageList(String.valueOf(currentPage + 1), "20", tabId, "2")
                        , new HttpResultSubscriber<JsonObject>() {
                            @Override
                            public void onFailure(int errorCode, Throwable throwable) {
                                  // This is posted on failure as well, so the parent's load-more
                                  // indicator finishes either way.
                                  EventBus.getInstance().post("load_more_find_tab");
                            }

                            @Override
                            public void onSuccess(JsonObject tzgList) {
                                CourseListInfoBean bean = GsonUtils.init().fromJsonObject(tzgList.toString(),
                                        CourseListInfoBean.class);

                                EventBus.getInstance().post("load_more_find_tab");


                                if (bean != null) {
                                    // A repeated page past the first is dropped: with currentPage
                                    // 3, a response that also reports page 3 changes nothing.
                                    if (currentPage > 1 && currentPage == bean.getCurrentPage()) {
                                        return;
                                    }

                                    currentPage = bean.getCurrentPage();
                                    List<AlbumCourseBean> rows = bean.getRows();
                                    setRvData(rows);

                                }

                            }
                        });


    }


    private void setRvData(List<AlbumCourseBean> list) {
        // Page 1 replaces the list, but an empty first page keeps the rows already shown; later
        // pages append.
        if (currentPage == 1) {
            if (!list.isEmpty()) {
                adapter.setDataList(list);
            }
        } else {
            adapter.addDataList(list);
        }

        adapter.notifyDataSetChanged();

        int itemCount = adapter.getItemCount();

        // Allows 96 dp for every row held, so 20 rows give 1920 dp converted to pixels.
        rvHeight = MeasureUtils.init().dpToPx(mContext, 96) * itemCount;

        // tabId travels as the event id; the parent parses it as an int and resizes only if this
        // tab is the one showing.
        EventBus.getInstance().post(new NotifyRefreshEvent("refresh_find_viewpager", tabId));
        Log.e("tabData","setRvData  "+list.size());


    }

    public int getRvHeight() {
        return rvHeight;
    }


    /**
     * Only the stored arguments change; tabId and tabName already read in firstInitView stay as
     * they were.
     */
    public void resetArgument(Bundle bundle){
        setArguments(bundle);
    }
}
