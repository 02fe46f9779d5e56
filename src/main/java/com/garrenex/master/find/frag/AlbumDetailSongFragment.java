/*
 * Shows one album's course list in a RecyclerView and pages it in from the server, one page per
 * load-more gesture, keeping both the server order and its reverse so the user can flip the order.
 * The album comes from getInstance or, failing that, from LogicDataCache. The last-played course
 * for the album is looked up by album id to mark it in the list, to sync the play state, and to
 * tell a listener whether that course is scrolled out of view so a jump-back tip can be shown. The
 * fragment reacts to events from two buses: EBus for tip refresh and scroll-to-top, and EventBus
 * for list refresh and free-audition requests.
 */
package com.garrenex.master.find.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.coms.sview.OnParallaxScrollableContainer;
import com.garrenex.libsdk.ebus.EBus;
import com.garrenex.libsdk.ebus.SubscribeEBus;
import com.garrenex.libsdk.utils.JsonUtils;
import com.garrenex.master.appcommon.adapter.EmptyViewBinder;
import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.EmptyBean;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.appbar.FixedForAppBarLayoutManager;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.AlbumDetailSongViewBinder;
import com.garrenex.master.find.bean.BuyEvent;
import com.garrenex.master.find.databinding.FragAlbumDetailSongBinding;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.bean.AlbumDetailBean;
import com.garrenex.master.play.bean.AlbumLastRecordBean;
import com.garrenex.master.play.bean.CourseListInfoBean;
import com.garrenex.master.play.music.MusicChangeBeanUtil;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.utils.AlbumLastRecordUtils;
import com.garrenex.storage.LogicDataCache;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class AlbumDetailSongFragment extends BaseFragment<FragAlbumDetailSongBinding> implements OnParallaxScrollableContainer {

    private Items items;
    private MultiTypeAdapter adapter;
    private AlbumDetailSongViewBinder albumDetailSongViewBinder;
    private AlbumDetailBean data;
    /**
     * Always points at either positiveSortList or negativeSortList (or is null), so initSort can
     * tell which order is active by reference comparison.
     */
    private List<AlbumCourseBean> songList;

    /**
     * Album id, set in firstInitView; every last-played record lookup and deletion uses it, and
     * both refreshMusicList and chekShowTip return false while it is empty.
     */
    private String albumToken;
    private String lastMusicToken;

    // 和滚动视差有关
    private FixedForAppBarLayoutManager layoutManager;
    private int barHeight;

    /**
     * Courses in server order, accumulated across pages; negativeSortList is rebuilt from it as
     * the full reverse after every page.
     */
    private List<AlbumCourseBean> positiveSortList = new ArrayList<>();
    private List<AlbumCourseBean> negativeSortList = new ArrayList<>();

    private OnShowTipListener onShowTipListener;

    /**
     * Visible item range from the last tip check; -1 marks it unknown and is reset on every
     * scroll-state change.
     */
    private int lastPosition = -1;
    private int firstPosition = -1;

    /**
     * Last page number confirmed by the server, 0 before any response, so the first request asks
     * for page 1.
     */
    private int currentPage = 0;

    /**
     * Each instance keeps its own copy of the album. It is also stored in LogicDataCache under one
     * fixed key, which firstInitView reads only when the instance has no album of its own.
     */
    public static AlbumDetailSongFragment getInstance(AlbumDetailBean data) {

        String json = JsonUtils.toJson(data);
        LogicDataCache.getInstance().put("album_detail_song", json);
        AlbumDetailSongFragment fragment = new AlbumDetailSongFragment();
        fragment.data = JsonUtils.parseT(json, AlbumDetailBean.class);
        return fragment;
    }

    /**
     * Height of the bar above the list; scrollTo uses it as the offset so the target row lands
     * below the bar.
     */
    public void setBarHeight(int barHeight) {
        this.barHeight = barHeight;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.frag_album_detail_song;
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {

        // data is null when the instance has none and nothing is cached under the key.
        // secondInitData and setRvData call data without a null check.
        if (data == null) {
            data = LogicDataCache.getInstance().getObjectValue("album_detail_song", AlbumDetailBean.class);
        }

        // Courses render with the song binder, and an EmptyBean renders the "no courses"
        // placeholder, which setRvData inserts when the list is empty.
        items = new Items();
        adapter = new MultiTypeAdapter();
        albumDetailSongViewBinder = new AlbumDetailSongViewBinder(getContext(),data);
        adapter.register(AlbumCourseBean.class, albumDetailSongViewBinder);
        layoutManager = new FixedForAppBarLayoutManager(getContext(), RecyclerView.VERTICAL);
        adapter.register(EmptyBean.class, new EmptyViewBinder(R.mipmap.ic_no_data, "暂无课程"));
        mBinding.rvContainer.setLayoutManager(layoutManager);
        mBinding.rvContainer.setAdapter(adapter);

        // Pull-to-refresh is off, and only load-more is on, so pages are only appended, and each
        // gesture calls secondInitData.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(true);

        if (data != null) {
            albumToken = data.getId();
        }

        // 未登录，将最近播放的培训页ID删除
        if (!UserHelper.init().isLogin()) {
            AlbumLastRecordUtils.init().deleteAlbumRecordByUserID(albumToken);
        }

        initListenter();

        // Both calls bail out while the album has no last-played record, and refreshTip also waits
        // for a listener and a laid-out range.
        refreshMusicList();

        refreshTip();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here is paired with the unregister in onDestroyView; the EventBus
        // subscription made in initListenter is released there too.
        EBus.getInstance().registered(this);
    }

    @SubscribeEBus(receiveKey = "refresh_delat_tip")
    public void onEventRefreshDelatTip() {
        if (layoutManager instanceof LinearLayoutManager) {
            lastPosition = layoutManager.findLastVisibleItemPosition();
            firstPosition = layoutManager.findFirstVisibleItemPosition();
            // 首项可见而末位无效时，末位按首项处理
            if (lastPosition < 0 && firstPosition == 0) {
                lastPosition = 0;
            }

            if (onShowTipListener != null && lastPosition >= 0 && firstPosition >= 0) {
                onShowTipListener.onShowTip(chekShowTip(firstPosition, lastPosition));
            }

        }
    }

    @Override
    protected void secondInitData() {

        String albumId = data.getId();

        FindNewApi api = BaseClient.getRetrofitNew().create(FindNewApi.class);

        // Requests the page after the last confirmed one, for example currentPage 2 asks for "3".
        DirectRequestApiManager.init().addSubscription(
                api.getCoursePageList(albumId, String.valueOf(currentPage + 1)),
                new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int statusCode, Throwable e) {
                        mBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(JsonObject data) {

                        CourseListInfoBean bean = GsonUtils.init().fromJsonObject(data.toString(), CourseListInfoBean.class);

                        mBinding.refreshLayout.finishLoadMore();

                        if (bean != null) {

                            // Drops a response for a page already applied, for example currentPage
                            // 3 and a returned page of 3. Page 1 is never dropped here, because
                            // initSort clears the list for it, so reapplying it replaces the list
                            // instead of duplicating it.
                            if(currentPage>1 && currentPage == bean.getCurrentPage()){
                                return;
                            }

                            currentPage = bean.getCurrentPage();

                            if (!bean.getHaveNext()) {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                            List<AlbumCourseBean> list = bean.getRows();

                            initSort(list);

                            setRvData();

                        }

                    }
                });


    }

    /**
     * Playing state and the last-played record can change while away, so the marker and tip are
     * recomputed on every resume and whenever the page becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshMusicList();
        refreshTip();
    }

    @Override
    public void onDestroyView() {
        // 未登录，将最近播放的培训页ID删除
        if (!UserHelper.init().isLogin()) {
            AlbumLastRecordUtils.init().deleteAlbumRecordByUserID(albumToken);
        }
        EventBus.getInstance().unsubscribe(this);
        EBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // 未登录，将最近播放的培训页ID删除
        if (!UserHelper.init().isLogin()) {
            AlbumLastRecordUtils.init().deleteAlbumRecordByUserID(albumToken);
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshMusicList();
            refreshTip();
        }
    }

    private void initListenter() {

        // 底部滚动提示
        mBinding.rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                lastPosition = -1;
                firstPosition = -1;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshTip();
                } else {
                    if (onShowTipListener != null) {
                        onShowTipListener.onShowTip(false);
                    }
                }
            }
        });

        albumDetailSongViewBinder.setOnBuyClickListener(() -> {
            EventBus.getInstance().post(new BuyEvent());
        });

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            secondInitData();
        });

        // String messages on the shared bus: "RefreshSongUIEvent" resyncs the play marker, and
        // "learn_for_free" starts audition from the first course of the active order.
        EventBus.getInstance().subscribe(this, String.class, content -> {
            if ("RefreshSongUIEvent".equals(content)) {
                refreshMusicList();
            } else if ("learn_for_free".equals(content)) {
                learnFree();
            }
        });
    }

    /**
     * Starts audition from the first course of whichever order is shown. If that course is already
     * playing, it only opens the player with skipToPlayType 2; otherwise, it resets the play
     * position to 0, loads the whole active list, and opens the player with skipToPlayType 1.
     * Without courses, it only shows a toast.
     */
    private void learnFree() {
        if (songList != null && songList.size() > 0) {

            // Per-user flag, keyed by the user's unique indication plus a fixed suffix, cleared
            // before playback starts.
            AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "isAuditionAlbumList", false);

            AlbumCourseBean musicBean = songList.get(0);
            if (MusicChangeBeanUtil.init().isPlayingThisMusic(musicBean.getId(), String.valueOf(musicBean.getAlbumId()))) {
                ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType", 2).navigation(getContext());
            } else {
                PlayAudioAndVideoManager.init().currentPlayPosition = 0;
                MusicChangeBeanUtil.init().addAlbumMusicListToPlayList(songList);
                ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType", 1).navigation(getContext());
            }
        } else {
            ToastUtils.getInstance().showToast("暂无试听内容");
        }
    }

    /**
     * Merges one fetched page. For example, positive [a,b] plus page [c] gives positive [a,b,c]
     * and negative [c,b,a]. A null or empty page sets songList to null, so setRvData then shows
     * the placeholder.
     */
    public void initSort(List<AlbumCourseBean> list) {

        if (list != null && list.size() > 0) {

             if(currentPage == 1){
                 positiveSortList.clear();
             }

            positiveSortList.addAll(list);

            negativeSortList.clear();
            for (int i = positiveSortList.size() - 1; i >= 0; i--) {
                negativeSortList.add(positiveSortList.get(i));
            }

            // Reference comparison keeps the active order across pages; a songList that is still
            // null falls back to server order.
            songList = (songList == negativeSortList) ? negativeSortList : positiveSortList;
        } else {
            songList = null;
        }

    }

    /**
     * Pushes the active list into the album object and the binder, then rebuilds the items from
     * scratch with a full adapter refresh.
     */
    private void setRvData() {

        data.setAlbum_course(songList);
        albumDetailSongViewBinder.setAlbumData(data);

        items.clear();
        if (songList != null && songList.size() > 0) {
            items.addAll(songList);
        } else {
            items.add(new EmptyBean());
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

    }

    /**
     * @param isZheng //true  倒序
     */
    public void sortData(boolean isZheng) {
        if (isZheng) {
            songList = negativeSortList;
        } else {
            songList = positiveSortList;
        }
        setRvData();
        mBinding.rvContainer.scrollToPosition(0);

        refreshTip();

    }

    /**
     * Returns true when the last-played course's index lies outside [firstPosition, lastPosition].
     * For example, with the record at index 12 and rows 0..8 visible, it returns true. The loop
     * does not stop at a match, so the last matching id wins.
     */
    public boolean chekShowTip(int firstPosition, int lastPosition) {
        if (TextUtils.isEmpty(albumToken)) {
            return false;
        }
        AlbumLastRecordBean lastRecordBean = AlbumLastRecordUtils.init().getRecordBeanByAlbumToken(albumToken);
        if (lastRecordBean == null) {
            return false;
        } else {
            if (songList != null && songList.size() > 0) {
                for (int i = 0; i < songList.size(); i++) {
                    if (songList.get(i).getId().equals(lastRecordBean.lastMusicToken)) {
                        // Stored in the field that scrollTo reads. When no id matches, position
                        // keeps its earlier value; from its initial -1, it is below any valid
                        // first position, so the tip shows.
                        position = i;
                    }
                }
            }
            if (position < firstPosition || position > lastPosition) {
                return true;
            }
            return false;
        }
    }

    int position = -1;

    /**
     * Marks the last-played course in the binder and sets the play indicator. The indicator is
     * true only when a current music bean exists, playback is running and it is not video. Returns
     * false when there is no album id or no record.
     */
    public boolean refreshMusicList() {

        if (TextUtils.isEmpty(albumToken)) {
            return false;
        }

        AlbumLastRecordBean lastRecordBean = AlbumLastRecordUtils.init().getRecordBeanByAlbumToken(albumToken);

        if (lastRecordBean == null) {
            return false;
        }

        albumDetailSongViewBinder.setLastMusicToken(lastRecordBean.lastMusicToken);

        if (PlayAudioAndVideoManager.init().getCurrentPlayMusicBean() != null) {
            boolean isPlay = PlayAudioAndVideoManager.init().isPlaying();

            if(PlayAudioAndVideoManager.init().isPlayVideo()){
                albumDetailSongViewBinder.setPlay(false);
            }else{
                albumDetailSongViewBinder.setPlay(isPlay);
            }

        } else {
            albumDetailSongViewBinder.setPlay(false);
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Needs a laid-out list and a listener; when the visible range is invalid, no callback is
     * made, so the previous tip state stays.
     */
    public void refreshTip() {

        if (layoutManager instanceof LinearLayoutManager) {
            lastPosition = layoutManager.findLastVisibleItemPosition();
            firstPosition = layoutManager.findFirstVisibleItemPosition();
            // 首项可见而末位无效时，末位按首项处理
            if (firstPosition == 0 && lastPosition < 0) {
                lastPosition = 0;
            }

            if (onShowTipListener != null && lastPosition >= 0 && firstPosition >= 0) {
                onShowTipListener.onShowTip(chekShowTip(firstPosition, lastPosition));
            }

        }
    }

    /**
     * Jumps to the index of the last-played course found by the latest chekShowTip, and does
     * nothing while it is still -1.
     */
    public void scrollTo() {
        if (position >= 0) {
            LinearLayoutManager manager = (LinearLayoutManager) mBinding.rvContainer.getLayoutManager();
            manager.scrollToPositionWithOffset(position, barHeight);
        }
    }

    public OnShowTipListener getOnShowTipListener() {
        return onShowTipListener;
    }

    public void setOnShowTipListener(OnShowTipListener onShowTipListener) {
        this.onShowTipListener = onShowTipListener;
    }

    public interface OnShowTipListener {
        void onShowTip(boolean isShow);
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public View getScrollableView() {
        return mBinding.rvContainer;
    }

    @SubscribeEBus(receiveKey = "rollingAlbumListToStart")
    public void onEventListRollingStart() {
        mBinding.rvContainer.scrollToPosition(0);
    }
}
