/*
 * Check-in card for an album where checking in needs a set number of finished lessons. refreshData
 * takes the mark info from the album detail, counts today's completed lessons from
 * AlbumCommonClockDBUtils and picks state 1–4, and chageUIByStatus writes the button and rule
 * texts and saves that state. A tap on llLearn reads the saved state. States 1 and 2 resume study
 * through toLean, which looks up the course and passes a network request to selectOperation to
 * load the playlist and open or refresh playback. State 4 routes to check-in by mark_finish_type.
 * refreshData must run before taps, because those paths read data and albumDetailBean.
 */
package com.garrenex.master.find.view.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.AlbumCommonClockDBUtils;
import com.garrenex.master.appcommon.entity.AlbumCommonClockBean;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.LayoutAlbumCommonClockBinding;
import com.garrenex.master.play.PlayApi;
import com.garrenex.master.play.bean.AlbumDetailBean;
import com.garrenex.master.play.bean.AlbumMarkInfo;
import com.garrenex.master.play.bean.CourseInfoBean;
import com.garrenex.master.play.bean.CourseInfoResultBean;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.music.MusicChangeBeanUtil;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.google.gson.JsonObject;

public class AlbumCommonClockView extends RelativeLayout {
    Context mContext;
    /**
     * refreshData only sets states 1–4; state 5 comes only from an outside call to
     * chageUIByStatus.
     */
    int status; //1：开始学习，2：继续学习，3：学习中，4：可以打卡，5：已完成今天的打卡
    LayoutAlbumCommonClockBinding mBinding;
    String albumToken;
    ClickListener clickListener;
    AlbumMarkInfo data;
    /**
     * Count of completed lessons for the current token, read in refreshData and shown in state 3
     * as "已学N节/共M节".
     */
    int currentStudyCompleteNum = 0;
    AlbumDetailBean albumDetailBean;

    public interface ClickListener {
        void onToLearn();

        void onClock(AlbumMarkInfo data);
    }

    public AlbumCommonClockView(Context context) {
        super(context);
        this.mContext = context;
        initView();

    }

    public AlbumCommonClockView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the inflated layout its child, so the binding's views are
        // the ones shown on screen.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_album_common_clock, this, true);

        mBinding.llLearn.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // States 0, 3 and 5 do nothing on a tap.
                switch (status) {
                    case 1:
                        toLean();
                        break;
                    case 2:
                        toLean();
                        break;
                    case 4:
                        YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击去打卡").track(mContext, "btn_click");
                        BuryingPointPresent.with().addPageIdRemind("40006", "05")
                                .addParams("AlbumToken", albumToken).postData();

                        // The tracking events are sent before this check, so a null type still
                        // records the tap but navigates nowhere.
                        if (data.getMark_finish_type() == null)
                            break;
                        // The checks use contains, so a value holding both "1" and "2" opens gains
                        // with model 1, one holding only "1" opens it with no model, and one
                        // holding only "2" posts an event instead.
                        if (data.getMark_finish_type().contains("1") && data.getMark_finish_type().contains("2")) {
                            ARouter.getInstance().build("/find/albumLearnGains")
                                    .withInt("model", 1)
                                    .withBoolean(BaseActivity.WITHTRANSITIONANIMATION_KEY, true)
                                    .withTransition(R.anim.activity_bottom_to_top, R.anim.anim_no)
                                    .navigation(mContext);
                        } else if (data.getMark_finish_type().contains("1")) {
                            ARouter.getInstance().build("/find/albumLearnGains")
                                    .withBoolean(BaseActivity.WITHTRANSITIONANIMATION_KEY, true)
                                    .withTransition(R.anim.activity_bottom_to_top, R.anim.anim_no)
                                    .navigation(mContext);
                        } else if (data.getMark_finish_type().contains("2")) {
                            // Posts an empty-string event on the shared EventBus for subscribers
                            // to act on.
                            EventBus.getInstance().post("");
                        }
                        break;
                }
            }
        });
    }

    /**
     * A null detail changes nothing. A detail without mark info, or an empty token, still stores
     * the fields but keeps the previous state.
     */
    public void refreshData(AlbumDetailBean albumDetailBean, String albumToken) {
        if (albumDetailBean == null)
            return;
        this.data = albumDetailBean.getMark_info();
        this.albumDetailBean = albumDetailBean;
        this.albumToken = albumToken;
        if (data != null && !TextUtils.isEmpty(albumToken)) {
            currentStudyCompleteNum = AlbumCommonClockDBUtils.init().getStudyNumBuyDateAlbumToken(albumToken);
            Log.e("xw", "currentStudyCompleteNum:" + currentStudyCompleteNum);
            // The order is: never learned gives 1, learned but not today gives 2, and learned
            // today gives 4 once the count reaches activate_value, otherwise 3. For example, a
            // count of 2 against a target of 3 gives 3.
            if (AlbumCommonClockDBUtils.init().checkIsLearn(albumToken)) {
                if (AlbumCommonClockDBUtils.init().checkLearnToday(albumToken)) {
                    //学满要求的节数才能打卡
                    if (currentStudyCompleteNum >= data.getActivate_value()) {
                        chageUIByStatus(4);
                    } else {
                        chageUIByStatus(3);
                    }

                } else {
                    chageUIByStatus(2);
                }
            } else {
                chageUIByStatus(1);
            }
        }
    }

    /**
     * Cases 1–3 read data without a null check, so data must already be set, which refreshData
     * guarantees. Case 5 leaves the button text as it was.
     */
    public void chageUIByStatus(int status) {
        this.status = status;
        switch (status) {
            case 1:
                mBinding.tvOperate.setText("开始学习");
                mBinding.tvRule.setText("学满" + data.getActivate_value() + "节课才能打卡哦");
                break;
            case 2:
                mBinding.tvOperate.setText("继续学习");
                mBinding.tvRule.setText("学满" + data.getActivate_value() + "节课才能打卡哦");
                break;
            case 3:
                mBinding.tvOperate.setText("学习中…");
                mBinding.tvRule.setText("已学" + currentStudyCompleteNum + "节/共" + data.getActivate_value() + "节");
                break;
            case 4:
                mBinding.tvOperate.setText("打卡");
                if (data != null) {
                    String type = data.getMark_finish_type();
                    // Unlike the click handler, single values are matched exactly here, so a type
                    // such as "3" leaves the previous rule text in place.
                    if (type != null && type.contains("1") && type.contains("2")) {
                        mBinding.tvRule.setText("写下学习心得完成打卡");
                    } else if (TextUtils.equals(type, "1")) {
                        mBinding.tvRule.setText("写下学习心得完成打卡");
                    } else if (TextUtils.equals(type, "2")) {
                        mBinding.tvRule.setText("写下学习心得并分享完成打卡");
                    }
                }
                break;
            case 5:
                mBinding.tvRule.setText("小朋友，你真棒！完成今天的打卡咯");
                break;
        }
    }

    public void gotoSelect() {
        if (data == null)
            return;
        if (data.getMark_finish_type().contains("1")) {

        } else if (data.getMark_finish_type().contains("2")) {

        }
    }

    public void toLean() {
        // The last stored record for this album decides where study resumes. Without one, study
        // starts at course index 0.
        AlbumCommonClockBean musicHistoryBean = AlbumCommonClockDBUtils.init().getLasetDataByToken(albumToken, false);
        if (musicHistoryBean == null) {
            //第一节
            if (albumDetailBean == null)
                return;
            // An empty or missing course list leaves nothing to play, so the method returns.
            if (albumDetailBean.getAlbum_course() == null || albumDetailBean.getAlbum_course().size() <= 0)
                return;
            requsetMusicDetail(albumDetailBean.getAlbum_course().get(0).getCourse_token(), 0);
        } else {
            //根据token找到播放的position
            if (albumDetailBean.getAlbum_course() == null || albumDetailBean.getAlbum_course().size() <= 0)
                return;
            // Linear scan where the first course whose token matches the record wins. No match
            // means no request is made.
            for (int i = 0; i < albumDetailBean.getAlbum_course().size(); i++) {
                if (musicHistoryBean.musicToken.equals(albumDetailBean.getAlbum_course().get(i).getCourse_token())) {
                    requsetMusicDetail(albumDetailBean.getAlbum_course().get(i).getCourse_token(), i);
                    break;
                }
            }
        }
    }

    public void requsetMusicDetail(String musicToken, int playPosition) {
        // Requests course info for the token with a second argument of 0; onFailure is empty, so a
        // failed request changes nothing on screen.
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofit().create(PlayApi.class).
                getCourseInfo(musicToken, 0), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onSuccess(JsonObject jsonElement) {
                // The JsonObject is turned back into a string and parsed into
                // CourseInfoResultBean; only a non-null media style is passed on.
                CourseInfoResultBean courseInfoResultBean = GsonUtils.init().fromJsonObject(jsonElement.toString(), CourseInfoResultBean.class);
                CourseInfoBean.CourseMediaBean media = courseInfoResultBean.getCourse_info().getCourse_media();
                if (media != null) {
                    selectOperation(musicToken, playPosition, media.getStyle());
                }
            }

            @Override
            public void onFailure(int code, Throwable error) {

            }
        });
    }

    /**
     * Two paths: if the tapped course from this album is already playing, the existing playlist is
     * reused; otherwise it is replaced with this album's courses.
     */
    public void selectOperation(String currentSongToken, int currentPlayPosition, int style) {
        //判断是否正在播放这个专辑的这首歌
        if (MusicChangeBeanUtil.init().isPlayingThisMusic(currentSongToken, albumToken)) {
            //点击歌曲为当前播放专辑的歌曲  //刷新UI  并跳转播放界面
            if (PlayAudioAndVideoManager.init().getMusicPlayListData().size() == 0) {
                // The position is set before the album is loaded, and only when the playlist is
                // empty, so a non-empty list keeps its current position.
                PlayAudioAndVideoManager.init().currentPlayPosition = currentPlayPosition;
                MusicChangeBeanUtil.init().addAlbumMusicListToPlayList(albumDetailBean.getAlbum_course(),
                        albumDetailBean.getAlbum_info().getAlbum_token()
                        , albumDetailBean.getAlbum_info().getAlbum_small_cover(),
                        albumDetailBean.isBuy_status(), albumDetailBean.getAlbum_price(), "");
            }
            // Style 2 opens the play detail screen with skipToPlayType 2. Any other style
            // refreshes the song UI and reloads play data for the current item.
            if (style == 2) {
                ARouter.getInstance().build("/play/playdetail")
                        .withInt("skipToPlayType", 2)
                        .navigation();
            } else {
                //刷新UI
                MusicPlayListBean currentPlayBean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
                EventBus.getInstance().post("RefreshSongUIEvent");
                PlayAudioAndVideoManager.init().getPlayDataFromService(currentPlayBean);
            }

        } else {
            //不是当前专辑的歌曲
            MusicChangeBeanUtil.init().addAlbumMusicListToPlayList(albumDetailBean.getAlbum_course(),
                    albumDetailBean.getAlbum_info().getAlbum_token(),
                    albumDetailBean.getAlbum_info().getAlbum_small_cover(),
                    albumDetailBean.isBuy_status(), albumDetailBean.getAlbum_price(), "");
            // After replacing the list, the current position is moved to the tapped token, so the
            // current item read below is that course.
            PlayAudioAndVideoManager.init().reSetCurrentPosition(currentSongToken);
            // Style 2 opens play detail with skipToPlayType 1, this time passing the context.
            if (style == 2) {
                ARouter.getInstance().build("/play/playdetail")
                        .withInt("skipToPlayType", 1)
                        .navigation(mContext);
            } else {
                // Here the refresh event is posted before the current item is read, the reverse of
                // the same-album path.
                EventBus.getInstance().post("RefreshSongUIEvent");
                MusicPlayListBean currentPlayBean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
                PlayAudioAndVideoManager.init().getPlayDataFromService(currentPlayBean);
            }
        }
    }

}
