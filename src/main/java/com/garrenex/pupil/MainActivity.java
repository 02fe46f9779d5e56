/*
 * Hosts the four tab fragments in a pager, plus a disc that mirrors the shared player.
 * firstInitView builds the pager and tab clicks, syncs the time and starts the lock-screen
 * service. secondInitData subscribes to EventBus messages that switch tabs, stop playback, toggle
 * push or open a WeChat mini-program, and it registers the player listener that drives the
 * progress ring and the disc. checkTab keeps the tab views in step and is called from both the
 * pager callback and selectTab. onDestroy releases the subscriptions and, when appropriate, the
 * player listener.
 */
package com.garrenex.pupil;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.entity.MinProgramArguments;
import com.garrenex.master.appcommon.event.NotifyRefreshEvent;
import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.utils.ntp.SyncNtpTimeUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.CustomViewPagerAdapter;
import com.garrenex.master.common.base.ViewManager;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.frag.FindFragment;
import com.garrenex.master.find.frag.ImproveFragment;
import com.garrenex.master.mine.MineFragment;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.music.OnlyMainActivityPlayProgressListener;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.receive.LockService;
import com.garrenex.master.study.StudyFragment;
import com.garrenex.pupil.databinding.ActivityMainBinding;
import com.garrenex.pupil.push.PushHelper;
import com.garrenex.pupil.wxapi.WXUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页: 发现 · 学园 · 播放碟 · 天天学习 · 我的
 * The pager holds the four tab fragments; the disc in the middle shows the course that plays.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * These constants are pager positions and must follow the order in which fragments are added
     * in firstInitView.
     */
    public static final int TAB_FIND = 0;
    public static final int TAB_ACADEMY = 1;
    public static final int TAB_TTXX = 2;
    public static final int TAB_MINE = 3;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void firstInitView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FindFragment.getInstance());
        fragments.add(ImproveFragment.getInstance());
        fragments.add(StudyFragment.getInstance());
        fragments.add(MineFragment.getInstance());
        mBinding.homeViewPager.setAdapter(new CustomViewPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps all four fragments created and retained, so
        // switching tabs does not rebuild them.
        mBinding.homeViewPager.setOffscreenPageLimit(fragments.size());
        mBinding.homeViewPager.setSlideEnable(false);
        mBinding.homeViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkTab(position);
            }
        });
        mBinding.viewTabFind.setOnClickListener(v -> selectTab(TAB_FIND));
        mBinding.viewTabAcademy.setOnClickListener(v -> selectTab(TAB_ACADEMY));
        mBinding.viewTabTtxx.setOnClickListener(v -> selectTab(TAB_TTXX));
        mBinding.viewTabMine.setOnClickListener(v -> selectTab(TAB_MINE));
        mBinding.familyRl.setOnClickListener(v -> openPlaying());
        // The pager starts on page 0 without calling onPageSelected, so the first tab is checked
        // by hand.
        checkTab(TAB_FIND);
        // 今日日期(打卡按天计), 锁屏播放与每秒学习时长
        SyncNtpTimeUtils.getInstance().syncNTPTime();
        startService(new Intent(this, LockService.class));
    }

    @Override
    protected void secondInitData() {
        // The String channel carries plain command names, which onEvent handles.
        EventBus.getInstance().subscribe(this, String.class, this::onEvent);
        EventBus.getInstance().subscribe(this, NotifyRefreshEvent.class, event -> {
            if ("toggleToXueYuan".equals(event.key)) {
                selectTab(TAB_ACADEMY);
            }
        });
        // Any MinProgramArguments posted on the bus opens that mini-program through WXUtils, using
        // its user name and url.
        EventBus.getInstance().subscribe(this, MinProgramArguments.class,
                arguments -> WXUtils.getInstance().launchWXMiniProgram(arguments.getUserName(), arguments.getUrl()));
        PlayAudioAndVideoManager.init().setMediaPLayerPlayListener(new OnlyMainActivityPlayProgressListener() {
            @Override
            public void playProgress(long progress) {
                // Progress is scaled to a percentage. Example: 30000 ms played of 120000 gives
                // 30000*100/120000 = 25. The long product avoids overflow, and a zero or negative
                // duration shows 0 instead of dividing by zero.
                long duration = PlayAudioAndVideoManager.init().getPlayTotaleDuration();
                mBinding.roundProgressBar.setProgress(duration > 0 ? (int) (progress * 100 / duration) : 0);
            }

            @Override
            public void startPlay() {
                refreshDisc();
            }

            @Override
            public void playComplement() {
                // The ring resets on completion; refreshDisc then shows whatever the player
                // reports as current.
                mBinding.roundProgressBar.setProgress(0);
                refreshDisc();
            }
        });
        // Sets the initial disc state before any player callback arrives.
        refreshDisc();
        dispatchPushJump();
    }

    private void onEvent(String event) {
        if ("/study/main".equals(event)) {
            selectTab(TAB_TTXX);
        } else if ("stopPlayingMusic".equals(event)) {
            // Pauses only if something is playing; refreshDisc runs either way so the icon matches
            // the player.
            if (PlayAudioAndVideoManager.init().isPlaying()) {
                PlayAudioAndVideoManager.init().pause();
            }
            refreshDisc();
        } else if ("needChangePlayStateIcon".equals(event) || "needRefreshPlayMusicData".equals(event)) {
            refreshDisc();
        } else if ("eventPushSwitch".equals(event)) {
            // The stored switch defaults to true, so push counts as on until the user turns it
            // off.
            if (AppDbHelper.init().getBoolean("keyPushSwitch", true)) {
                PushHelper.enablePush(getApplicationContext(), null);
            } else {
                PushHelper.disablePush(getApplicationContext(), null);
            }
        }
    }

    public void selectTab(int position) {
        // setCurrentItem does not report a page that is already current, so checkTab is also
        // called here to keep the tab views correct in that case.
        mBinding.homeViewPager.setCurrentItem(position);
        checkTab(position);
    }

    private void checkTab(int position) {
        // Exactly one tab view ends up checked for a valid position; an out-of-range position
        // unchecks all four.
        mBinding.viewTabFind.setChecked(position == TAB_FIND);
        mBinding.viewTabAcademy.setChecked(position == TAB_ACADEMY);
        mBinding.viewTabTtxx.setChecked(position == TAB_TTXX);
        mBinding.viewTabMine.setChecked(position == TAB_MINE);
    }

    /**
     * 中间的播放碟: cover of the course that plays, and its play/pause state.
     */
    private void refreshDisc() {
        MusicPlayListBean bean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
        // Without a current course or cover, the previous image stays. The play-state icon is
        // refreshed in every case and shows pause while playing.
        if (bean != null && !TextUtils.isEmpty(bean.getMusic_cover())) {
            ImageUtil.imageLoadCircle(this, bean.getMusic_cover(), mBinding.musicImg, R.mipmap.main_music_default);
        }
        mBinding.musicPlayStateImg.setImageResource(PlayAudioAndVideoManager.init().isPlaying()
                ? R.mipmap.ic_play_yellow_pause : R.mipmap.ic_play_yellow_play);
    }

    private void openPlaying() {
        MusicPlayListBean bean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
        // A course token is required to open the detail page. The album token is sent as "token"
        // and the course token as "course_token".
        if (bean == null || TextUtils.isEmpty(bean.getMusic_token())) {
            ToastUtils.getInstance().showToast("暂无播放内容");
            return;
        }
        ARouter.getInstance().build("/play/playdetail")
                .withInt("skipToPlayType", 2)
                .withString("token", bean.getAlbum_token())
                .withString("course_token", bean.getMusic_token())
                .navigation(this);
    }

    /**
     * A push click stores its jump under "pushJump" and restarts through the splash; it is handed
     * to ContentClickAction here, once.
     */
    private void dispatchPushJump() {
        String jump = AppDbHelper.init().getString("pushJump");
        if (TextUtils.isEmpty(jump)) {
            return;
        }
        // The key is cleared before parsing, so a malformed entry is dropped instead of being
        // retried on the next start.
        AppDbHelper.init().put("pushJump", "");
        try {
            JSONObject jsonObject = new JSONObject(jump);
            // A missing or non-numeric "marking" value makes parseInt throw; the catch logs it and
            // no jump happens.
            ContentClickAction.clickAction(jsonObject.optString("param"), Integer.parseInt(jsonObject.optString("marking")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every bus subscription this activity made in secondInitData.
        EventBus.getInstance().unsubscribe(this);
        // A main screen opened after a login registers its own listener before this one is destroyed.
        if (!(ViewManager.getInstance().currentActivity() instanceof MainActivity))
            PlayAudioAndVideoManager.init().setMediaPLayerPlayListener((OnlyMainActivityPlayProgressListener) null);
    }
}
