/*
 * Shows a practice menu for one course and routes to the chosen exercise. media_tag decides
 * whether the first tile is a word-recognition or a pinyin exercise. course_token is forwarded to
 * each target screen. Clicks reach onViewClicked through the ButterKnife binding made in onCreate.
 */
package com.garrenex.master.find.act;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ActChineseStrengThenBinding;
import com.garrenex.master.play.music.audio.PlayOnceAudioManager;

@Route(path = "/find/chineseStrengthen")
public class ChineseStrengthenAct extends BaseActivity<ActChineseStrengThenBinding>{

    @Autowired(name = "course_token")
    String course_token;
    /**
     * Only the value "CHINESE" selects the word route; any other value, including null, selects
     * the pinyin route.
     */
    @Autowired(name = "media_tag")
    String media_tag;


    @Override
    protected int getContentViewId() {
        return R.layout.act_chinese_streng_then;
    }

    @Override
    protected void firstInitView() {
        if ("CHINESE".equals(media_tag)) {
            mBinding.streng01.initImageTextViewInfo("认识生字",R.mipmap.ic_consolidate_write, R.dimen.margin_100, 18, R.color.tt_white);
        }else {
            mBinding.streng01.initImageTextViewInfo("认识拼音",R.mipmap.ic_consolidate_write, R.dimen.margin_100, 18, R.color.tt_white);
        }
        mBinding.streng02.initImageTextViewInfo("巩固练习",R.mipmap.ic_consolidate_practice, R.dimen.margin_100, 18, R.color.tt_white);
        // The third tile is configured but hidden, and it gets no touch-down effect.
        mBinding.streng03.initImageTextViewInfo("课程朗读",R.mipmap.app_desktop_icon, R.dimen.margin_100, 18, R.color.tt_white);
        mBinding.streng03.setVisibility(View.GONE);
        mBinding.streng01.setIsTouchDownEffect(true);
        mBinding.streng02.setIsTouchDownEffect(true);
        mBinding.lottieView.setAnimation("lottie_xianhe.json");
        // Speed 0.4 plays the Lottie animation at 40% of its normal rate.
        mBinding.lottieView.setSpeed(0.4f);
        mBinding.lottieView.playAnimation();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind attaches the @OnClick handler to the four ids under the window's decor view, so it
        // runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.streng_01, R.id.streng_02, R.id.streng_03})
    public void onViewClicked(View view) {
            int id = view.getId();
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.streng_01) {
                // Each exercise tile plays a click sound before navigating; the back button does
                // not.
                PlayOnceAudioManager.init().playMusic(this, R.raw.click);
                if ("CHINESE".equals(media_tag)) {
                    ARouter.getInstance().build("/find/PractiseWordWebViewAct").withString("course_token", course_token).navigation();
                }else {
                    ARouter.getInstance().build("/find/practisePinYin").withString("course_token", course_token).navigation();
                }
            } else if (id == R.id.streng_02) {
                PlayOnceAudioManager.init().playMusic(this, R.raw.click);
                ARouter.getInstance().build("/find/chineseTest").withString("course_token",course_token).navigation();
            } else if (id == R.id.streng_03) {
                // Shows the literal text "3".
                ToastUtils.getInstance().showToast("3");
            }
    }

    @Override
    protected void secondInitData() {

    }
}
