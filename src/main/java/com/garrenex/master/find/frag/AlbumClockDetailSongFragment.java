/*
 * Displays an album's course list in a RecyclerView, switchable between the original and a
 * reversed order, and reports whether the last-played course is out of view. getInstance packs the
 * album bean and task token; firstInitView builds the adapter, then initSort derives the album
 * token and both orderings before play state and the tip are refreshed; secondInitData pushes the
 * chosen ordering into the adapter. Play state and tip are refreshed again on resume, on becoming
 * visible, when scrolling stops and on a "RefreshSongUIEvent" string from EventBus. Tip and tag
 * results go to an OnShowTipListener, and the index that chekShowTip stores in position is where
 * scrollTo() jumps.
 */
package com.garrenex.master.find.frag;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.adapter.EmptyViewBinder;
import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.EmptyBean;
import com.garrenex.master.appcommon.view.appbar.FixedForAppBarLayoutManager;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.AlbumDetailSongViewBinder;
import com.garrenex.master.find.bean.BuyEvent;
import com.garrenex.master.find.databinding.FragAlbumDetailSongBinding;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.bean.AlbumDetailBean;
import com.garrenex.master.play.bean.AlbumLastRecordBean;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.utils.AlbumLastRecordUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 专辑打卡详情 - 课程列表
 */
public class AlbumClockDetailSongFragment extends BaseFragment<FragAlbumDetailSongBinding> {

    // 列表
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter; rebuilt from songList on every secondInitData call.
     */
    private Items items;


    // 数据
    private List<AlbumCourseBean> positiveSortList;
    /**
     * Filled once by initSort with the courses in reverse order; positiveSortList is the bean's
     * own list, not a copy.
     */
    private List<AlbumCourseBean> negativeSortList = new ArrayList<>();
    /**
     * Points at either positiveSortList or negativeSortList, and is the ordering shown and
     * searched by chekShowTip.
     */
    private List<AlbumCourseBean> songList;


    private FixedForAppBarLayoutManager layoutManager; //① 定制化LayoutManager;
    private int screenHeight;
    /**
     * Pixel offset from the top used by scrollTo() so the located course lands below the bar.
     */
    private int barHeight;


    // 记录专辑的id值和父View传过来的数据
    private String albumToken;
    private AlbumDetailBean data;
    private String taskToken;

    private int playPosition;

    /**
     * -1 means the visible range has not been measured; both are reset at every scroll state
     * change.
     */
    private int lastPosition = -1;
    private int firstPosition = -1;

    private OnShowTipListener onShowTipListener;

    //上一次播放的音乐Token
    private String lastMusicToken;

    //【此属性仅用来 精准定位以及 记录位置】
    int position = -1;

    private AlbumDetailSongViewBinder albumDetailSongViewBinder;
    /**
     * Chooses how the tip is decided and which position onLocateTag gets; see chekShowTip and
     * refreshTip.
     */
    boolean isVisibleRv = false;

    /**
     * onShowTip gets whether the last-played course should be pointed out; onLocateTag gets an
     * adapter position, the first visible one or 0.
     */
    public interface OnShowTipListener {
        void onShowTip(boolean isShow);

        void onLocateTag(int position);
    }

    public AlbumClockDetailSongFragment() {
    }


    /**
     * The task token is stored with putSerializable but read back with getString in firstInitView,
     * which works because the value is a String.
     */
    public static AlbumClockDetailSongFragment getInstance(AlbumDetailBean data, String taskToken) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putSerializable("taskToken", taskToken);
        AlbumClockDetailSongFragment fragment = new AlbumClockDetailSongFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public void setBarHeight(int barHeight) {
        this.barHeight = barHeight;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.frag_album_detail_song;
    }

    /**
     * The bean must be read before the view binder is built, since the binder takes it; initSort
     * must run before refreshMusicList and refreshTip, which both return early while albumToken is
     * empty.
     */
    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        screenHeight = TDevice.getScreenHeight(getActivity());
        data = (AlbumDetailBean) getArguments().getSerializable("data");
        taskToken = getArguments().getString("taskToken");

        items = new Items();
        adapter = new MultiTypeAdapter();
        albumDetailSongViewBinder = new AlbumDetailSongViewBinder(getContext(), taskToken, data);
        albumDetailSongViewBinder.setType(1);
        adapter.register(AlbumCourseBean.class, albumDetailSongViewBinder);

        layoutManager = new FixedForAppBarLayoutManager(getContext(), LinearLayoutManager.VERTICAL);

        adapter.register(EmptyBean.class, new EmptyViewBinder(R.mipmap.ic_no_data, "暂无课程"));

        mBinding.rvContainer.setLayoutManager(layoutManager);
        mBinding.rvContainer.setAdapter(adapter);

        // 删除专辑播放记录
        if (!UserHelper.init().isLogin()) {
            AlbumLastRecordUtils.init().deleteAlbumRecordByUserID(albumToken);
        }

        initSort();
        initListenter();
        refreshMusicList();
        refreshTip();

    }

    /**
     * Writes the current ordering back into the bean so the binder sees the same order as the
     * list; a null or empty list shows a single "暂无课程" placeholder instead.
     */
    @Override
    protected void secondInitData() {
        data.setAlbum_course(songList);
        albumDetailSongViewBinder.setAlbumData(data);

        items.clear();
        if (songList != null && songList.size() > 0)
            items.addAll(songList);
        else items.add(new EmptyBean());

        adapter.setItems(items);
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onResume() {
        super.onResume();
        refreshMusicList();
        refreshTip();
    }

    /**
     * Unsubscribes the listener registered in initListenter so events stop reaching a fragment
     * without a view.
     */
    @Override
    public void onDestroyView() {
        // 删除专辑播放记录
        if (!UserHelper.init().isLogin()) {
            AlbumLastRecordUtils.init().deleteAlbumRecordByUserID(albumToken);
        }

        // 解绑EventBus
        EventBus.getInstance().unsubscribe(this);

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // 删除专辑播放记录
        if (!UserHelper.init().isLogin()) {
            AlbumLastRecordUtils.init().deleteAlbumRecordByUserID(albumToken);
        }

        super.onDestroy();
    }

    @Override
    protected void lazyLoadData() {
    }

    /**
     * If this runs before firstInitView, albumToken is still empty and layoutManager is null, so
     * both refresh calls return without doing anything.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshMusicList();
            refreshTip();
        }
    }

    public void initListenter() {

        mBinding.rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                lastPosition = -1;
                firstPosition = -1;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshTip();
                } else {
                    if (onShowTipListener != null) onShowTipListener.onShowTip(false);
                }
            }
        });

        albumDetailSongViewBinder.setOnBuyClickListener(new AlbumDetailSongViewBinder.OnBuyClickListener() {
            @Override
            public void onBuy() {
                EventBus.getInstance().post(new BuyEvent());
            }
        });

        // 接收刷新通知，更新列表UI
        EventBus.getInstance().subscribe(this, String.class, s -> {
            // Only this exact string triggers a refresh; every other String posted on the bus is
            // ignored.
            if ("RefreshSongUIEvent".equals(s)) {
                refreshMusicList();
            }
        });
    }

    /**
     * For courses [A, B, C] this yields positiveSortList [A, B, C] and negativeSortList [C, B, A],
     * with the original order shown first.
     */
    public void initSort() {
        if (data != null) {
            if (data.getAlbum_info() != null)
                albumToken = data.getAlbum_info().getAlbum_token();
            positiveSortList = data.getAlbum_course();
            if (positiveSortList != null && positiveSortList.size() > 0) {
                for (int i = positiveSortList.size() - 1; i >= 0; i--) {
                    negativeSortList.add(positiveSortList.get(i));
                }
            }
            songList = positiveSortList;
        } else {
            songList = null;
        }
    }

    /**
     * Jumps back to the top after swapping orderings, then re-measures so the tip matches the new
     * order.
     */
    public void sortData(boolean reverse) {
        if (reverse) {
            songList = negativeSortList;
        } else {
            songList = positiveSortList;
        }
        secondInitData();
        mBinding.rvContainer.scrollToPosition(0);
        refreshTip();
    }


    /**
     * Scans the whole list and keeps the last index whose course token equals the stored
     * last-played token; with no match, position keeps its earlier value. With isVisibleRv true
     * and items 3 to 7 visible, a match at 10 returns true (show the tip) and a match at 5 returns
     * false; with isVisibleRv false any match at 0 or above returns true.
     */
    public boolean chekShowTip(int firstPos, int lastPos) {
        if (TextUtils.isEmpty(albumToken)) return false;
        AlbumLastRecordBean bean = AlbumLastRecordUtils.init().getRecordBeanByAlbumToken(albumToken);
        if (bean == null) return false;
        if (songList != null && songList.size() > 0) {
            for (int i = 0; i < songList.size(); i++) {
                if (songList.get(i).getCourse_token().equals(bean.lastMusicToken)) {
                    position = i;
                }
            }
        }
        if (isVisibleRv) {
            return position < firstPos || position > lastPos;
        } else {
            return position >= 0;
        }

    }


    /**
     * Returns false without touching the adapter when there is no album token or no saved record;
     * otherwise marks the last-played course and shows a playing state only for audio, never while
     * a video plays.
     */
    public boolean refreshMusicList() {
        if (TextUtils.isEmpty(albumToken)) return false;
        AlbumLastRecordBean currentRecord = AlbumLastRecordUtils.init().getRecordBeanByAlbumToken(albumToken);
        if (currentRecord == null) return false;
        albumDetailSongViewBinder.setLastMusicToken(currentRecord.lastMusicToken);
        if (PlayAudioAndVideoManager.init().getCurrentPlayMusicBean() != null) {
            boolean isCurrentSongPlaying = PlayAudioAndVideoManager.init().isPlaying();

            // 播放视频时不显示播放状态
            if (PlayAudioAndVideoManager.init().isPlayVideo()) {
                albumDetailSongViewBinder.setPlay(false);
            } else {
                albumDetailSongViewBinder.setPlay(isCurrentSongPlaying);
            }

        } else {
            albumDetailSongViewBinder.setPlay(false);
        }

        adapter.notifyDataSetChanged();
        return true;
    }

    public int getRVState() {
        return mBinding.rvContainer.getScrollState();
    }


    public boolean isVisibleRv() {
        return isVisibleRv;
    }

    public void setVisibleRv(boolean visibleRv) {
        isVisibleRv = visibleRv;
    }

    /**
     * Same measuring as refreshTip but reports only the tag position, leaving the tip unchanged.
     */
    public void refreshCourseTag() {
        if (layoutManager instanceof LinearLayoutManager) {
            lastPosition = layoutManager.findLastVisibleItemPosition();
            firstPosition = layoutManager.findFirstVisibleItemPosition();
            if (firstPosition == 0 && lastPosition < 0)
                lastPosition = 0;
            if (onShowTipListener != null) {
                if (isVisibleRv) {
                    onShowTipListener.onLocateTag(firstPosition);
                } else {
                    onShowTipListener.onLocateTag(0);
                }
            }
        }
    }


    /**
     * The find methods return -1 when no item is visible; a first position of 0 with no last
     * position is treated as one visible row, and the tip is reported only when both positions are
     * 0 or more, while the tag is always reported.
     */
    public void refreshTip() {
        if (!(layoutManager instanceof LinearLayoutManager)) return;
        lastPosition = layoutManager.findLastVisibleItemPosition();
        firstPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstPosition == 0 && lastPosition < 0)
            lastPosition = 0;
        if (onShowTipListener != null) {
            if (lastPosition >= 0 && firstPosition >= 0) {
                onShowTipListener.onShowTip(chekShowTip(firstPosition, lastPosition));
            }
            if (isVisibleRv) {
                onShowTipListener.onLocateTag(firstPosition);
            } else {
                onShowTipListener.onLocateTag(0);
            }
        }
    }


    /**
     * Same work as refreshTip, run 200 ms later on the list view so the positions are read after
     * the list has had time to lay out.
     */
    public void refreshDelatTip() {
        mBinding.rvContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!(layoutManager instanceof LinearLayoutManager)) return;
                lastPosition = layoutManager.findLastVisibleItemPosition();
                firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (lastPosition < 0 && firstPosition == 0)
                    lastPosition = 0;
                if (onShowTipListener != null) {
                    if (lastPosition >= 0 && firstPosition >= 0) {
                        onShowTipListener.onShowTip(chekShowTip(firstPosition, lastPosition));
                    }
                    if (isVisibleRv) {
                        onShowTipListener.onLocateTag(firstPosition);
                    } else {
                        onShowTipListener.onLocateTag(0);
                    }
                }
            }
        }, 200);

    }

    /**
     * Clamps the stored position to the last index, so 12 with 10 songs becomes 9; a negative
     * position means nothing was located and no scroll happens.
     */
    public void scrollTo() {

        if (songList != null && songList.size() > 0 && position >= songList.size()) {
            position = songList.size() - 1;
        }
        if (position < 0) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) (mBinding.rvContainer.getLayoutManager());
        layoutManager.scrollToPositionWithOffset(position, barHeight);
    }

    /**
     * Clamps to the last index, then steps one row back unless isNext is set: with 10 songs, 5 and
     * false gives 4, 5 and true stays 5, 15 and false gives 8, and 0 or less always gives 0.
     */
    public void scrollTo(int scrollPosition, boolean isNext) {
        if (songList != null && songList.size() > 0 && scrollPosition >= songList.size()) {
            scrollPosition = songList.size() - 1;
        }
        if (scrollPosition <= 0) scrollPosition = 0;
        else if (!isNext) scrollPosition--;

        LinearLayoutManager layoutManager = (LinearLayoutManager) (mBinding.rvContainer.getLayoutManager());
        layoutManager.scrollToPositionWithOffset(scrollPosition, 0);
    }

    public OnShowTipListener getOnShowTipListener() {
        return onShowTipListener;
    }

    /**
     * With no listener set, the refresh methods still measure positions but send no callbacks.
     */
    public void setOnShowTipListener(OnShowTipListener onShowTipListener) {
        this.onShowTipListener = onShowTipListener;
    }

}
