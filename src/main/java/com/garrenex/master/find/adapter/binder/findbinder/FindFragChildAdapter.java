/*
 * Lists the AlbumCourseBean courses of one tab, highlights the course currently playing, and opens
 * the play detail screen on tap. The tab id and name given at construction go into the play route
 * and into an analytics event. Highlight state is not kept in the adapter. Each bind reads the
 * last played course token from AppDbHelper and asks PlayAudioAndVideoManager whether playback is
 * active, so a caller that learns playback changed calls notifyOfCourseId to redraw.
 */
package com.garrenex.master.find.adapter.binder.findbinder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.music.MusicChangeBeanUtil;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * @function 作用:FindFragment Child
 */
public class FindFragChildAdapter extends BaseRecyclerAdapter {
    private final Context context;
    private String tabId;
    private String tabName;

    public FindFragChildAdapter(Context context, String tabId, String tabName) {
        super(context);
        this.context = context;
        this.tabId = tabId;
        this.tabName = tabName;
    }

    /**
     * Casts without checking, so dataList must hold only AlbumCourseBean entries.
     */
    public AlbumCourseBean getItem(int i) {
        return (AlbumCourseBean) dataList.get(i);
    }

    /**
     * Redraws the whole list once if any loaded course has this id, stopping at the first match.
     * An empty or null id, or an id not in the list, changes nothing.
     */
    public void notifyOfCourseId(String itemId) {
        if (TextUtils.isEmpty(itemId)) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            AlbumCourseBean album = getItem(i);
            if (itemId.equals(album.getId())) {
                notifyDataSetChanged();
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_page_course, parent, false);
        Log.e("notifyOfCourseId", "onCreateViewHolder: " + tabId);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AlbumCourseBean albumCourseBean = getItem(position);
        // The corner radius is 6 dp, converted to pixels for this context's screen density.
        ImageUtil.imageLoadFillet(context, albumCourseBean.getSmallCover(), MeasureUtils.init().dpToPx(context, 6.0F), viewHolder.ivCover);
        viewHolder.tvTitle.setText(albumCourseBean.getTitle());
        viewHolder.tvContent.setText(albumCourseBean.getSubTitle());
        // Years and author are joined with "·" only when both are non-empty, so "x" and "y" give
        // "x·y". Otherwise they are placed side by side, and a null part drops out.
        String years = albumCourseBean.getYears();
        String author = albumCourseBean.getAuthor();
        if (!TextUtils.isEmpty(years) && !TextUtils.isEmpty(author)) {
            viewHolder.tvName.setText(String.format("%s·%s", years, author));
        } else {
            viewHolder.tvName.setText(String.format("%s%s", years == null ? "" : years, author == null ? "" : author));
        }
        Log.e("notifyOfCourseId", "setImageResource: start");
        // The key is the current user's unique indication with "lastPlayCourseToken" appended, so
        // each user keeps a separate last played course.
        String lastPlayToken = AppDbHelper.init().getString(UserHelper.init().getUniqueIndication() + "lastPlayCourseToken");
        // Both conditions must hold: a matching token alone does not highlight a row while
        // playback is paused or stopped. The course id must be non-null, since equals is called on
        // it.
        if (PlayAudioAndVideoManager.init().isPlaying() && albumCourseBean.getId().equals(lastPlayToken)) {
            // Both branches set the text colour and the icon, so a recycled row never keeps the
            // other row's playing state.
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.tt_ffa22c));
            viewHolder.ivPlay.setImageResource(R.mipmap.ic_class_song_play);

        } else {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.tt_292A2E));
            viewHolder.ivPlay.setImageResource(R.mipmap.ic_class_song_pause);

        }
        viewHolder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // playType is 2 when MusicChangeBeanUtil reports this course of this album is
                // already the playing one, and 6 otherwise. The play screen receives it as
                // "skipToPlayType" together with the album id, the course id and this adapter's
                // tab id as "categoryId".
                int playType;
                if (MusicChangeBeanUtil.init().isPlayingThisMusic(albumCourseBean.getId(), String.valueOf(albumCourseBean.getAlbumId()))) {
                    playType = 2;
                } else {
                    playType = 6;
                }
                ARouter.getInstance()
                        .build("/play/playdetail")
                        .withInt("skipToPlayType", playType)
                        .withString("token", String.valueOf(albumCourseBean.getAlbumId()))
                        .withString("course_token", String.valueOf(albumCourseBean.getId()))
                        .withString("categoryId", tabId)
                        .navigation();
                // The analytics event is sent after navigation is requested, once per accepted
                // tap.
                umEventObject(albumCourseBean.getId(), albumCourseBean.getTitle());
            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivCover;
        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvName;
        public ImageView ivPlay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvName = itemView.findViewById(R.id.tv_name);
            ivPlay = itemView.findViewById(R.id.iv_play);
        }
    }

    /**
     * 友盟统计
     *
     * @param courseToken
     * @param title
     */
    private void umEventObject(String courseToken, String title) {
        // Builds the "song_click" event. The tab name and id go in under the song keys, and the
        // course id and title under the course keys. userid is the logged-in user's id, or "-1"
        // for a guest.
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("songName", tabName);
        stringObjectMap.put("songID", tabId);
        stringObjectMap.put("courseID", courseToken);
        stringObjectMap.put("courseName", title);
        if (UserHelper.init().isLogin()) {
            stringObjectMap.put("userid", UserHelper.init().getUserId());
        } else {
            stringObjectMap.put("userid", "-1");
        }
        MobclickAgent.onEventObject(mContext, "song_click", stringObjectMap);
    }

}
