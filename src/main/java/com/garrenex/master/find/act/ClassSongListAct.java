/*
 * Lists the song sheets of one category on the left and the courses of the selected sheet on the
 * right. secondInitData asks the presenter for all categories. onDataSuccess keeps only the sheets
 * of categoryId, settles on a valid tabId and calls loadSheet, which marks the tab on both
 * adapters and requests that sheet's courses. onTabSongSuccess then refills the course list. tabId
 * is the shared state: it starts from the route, and tab clicks, the data callback and the
 * play-all button all read or change it.
 */
package com.garrenex.master.find.act;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.binder.classbinder.PlaySongListTabLeftAdapter;
import com.garrenex.master.find.adapter.binder.classbinder.PlaySongListTabRightAdapter;
import com.garrenex.master.find.bean.classbean.PlayListClassBean;
import com.garrenex.master.find.contract.ClassSongListContract;
import com.garrenex.master.find.databinding.ActClassSongListBinding;
import com.garrenex.master.find.presenter.ClassSongListPresenter;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.bean.CourseListInfoBean;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The song sheets of one category ("全部分类" › a category): the sheets as tabs on the left, the
 * courses of the selected sheet on the right. A course opens the player; "播放全部" starts the
 * sheet from its first course.
 */
@Route(path = "/find/classSongList")
public class ClassSongListAct extends BaseActivity<ActClassSongListBinding> implements ClassSongListContract.V {
    @Autowired
    String tabId;
    @Autowired
    String title;
    @Autowired
    String categoryId;

    private ClassSongListPresenter presenter;
    private PlaySongListTabLeftAdapter leftAdapter;
    private PlaySongListTabRightAdapter rightAdapter;
    private final List<PlayListClassBean.SongSheetDto> sheets = new ArrayList<>();
    private final List<AlbumCourseBean> courses = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.act_class_song_list;
    }

    @Override
    protected void firstInitView() {
        mBinding.leftBackLtl.setTitle(TextUtils.isEmpty(title) ? "全部分类" : title);
        leftAdapter = new PlaySongListTabLeftAdapter(this);
        leftAdapter.setDataList(sheets);
        // Clicking the tab that is already selected does nothing, so courses are re-requested only
        // when the sheet actually changes.
        leftAdapter.setItemClick(position -> {
            String id = String.valueOf(sheets.get(position).getId());
            if (!id.equals(tabId)) {
                tabId = id;
                loadSheet();
            }
        });
        mBinding.rvLeft.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvLeft.setAdapter(leftAdapter);

        rightAdapter = new PlaySongListTabRightAdapter(this);
        rightAdapter.setDataList(courses);
        mBinding.rvRight.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRight.setAdapter(rightAdapter);

        mBinding.tvPlayAll.setOnClickListener(v -> {
            if (courses.isEmpty()) {
                return;
            }
            // Play all always starts with the first listed course. The album id goes as token, the
            // course id as course_token, and the current tabId as categoryId.
            AlbumCourseBean first = courses.get(0);
            ARouter.getInstance().build("/play/playdetail")
                    .withInt("skipToPlayType", 6)
                    .withString("token", String.valueOf(first.getAlbumId()))
                    .withString("course_token", String.valueOf(first.getId()))
                    .withString("categoryId", tabId)
                    .navigation();
        });
    }

    @Override
    protected void secondInitData() {
        presenter = new ClassSongListPresenter(this, this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("showAll", 1);
        presenter.getClassTabData(params);
    }

    /**
     * The categories with their song sheets: the sheets of categoryId become the tabs, and the
     * sheet tabId (or else the first one) is loaded.
     */
    @Override
    public void onDataSuccess(HttpStrResult result) {
        // An empty body gives null classes, which leaves sheets empty and shows the empty layout.
        List<PlayListClassBean> classes = TextUtils.isEmpty(result.data) ? null
                : GsonUtils.init().fromJsonArray(result.data, PlayListClassBean.class);
        sheets.clear();
        if (classes != null) {
            for (PlayListClassBean bean : classes) {
                // Category ids are compared as strings because categoryId arrives as a string
                // extra.
                if (String.valueOf(bean.getId()).equals(categoryId) && bean.getSongSheet() != null) {
                    sheets.addAll(bean.getSongSheet());
                }
            }
        }
        mBinding.emptyLayout.showEmptyLayout(sheets);
        if (sheets.isEmpty()) {
            return;
        }
        // Checks whether the route's tabId names one of these sheets. A null or unknown tabId
        // matches none, since String.valueOf(id).equals(null) is false, so the first sheet is
        // chosen instead.
        boolean known = false;
        for (PlayListClassBean.SongSheetDto sheet : sheets) {
            known |= String.valueOf(sheet.getId()).equals(tabId);
        }
        if (!known) {
            tabId = String.valueOf(sheets.get(0).getId());
        }
        loadSheet();
    }

    private void loadSheet() {
        // tabId here always equals String.valueOf of some sheet id, because both callers set it
        // from, or check it against, the sheets.
        leftAdapter.setTabId(Integer.parseInt(tabId));
        leftAdapter.notifyDataSetChanged();
        rightAdapter.setTabId(tabId);
        presenter.getTabSongList("-1", tabId);
    }

    @Override
    public void onFailure(int errCode, Throwable throwable) {
        mBinding.emptyLayout.showEmptyLayout(true);
        ToastUtils.getInstance().showShortToast(throwable.getMessage());
    }

    @Override
    public void onTabSongSuccess(JsonObject result) {
        CourseListInfoBean page = result == null ? null
                : GsonUtils.init().fromJsonObject(result.toString(), CourseListInfoBean.class);
        // The list is cleared before refilling, so a null result or a page without rows shows an
        // empty list rather than the previous sheet's courses.
        courses.clear();
        if (page != null && page.getRows() != null) {
            courses.addAll(page.getRows());
        }
        rightAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTabSongFailure(int errCode, Throwable t) {
        // A failed course request leaves the previous sheet's courses on screen and only shows the
        // message.
        ToastUtils.getInstance().showShortToast(t.getMessage());
    }
}
