/*
 * Shows one chapter of a classic book. The presenter is asked for the chapter by book_token, and
 * its reply fills the header, a RecyclerView of content paragraphs closed by a blank spacer and,
 * when the chapter has a media URL, an audio bar driven by the shared VoicePlayManager.
 * secondInitData relies on firstInitView having run first, because the presenter's replies use the
 * items, adapter and playManager created there. A switch toggles translations for logged-in users,
 * a guide overlay appears until dismissed with its flag stored under SP_CLASSICS_LOOKED, and with
 * audio the title fades in past a scroll offset.
 */
package com.garrenex.master.find.act;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.adapter.BlankViewBinder;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.BlankBean;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.appcommon.view.seekbar.SeekChangeListenerHelper;
import com.garrenex.master.appcommon.view.wrapper.ObservableScrollView;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.RomUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.LearnClassicsDetailContentViewBinder;
import com.garrenex.master.find.bean.BookInfoResultBean;
import com.garrenex.master.find.bean.ChapterContentBean;
import com.garrenex.master.find.bean.ChapterDetailBean;
import com.garrenex.master.find.bean.ChapterInfoBean;
import com.garrenex.master.find.contract.ClassicsDetailContract;
import com.garrenex.master.find.databinding.ActLearnClassicsDetailBinding;
import com.garrenex.master.find.presenter.ClassicsDetailPresenter;
import com.garrenex.master.play.music.MusicProgressListener;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.music.VoicePlayManager;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/find/classics/detail")
public class LearnClassicsDetailAct extends BaseActivity<ActLearnClassicsDetailBinding> implements ClassicsDetailContract.V, ObservableScrollView.ScrollViewListener {
    /**
     * Preference key for the boolean that records the translation guide was dismissed; read in
     * firstInitView and written when the overlay is closed by tap or by the back key.
     */
    public static final String SP_CLASSICS_LOOKED = "classic_looked";
    /**
     * Whether translations are displayed; starts true, is flipped by the switch, and sets the
     * checked state of switchBtn and switchTip.
     */
    private boolean showTranslation = true;
    /**
     * Filled from the intent extra of the same name by the ARouter injector, then passed to the
     * presenter to fetch the chapter.
     */
    @Autowired(name = "book_token")
    String book_token;

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the slide animations replace the default exit transition
        // for this close.
        overridePendingTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.act_learn_classics_detail;
    }

    /**
     * First chapter of the latest reply; onScrollChanged reads its media URL to decide whether the
     * title fades.
     */
    private ChapterInfoBean chapterInfoBean;
    MultiTypeAdapter adapter;
    Items items;
    LearnClassicsDetailContentViewBinder learnClassicsDetailContentViewBinder;
    Unbinder unbinder;
    ClassicsDetailPresenter mPresent;
    private List<BookInfoResultBean.BookInfoBean.ChapterBean> listChapters;
    private boolean isTwoInit;
    // 当前点读时间
    private long currentDuration;
    // 当前音频总时长
    private long totalDuration;
    private VoicePlayManager playManager;
    /**
     * Copy of the SP_CLASSICS_LOOKED flag taken at startup; while false, a chapter with a
     * translation shows the guide.
     */
    private boolean isLooked = false;


    @Override
    protected void firstInitView() {
        unbinder = ButterKnife.bind(this);
        this.isLooked = AppDbHelper.init().getBoolean(SP_CLASSICS_LOOKED, false);
        // Pauses the other shared player before this page sets up its own voice playback.
        PlayAudioAndVideoManager.init().pause();
        playManager = VoicePlayManager.init();
        items = new Items();
        adapter = new MultiTypeAdapter();
        learnClassicsDetailContentViewBinder = new LearnClassicsDetailContentViewBinder();
        // Paragraphs and the trailing BlankBean spacer each get their own binder; the content
        // binder is kept in a field so the translation switch can change it later.
        adapter.register(ChapterContentBean.class, learnClassicsDetailContentViewBinder);
        adapter.register(BlankBean.class, new BlankViewBinder());
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvContainer.setAdapter(adapter);
        // Nested scrolling is off so the list moves with the outer scroll view, whose offsets
        // drive the title fade.
        mBinding.rvContainer.setNestedScrollingEnabled(false);
        initListener();
    }

    @Override
    protected void secondInitData() {
        // The presenter is created after the views exist and the chapter request starts at once;
        // replies come back through the ClassicsDetailContract.V callbacks this activity
        // implements.
        mPresent = new ClassicsDetailPresenter(this, this);
        getChaptersContent(0);
    }

    public void initListener() {
        // The empty layout's retry runs the same chapter request as startup.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据")
                .setNewlyRefreshListener(s -> {
                    getChaptersContent(0);
                });
        mBinding.scrollView.setScrollViewListener(this);
        mBinding.sbProgress.setOnSeekChangeListener(new SeekChangeListenerHelper() {
            @Override
            public void onStopTrackingTouch(MusicSeekBar viewSlide) {
                int progress = viewSlide.getProgress();
                VoicePlayManager.player.seekTo(progress);
                playManager.continueMusic();
                mBinding.ivPlayState.setBackgroundResource(R.mipmap.icon_classic_play);
            }
        });
        playManager.setMediapLayerPlayListener(new MusicProgressListener() {
            @Override
            public void playProgress(long duration) {
                currentDuration = duration;
                // Progress is clamped so the bar never passes its max; e.g. a report of 61000 with
                // a total of 60000 shows 60000.
                if (currentDuration > totalDuration)
                    currentDuration = totalDuration;
                mBinding.sbProgress.setCurrentProgress((int) currentDuration);
            }

            @Override
            public void playPrepareOk() {

            }

            @Override
            public void startPlayMusic() {
                totalDuration = VoicePlayManager.player.getDuration();
                mBinding.sbProgress.setMax((int) totalDuration);
                playManager.pauseMusic();
                mBinding.ivPlayState.setBackgroundResource(R.mipmap.icon_classic_pause);
            }

            @Override
            public void playComplement(MediaPlayer mp) {
                mBinding.ivPlayState.setBackgroundResource(R.mipmap.icon_classic_pause);
            }

            @Override
            public void bufferAndProgress(MediaPlayer mp, int percent) {

            }
        });
    }


    @OnClick({R.id.ivClose, R.id.rlGuide, R.id.switchBtn, R.id.iv_play_state})
    public void onViewClicked(View view) {
        int resID = view.getId();
        if (resID == R.id.ivClose) {
            finish();
        } else if (resID == R.id.iv_play_state) {
            // The icon and player are toggled from the player's actual state, not from the icon.
            if (playManager.isPlaying()) {
                mBinding.ivPlayState.setBackgroundResource(R.mipmap.icon_classic_pause);
                playManager.pauseMusic();
            } else {
                mBinding.ivPlayState.setBackgroundResource(R.mipmap.icon_classic_play);
                playManager.continueMusic();
            }
        } else if (resID == R.id.switchBtn) {
            // Ignored until firstInitView has created the binder.
            if (null == learnClassicsDetailContentViewBinder) return;
            // Guests cannot change the setting: the switch is put back to checked, showTranslation
            // is left as is, and the login selection route is opened.
            if (!UserHelper.init().isLogin()) {
                mBinding.switchBtn.setChecked(true);
                ARouter.getInstance().build("/login/loginselect").navigation();
                return;
            }
            // Both directions pause audio, pass the new flag to the binder, rebind every row so
            // paragraphs redraw, set the switch to match and show a toast; the toast goes through
            // ToastUtils when RomUtils.isMIUI() is true and a plain Toast otherwise.
            if (showTranslation) {
                playManager.pauseMusic();
                mBinding.ivPlayState.setBackgroundResource(R.mipmap.icon_classic_pause);
                showTranslation = false;
                learnClassicsDetailContentViewBinder.setShowTranslation(showTranslation);
                adapter.notifyDataSetChanged();
                mBinding.switchBtn.setChecked(false);
                if (RomUtils.isMIUI()) {
                    ToastUtils.getInstance().showShortToast("译文已关闭");
                } else {
                    Toast.makeText(MyApplication.getInstance(), "译文已关闭", Toast.LENGTH_SHORT).show();
                }
            } else {
                playManager.pauseMusic();
                mBinding.ivPlayState.setBackgroundResource(R.mipmap.icon_classic_pause);
                showTranslation = true;
                learnClassicsDetailContentViewBinder.setShowTranslation(showTranslation);
                adapter.notifyDataSetChanged();
                mBinding.switchBtn.setChecked(true);
                if (RomUtils.isMIUI()) {
                    ToastUtils.getInstance().showShortToast("译文已开启");
                } else {
                    Toast.makeText(MyApplication.getInstance(), "译文已开启", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (resID == R.id.rlGuide) {
            // Tapping the overlay stores the flag so later visits skip the guide, then hides it.
            AppDbHelper.init().putBoolean(SP_CLASSICS_LOOKED, true);
            mBinding.rlGuide.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses audio and resets the icon so the two agree on return.
        playManager.pauseMusic();
        mBinding.ivPlayState.setBackgroundResource(R.mipmap.icon_classic_pause);
    }

    @Override
    public void onInfoSuccess(BookInfoResultBean.BookInfoBean info) {
        listChapters = info.getChapter();
    }

    @Override
    public void onChapterCommentSuccess(ChapterDetailBean chapterDetailBean) {
        // initDetail runs first, so a null reply shows the empty layout; a reply with no chapters
        // then returns with only the header filled.
        initDetail(chapterDetailBean);
        if (null == chapterDetailBean || null == chapterDetailBean.getChapterList() || chapterDetailBean.getChapterList().isEmpty())
            return;
        // Only the first chapter in the list is displayed.
        chapterInfoBean = chapterDetailBean.getChapterList().get(0);
        // Called before initChapterContent, which reads getChapter_content().
        chapterInfoBean.toChapter_content();
        // With audio the title starts transparent and waits for onScrollChanged to pass the
        // threshold; without audio it is opaque at once.
        if (null != chapterInfoBean && !TextUtils.isEmpty(chapterInfoBean.getMediaUrl())) {
            mBinding.tvTitle.setAlpha(0);
        } else {
            mBinding.tvTitle.setAlpha(1);
        }
        mBinding.tvTitle.setVisibility(View.VISIBLE);
        initChapterContent(chapterInfoBean);
        if (!isTwoInit) {
            isTwoInit = true;
        }
    }

    /**
     * Fills the header and hides the translation switch and label; initChapterContent shows them
     * again when the chapter has a translation.
     */
    public void initDetail(ChapterDetailBean chapterDetailBean) {
        if (null != chapterDetailBean) {
            mBinding.emptyLayout.showEmptyLayout(false);
            mBinding.tvBookName.setText(chapterDetailBean.getTitle());
            mBinding.tvAuthor.setText(chapterDetailBean.getAuthor());
            mBinding.tvTitle.setText("");
            ImageUtil.imageLoad(this, chapterDetailBean.getCover(), mBinding.ivBookCover, R.mipmap.bg_default_book_cover);
            mBinding.switchBtn.setVisibility(View.GONE);
            mBinding.tvTranslation.setVisibility(View.GONE);
        } else {
            mBinding.emptyLayout.showEmptyLayout(true);
        }
    }

    /**
     * Applies one chapter: translation controls, guide, list rows and player. items is appended to
     * and not cleared here, so each call adds its rows after any already shown.
     */
    public void initChapterContent(ChapterInfoBean chapterInfoBean) {
        if (null != chapterInfoBean) {
            if (chapterInfoBean.isHas_tran()) {
                mBinding.switchBtn.setVisibility(View.VISIBLE);
                mBinding.tvTranslation.setVisibility(View.VISIBLE);
                mBinding.switchBtn.setChecked(showTranslation);
            }
            // Set on every call, so the binder also learns when a chapter has no translation.
            learnClassicsDetailContentViewBinder.setHasTranslation(chapterInfoBean.isHas_tran());
            // The guide appears only for chapters with a translation and only when the stored flag
            // was false at startup.
            if (!isLooked) {
                if (chapterInfoBean.isHas_tran()) {
                    showGuideView();
                }
            }
            if (null != chapterInfoBean.getChapter_content() && chapterInfoBean.getChapter_content().size() > 0) {
                items.addAll(chapterInfoBean.getChapter_content());
                // The spacer is added only when there are content rows; e.g. 5 paragraphs give 6
                // items.
                items.add(new BlankBean());
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
            if (TextUtils.isEmpty(chapterInfoBean.getMediaUrl())) {
                mBinding.rlPlay.setVisibility(View.GONE);
            } else {
                mBinding.rlPlay.setVisibility(View.VISIBLE);
                // Loading starts here with the play icon; if startPlayMusic then fires, it pauses
                // playback and switches to the pause icon.
                playManager.playMusic(chapterInfoBean.getMediaUrl());
                mBinding.ivPlayState.setBackgroundResource(R.mipmap.icon_classic_play);
            }
        }
    }

    public void getChaptersContent(int index) {
        // Sends the request for book_token through the presenter.
        mPresent.getChapterInfo(book_token);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife click listeners; unbinder is set in firstInitView, so that must
        // have run.
        unbinder.unbind();
    }

    @Override
    public void onScrollState(int state) {

    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy, boolean state) {
        Log.e("xw", "y:" + y);
        if (null != chapterInfoBean && !TextUtils.isEmpty(chapterInfoBean.getMediaUrl())) {
            if (y < 175) {
                mBinding.tvTitle.setAlpha(0);
            } else {
                mBinding.tvTitle.setAlpha(1);
            }
        } else {
            mBinding.tvTitle.setAlpha(1);
        }

    }

    /**
     * Widths and heights read here are 0 until the views are laid out. The right margin is the
     * switch container's width less margin_050, and the top sits margin_017 below the container's
     * bottom.
     */
    public void showGuideView() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(TextViewUtils.init().getDpValue(this, R.dimen.margin_172), TextViewUtils.init().getDpValue(this, R.dimen.margin_076));
        int screenW = TDevice.getScreenWidth(this);
        int switchW = mBinding.llSwitchContainer.getWidth();
        int screenW_ = switchW - TextViewUtils.init().getDpValue(this, R.dimen.margin_050);
        int top = mBinding.llSwitchContainer.getHeight() + mBinding.llSwitchContainer.getTop() + TextViewUtils.init().getDpValue(this, R.dimen.margin_017);
        // The left margin places the tip so its right edge sits screenW_ from the screen's right
        // edge; e.g. screen 1080, tip 400 and screenW_ 300 give a left margin of 380.
        lp.setMargins(screenW - mBinding.rlTip.getWidth() - screenW_, top, screenW_, 0);
        // switchTip mirrors the current translation state.
        if (showTranslation) {
            mBinding.switchTip.setChecked(true);
        } else {
            mBinding.switchTip.setChecked(false);
        }
        mBinding.rlGuide.setVisibility(View.VISIBLE);
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the guide is shown, Back dismisses it and stores the flag, consuming the event so
        // the activity stays open; otherwise Back falls through to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(mBinding.rlGuide.getVisibility() == View.VISIBLE){
                AppDbHelper.init().putBoolean(SP_CLASSICS_LOOKED, true);
                mBinding.rlGuide.setVisibility(View.GONE);
                return true;
            }else{
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
