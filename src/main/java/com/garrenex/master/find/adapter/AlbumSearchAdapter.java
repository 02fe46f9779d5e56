/*
 * Shows the courses of one album as list rows and decides, for each row, the trial label, title
 * colour, play or pause icon and audio or video tag. The row state comes from three setters that
 * the host fills: setDetailBean, setBuyStatus and setAlbumPrice. It also comes from what the
 * shared player reports as the current track. A row tap posts a tracking event, then does one of
 * two things. A locked course broadcasts "msgt_album_buy". An open course loads the album's
 * courses into the player's play list, sets the tapped course as current and opens the play
 * screen. isSameToken and isPlay dereference detailBean, so setDetailBean must run before any row
 * is bound.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.libsdk.ebus.EBus;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.logic.coms.beans.AdapterEntry;
import com.garrenex.logic.coms.presets.BaseRecycleAdapter;
import com.garrenex.logic.coms.presets.BindingViewHolder;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ItemAlbumSongBinding;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.bean.AlbumDetailBean;
import com.garrenex.master.play.bean.AlbumLastRecordBean;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.music.MusicChangeBeanUtil;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.utils.AlbumLastRecordUtils;

/**
 * 搜索专辑-相关课程
 */
public class AlbumSearchAdapter extends BaseRecycleAdapter<AlbumCourseBean, ItemAlbumSongBinding> {
    /**
     * Album whose courses are listed; it supplies the album id for tracking, last-record lookup
     * and the course list handed to the player.
     */
    private AlbumDetailBean detailBean;
    private Context context;
    /**
     * True when the whole album has been bought; it overrides every per-course label and unlocks
     * every course on tap.
     */
    private boolean isBuyStatus;
    /**
     * Price kept as text; only the exact string "0.00" counts as free, so "0" or "0.0" would not
     * unlock courses.
     */
    private String albumPrice;

    /**
     * Rows inflate item_album_song through AdapterEntry, and initialize hands the context and
     * layout to the base adapter.
     */
    public AlbumSearchAdapter(Context context) {
        this.context = context;
        AdapterEntry mAdapterEntry = new AdapterEntry();
        mAdapterEntry.setLayoutItemId(R.layout.item_album_song);
        super.initialize(context, mAdapterEntry);
    }

    public void setBuyStatus(boolean buyStatus) {
        isBuyStatus = buyStatus;
    }

    public void setAlbumPrice(String albumPrice) {
        this.albumPrice = albumPrice;
    }

    public void setDetailBean(AlbumDetailBean detailBean) {
        this.detailBean = detailBean;
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder<ItemAlbumSongBinding> holder, final int position) {
        AlbumCourseBean item = getItem(position);
        ItemAlbumSongBinding binding = holder.getBinding();

        // Recycled rows may still carry a hidden label or grey title from an earlier course, so
        // defaults are restored first.
        binding.tvLabel.setVisibility(View.VISIBLE);
        binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_33333));

        //是否购买
        if (item.getBuyed()) {//购买
            // Both purchase branches do the same thing: a trial course gets a green "试学" badge,
            // and any other course hides the badge and greys the title.
            if (item.getAuditionType()) {//是否当前课程试学课程
                binding.tvLabel.setBackgroundResource(R.drawable.bg_5fc27a_fillet_stroke_04);
                binding.tvLabel.setText("试学");
                binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.tt_5FC27A));
            } else {
                binding.tvLabel.setVisibility(View.GONE);
                binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_999999));
            }
        } else {//未购买
            if (item.getAuditionType()) {//是试学课否
                binding.tvLabel.setBackgroundResource(R.drawable.bg_5fc27a_fillet_stroke_04);
                binding.tvLabel.setText("试学");
                binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.tt_5FC27A));
            } else {
                binding.tvLabel.setVisibility(View.GONE);
                binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_999999));
            }
        }

        // Album purchase or a free price comes after the per-course choice, so it always wins: the
        // badge is hidden and the title returns to dark.
        if (isBuyStatus) {
            binding.tvLabel.setVisibility(View.GONE);
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_33333));
        }

        if ("0.00".equals(albumPrice)) {
            binding.tvLabel.setVisibility(View.GONE);
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.tt_33333));
        }

        binding.tvName.setText(item.getTitle());
        binding.tvTime.setText(item.getDurationStr());

        //播放按钮
        if (isPlay(item)) {
            binding.ivPlay.setImageResource(R.mipmap.album_icon_play);
        } else {
            binding.ivPlay.setImageResource(R.mipmap.album_icon_pause);
        }

        //是否为同一个课程动画
        if (isSameToken(item)) {
            // The current or last-played course gets a coloured title and a visible play icon;
            // every other row hides the icon.
            binding.tvName.setTextColor(context.getResources().getColor(R.color.tt_colorful));
            binding.ivPlay.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlay.setVisibility(View.GONE);
        }

        //是否学完
        binding.ivLearn.setVisibility(View.GONE);
        binding.tvLearn.setVisibility(View.GONE);

        //播放图标
        String mediaUrl = item.getMediaUrl();
        // The audio or video tag shows only for course types 1 and 2, chosen by file extension:
        // "x.mp3" gets the audio icon, "x.mp4" the video icon, and any other URL or type hides the
        // tag.
        if (ObjectJudge.isEmptyString(mediaUrl)) {
            binding.tagLl.setVisibility(View.GONE);
        } else {
            if (item.getCourseType() == 1 || item.getCourseType() == 2) {
                if (mediaUrl.endsWith(".mp3")) {
                    binding.tagLl.setVisibility(View.VISIBLE);
                    binding.tagLl.setBackgroundResource(R.mipmap.ico_album_yp);
                } else if (mediaUrl.endsWith(".mp4")) {
                    binding.tagLl.setVisibility(View.VISIBLE);
                    binding.tagLl.setBackgroundResource(R.mipmap.ico_album_sp);
                } else {
                    binding.tagLl.setVisibility(View.GONE);
                }
            } else {
                binding.tagLl.setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Taps do nothing until setDetailBean has been called.
                if (detailBean == null) {
                    return;
                }

                //埋点
                String albumIdLog = detailBean.getId();
                if ("PnWwLar4q125p6QTMSPsbk8mNRBGgp3y".equals(albumIdLog)) {
                    BuryingPointPresent
                            .with()
                            .addPageIdRemind("40006", "01")
                            .addParams("AlbumToken", "PnWwLar4q125p6QTMSPsbk8mNRBGgp3y")
                            .addParams("CourseToken", item.getId())
                            .addParams("IsBuy", isBuyStatus)
                            .addParams("IsBuyGift", item.getBuyed())
                            .postData();
                } else {
                    BuryingPointPresent
                            .with()
                            .addPageIdRemind("40006", "01")
                            .addParams("AlbumToken", albumIdLog)
                            .addParams("CourseToken", item.getId())
                            .addParams("IsBuy", isBuyStatus)
                            .addParams("IsBuyGift", item.getBuyed())
                            .postData();
                }

                // Despite its name, this flag means "locked". It stays true only when the course
                // is not bought, not a trial, the album is not bought and the price is not "0.00".
                // For example, not bought, not a trial, album not bought and price "9.90" leaves
                // it true, so the buy prompt is posted.
                boolean isAuditionType = true;
                if (item.getBuyed()) {//购买
                    isAuditionType = false;
                } else {//未购买
                    if (item.getAuditionType()) {//是试学课否
                        isAuditionType = false;
                    }
                }

                if (isBuyStatus) {
                    isAuditionType = false;
                }

                if ("0.00".equals(albumPrice)) {
                    isAuditionType = false;
                }

                if (isAuditionType) {//未购买且非试学课程--专辑
                    EBus.getInstance().post("msgt_album_buy");
                } else {//可播放课程--专辑
                    //是否为试学
                    if (isBuyStatus) {
                        AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "isAuditionAlbumList", false);
                    } else {
                        if (Double.parseDouble(albumPrice) > 0) {
                            AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "isAuditionAlbumList", true);
                        } else {
                            AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "isAuditionAlbumList", false);
                        }
                    }

                    // Indexes the album's course list with the row's adapter position, so the
                    // adapter rows must be in the same order as detailBean's course list.
                    AlbumCourseBean bean = detailBean.getAlbum_course().get(holder.getAdapterPosition());
                    //是否是播放的同一个专辑
                    boolean isPlayingThisMusic = MusicChangeBeanUtil.init().isPlayingThisMusic(bean.getId(), detailBean.getId());
                    // If this course of this album is already loaded in the player, the play list
                    // is refilled only when it has been emptied. The screen then opens in mode 2
                    // and returns early, so the refresh broadcast below is skipped.
                    if (isPlayingThisMusic) {
                        if (PlayAudioAndVideoManager.init().getMusicPlayListData().size() == 0) {
                            MusicChangeBeanUtil.init().addAlbumMusicListToPlayList(detailBean.getAlbum_course());
                        }

                        //重新设置当前播放课程
                        PlayAudioAndVideoManager.init().reSetCurrentPosition(item.getId());

                        ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType", 2).navigation();
                        return;
                    } else {
                        //把音频数据添加进播放列表
                        MusicChangeBeanUtil.init().addAlbumMusicListToPlayList(detailBean.getAlbum_course());

                        //重新设置当前播放课程
                        PlayAudioAndVideoManager.init().reSetCurrentPosition(item.getId());

                        //跳转播放页面
                        ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType", 1).navigation(context);
                    }
                }
                //通知刷新完成课程列表
                EBus.getInstance().post("msgt_refresh_album_list");
            }
        });
    }

    /**
     * 判断当前课程是否是播放的音频或为同一个课程之内
     */
    private boolean isSameToken(AlbumCourseBean item) {
        // A row matches when its id equals the token of the track now in the player. When it does
        // not match, or no track is set, the id is compared with the album's last-played course
        // saved by AlbumLastRecordUtils, so the last course stays highlighted even with nothing
        // playing.
        MusicPlayListBean playingBean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
        if (playingBean != null && !TextUtils.isEmpty(playingBean.getMusic_token())) {
            //是否是播放的音频判断
            boolean isEqual = TextUtils.equals(playingBean.getMusic_token(), item.getId());
            if (!isEqual) {
                //才判断是否时为同一个专辑
                AlbumLastRecordBean jilupBean = AlbumLastRecordUtils.init().getRecordBeanByAlbumToken(detailBean.getId());
                if (jilupBean != null) {
                    isEqual = TextUtils.equals(jilupBean.lastMusicToken, item.getId());
                }
            }
            return isEqual;
        }

        AlbumLastRecordBean jilupBean = AlbumLastRecordUtils.init().getRecordBeanByAlbumToken(detailBean.getId());
        if (jilupBean != null) {
            return TextUtils.equals(jilupBean.lastMusicToken, item.getId());
        }
        return false;
    }

    private boolean isPlay(AlbumCourseBean bean) {
        // The row must match first; a matching row returns the player's playing state, unless the
        // player is on video, which always returns false.
        boolean isPlayThis = isSameToken(bean);//是否为当前音频
        if (!isPlayThis) {
            return false;
        } else {//是当前音频
            boolean isPlaying = PlayAudioAndVideoManager.init().isPlaying();
            if (PlayAudioAndVideoManager.init().isPlayVideo()) {//是当前播放视频
                return false;
            } else {//是当前播放音频
                return isPlaying;
            }
        }
    }

}
