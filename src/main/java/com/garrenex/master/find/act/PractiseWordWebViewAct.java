/*
 * Runs a character-writing practice screen for one course. The presenter fetches the word list by
 * course_token, and the first unfinished word (or the first word when all are done) becomes
 * currentBean. Its character, pinyin, structure, radical and highlighted word text are shown while
 * its audio plays. Stroke writing happens in a local HTML page, and hanziCreate is sent the
 * current word when the page finishes loading and again on each write tap, selection or word
 * change. The page calls back through JsObject: a finished test goes to the presenter, whose
 * success marks the word and shows a next-word or all-complete panel that drives changeWord or the
 * test screen.
 */
package com.garrenex.master.find.act;

import android.content.ClipboardManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.common.view.decoration.RecyclerRadiusGridDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.PractiseWordAdapter;
import com.garrenex.master.find.bean.PractisWordResultBean;
import com.garrenex.master.find.bean.PractiseWordBean;
import com.garrenex.master.find.contract.PractiseWordContract;
import com.garrenex.master.find.databinding.ActPractiseWordWebviewBinding;
import com.garrenex.master.find.presenter.PractiseWordPresenter;
import com.garrenex.master.find.view.PractiseSuccessView;
import com.garrenex.master.play.music.audio.PlayOnceAudioManager;
import com.garrenex.master.play.music.audio.PlayOnceAudioStateListener;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

@Route(path = "/find/PractiseWordWebViewAct")
public class PractiseWordWebViewAct extends BaseActivity<ActPractiseWordWebviewBinding> implements PractiseWordContract.V, PractiseWordAdapter.OnClickListener, PractiseSuccessView.OnProcessListener {
    private PractiseWordPresenter presenter;

    /**
     * Replaced on each successful fetch and null before it, which onSelect and changeWord check;
     * it is shared with the adapter through setDataList.
     */
    private List<PractiseWordBean> wordList;

    private PractiseWordAdapter adapter;
    /**
     * Word currently shown and sent to the page; every path that changes it also keeps index
     * pointing at its position in wordList.
     */
    private PractiseWordBean currentBean;
    private int index = 0;
    /**
     * Holds index from before a changeWord search, so the screen is rebuilt only when the search
     * moved to another word.
     */
    private int lastIndex = -1;

    /**
     * Filled by the generated injector from the intent extra of the same name; it is used to fetch
     * words and is passed on to the test screen in onGoTo.
     */
    @Autowired(name = "course_token")
    String course_token;

    @Override
    protected int getContentViewId() {
        return R.layout.act_practise_word_webview;
    }

    @Override
    protected void firstInitView() {
        // The three containers get identical black shadow settings, taken from the margin_06 and
        // margin_010 dimensions.
        mBinding.llContainer.setShadowColor(0xff000000);
        mBinding.llContainer.setRadiusAndShadow(TextViewUtils.init().getDpValue(this, R.dimen.margin_06), TextViewUtils.init().getDpValue(this, R.dimen.margin_010), 0.5f);
        mBinding.shadowBottomContainer.setShadowColor(0xff000000);
        mBinding.shadowBottomContainer.setRadiusAndShadow(TextViewUtils.init().getDpValue(this, R.dimen.margin_06), TextViewUtils.init().getDpValue(this, R.dimen.margin_010), 0.5f);
        mBinding.shadowRightContainer.setShadowColor(0xff000000);
        mBinding.shadowRightContainer.setRadiusAndShadow(TextViewUtils.init().getDpValue(this, R.dimen.margin_06), TextViewUtils.init().getDpValue(this, R.dimen.margin_010), 0.5f);
        // Retrying from the empty layout reruns initData, which reuses the existing presenter.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂时没有内容，老师们正在努力添加哦~")
                .setNewlyRefreshListener(v -> {
                    initData();
                });

        // Exposes JsObject to the page under the name "android", which is how the page reports
        // animation end, test end and clipboard text.
        mBinding.h5WebView.addJavascriptInterface(new JsObject(), "android");
        mBinding.h5WebView.isShowProgressBar(false);
        mBinding.h5WebView.getSettings().setSupportZoom(false);
        //隐藏垂直滚动条
        mBinding.h5WebView.setVerticalScrollBarEnabled(false);
        //隐藏水平滚动条
        mBinding.h5WebView.setHorizontalScrollBarEnabled(false);

        mBinding.h5WebView.setBackgroundColor(0); // 设置透明背景

        adapter = new PractiseWordAdapter(this);
        adapter.setOnClickListener(this);

        // Two-column vertical grid for the word list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        mBinding.rvFonts.setLayoutManager(layoutManager);
        mBinding.rvFonts.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        int corners = TextViewUtils.init().getDpValue(this, R.dimen.margin_06);
        // The same corner value is passed for all four corners of the grid decoration.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerRadiusGridDecoration(this, getResources().getColor(R.color.tt_E0DDD1), mBinding.rvFonts,
                new int[]{corners, corners, corners, corners});

        mBinding.rvFonts.addItemDecoration(itemDecoration);

        mBinding.rvFonts.setAdapter(adapter);

        // This activity receives the success panel's callbacks, onGoTo and onNext.
        mBinding.practiseSuccessView.setListener(this);
    }

    @Override
    protected void secondInitData() {
        initData();
        initListener();
    }

    /**
     * Only completion matters here: it resets the voice animation to its first frame when a clip
     * finishes.
     */
    PlayOnceAudioStateListener playOnceAudioStateListener = new PlayOnceAudioStateListener() {
        @Override
        public void startPlayMusic() {
        }

        @Override
        public void playComplement(MediaPlayer mp) {
            stopAnim();
        }

        @Override
        public void playProgress(long time) {
        }
    };

    AnimationDrawable animationDrawable;

    protected void initListener() {
        // The cast requires ivVoice's background to be an AnimationDrawable.
        animationDrawable = (AnimationDrawable) mBinding.ivVoice.getBackground();

        mBinding.ivVoice.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                if (NetworkUtil.isNetworkAvailable(PractiseWordWebViewAct.this)) {
                    playVoice();
                } else {
                    ToastUtils.getInstance().showToast("播放失败，请检查您的网络设置");
                }
            }
        });

        // Sends the current character to hanziCreate again without reloading the page.
        mBinding.ivWrite.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                initWebView();
            }
        });

        // Registered with the shared audio manager; onRestart registers it again and onPause
        // clears it when the screen finishes.
        PlayOnceAudioManager.init().setMediaPLayerPlayListener(playOnceAudioStateListener);

        mBinding.ivBack.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // A first back press only hides the success panel, matching onKeyDown's handling
                // of the hardware back key.
                if (mBinding.practiseSuccessView.getVisibility() == View.VISIBLE) {
                    mBinding.practiseSuccessView.setVisibility(View.GONE);
                } else {
                    finish();
                }
            }
        });


    }

    /**
     * Results arrive through onGetWordSuccess or onGetWordFailure; the presenter is created on the
     * first call only.
     */
    public void initData() {
        if (presenter == null) {
            presenter = new PractiseWordPresenter(this, this);
        }
        presenter.getPractiseWord(course_token);
    }


    /**
     * When the word has no content, the pinyin view keeps whatever text it had before.
     */
    private void initWordModel() {
        if (currentBean == null) {
            return;
        }
        mBinding.tvFont.setText(currentBean.getWord());

        if (currentBean.getContent() != null) {
            mBinding.tvPinYin.setText(currentBean.getContent().getPinyin());
        }
    }

    private void initWebView() {
        if (currentBean == null) {
            return;
        }

        // For the word 好, the page runs hanziCreate('好'); this only takes effect once lianzi.html
        // has loaded.
        mBinding.h5WebView.loadUrl("javascript:hanziCreate('" + escapeJs(currentBean.getWord()) + "')");
    }

    //转义后再拼入js的单引号字符串
    private String escapeJs(String text) {
        if (text == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped. With that order, a'b becomes a\'b;
        // reversed, the backslash added before the quote would be doubled, giving a\\'b.
        return text.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Structure and radical are each formatted into practise_word_dec with a label and the value,
     * then rendered as HTML.
     */
    private void initWordDec() {
        if (currentBean == null || currentBean.getContent() == null) {
            return;
        }

        mBinding.tvStructure.setText(Html.fromHtml(String.format(getString(R.string.practise_word_dec), "结构：" , currentBean.getContent().getStructure())));
        mBinding.tvRadical.setText(Html.fromHtml(String.format(getString(R.string.practise_word_dec), "部首：" , currentBean.getContent().getRadical())));

        String get_word = currentBean.getWord();
        String all_word = currentBean.getContent().getWord();

        if (TextUtils.isEmpty(get_word)) {
            return;
        }

        if (TextUtils.isEmpty(all_word)) {
            return;
        }

        // Each UTF-16 char of the content word gets its own span. A char equal to the current word
        // is coloured tt_colorful and every other char tt_33333; for word 好 in 你好, 你 is grey and 好
        // coloured. Because the match is per char, only a one-char word can be highlighted.
        char[] chars = all_word.toCharArray();

        if (chars != null && chars.length > 0) {
            SpannableStringBuilder builder1 = new SpannableStringBuilder(all_word);
            for (int i = 0; i < chars.length; i++) {
                if (get_word.equals(String.valueOf(chars[i]))) {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(getResources().getColor(R.color.tt_colorful));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View widget) {

                        }
                    };
                    builder1.setSpan(clickableSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(getResources().getColor(R.color.tt_33333));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View widget) {

                        }
                    };
                    builder1.setSpan(clickableSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }
            // A transparent highlight colour keeps a pressed span from being tinted, since the
            // spans exist only for colour.
            mBinding.tvWord.setHighlightColor(getResources().getColor(android.R.color.transparent));
            mBinding.tvWord.setText(builder1);
        }
    }


    private void playVoice() {
        // Resetting first means every play starts the animation from frame 0, even when a previous
        // clip was still running.
        stopAnim();
        if (currentBean == null) {
            ToastUtils.getInstance().showShortToast("暂无音频");
            return;
        }

        if (currentBean.getContent() == null) {
            ToastUtils.getInstance().showShortToast("暂无音频");
            return;
        }

        // An empty audio plays nothing and brings no completion, so the animation starts only
        // for a clip.
        if (!TextUtils.isEmpty(currentBean.getContent().getAudio())) {
            animationDrawable.start();
        }
        PlayOnceAudioManager.init().playMusic(currentBean.getContent().getAudio());

    }

    class JsObject {

        @JavascriptInterface
        public void hanziAnimateEnd() {
            int mLeft = mBinding.llContainer.getWidth() / 2;
            int mRightWidth = mBinding.ivFontBg.getWidth();
            int mTop = mBinding.llContainer.getHeight() / 2;

            int dpValue = TextViewUtils.init().getDpValue(PractiseWordWebViewAct.this, R.dimen.margin_075);

            // The panel is placed at half the screen width minus 80 and half the screen height
            // minus margin_075; a 1080-pixel-wide screen gives a left margin of 460.
            int mLeft2 = TDevice.getScreenWidth(PractiseWordWebViewAct.this) / 2 - 80;

            int mTop2 = TDevice.getScreenHeight(PractiseWordWebViewAct.this) / 2 - dpValue;

            PractiseWordWebViewAct.this.runOnUiThread(() -> mBinding.practiseSuccessView.setMargin(mLeft2, mTop2));

			// The key combines the user's unique indication with "practise_word", so the write tip
			// appears once per user. The flag is stored before the tip is posted, so later
			// animation ends skip it.
			boolean is_show_toeach = AppDbHelper.init().getBoolean(UserHelper.init().getUniqueIndication() + "practise_word");

			if (is_show_toeach == false) {
				AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "practise_word", true);
                PractiseWordWebViewAct.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
						mBinding.practiseSuccessView.startWriteTipDialog();
                    }
                });
			}
        }

        /**
         * The page supplies the result data; success leads to onRecordSuccess and failure to
         * onRecordFailure.
         */
        @JavascriptInterface
        public void hanziTestEnd(String data) {
            //提交练习
            presenter.recordPractiseWord(1, "", data);
        }

        @JavascriptInterface
        public void copyToClipboard(String data) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(data);
        }
    }


    /**
     * Pauses audio and resets the animation so nothing keeps playing behind the panel, then picks
     * the complete panel when no word remains open.
     */
    private void showDialog() {
        PlayOnceAudioManager.init().pauseMusic();
        stopAnim();
        mBinding.practiseSuccessView.setVisibility(View.VISIBLE);
        if (checkIsFinish()) {
            mBinding.practiseSuccessView.startCompleteSuccessDialog();
        } else {
            mBinding.practiseSuccessView.startNextDialog();
        }
    }

    /**
     * When the drawable has not been fetched yet, this fetches it. That lets playVoice start the
     * animation even if the word list arrived before initListener ran.
     */
    private void stopAnim() {
        if (animationDrawable != null) {
            animationDrawable.selectDrawable(0);
            animationDrawable.stop();
        }

        if (animationDrawable == null) {
            animationDrawable = (AnimationDrawable) mBinding.ivVoice.getBackground();
        }
    }

    /**
     * True only when every word reports isStatus; an empty list also gives true. [done, open]
     * gives false. Callers rely on wordList being set.
     */
    private boolean checkIsFinish(){
        boolean finished = true;
        for (int i = 0; i < wordList.size(); i++) {
            if (!wordList.get(i).isStatus()) {
                finished = false;
            }
        }

        return finished;
    }

    /**
     * From the last word the search wraps to the start; from anywhere else it looks forward and
     * then wraps to the words before. For [done, open, done] with index 2 the result is 1, and for
     * [open, done, done] with index 1 it is 0. With no other open word, index stays unchanged.
     */
    private void changeWord() {
        if (wordList == null) {
            return;
        }
        lastIndex = index;
        //已是最后一个字时从头找未完成的，否则向后找，到末尾后再从头找
        if (index == wordList.size() - 1) {
            for (int i = 0; i < wordList.size(); i++) {
                if (!wordList.get(i).isStatus()) {
                    index = i;
                    break;
                }
            }
        } else {
            // Runs size-1 steps starting after index, with modulo wrapping; for size 3 and index 1
            // it checks 2, then 0, and never index itself.
            for (int i = index + 1; i < index + wordList.size(); i++) {
                if (!wordList.get(i % wordList.size()).isStatus()) {
                    index = i % wordList.size();
                    break;
                }
            }
        }
        Log.e("xw","index: "+index);

        // The new word is flagged as practising; reached through onNext, the previous word's flag
        // was already cleared by onRecordSuccess.
        if (index != lastIndex) {
            currentBean = wordList.get(index);
            currentBean.setPracticing(true);
            initWordModel();
            initWordDec();
            initWebView();
            playVoice();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onGetWordSuccess(final PractisWordResultBean res) {
        // The empty layout is hidden first and shown again only for a missing or empty list.
        mBinding.emptyLayout.showEmptyLayout(false);
        if (res != null) {
            wordList = res.getWord_list();
            if (wordList == null || wordList.size() <= 0) {
                mBinding.emptyLayout.showEmptyLayout(true);
            } else {

                //判断是否已经全部完成
                if (!checkIsFinish()) {
                    for (int i = 0; i < wordList.size(); i++) {
                        if (!wordList.get(i).isStatus()) {
                            index = i;
                            currentBean = wordList.get(i);
                            currentBean.setPracticing(true);
                            break;
                        }
                    }
                } else {
                    index = 0;
                    currentBean = wordList.get(index);
                    currentBean.setPracticing(true);
                }
                if (currentBean != null) {
                    // The listener is attached after loadUrl, and onPageFinish reads currentBean
                    // when it fires, so the word chosen here is the one the page receives.
                    mBinding.h5WebView.loadUrl("file:///android_asset/lianzi.html");
                    mBinding.h5WebView.setOnWebViewListener(new TBSWebView.OnWebViewListener() {
                        @Override
                        public void onPageFinish(WebView webView) {
                            mBinding.h5WebView.loadUrl("javascript:hanziCreate('" + escapeJs(currentBean.getWord()) + "')");
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onLoadError() {

                        }

                        @Override
                        public void onReceivedTitle(String title) {

                        }
                    });

                    initWordModel();
                    playVoice();
                    initWordDec();
                }
            }

            // The adapter receives the list even when it is empty.
            adapter.setDataList(wordList);
        } else {
            mBinding.emptyLayout.showEmptyLayout(true);
        }
    }

    @Override
    public void onGetWordFailure(int code, Throwable throwable) {
        mBinding.emptyLayout.showEmptyLayout(true);
    }

    @Override
    public void onRecordSuccess() {
        // Marks the word with status 1 and clears its practising flag before showDialog checks the
        // list.
        if (currentBean != null) {
            currentBean.setStatus(1);
            currentBean.setPracticing(false);
        }
		showDialog();
    }

    @Override
    public void onRecordFailure(int code, Throwable throwable) {
        // Word state is left unchanged, so finishing the test again submits again.
        ToastUtils.getInstance().showToast("提交失败，请重试");
    }

    @Override
    public void onSelect(int position) {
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
        initWordModel();
        initWebView();
        playVoice();
        initWordDec();
    }

    @Override
    public void onGoTo() {
        // The test screen gets the same course token, and this screen finishes.
        ARouter.getInstance().build("/find/chineseTest").withString("course_token", course_token).navigation();
        finish();
    }

    @Override
    public void onNext() {
        // The panel is hidden before the next open word, if any, is loaded.
        mBinding.practiseSuccessView.setVisibility(View.GONE);
        changeWord();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-registers with the shared manager so completion callbacks reach this screen again
        // after it returns to the foreground.
        stopAnim();
        PlayOnceAudioManager.init().setMediaPLayerPlayListener(playOnceAudioStateListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here keeps audio from continuing while the screen is not visible.
        PlayOnceAudioManager.init().stopMusic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared while finishing, before the next screen (the test of onGoTo) registers its own.
        if (isFinishing()) {
            PlayOnceAudioManager.init().setMediaPLayerPlayListener(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it hides the visible panel or finishes the screen.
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
}
