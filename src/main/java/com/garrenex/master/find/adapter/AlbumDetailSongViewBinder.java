/*
 * Binds each AlbumCourseBean of an album detail page as a course row and decides what a tap on
 * that row does. A row's label and name colour follow the course's purchase and audition flags,
 * the list type, and the album-wide purchase status and price. The row whose id equals
 * lastMusicToken is highlighted and shows the play icon, and a small tag marks audio or video by
 * the media URL's suffix. A tap that counts as playable stores an audition flag, loads the album's
 * course list into the player and opens the play detail screen. Otherwise the tap goes to
 * OnBuyClickListener. State comes from the constructor and setters and is read at bind or tap
 * time, so callers change it and then rebind the rows.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.find.R;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.bean.AlbumDetailBean;
import com.garrenex.master.play.music.MusicChangeBeanUtil;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;

import me.drakeet.multitype.ItemViewBinder;

public class AlbumDetailSongViewBinder extends ItemViewBinder<AlbumCourseBean, AlbumDetailSongViewBinder.ViewHolder> {

    Context mContext;
    private OnBuyClickListener onBuyClickListener;
    /**
     * For bought courses, 1 and any other value choose different label styles; 0 and 1 both hide
     * the learn views.
     */
    private int type;
    /**
     * Id of the course to highlight as current; while it is null, no row is highlighted.
     */
    private String lastMusicToken;
    /**
     * true shows album_icon_play on the highlighted row, false shows album_icon_pause.
     */
    private boolean isPlay;
    /**
     * Album-wide flags from setItemSomeData. If the album is bought, or its price is exactly
     * "0.00", every row's label is hidden and every course counts as playable.
     */
    private boolean buy_status;
    private String albumPrice;
    private AlbumDetailBean albumDetailBean;

    public OnBuyClickListener getOnBuyClickListener() {
        return onBuyClickListener;
    }

    public void setOnBuyClickListener(OnBuyClickListener onBuyClickListener) {
        this.onBuyClickListener = onBuyClickListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AlbumDetailSongViewBinder(Context context,AlbumDetailBean albumDetailBean) {
        mContext = context;
        this.albumDetailBean = albumDetailBean;
        if (albumDetailBean != null){
           // A null album leaves buy_status false and albumPrice null, so rows are labelled from
           // their own course flags only.
           setItemSomeData(albumDetailBean.isBuyed(),albumDetailBean.getPrice());
        }
    }
    /**
     * Course list of a clock-in album; its task token plays no part in the rows.
     */
    public AlbumDetailSongViewBinder(Context context, String taskToken, AlbumDetailBean albumDetailBean) {
        this(context, albumDetailBean);
    }
    /**
     * Replaces only the album used on tap; buy_status and albumPrice keep the values given to the
     * constructor or to setItemSomeData.
     */
    public void setAlbumData(AlbumDetailBean albumDetailBean) {
         this.albumDetailBean = albumDetailBean;
    }

    public String getLastMusicToken() {
        return lastMusicToken;
    }

    public void setLastMusicToken(String lastMusicToken) {
        this.lastMusicToken = lastMusicToken;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_album_song, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AlbumCourseBean albumCourseBean) {
        // Holders are reused, so each bind makes the label visible and resets the name colour
        // before the branches below hide or recolour them.
        holder.tvLabel.setVisibility(View.VISIBLE);
        holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.tt_33333));
        // A bought course in a type 1 list shows the green trial label if it is an audition
        // course, otherwise no label and a grey name. A bought course in any other list type shows
        // the red new-user gift label. An unbought course shows the trial label if it is an
        // audition course, otherwise no label and a grey name.
        if (albumCourseBean.getBuyed()) {
            //购买了的
            if (type == 1) {
                if (albumCourseBean.getAuditionType()) {
                    holder.tvLabel.setBackgroundResource(R.drawable.bg_5fc27a_fillet_stroke_04);
                    holder.tvLabel.setText("试学");
                    holder.tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.tt_5FC27A));
                } else {
                    holder.tvLabel.setVisibility(View.GONE);
                    holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.tt_999999));
                }
            } else {
                holder.tvLabel.setBackgroundResource(R.drawable.bg_fd674f_fillet_stroke_04);
                holder.tvLabel.setText("新人礼包课");
                holder.tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.tt_FD674F));
            }
        } else {
            //没有购买
            if (albumCourseBean.getAuditionType()) {
                holder.tvLabel.setBackgroundResource(R.drawable.bg_5fc27a_fillet_stroke_04);
                holder.tvLabel.setText("试学");
                holder.tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.tt_5FC27A));
            } else {
                holder.tvLabel.setVisibility(View.GONE);
                holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.tt_999999));
            }
        }
        // An album-wide purchase overrides all the per-course labelling above.
        if (buy_status){
            holder.tvLabel.setVisibility(View.GONE);
            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.tt_33333));
        }
        //当期商品是免费的
        if ("0.00".equals(albumPrice)){
            holder.tvLabel.setVisibility(View.GONE);
            holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.tt_33333));
        }

        holder.tvName.setText(albumCourseBean.getTitle());
        holder.tvTime.setText(albumCourseBean.getDurationStr());
        if (isPlay){
            holder.ivPlay.setImageResource(R.mipmap.album_icon_play);
        }else {
            holder.ivPlay.setImageResource(R.mipmap.album_icon_pause);
        }

        // getId() must be non-null. The highlight colour set here overrides every colour chosen
        // above.
        if (albumCourseBean.getId().equals(lastMusicToken)){
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.tt_colorful));
            holder.ivPlay.setVisibility(View.VISIBLE);
        }else {
            holder.ivPlay.setVisibility(View.GONE);
        }

        // Type 0 and type 1 both hide the learn icon and text; any other type leaves their
        // visibility as it was.
        if (type == 1) {
            holder.ivLearn.setVisibility(View.GONE);
            holder.tvLearn.setVisibility(View.GONE);

        } else if (type == 0) {
            holder.ivLearn.setVisibility(View.GONE);
            holder.tvLearn.setVisibility(View.GONE);
        }
        String mediaUrl = albumCourseBean.getMediaUrl();
        // A tag shows only for course types 1 and 2 whose URL ends in .mp3 (ico_album_yp) or .mp4
        // (ico_album_sp); the suffix check is case-sensitive.
        if (ObjectJudge.isEmptyString(mediaUrl)){
            holder.tagLl.setVisibility(View.GONE);
        }else{
            if (albumCourseBean.getCourseType()==1||albumCourseBean.getCourseType()==2){
                if (mediaUrl.endsWith(".mp3")){
                    holder.tagLl.setVisibility(View.VISIBLE);
                    holder.tagLl.setBackgroundResource(R.mipmap.ico_album_yp);
                }else if (mediaUrl.endsWith(".mp4")){
                    holder.tagLl.setVisibility(View.VISIBLE);
                    holder.tagLl.setBackgroundResource(R.mipmap.ico_album_sp);
                }else{
                    holder.tagLl.setVisibility(View.GONE);
                }
            }else{
                holder.tagLl.setVisibility(View.GONE);
            }
        }

        // A new listener is set on every bind and captures this bean, so the playability check
        // uses the course bound here.
        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                if (albumDetailBean == null){
                    return;
                }
                // The course to play is looked up by the holder's current position in the album's
                // own course list, so the rows must be exactly that list in the same order.
                AlbumCourseBean item = albumDetailBean.getAlbum_course().get(holder.getAdapterPosition());
                //0 可以直接播放，1 需要去购买
                int isAuditionAlbumList = 1;
                //true 是购买了的 false 是没有购买的
                if (albumCourseBean.getBuyed() || albumCourseBean.getAuditionType()){
                    //可以播放  不用跳转到购买的详情页
                    isAuditionAlbumList = 0;
                }
                // The tap is playable if the course is bought, is an audition course, the album is
                // bought, or the price is "0.00". For example, an unbought, non-audition course in
                // a "0.00" album still plays.
                if (buy_status){
                    isAuditionAlbumList = 0;
                }
                if ("0.00".equals(albumPrice)){
                    isAuditionAlbumList = 0;
                }

                // With no media URL, a logged-out user is sent to login whatever the playability.
                // A logged-in user gets an error toast if the course counts as playable; otherwise
                // the tap goes on to the buy path.
                if (item.getMediaUrl() == null || TextUtils.isEmpty(item.getMediaUrl())) {
                    if (!UserHelper.init().isLogin()) {
                        ARouter.getInstance().build("/login/loginselect").navigation();
                        return;
                    }

                    if (isAuditionAlbumList == 0){
                        ToastUtils.getInstance().showToast("播放错误");
                        return;
                    }
                }




                // Playable path. The flag is saved per user under the user's unique indication
                // plus "isAuditionAlbumList". It is true when the album is unbought with a price
                // above zero (for example, unbought at "9.90") and false when the album is bought
                // or priced "0.00". Double.parseDouble throws if the price is null or not numeric.
                if (isAuditionAlbumList == 0){
                    //试听
                    //如果是没有购买课程且课程价格大于 0
                    if (!albumDetailBean.isBuyed() && Double.parseDouble(albumDetailBean.getPrice()) > 0.0){
                        AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication()+ "isAuditionAlbumList",true);
                    }else {
                        AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication()+ "isAuditionAlbumList",false);
                    }

                    // When this course is already the player's current one, the course list is
                    // loaded only if the player's list is empty, with the current position set
                    // first. The detail screen then opens with skipToPlayType 2.
                    if (MusicChangeBeanUtil.init().isPlayingThisMusic(item.getId(),albumDetailBean.getId())){
                        //同一首歌
                        if ( PlayAudioAndVideoManager.init().getMusicPlayListData().size() == 0){
                            //当前没有播放
                            //添加播放
                            PlayAudioAndVideoManager.init().currentPlayPosition = holder.getAdapterPosition();
                            MusicChangeBeanUtil.init().addAlbumMusicListToPlayList(albumDetailBean.getAlbum_course());
                        }
                        ARouter.getInstance().build("/play/playdetail")
                                .withInt("skipToPlayType",2).navigation();
                    }else{
                        //不同的歌
                        MusicChangeBeanUtil.init().addAlbumMusicListToPlayList(albumDetailBean.getAlbum_course());
                        // For a different course, the album's list is loaded and the current
                        // position is moved to this course's id. The detail screen then opens with
                        // skipToPlayType 1.
                        PlayAudioAndVideoManager.init().reSetCurrentPosition(item.getId());
                        ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType",1).navigation(mContext);
                    }
                }else {
                    //去购买
                    if (onBuyClickListener != null){
                        // Unplayable path; if no listener is set, the tap does nothing.
                        onBuyClickListener.onBuy();
                    }
                }
            }
        });
    }


    /**
     * Sets the album-wide bought flag and price read by every bind and tap; rows already on screen
     * change only when they are bound again.
     */
    public void setItemSomeData(boolean buy_status,String albumPrice){
        this.buy_status = buy_status;
        this.albumPrice = albumPrice;

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPlay;
        TextView tvName;
        TextView tvLabel;
        TextView tvTime;
        View lineTop;
        ImageView ivLearn;
        TextView tvLearn;
        FrameLayout tagLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            tvName = itemView.findViewById(R.id.tvName);
            tvLabel = itemView.findViewById(R.id.tvLabel);
            tvTime = itemView.findViewById(R.id.tvTime);
            lineTop = itemView.findViewById(R.id.lineTop);
            ivLearn = itemView.findViewById(R.id.ivLearn);
            tvLearn = itemView.findViewById(R.id.tvLearn);
            tagLl = itemView.findViewById(R.id.tag_ll);
        }
    }

    /**
     * Implemented by the host to start buying the album when a tapped course is not playable.
     */
    public interface OnBuyClickListener {
       void  onBuy();
    }
}
