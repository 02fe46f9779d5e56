/*
 * Shows the courses of one tab in a right-hand list with a cover, titles, a year and author line
 * and a play marker, and opens the play-detail screen on tap. The play marker compares each course
 * id with the last played course token saved per user and with the player's playing state. The
 * marker is therefore only correct as of the last bind. notifyOfCourseId lets the owner refresh
 * the list when a course in it changes. setTabId supplies the category id sent along with each
 * navigation.
 */
package com.garrenex.master.find.adapter.binder.classbinder;

import android.content.Context;
import android.text.TextUtils;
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

public class PlaySongListTabRightAdapter extends BaseRecyclerAdapter {
    private final Context context;
    private String tabId;

    public PlaySongListTabRightAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public AlbumCourseBean getItem(int position) {
        return (AlbumCourseBean) dataList.get(position);
    }

    /**
     * Refreshes all rows when courseId belongs to one of the shown courses. It does nothing for a
     * null or empty id, or for an id that is not in the list.
     */
    public void notifyOfCourseId(String courseId) {
        if (TextUtils.isEmpty(courseId)) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (courseId.equals(getItem(i).getId())) {
                notifyDataSetChanged();
                return;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_song_list_tab_right, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final AlbumCourseBean item = getItem(position);
        // Cover corners are rounded by 6 dp, converted to pixels for this screen.
        ImageUtil.imageLoadFillet(context, item.getSmallCover(), MeasureUtils.init().dpToPx(context, 6.0F), viewHolder.ivCover);
        viewHolder.tvTitle.setText(item.getTitle());
        viewHolder.tvContent.setText(item.getSubTitle());

        String years = item.getYears(); //年
        String author = item.getAuthor();
        // Joins the two parts with a middle dot only when both are non-empty. Otherwise it
        // concatenates whatever exists, reading null as empty: years "1990" and author null give
        // "1990", and both null give an empty line.
        if (!TextUtils.isEmpty(years) && !TextUtils.isEmpty(author)) {
            viewHolder.tvName.setText(String.format("%s·%s", years, author));
        } else {
            viewHolder.tvName.setText(String.format("%s%s", years == null ? "" : years, author == null ? "" : author));
        }

        // The key is prefixed with the current user's unique indication, so each user has their
        // own last played course.
        String lastPlayCourseToken = AppDbHelper.init().getString(UserHelper.init().getUniqueIndication() + "lastPlayCourseToken");
        // A course is marked as playing only when playback is active and its id matches the stored
        // token; a paused but last played course shows the plain style.
        if (PlayAudioAndVideoManager.init().isPlaying() && item.getId().equals(lastPlayCourseToken)) {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.tt_ffa22c));
            viewHolder.ivPlay.setImageResource(R.mipmap.ic_class_song_play);
        } else {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.tt_292A2E));
            viewHolder.ivPlay.setImageResource(R.mipmap.ic_class_song_pause);
        }

        viewHolder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Route type 6 is sent by default, and 2 when this exact course of this album is
                // already playing.
                int skipType = 6;
                boolean playingThisMusic = MusicChangeBeanUtil.init().isPlayingThisMusic(item.getId(), String.valueOf(item.getAlbumId()));
                if (playingThisMusic) {
                    skipType = 2;
                }
                // The album id goes as token and the course id as course_token, with this
                // adapter's tabId as categoryId, which is null if setTabId was never called.
                ARouter.getInstance().build("/play/playdetail")
                        .withInt("skipToPlayType", skipType)
                        .withString("token", String.valueOf(item.getAlbumId()))
                        .withString("course_token", String.valueOf(item.getId()))
                        .withString("categoryId", tabId)
                        .navigation();
            }
        });
    }

    static public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCover;
        public TextView tvTitle, tvContent, tvName;
        public ImageView ivPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvName = itemView.findViewById(R.id.tv_name);
            ivPlay = itemView.findViewById(R.id.iv_play);
        }
    }
}
