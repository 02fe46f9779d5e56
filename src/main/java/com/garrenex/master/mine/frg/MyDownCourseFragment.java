/*
 * Lists the downloaded courses of one album in a swipe-menu list. The list stays empty until a
 * caller passes an album token to setCourseInfoList, which must run after firstInitView has
 * created courseAdapter. Swiping deletes a course from the database and from courseInfoList.
 * Tapping one adds it to the play list and opens the play detail route.
 */
package com.garrenex.master.mine.frg;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.down.DownCourseInfo;
import com.garrenex.master.appcommon.down.MyDownDBUtils;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.adapter.DownCourseAdapter;
import com.garrenex.master.mine.databinding.FragMyDownCourseBinding;
import com.garrenex.master.mine.utils.MineDownHelper;
import com.garrenex.master.play.music.MusicChangeBeanUtil;

import java.util.List;

public class MyDownCourseFragment
        extends BaseFragment<FragMyDownCourseBinding> {

    private DownCourseAdapter courseAdapter;
    /**
     * Null until setCourseInfoList runs; both swipe and click handlers index it by adapter
     * position.
     */
    private List<DownCourseInfo> courseInfoList;

    @Override
    protected int getContentViewId() {
        return R.layout.frag_my_down_course;
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        courseAdapter = new DownCourseAdapter(getContext());
        mBinding.srvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }


    @Override
    protected void secondInitData() {
        mBinding.srvList.setSwipeMenuCreator(MineDownHelper.init().createSwipeMenu(getContext()));
        mBinding.srvList.setSwipeMenuItemClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            DownCourseInfo info = courseInfoList.get(position);
            // Deletion needs both the album token and the course token to identify the course.
            MyDownDBUtils.init().delDownCourse(info.getAlbum_token(), info.getCourse_token());
            courseInfoList.remove(info);
            // No empty view is refreshed here, so removing the last course leaves an empty list.
            courseAdapter.notifyDataSetChanged();
        });
        mBinding.srvList.setAdapter(courseAdapter);
        courseAdapter.setOnClickListener(pos -> {
            DownCourseInfo down = courseInfoList.get(pos);
            // The course joins the play list before navigation; the route gets skipToPlayType set
            // to 3.
            MusicChangeBeanUtil.init().addDownBeanToPlayList(down);
            ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType", 3).navigation(getContext());
        });
    }

    @Override
    protected void lazyLoadData() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Queries every downloaded course of the given album and hands the list to the adapter;
     * courseAdapter must already exist.
     */
    public void setCourseInfoList(String albumToken){
        courseInfoList = MyDownDBUtils.init().queryAllDownCourseOfAlbum(albumToken);
        courseAdapter.setDataList(courseInfoList);
    }

}
