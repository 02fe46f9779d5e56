/*
 * Pinyin practice screen: it fetches a course's pinyin items by course_token through
 * PractiseWordPresenter, lists them in a two-column grid and shows the chosen item's cover, type
 * and skill text. Tapping the voice button plays that item's audio URL with an AliPlayer drawn
 * onto a TextureView. When playback completes, the item is recorded (type 2), and on success it is
 * marked studied and the success view appears. wordList, currentBean and index are shared by
 * presenter callbacks, grid selection and player listeners. firstInitView builds the views and
 * player before secondInitData requests data.
 */
package com.garrenex.master.find.act;

import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.view.decoration.RecyclerRadiusGridDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.PractisePinYinAdapter;
import com.garrenex.master.find.bean.PracticePinYinBean;
import com.garrenex.master.find.bean.PractisWordResultBean;
import com.garrenex.master.find.contract.PractiseWordContract;
import com.garrenex.master.find.databinding.ActPractisePinyinBinding;
import com.garrenex.master.find.presenter.PractiseWordPresenter;
import com.garrenex.master.find.view.PractiseSuccessView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/find/practisePinYin")
public class PractisePinYinAct extends BaseActivity<ActPractisePinyinBinding> implements PractiseWordContract.V, PractisePinYinAdapter.OnClickListener, PractiseSuccessView.OnProcessListener {

    private int index = 0; //当前点击的位置
    private int lastIndex = -1;
    private PractisePinYinAdapter adapter;
    /**
     * The item being shown and played; it stays null until a fetch returns a non-empty list or a
     * grid cell is picked, and the completion callback reads its id at that moment.
     */
    private PracticePinYinBean currentBean;
    private AliPlayer aliyunVodPlayer;
    /**
     * Replaced on each successful fetch; may be null when the response carries no list.
     */
    private List<PracticePinYinBean> wordList;
    private PractiseWordPresenter presenter;

    /**
     * Filled from the Intent extra by the ARouter injector, sent with every word request and
     * passed on to the test screen.
     */
    @Autowired(name = "course_token")
    String course_token;
    AnimationDrawable animationDrawable;

    @Override
    protected int getContentViewId() {
        return R.layout.act_practise_pinyin;
    }

    @Override
    protected void firstInitView() {
        mBinding.llContainer.setShadowColor(Color.BLACK);
        mBinding.llContainer.setRadiusAndShadow(TextViewUtils.init().getDpValue(this, R.dimen.margin_06), TextViewUtils.init().getDpValue(this, R.dimen.margin_010), 0.5f);
        mBinding.shadowBottomContainer.setShadowColor(Color.BLACK);
        mBinding.shadowBottomContainer.setRadiusAndShadow(TextViewUtils.init().getDpValue(this, R.dimen.margin_06), TextViewUtils.init().getDpValue(this, R.dimen.margin_010), 0.5f);

        mBinding.shadowRightContainer.setShadowColor(Color.BLACK);
        mBinding.shadowRightContainer.setRadiusAndShadow(TextViewUtils.init().getDpValue(this, R.dimen.margin_06), TextViewUtils.init().getDpValue(this, R.dimen.margin_010), 0.5f);
        // The empty layout's refresh callback re-runs initData, which reuses the same presenter.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂时没有内容，老师们正在努力添加哦~")
                .setNewlyRefreshListener(v -> {
                    initData();
                });
        adapter = new PractisePinYinAdapter(this);
        adapter.setOnClickListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mBinding.rvFonts.setLayoutManager(gridLayoutManager);
        mBinding.rvFonts.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // All four divider values use margin_06, drawn in tt_E0DDD1 between grid cells.
        int dp1 = TextViewUtils.init().getDpValue(this, R.dimen.margin_06);

        int[] divideSize = {dp1, dp1, dp1, dp1};
        mBinding.rvFonts.addItemDecoration(new RecyclerRadiusGridDecoration(this, this.getResources().getColor(R.color.tt_E0DDD1), mBinding.rvFonts, divideSize));
        mBinding.rvFonts.setAdapter(adapter);
        mBinding.practiseSuccessView.setListener(this);
        // The player is created here, before any data arrives, because onSelect pauses it and the
        // voice button plays through it.
        initPlayer();
    }

    @Override
    protected void secondInitData() {
        // Data is requested before listeners are attached; initListener also caches the voice
        // button's background as the animation.
        initData();
        initListener();
    }

    @Override
    public void onGetWordSuccess(PractisWordResultBean resultBean) {
        mBinding.root.setVisibility(View.VISIBLE);
        mBinding.emptyLayout.setVisibility(View.GONE);
        if (resultBean != null) {
            wordList = resultBean.getPinyin_list();
            if (wordList != null && wordList.size() > 0) {
                // Resume at the first unstudied item: with study flags [studied, not, not] the
                // loop picks index 1, and it always finds one because checkIsFinish returned
                // false. Once every item is studied, practice starts over at item 0.
                if (!checkIsFinish()) {
                    for (int i = 0; i < wordList.size(); i++) {
                        if (!wordList.get(i).isStudyStatus()) {
                            index = i;
                            currentBean = wordList.get(i);
                            currentBean.setPracticing(true);
                            break;
                        }
                    }
                } else {
                    index = 0;
                    currentBean = wordList.get(0);
                    currentBean.setPracticing(true);
                }
                // Whenever the list is non-empty, one of the two branches has assigned
                // currentBean.
                if (currentBean != null) {
                    initCover();
                    initWordDec();
                }
            } else {
                mBinding.root.setVisibility(View.GONE);
                mBinding.emptyLayout.setVisibility(View.VISIBLE);
            }
            // Posted to the UI thread so the adapter is updated there whichever thread delivered
            // the result.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.setDataList(wordList);
                }
            });
        } else {
            mBinding.root.setVisibility(View.GONE);
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetWordFailure(int resultCode, Throwable e) {
        mBinding.root.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRecordSuccess() {
        if (currentBean != null) {
            currentBean.setStudyStatus(1);
            currentBean.setPracticing(false);
        }
        showDialog();
    }


    @Override
    public void onRecordFailure(int resultCode, Throwable e) {
        // Restores the cover and voice button so the learner can replay and trigger another record
        // attempt.
        initCover();
        stopAnim();
        ToastUtils.getInstance().showToast("提交失败，请重试");

    }


    protected void initListener() {
        // The voice button's background must be an AnimationDrawable, or this cast throws.
        animationDrawable = (AnimationDrawable) mBinding.ivVoice.getBackground();
        mBinding.ivVoice.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Playback is attempted only with a network connection, since the audio comes from
                // a URL.
                if (NetworkUtil.isNetworkAvailable(PractisePinYinAct.this)) {
                    playVideo();
                } else {
                    ToastUtils.getInstance().showToast("播放失败，请检查您的网络设置");
                }
            }
        });

        mBinding.ivBack.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Back first dismisses the success overlay and leaves the screen only when the
                // overlay is hidden; onKeyDown applies the same rule to the hardware back key.
                if (mBinding.practiseSuccessView.getVisibility() == View.VISIBLE) {
                    mBinding.practiseSuccessView.setVisibility(View.GONE);

                } else {
                    finish();
                }

            }
        });
    }


    /**
     * One presenter serves every retry; course_token is passed as injected, even if the extra was
     * absent.
     */
    public void initData() {
        if (presenter == null) {
            presenter = new PractiseWordPresenter(this, this);
        }
        presenter.getPractiseWord(course_token);
    }


    private void initCover() {
        // Expects currentBean to be non-null, unlike initWordDec, which checks; it shows the
        // static cover and hides the video and loading views.
        ImageUtil.imageLoad(this, currentBean.getSmallCover(), mBinding.ivCover);
        mBinding.textureView.setVisibility(View.GONE);
        mBinding.loading.setVisibility(View.GONE);
        mBinding.ivCover.setVisibility(View.VISIBLE);
    }

    private void initWordDec() {
        if (currentBean == null) {
            return;
        }
        String typeStr = "";
        // Type 1 is labelled 声母 (initial) and type 2 韵母 (final); any other value gives an empty
        // label.
        if (currentBean.getType() == 1) {
            typeStr = "声母";
        } else if (currentBean.getType() == 2) {
            typeStr = "韵母";
        }
        // Both lines fill the same practise_word_dec format with a label and a value, rendered as
        // HTML.
        mBinding.tvStructure.setText(Html.fromHtml(String.format(getString(R.string.practise_word_dec), "类型：", typeStr)));
        mBinding.tvRadical.setText(Html.fromHtml(String.format(getString(R.string.practise_word_dec), "技巧：", currentBean.getSkill())));
    }


    private void playVideo() {
        // stopAnim makes the voice button visible, so it is hidden again right after. It comes
        // back through stopAnim or onSelect when playback errors, a record finishes, or another
        // item is picked.
        stopAnim();
        mBinding.ivCover.setVisibility(View.GONE);
        mBinding.ivVoice.setVisibility(View.GONE);
        if (currentBean == null) {
            ToastUtils.getInstance().showShortToast("暂无视频");
            return;
        }
        play(currentBean.getAudio());
    }

    private void showDialog() {
        stopAnim();
        mBinding.practiseSuccessView.setVisibility(View.VISIBLE);
        // The overlay appears after every successful record; the completion dialog starts only
        // when no item remains unstudied.
        if (checkIsFinish()) {
            mBinding.practiseSuccessView.startCompleteSuccessDialog();
        }
    }

    private void stopAnim() {
        mBinding.ivVoice.setVisibility(View.VISIBLE);
        // Selecting frame 0 before stopping leaves the button on its first image; if the drawable
        // was not cached yet, it is fetched from the background for later calls.
        if (animationDrawable != null) {
            animationDrawable.selectDrawable(0);
            animationDrawable.stop();
        }
        if (animationDrawable == null) {
            animationDrawable = (AnimationDrawable) mBinding.ivVoice.getBackground();
        }
    }


    /**
     * Returns true only if every item reports studied, so an empty list gives true; wordList must
     * be non-null.
     */
    private boolean checkIsFinish() {
        boolean flag = true;
        for (int i = 0; i < wordList.size(); i++) {
            if (!wordList.get(i).isStudyStatus()) {
                flag = false;
            }
        }
        return flag;
    }


    @Override
    public void onSelect(int position) {
        // Ignored until a list has loaded. Only the tapped position ends up practicing; a position
        // outside the list clears every highlight and keeps the previous currentBean.
        if (wordList == null) {
            return;
        }
        for (int i = 0; i < wordList.size(); i++) {
            if (i == position) {
                wordList.get(i).setPracticing(true);
                currentBean = wordList.get(i);
                index = i;
            } else {
                wordList.get(i).setPracticing(false);
            }
        }
        adapter.setDataList(wordList);
        // Pausing halts the previous audio; because the completion callback records whatever
        // currentBean holds at that moment, letting it finish would credit the newly selected
        // item.
        aliyunVodPlayer.pause();
        mBinding.ivVoice.setVisibility(View.VISIBLE);
        initCover();
        initWordDec();
    }


    private void initTestData() {
        wordList = new ArrayList<>();
        PracticePinYinBean bean = new PracticePinYinBean();
        bean.setContent("ɑ");
        bean.setAudio("https://cdn.example/cms/media/sample.mp4");

        PracticePinYinBean bean1 = new PracticePinYinBean();
        bean1.setContent("y");
        bean1.setAudio("https://cdn.example/cms/media/sample.mp4");

        PracticePinYinBean bean2 = new PracticePinYinBean();
        bean2.setContent("üan");
        bean2.setAudio("https://cdn.example/cms/media/sample.mp4");

        PracticePinYinBean bean3 = new PracticePinYinBean();
        bean3.setContent("ang");
        bean3.setAudio("https://cdn.example/cms/media/sample.mp4");

        wordList.add(bean);
        wordList.add(bean1);
        wordList.add(bean2);
        wordList.add(bean3);

        for (int i = 0; i < 30; i++) {
            PracticePinYinBean bean4 = new PracticePinYinBean();
            bean4.setContent("ang");
            bean4.setAudio("https://cdn.example/cms/media/sample.mp4");
            wordList.add(bean4);
        }
    }


    @Override
    public void onNext() {

    }

    @Override
    public void onGoTo() {
        // Opens the test route with the same course_token, then finishes so that back does not
        // return here.
        ARouter.getInstance().build("/find/chineseTest").withString("course_token", course_token).navigation();
        finish();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // On returning to this screen, the voice button is shown again with its animation reset.
        stopAnim();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop, then release, frees the player; the null check covers a destroy before
        // firstInitView ran.
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches consume the key by returning true, so the default back handling does not
        // also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.practiseSuccessView.getVisibility() == View.VISIBLE) {
                mBinding.practiseSuccessView.setVisibility(View.GONE);

            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // For example, if llContainer is 370 px tall and margin_010 resolves to 10 px, the
            // area is 360 px high and (int)(360 × 16/9) = 640 px wide, centred in its parent. It
            // is recomputed on each focus gain, once the layout has measured heights.
            int containerHeight = mBinding.llContainer.getHeight() - TextViewUtils.init().getDpValue(this, R.dimen.margin_010);
            // 16:9 video area
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (containerHeight * (16f / 9f)), containerHeight);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mBinding.rlVideo.setLayoutParams(layoutParams);
        }
    }

    private void initPlayer() {
        // Built with the application context rather than this activity; the listeners below drive
        // the cover, loading and video sequence.
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(MyApplication.getInstance());
        // play only prepares the source; playback starts from this callback once preparation is
        // done.
        aliyunVodPlayer.setOnPreparedListener(() -> aliyunVodPlayer.start());
        aliyunVodPlayer.setOnRenderingStartListener(() -> {
            mBinding.ivCover.setVisibility(View.GONE);
            mBinding.loading.setVisibility(View.GONE);
            mBinding.textureView.setVisibility(View.VISIBLE);
        });
        // Completion records the current item with type 2 and an empty third argument; the
        // presenter answers through onRecordSuccess or onRecordFailure.
        aliyunVodPlayer.setOnCompletionListener(() -> presenter.recordPractiseWord(2, currentBean.getId(), ""));
        // Errors return to the cover and voice button, the same as a failed record.
        aliyunVodPlayer.setOnErrorListener(errorInfo -> {
            initCover();
            stopAnim();
            ToastUtils.getInstance().showToast("播放失败，请重试");

        });
        aliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                mBinding.loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingProgress(int i, float v) {

            }

            @Override
            public void onLoadingEnd() {
                mBinding.loading.setVisibility(View.GONE);
            }
        });
        mBinding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface s;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The Surface wrapping the texture is kept so it can be released when the texture
                // is destroyed; returning true there lets the view release the SurfaceTexture
                // itself.
                s = new Surface(surface);
                aliyunVodPlayer.setSurface(s);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Asks the player to redraw its current frame at the new texture size.
                aliyunVodPlayer.redraw();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                aliyunVodPlayer.setSurface(null);
                if (s != null) {
                    s.release();
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    private void play(String url) {
        // Reset clears the previous source so that replaying or switching items starts fresh;
        // prepare then fires the prepared listener, which starts playback.
        aliyunVodPlayer.reset();
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        aliyunVodPlayer.setDataSource(urlSource);

        aliyunVodPlayer.prepare();
    }


}
