/*
 * Shows downloaded albums in a swipe-menu list backed by albumList. firstInitView builds the empty
 * view, adapter and layout manager and registers listeners, and secondInitData relies on that
 * adapter. secondInitData installs the delete swipe menu, attaches the adapter and loads albums
 * through reQueryAlbumData. A tap posts the album on the EventBus, and an "allDownEnd" string
 * event reloads the list after 500 ms.
 */
package com.garrenex.master.mine.frg;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.down.DownAlbumInfo;
import com.garrenex.master.appcommon.down.MyDownDBUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.adapter.DownAlbumAdapter;
import com.garrenex.master.mine.databinding.FragMyDownAblumBinding;
import com.garrenex.master.mine.utils.MineDownHelper;

import java.util.List;

public class MyDownAlbumFragment
        extends BaseFragment<FragMyDownAblumBinding> {

    private DownAlbumAdapter albumAdapter;
    /**
     * Replaced on every reQueryAlbumData; click and swipe handlers index it by adapter position,
     * so it must match the adapter's data order.
     */
    private List<DownAlbumInfo> albumList;

    @Override
    protected int getContentViewId() {
        return R.layout.frag_my_down_ablum;
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        mBinding.emptyLayout.forceSetImgResAndText(R.mipmap.ic_no_data, "你还没有下载相关课程")
                            .setisShowRetryBtn(false);
        albumAdapter = new DownAlbumAdapter(getContext());
        mBinding.srvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Must follow adapter creation, because initListener registers the click listener on
        // albumAdapter.
        initListener();
    }

    @Override
    protected void secondInitData() {
        mBinding.srvList.setSwipeMenuCreator(MineDownHelper.init().createSwipeMenu(getContext()));
        mBinding.srvList.setSwipeMenuItemClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            // The album is read by position before removal; its token is used to delete all
            // downloaded courses of that album from the database.
            DownAlbumInfo info = albumList.get(position);
            MyDownDBUtils.init().delAllDownCourseOfAblum(info.getToken());
            albumList.remove(info);
            albumAdapter.notifyDataSetChanged();
            // Passing the shrunken list lets the empty view appear when the last album is deleted.
            mBinding.emptyLayout.showEmptyLayout(albumList);
        });
        mBinding.srvList.setAdapter(albumAdapter);
        reQueryAlbumData();
    }

    /**
     * Reloads every downloaded album from the database and refreshes both adapter and empty view;
     * mBinding and albumAdapter must already exist when this is called from outside.
     */
    public void reQueryAlbumData() {
        albumList = MyDownDBUtils.init().queryAllDownAlbum();
        albumAdapter.setDataList(albumList);
        mBinding.emptyLayout.showEmptyLayout(albumList);
    }

    @Override
    protected void lazyLoadData() {

    }

    private void initListener(){
        // Posts the clicked DownAlbumInfo object itself, so subscribers to that type receive the
        // album.
        albumAdapter.setOnClickListener(pos -> EventBus.getInstance().post(albumList.get(pos)));
        // Every String event reaches this handler; only "allDownEnd" triggers a reload.
        EventBus.getInstance().subscribe(this, String.class, (type) -> {
            if ("allDownEnd".equals(type)){
                // Reload the album list shortly after all downloads have finished
                new CountDownTimer(500L, 500L) {
                    // Interval equals the total 500 ms, so the timer acts only as a one-shot delay
                    // and onTick has nothing to do.
                    @Override
                    public void onTick(long millisUntilFinished) {}
                    @Override
                    public void onFinish() {
                        reQueryAlbumData();
                    }
                }.start();

            }
        });
    }
}
