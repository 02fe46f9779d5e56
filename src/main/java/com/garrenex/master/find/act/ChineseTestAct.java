/*
 * Runs a quiz for one course, reached through ARouter with a course_token. The presenter fetches
 * the question list, and the activity shows one question at a time: a title with a tappable audio
 * icon when the question has media, and the options in a RecyclerView. The adapter reports each
 * answer through changeQuestion. That callback uses the shared fields currentIndex, lastIndex and
 * hasWrong, together with the next-question button, to decide what shows next. After the last
 * question a completion view opens, and its onGoTo callback moves on to the writing screen.
 */
package com.garrenex.master.find.act;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.span.AnimImageSpan;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.ViewManager;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.view.decoration.RecyclerLinearDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.AnswerOptionsAdapter;
import com.garrenex.master.find.bean.ChineseQuestionBean;
import com.garrenex.master.find.bean.ChineseQuestionOptionBean;
import com.garrenex.master.find.bean.ChineseQuestionResultBean;
import com.garrenex.master.find.contract.ChineseTestContract;
import com.garrenex.master.find.databinding.ActChineseTestBinding;
import com.garrenex.master.find.presenter.ChineseTestPresenter;
import com.garrenex.master.find.view.PractiseSuccessView;
import com.garrenex.master.play.music.audio.PlayOnceAudioManager;
import com.garrenex.master.play.music.audio.PlayOnceAudioStateListener;

import java.util.List;

/**
 * ARouter uses this path to open the activity; ChineseTestAct$$ARouter$$Autowired fills the
 * annotated field.
 */
@Route(path = "/find/chineseTest")
public class ChineseTestAct extends BaseActivity<ActChineseTestBinding> implements ChineseTestContract.V, PractiseSuccessView.OnProcessListener{

    /**
     * Filled by ARouter injection from the Intent extra of the same name. It is sent to the
     * presenter and passed on to the writing screen in onGoTo.
     */
    @Autowired(name = "course_token")
    String course_token;

    /**
     * Created on the first secondInitData call, so a retry from the empty layout reuses it.
     */
    private ChineseTestPresenter presenter;

    /**
     * Media URL of the question now shown. setQuestionTitleEndImg reads it, and the title's click
     * span reads it again at tap time.
     */
    private String mp3Url;
    /**
     * Stays null until the first successful load; a later successful load replaces it.
     */
    private List<ChineseQuestionBean> questionBeanList;
    private AnswerOptionsAdapter optionsAdapter;
    /**
     * currentIndex is the question to show next and is clamped to the last valid index. lastIndex
     * is the question just answered; the two are equal only after the last question has been
     * answered.
     */
    private int currentIndex = 0;
    private int lastIndex = 0;

    /**
     * Set true by any wrong answer and never set false in this class. The completion dialog
     * receives its negation, so it reports success only for a run with no mistakes.
     */
    boolean hasWrong = false;

    @Override
    protected int getContentViewId() {
        return R.layout.act_chinese_test;
    }

    /**
     * Sets up the shadow and the empty-layout retry, the answer callback, the next and back
     * buttons, and the audio-completion listener.
     */
    @Override
    protected void firstInitView() {
        mBinding.shadowContainer.setShadowColor(Color.BLACK);
        mBinding.shadowContainer.setRadiusAndShadow(TextViewUtils.init().getDpValue(this, R.dimen.margin_06),
                TextViewUtils.init().getDpValue(this, R.dimen.margin_010), 0.5f);

        mBinding.practiseSuccessView.setListener(this);

        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂时没有内容，老师们正在努力添加哦~")
                .setNewlyRefreshListener(s -> {
                    secondInitData();
                });

        optionsAdapter = new AnswerOptionsAdapter(this);
        // The adapter calls this after the user picks an option, passing whether the pick was
        // correct and its position.
        optionsAdapter.setListener(new AnswerOptionsAdapter.QuestionListener() {
            @Override
            public void changeQuestion(boolean successAnswer, int selectPosition) {
                if(questionBeanList == null)
                    return;

                lastIndex = currentIndex;
                // Example with 3 questions: currentIndex 1 becomes 2, but currentIndex 2 stays 2
                // because 3 <= 2 is false. That equality is how the end of the list is detected
                // further down.
                currentIndex = currentIndex + 1 <= questionBeanList.size() - 1 ? currentIndex + 1: questionBeanList.size() - 1;
                if(currentIndex != 0){
                    mBinding.ivNextQuestion.setVisibility(View.VISIBLE);
                }
                // A correct answer hides the next button. If the answered question is not the
                // last, the next question is shown fresh (type 0, no selection) after a 600 ms
                // delay. On the last question, the same question is redrawn as type 1.
                if(successAnswer){
                    mBinding.ivNextQuestion.setVisibility(View.GONE);
                    if(lastIndex != questionBeanList.size() - 1){
                        CountDownTimer countDownTimer = new CountDownTimer(600L, 600L) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                initData(currentIndex, 0, -1);
                            }
                        };
                        countDownTimer.start();
                    }else{
                        initData(lastIndex, 1, -1);
                    }
                }else {
                    mBinding.ivNextQuestion.setVisibility(View.VISIBLE);
                    initData(lastIndex, 1, selectPosition);
                    hasWrong = true;
                }

                // the last question has been answered: show the result dialog
                if(lastIndex == currentIndex){
                    // Overrides the VISIBLE set by the wrong-answer branch, since no question
                    // follows.
                    mBinding.ivNextQuestion.setVisibility(View.GONE);
                    CountDownTimer timer = new CountDownTimer(1000L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            mBinding.practiseSuccessView.startTestCompleteDialog(!hasWrong);
                        }
                    };
                    timer.start();
                }

                // Raises the button in its parent's z-order so it draws above the sibling views.
                mBinding.ivNextQuestion.bringToFront();
            }
        });
        // Shows the question at currentIndex only when the answered one was not the last. On the
        // last question the click does nothing.
        mBinding.ivNextQuestion.setOnClickListener(view -> {
            if(lastIndex != questionBeanList.size() - 1){
                initData(currentIndex, 0, -1);
            }
        });

        // Same rule as the hardware back key in onKeyDown: dismiss the completion view first,
        // otherwise finish.
        mBinding.ivBack.setOnClickListener(view -> {
            if(mBinding.practiseSuccessView.getVisibility() == View.VISIBLE){
                mBinding.practiseSuccessView.setVisibility(View.GONE);
            }else{
                finish();
            }
        });

        // The player is a singleton, so this listener replaces any earlier one. When playback
        // completes, it stops the current speaker animation.
        PlayOnceAudioManager.init().setMediaPLayerPlayListener(new PlayOnceAudioStateListener() {
            @Override
            public void startPlayMusic() {

            }

            @Override
            public void playProgress(long progress) {

            }

            @Override
            public void playComplement(MediaPlayer mp) {
                if(animImageSpan != null){
                    animImageSpan.stopAnim();
                }
            }
        });
    }

    /**
     * Results arrive through onGetQuestionSuccess or onGetQuestionFailure.
     */
    @Override
    protected void secondInitData() {
        if(presenter == null){
            presenter = new ChineseTestPresenter(this, this);
        }
        presenter.getChineseQuestion(course_token);
    }

    /**
     * Vertical option list for "text" questions. Decorations are removed first because this runs
     * every time a question is shown.
     */
    private void setTextRecyclerViewSetting(){
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        int count = mBinding.recyclerView.getItemDecorationCount();
        for(int i = 0; i < count; i++){
            mBinding.recyclerView.removeItemDecorationAt(i);
        }
        mBinding.recyclerView.addItemDecoration(new RecyclerLinearDecoration(
                TextViewUtils.init().getDpValue(this, R.dimen.margin_016), RecyclerView.VERTICAL));
        mBinding.recyclerView.setAdapter(optionsAdapter);
    }

    /**
     * Horizontal option list for "image" questions, with the smaller margin_06 spacing between
     * items.
     */
    private void setImageRecyclerViewSetting(){
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        int count = mBinding.recyclerView.getItemDecorationCount();
        for(int i = 0; i < count; i++){
            mBinding.recyclerView.removeItemDecorationAt(i);
        }
        mBinding.recyclerView.addItemDecoration(new RecyclerLinearDecoration(
                TextViewUtils.init().getDpValue(this, R.dimen.margin_06), RecyclerView.HORIZONTAL));
        mBinding.recyclerView.setAdapter(optionsAdapter);
    }

    /**
     * Animated speaker span for the current title. A new one is made for each title that has
     * audio; the playback listener stops it and onDestroy releases it.
     */
    AnimImageSpan animImageSpan;
    /**
     * Appends two spaces and places the icon on the second one. For the title "abc" the text is
     * "abc  " and the spans cover index 4 to 5.
     */
    private void setQuestionTitleEndImg(String title){
        SpannableString spannableString = new SpannableString(title + "  ");
        Drawable drawable = getResources().getDrawable(R.mipmap.app_desktop_icon);

        int drawableSize = TextViewUtils.init().getDpValue(this, R.dimen.margin_025);
        drawable.setBounds(0, 0, drawableSize, drawableSize);
        // A ClickableSpan receives taps only while the TextView uses LinkMovementMethod.
        mBinding.questionTitleTv.setMovementMethod(LinkMovementMethod.getInstance());


        // Without media, the title is shown with only the trailing spaces and no icon or click
        // span.
        if(!TextUtils.isEmpty(mp3Url)){
            AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.bg_voice_colorul_animation);
            animationDrawable.setBounds(0, 0, drawableSize, drawableSize);
            animImageSpan = new AnimImageSpan(this, animationDrawable, new AnimImageSpan.UpdateListener() {
                @Override
                public void update() {
                    mBinding.questionTitleTv.postInvalidate();
                }
            }, drawableSize);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // mp3Url is read when the icon is tapped, so the tap plays the media of
                    // whichever question is shown at that moment.
                    if(NetworkUtil.isNetworkAvailable(ChineseTestAct.this)){
                        if(!TextUtils.isEmpty(mp3Url)){
                            animImageSpan.startAnim();
                            PlayOnceAudioManager.init().playMusic(mp3Url);
                        }else {
                            ToastUtils.getInstance().showToast("暂无音频");
                        }
                    }else{
                        ToastUtils.getInstance().showToast("请检查您的网络");
                    }
                }
            }, title.length() + 1, title.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Both spans sit on the same character, so the animated icon itself is the tap target.
            spannableString.setSpan(animImageSpan, title.length() + 1,
                    title.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        }
        mBinding.questionTitleTv.setText(spannableString);
    }

    /**
     * Resets currentIndex to 0 and shows the first question. For an empty list the empty layout
     * stays visible and initData does nothing.
     */
    @Override
    public void onGetQuestionSuccess(ChineseQuestionResultBean resultBean) {
        mBinding.emptyLayout.showEmptyLayout(false);
        if(resultBean != null){
            questionBeanList = resultBean.getQuestion_list();
            currentIndex = 0;
            if(questionBeanList == null || questionBeanList.size() <= 0){
                mBinding.emptyLayout.showEmptyLayout(true);
            }
            initData(currentIndex, 0, -1);
        }else{
            mBinding.emptyLayout.showEmptyLayout(true);
        }
    }

    /**
     * Draws question index: it sets mp3Url and the title, then picks the layout from the first
     * option's style. Any other style keeps the previous layout manager. The early returns leave
     * the previous options on screen. Callers pass type 0 with -1 for a fresh question, and type 1
     * with a position or -1 for an answered one.
     */
    private void initData(int index, int type, int selectPosition){
        if(questionBeanList != null && questionBeanList.size() > 0){
            ChineseQuestionBean questionBean = questionBeanList.get(index);
            if(questionBean == null){
                return;
            }

            mp3Url = questionBean.getMedia();

            setQuestionTitleEndImg(questionBean.getTitle());

            if(questionBean.getOption() == null || questionBean.getOption().size() <= 0){
                return;
            }

            ChineseQuestionOptionBean optionBean = questionBean.getOption().get(0);
            if(optionBean == null){
                return;
            }

            if("text".equals(optionBean.getStyle())){
                setTextRecyclerViewSetting();
            }else if("image".equals(optionBean.getStyle())){
                setImageRecyclerViewSetting();
            }
            optionsAdapter.setType(type);
            optionsAdapter.setSelectPosition(selectPosition);
            optionsAdapter.setDataList(questionBean.getOption());

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the animation span of the last title that had audio.
        if(animImageSpan != null){
            animImageSpan.release();
        }
        // The tip player is a singleton, so its listener is cleared here.
        PlayOnceAudioManager.init().setMediaPLayerPlayListener(null);
    }

    @Override
    public void onGetQuestionFailure(int code, Throwable t) {
        // The empty layout's refresh listener retries through secondInitData.
        mBinding.emptyLayout.showEmptyLayout(true);
    }

    @Override
    public void onNext() {

    }

    /**
     * Opens the writing screen with the same course_token, then closes ChineseStrengthenAct and
     * this activity through ViewManager.
     */
    @Override
    public void onGoTo() {
        ARouter.getInstance().build("/find/ChineseWritingAct")
                .withString("course_token", course_token)
                .navigation();
        ViewManager.getInstance().finishActivity(ChineseStrengthenAct.class);
        ViewManager.getInstance().finishActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(mBinding.practiseSuccessView.getVisibility() == View.VISIBLE){
                mBinding.practiseSuccessView.setVisibility(View.GONE);
            }else{
                finish();
            }
            // Returning true consumes the key, so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
