/*
 * Builds a subject-tabbed screen under a collapsing header, with one tab and one ClassListFragment
 * page per subject, each given the subject id and class_token. Subjects come from the "tiList" in
 * the injected tiBundle, or from the subject list API when that list is absent or empty. In both
 * cases an "全部" entry with id "-1" comes first. setSort turns the list into pages and opens the
 * tab whose id equals the injected subjectId. The app bar offset listener fades the toolbar to
 * white, shows the title and squares the card corners as the header collapses.
 */
package com.garrenex.master.find.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.contract.GetDataContract;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.https.HttpStrResultSubscriber;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.CustomViewPagerAdapter;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.common.tool.utils.Utils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.AlbumSubjectBean;
import com.garrenex.master.find.bean.AlbumTitleBean;
import com.garrenex.master.find.bean.TitleIdBean;
import com.garrenex.master.find.databinding.ActImproveBinding;
import com.garrenex.master.find.frag.ClassListFragment;
import com.garrenex.master.find.presenter.GetDataPresenter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 修行学园
 **/
@Route(path = "/find/improve")
public class ImproveAct extends BaseActivity<ActImproveBinding> implements GetDataContract.V {

    /**
     * When present, this carries a parcelable "tiList" of TitleIdBean that supplies the tabs
     * without a network call.
     */
    @Autowired(name = "tiBundle")
    Bundle tiBundle;
    @Autowired(name = "class_token")
    String class_token;
    @Autowired(name = "subject_id")
    String subjectId;

    /**
     * The adapter is created only inside setSort, so it stays null until a subject list is ready.
     */
    private CustomViewPagerAdapter mAdapter;
    /**
     * Fragments and titles are appended in the same loop in setSort, so index i of each list
     * belongs to the same tab.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ArrayList<String> mTitleList = new ArrayList<>();

    /**
     * This stays 0, the "全部" tab, when subjectId is null or matches no subject id.
     */
    int jumpPosition = 0;
    GetDataPresenter mPresenter;
    /**
     * The collapsed-toolbar title; setTitleInfo fills it before any tab is built.
     */
    String title;

    @Override
    protected int getContentViewId() {
        return R.layout.act_improve;
    }

    @Override
    protected void firstInitView() {
        mBinding.atView.setCover(R.mipmap.bg_special_top);
        // The spacer's height is the header height that setRootSize returns for the 0.5733333
        // ratio, minus the margin_030 dimension.
        final int height = mBinding.atView.setRootSize(0.5733333F) - TextViewUtils.init().getDpValue(this, R.dimen.margin_030);
        int width = TDevice.getScreenWidth(this);
        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(width, height);
        mBinding.view.setLayoutParams(params);
        mBinding.roundRect.setRoundMode(3);
        mBinding.roundRect.setCornerRadius(TextViewUtils.init().getDpValue(this, R.dimen.margin_06));
        mBinding.ivBack.setOnClickListener(view -> ImproveAct.this.finish());
        mBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        // verticalOffset is 0 when the bar is fully expanded and minus the total scroll range when
        // it is fully collapsed; only the collapsed state shows the title and divider and drops
        // the corner radius to margin_00.
        mBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                mBinding.line.setVisibility(View.GONE);
                mBinding.ivBack.setImageResource(R.mipmap.album_icon_back);
                mBinding.tvTitle.setText("");
                mBinding.roundRect.setCornerRadius(TextViewUtils.init().getDpValue(ImproveAct.this, R.dimen.margin_06));
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                mBinding.ivBack.setImageResource(R.mipmap.album_icon_back);
                mBinding.tvTitle.setText(title);
                mBinding.line.setVisibility(View.VISIBLE);
                mBinding.roundRect.setCornerRadius(TextViewUtils.init().getDpValue(ImproveAct.this, R.dimen.margin_00));
            } else {
                mBinding.line.setVisibility(View.GONE);
                mBinding.roundRect.setCornerRadius(TextViewUtils.init().getDpValue(ImproveAct.this, R.dimen.margin_06));
            }
            // Alpha is |offset| / range. For example, an offset of -150 with a range of 300 gives
            // 0.5, a half-opaque white toolbar; a transparent bar at rest turns fully white when
            // collapsed.
            mBinding.toolbar.setBackgroundColor(Utils.changeAlpha(getResources().getColor(R.color.white),
                    Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
        });

        // The refresh asks mPresenter for data, and presenter errors come back through onFail as a
        // toast.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据").setNewlyRefreshListener(view -> mPresenter.getData(10, map));
        // Both callbacks are empty because setViewPager links the tabs and pages directly.
        mBinding.tlTabSort.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void secondInitData() {
        mPresenter = new GetDataPresenter(this, this);
        ArrayList<TitleIdBean> list = new ArrayList<>();
        // Without a bundle the list stays empty, which sends control to the server fetch below.
        if (tiBundle != null) {
            // getParcelableArrayList returns null when "tiList" is missing, and the null check
            // below covers that.
            list = tiBundle.getParcelableArrayList("tiList");
        }

        List<AlbumSubjectBean> subject_list = new ArrayList<>();
        setTitleInfo();

        // This "全部" entry goes in first every time, so it always sits at tab index 0 whether the
        // rest comes from the bundle or the server.
        AlbumSubjectBean taSubjectBean = new AlbumSubjectBean();
        taSubjectBean.setId("-1");
        taSubjectBean.setTitle("全部");
        subject_list.add(taSubjectBean);
        if (list != null && !list.isEmpty()) {
            // The empty layout is hidden only on this local path; the server path leaves it
            // untouched.
            mBinding.emptyLayout.showEmptyLayout(false);
            if (list != null) {
                for (TitleIdBean listChild : list) {
                    AlbumSubjectBean sort = new AlbumSubjectBean();
                    sort.setId(String.valueOf(listChild.getId()));
                    sort.setTitle(listChild.getTitle());
                    subject_list.add(sort);
                }
            }
            setSort(subject_list);
        } else {
            // On an empty body, setSort is never called, so no tabs or pages appear,
            // not even "全部". On failure only "全部" is built.
            DirectRequestApiManager.init().addSubscriptionStr(BaseClient.getRetrofitNew().create(FindNewApi.class).subjectListApi(), new HttpStrResultSubscriber() {
                @Override
                public void onFailure(int code, Throwable e) {
                    ToastUtils.getInstance().showShortToast("加载失败，请稍后重试");
                    setSort(subject_list);
                }

                @Override
                public void onSuccess(HttpStrResult data) {
                    if (TextUtils.isEmpty(data.data)) {
                        return;
                    }
                    // Server subjects are appended after "全部"; if parsing returns null, the screen
                    // still gets the single "全部" tab.
                    List<AlbumSubjectBean> subjectBeanList = GsonUtils.init().fromJsonArray(data.data, AlbumSubjectBean.class);
                    if (subjectBeanList != null) {
                        subject_list.addAll(subjectBeanList);
                    }
                    setSort(subject_list);
                }
            });

        }

    }

    /**
     * The last subject whose id equals subjectId wins. For example, subjectId "12" with [全部 -1, A
     * 5, B 12] gives jumpPosition 2.
     */
    private void setSort(List<AlbumSubjectBean> titleListBeans) {
        if (titleListBeans != null && titleListBeans.size() > 0) {
            for (AlbumSubjectBean sortBean : titleListBeans) {
                mTitleList.add(sortBean.getTitle());
                if (subjectId != null && subjectId.equals(sortBean.getId())) {
                    jumpPosition = titleListBeans.indexOf(sortBean);
                }
                mFragmentList.add(ClassListFragment.getInstance(sortBean.getId(), class_token));
            }
            mAdapter = new CustomViewPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
            mBinding.vpContent.setAdapter(mAdapter);
            mBinding.tlTabSort.setViewPager(mBinding.vpContent);
            // A limit equal to the page count keeps every page's fragment alive, so switching tabs
            // does not rebuild it.
            mBinding.vpContent.setOffscreenPageLimit(mAdapter.getCount());
            // Both the pager and the tab strip are moved to jumpPosition so they open on the same
            // subject.
            mBinding.vpContent.setCurrentItem(jumpPosition);
            mBinding.tlTabSort.updateTabSelection(jumpPosition);
        }
    }


    /**
     * Sets the fixed "学园" name both in the header view and as the collapsed-toolbar title.
     */
    private void setTitleInfo() {
        AlbumTitleBean bean = new AlbumTitleBean();
        bean.class_name = "学园";
        title = bean.class_name;
        mBinding.atView.setData(bean);


    }

    @Override
    public void onSuccess(HttpResult result) {

    }

    @Override
    public void onFail(int code, String msg) {
        // Presenter failures surface only as a toast of the returned message.
        ToastUtils.getInstance().showShortToast(msg);
    }

    @Override
    public void onSuccess(JsonObject data) {

    }
}
