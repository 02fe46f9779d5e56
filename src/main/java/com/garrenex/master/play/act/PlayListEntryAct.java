/*
 * Shows the current play queue from PlayAudioAndVideoManager as a vertical list and lets the user
 * switch to another entry. The title depends on a per-user stored flag. initListener runs right
 * after super.onCreate and uses both recyAdapter and mBinding, so it relies on firstInitView
 * having run inside super.onCreate. A tap on the item that is already playing just closes the
 * screen. A tap on a paid course opens the purchase dialog. A tap on a free course asks the
 * manager for play data and then closes.
 */
package com.garrenex.master.play.act;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.play.R;
import com.garrenex.master.play.adapter.CoursePlayListRecyAdapter;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.databinding.ActPlayListEntryBinding;
import com.garrenex.master.play.music.MusicChangeBeanUtil;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程播放列表
 */
@Route(path = "/play/playList")
public class PlayListEntryAct extends BaseActivity<ActPlayListEntryBinding> {

    private List<AlbumCourseBean> courseBeanList;
    private CoursePlayListRecyAdapter recyAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListener();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_play_list_entry;
    }

    /**
     * The flag key is the user's unique indication with "isAuditionAlbumList" appended, so each
     * user has their own value. A missing key reads as false and gives the course-list title.
     */
    @Override
    protected void firstInitView() {
        //试听列表标题处理
        if (AppDbHelper.init().getBoolean(UserHelper.init().getUniqueIndication() + "isAuditionAlbumList", false)) {
            mBinding.leftBackLtl.setTitle("试听列表");
        } else {
            mBinding.leftBackLtl.setTitle("课程列表");
        }
        courseBeanList = new ArrayList<>();
        recyAdapter = new CoursePlayListRecyAdapter(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(recyAdapter);
    }

    @Override
    protected void secondInitData() {
        // The adapter shows the manager's own list, and the scroll puts the manager's current
        // index on screen. The click handler below resolves the same positions against this same
        // list.
        recyAdapter.setDataList(PlayAudioAndVideoManager.init().getMusicPlayListData());
        mBinding.recyclerView.scrollToPosition(PlayAudioAndVideoManager.init().currentPlayPosition);
    }

    public void initListener() {
        // The refresh callback on the empty layout is left empty, so pulling to refresh does
        // nothing here.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂时还没有上传相关课程")
                .setNewlyRefreshListener(isNewlySearch -> {

                });
//  刷新列表
        EventBus.getInstance().subscribe(getContext(), String.class, event -> {
            // The adapter reads the playing token and play state only when it binds a row, so this
            // full rebind is what updates the highlight and the play/pause icon.
            if ("RefreshSongUIEvent".equals(event)) {
                recyAdapter.notifyDataSetChanged();
            }
        });
// item 回调进入播放页面
        recyAdapter.setBinderItemClickListener(position -> {
            MusicPlayListBean bean = PlayAudioAndVideoManager.init().getPositionOfPlayListData(position);
            // If the tapped entry is already playing, the screen closes without restarting it and
            // without moving the current index.
            boolean isPlaying = MusicChangeBeanUtil.init().isPlayingThisMusic(bean.getMusic_token(), bean.getAlbum_token());
            if (isPlaying) {
                this.finish();
                return;
            }
            // The index is stored before the purchase check, so the manager's current position
            // moves to the tapped item even when the dialog is then shown and nothing is bought.
            PlayAudioAndVideoManager.init().currentPlayPosition = position;
            MusicPlayListBean currentPlayMusicBean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
            if (!currentPlayMusicBean.isCourse_is_free()) {
                // For a paid course the screen stays open. A completed purchase callback posts
                // "refresh_act_album_detail" for other listeners.
                PurchaseHelper.init().showBuyDialog(PlayListEntryAct.this, currentPlayMusicBean.getAlbum_price(), -100, currentPlayMusicBean.getAlbum_token(),
                        o -> EventBus.getInstance().post("refresh_act_album_detail"), 1);
            } else {
                // For a free course the stored gift pack id goes with the playback request, and
                // the screen closes right away without waiting for the result.
                String newGiftPackId = AppDbHelper.init().getString("new_gift_pack_id");
                PlayAudioAndVideoManager.init().getPlayDataFromService(currentPlayMusicBean, newGiftPackId);
                this.finish();
            }
        });
    }
}
