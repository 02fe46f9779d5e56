/*
 * Shows a one-column grade list fetched by LoginGradePresenter. When a grade is picked, it logs
 * tracking events and sends the grade id in an update-user request. firstInitView builds the
 * adapter that getGradeSuccess later fills, so the view setup must come before the presenter
 * answers. On a successful update, the user is stored, the main screen is opened, and the login
 * screens closed depend on type.
 */
package com.garrenex.master.login;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.contract.LoginGradeContract;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.GradeBean;
import com.garrenex.master.appcommon.entity.UserData;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.presenter.LoginGradePresenter;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.ViewManager;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.login.adapter.LoginGradeViewBinder;
import com.garrenex.master.login.databinding.ActLoginGradeBinding;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/login/loginGrade")
public class LoginGradeAct extends BaseActivity<ActLoginGradeBinding> implements LoginGradeContract.V {
    /**
     * One span gives a single column; the same value goes to RecyclerGridDecoration so its spacing
     * matches the column count.
     */
    private static final int SPAN_COUNT = 1;
    private MultiTypeAdapter adapter;
    LoginGradePresenter presenter;
    private Items items;
    LoginGradeViewBinder loginGradeViewBinder;
    /**
     * Set by LoginGradeAct$$ARouter$$Autowired from the Intent extra "type"; it stays 0 when the
     * extra is missing.
     */
    @Autowired(name = "type")
    int type;//type=0，直接去首页，type=1  finish

    @Override
    protected int getContentViewId() {
        return R.layout.act_login_grade;
    }

    @Override
    protected void firstInitView() {
        YiGuanMananger.init().initMap()
                .pageView(LoginGradeAct.this, "登录-新用户引导-年级选择页");
        adapter = new MultiTypeAdapter();
        loginGradeViewBinder = new LoginGradeViewBinder();
        // Giving the binder this view lets a tapped row call back into selectGrade.
        loginGradeViewBinder.setView(this);
        adapter.register(GradeBean.class, loginGradeViewBinder);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(LoginGradeAct.this, SPAN_COUNT);
        int dpValue = TextViewUtils.init().getDpValue(this, R.dimen.margin_015);
        int space = TextViewUtils.init().getDpValue(this, R.dimen.margin_020);
        mBinding.rvContainer.setLayoutManager(gridLayoutManager);
        mBinding.rvContainer.addItemDecoration(new RecyclerGridDecoration(dpValue, space, SPAN_COUNT));
        mBinding.rvContainer.setAdapter(adapter);
    }


    @Override
    protected void secondInitData() {
        presenter = new LoginGradePresenter(this, this);
        presenter.getGrades();
    }

    @Override
    public void selectGrade(int gradeId) {
        //刷新
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        //埋点
        YiGuanMananger.init().initMap().
                btnClickTrack("新用户引导-年级选择页", "点击年级")
                .track(LoginGradeAct.this, "btn_click");
        postDataStatistics(gradeId);
        // Adds user_grade_id to the inherited map and sends the whole map, so any other keys
        // already in it go along too.
        map.put("user_grade_id", gradeId);
        presenter.updateUserInfo(map);
    }

    private void postDataStatistics(int gradeId) {
        String pageId;
        // Grades 9 to 12 map to page ids "01" to "04"; any other id, such as 8 or 13, maps to
        // "05". For example, gradeId 11 posts "03" under "40003".
        switch (gradeId) {
            case 9:
                pageId = "01";
                break;
            case 10:
                pageId = "02";
                break;
            case 11:
                pageId = "03";
                break;
            case 12:
                pageId = "04";
                break;
            default:
                pageId = "05";
                break;
        }
        if (!TextUtils.isEmpty(pageId))
            BuryingPointPresent.with().addPageIdRemind("40003", pageId).postData();
    }

    @Override
    public void getGradeSuccess(List<GradeBean> list) {
        // Append a "higher grade" entry that reuses the first grade's id
        if (null != list && list.size() > 0) {
            // The list passed in is changed in place, so the caller's list also gains this entry.
            // For example, a list starting at grade 9 ends with an extra entry carrying id 9.
            GradeBean moreGrade = new GradeBean();
            moreGrade.setGrade_id(list.get(0).getGrade_id());
            moreGrade.setGrade_name("更高年级");
            list.add(moreGrade);
        }

        // A fresh Items replaces the previous contents; a null list leaves the grid empty.
        items = new Items();
        if (null != list) items.addAll(list);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getGradeFailed(int code, String msg) {
        ToastUtils.getInstance().showToast(msg);
    }

    @Override
    public void updateInfoFail(int code, String msg) {
        ToastUtils.getInstance().showToast(msg);
    }

    @Override
    public void updateInfoSuccess(UserData response) {
        // The user is stored before /app/main is opened.
        UserHelper.init().setUser(response.user_info);
        ARouter.getInstance().build("/app/main").navigation();
        //type=0，直接去首页，type=1  finish
        if (type == 0) {
            ViewManager.getInstance().finishActivity(LoginSelectAct.class);
            ViewManager.getInstance().finishActivity(LoginRegisterAct.class);
            ViewManager.getInstance().finishActivity(LoginSelectH5Act.class);
        } else if (type == 1) {
            ViewManager.getInstance().finishBeforeActivity();
        }
        LoginGradeAct.this.finish();
    }

    /**
     * The presenter's loading hooks show nothing on this screen.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

}
