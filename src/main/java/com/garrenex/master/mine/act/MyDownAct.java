/*
 * Runs the user's downloads screen. A two-tab pager shows downloaded albums and in-progress
 * downloads, and a course list is overlaid in a separate container when an album is opened. A
 * DownAlbumInfo event opens an album: it shows the overlay, retitles the screen and passes the
 * album's token to the course fragment. Back navigation, from the title bar or the system, first
 * closes that overlay and re-queries the albums, and only then finishes. A string event
 * "allDownEnd" hides the tab row and returns to the downloaded tab. Both event subscriptions
 * belong to this activity and are dropped in onDestroy.
 */
package com.garrenex.master.mine.act;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.down.DownAlbumInfo;
import com.garrenex.master.appcommon.down.MyDownDBUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.CustomViewPagerAdapter;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.databinding.ActMyDownBinding;
import com.garrenex.master.mine.frg.MyDownAlbumFragment;
import com.garrenex.master.mine.frg.MyDownCourseFragment;
import com.garrenex.master.mine.frg.MyDownLoadingFragment;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

@Route(path = "/mine/downLoad")
public class MyDownAct extends BaseActivity<ActMyDownBinding> {

    private MyDownCourseFragment myDownCourseFragment;
    private MyDownAlbumFragment myDownAlbumFragment;
    private MyDownLoadingFragment myDownLoadingFragment;

    @Override
    protected int getContentViewId() {
        return R.layout.act_my_down;
    }

    @Override
    protected void firstInitView() {
        initTab();
        myDownCourseFragment = new MyDownCourseFragment();
        // The course fragment lives in fl_course rather than in the pager. The back handling
        // checks this container's visibility to tell whether a course list is open.
        addFragment(myDownCourseFragment, R.id.fl_course);
        myDownAlbumFragment = new MyDownAlbumFragment();
        myDownLoadingFragment = new MyDownLoadingFragment();
        // Swiping is turned off, so pages change only through the tab row.
        mBinding.cvpCustom.setSlideEnable(false);
        // The order must match the tabs built in initTab. Position 0 is the album list (已下载) and
        // position 1 is the downloading list (下载中).
        List<Fragment> fragmentLists = new Vector<>();
        fragmentLists.add(myDownAlbumFragment);
        fragmentLists.add(myDownLoadingFragment);
        CustomViewPagerAdapter mAdapter = new CustomViewPagerAdapter(getSupportFragmentManager(), fragmentLists, null);
        mBinding.cvpCustom.setAdapter(mAdapter);
    }

    @Override
    protected void secondInitData() {
        mBinding.leftBackLtl.setTitle("我的下载");
        initListener();
        // The tab row, and with it the route to the downloading page, is shown only if at least
        // one course is still downloading at this point. Otherwise only the album page can be
        // reached.
        if (MyDownDBUtils.init().queryAllDowningCourseData().size() > 0){
            mBinding.tabRl.setVisibility(View.VISIBLE);

        }else {
            mBinding.tabRl.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        mBinding.leftBackLtl.setSpecialLeftFinish(() -> finishDeal());
        // Once downloads end, the row is hidden and the pager goes back to position 0. Otherwise
        // it could stay on a tab the user can no longer switch away from.
        EventBus.getInstance().subscribe(this, String.class, s -> {
            if ("allDownEnd".equals(s)){
                mBinding.tabRl.setVisibility(View.GONE);
                mBinding.cvpCustom.setCurrentItem(0);
            }
        });
        EventBus.getInstance().subscribe(this, DownAlbumInfo.class, downAlbumInfo -> {
            mBinding.flCourse.setVisibility(View.VISIBLE);
            mBinding.leftBackLtl.setTitle(downAlbumInfo.getTitle());
            myDownCourseFragment.setCourseInfoList(downAlbumInfo.getToken());
        });
    }




    @Override
    public void onBackPressed() {
        // While a course list is open, back closes it instead of leaving the screen.
        if (mBinding.flCourse.getVisibility() == View.VISIBLE) {
            finishDeal();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shared by the title-bar back button and onBackPressed. If the course overlay is open, a
     * press closes it, restores the default title and re-queries the album data. If no overlay is
     * open, the press finishes the activity.
     */
    private void finishDeal(){
        if (mBinding.flCourse.getVisibility()== View.VISIBLE){
            mBinding.flCourse.setVisibility(View.GONE);
            mBinding.leftBackLtl.setTitle("我的下载");
            myDownAlbumFragment.reQueryAlbumData();
        }else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes both subscriptions made in initListener, so events no longer reach this
        // destroyed activity.
        EventBus.getInstance().unsubscribe(this);
    }

    public void initTab(){
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.clear();
        // Tabs carry titles only. Both icon ids are 0 for each entry.
        mTabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "已下载";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        mTabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "下载中";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        mBinding.xtlTab.setTabData(mTabEntities);
        mBinding.xtlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position goes straight to the pager as the page index, which is why the
                // tab and fragment lists must share one order.
                mBinding.cvpCustom.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }



}
