/*
 * Lists the barriers of the course named by the "courseId" extra. firstInitView sets up the
 * RecyclerView, with BarrierItemBean rows drawn by ClearanceStudyBinder, and subscribes to refresh
 * events. secondInitData creates the presenter and makes the first load. Each successful response
 * replaces the whole list. Later refreshes come from the two string events on the shared EventBus
 * and rerun the same request.
 */
package com.garrenex.master.gamification.act;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.bean.BarrierItemBean;
import com.garrenex.master.gamification.contract.ClearanceStudyContract;
import com.garrenex.master.gamification.databinding.ActClearanceStudyBinding;
import com.garrenex.master.gamification.holder.ClearanceStudyBinder;
import com.garrenex.master.gamification.presenter.ClearanceStudyPresenter;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 闯关列表
 */
@Route(path = "/gamification/clearanceStudyAct")
public class ClearanceStudyAct extends BaseActivity<ActClearanceStudyBinding> implements ClearanceStudyContract.V {

    private MultiTypeAdapter adapter;
    /**
     * One Items list is held for the whole life of the page and is cleared and refilled on each
     * load.
     */
    private Items items;
    private ClearanceStudyBinder studyBinder;

    private ClearanceStudyPresenter presenter;

    @Autowired(name = "courseId")
    String courseId;

    @Override
    protected int getContentViewId() {
        return R.layout.act_clearance_study;
    }

    @Override
    protected void firstInitView() {
        mBinding.titleLtl.setTitle("闯关学习");
        items = new Items();
        adapter = new MultiTypeAdapter();
        studyBinder = new ClearanceStudyBinder(this);
        adapter.register(BarrierItemBean.class, studyBinder);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        setListener();
    }

    private void setListener() {
        // Both refresh events trigger the same reload. Each reload goes through presenter, which
        // exists only after secondInitData has run.
        EventBus.getInstance().subscribe(this, String.class, event -> {
            if ("GameRefreshStudyList".equals(event)) {
                getData();
            } else if ("GameRefreshMapList".equals(event)) {
                getData();
            }
        });
    }

    @Override
    protected void secondInitData() {
        presenter = new ClearanceStudyPresenter(this, this);
        getData();
    }

    private void getData() {
        presenter.gameBarrierList(courseId);
    }

    @Override
    public void onFail(int errCode, String errMsg) {

    }

    @Override
    public void onSuccess(List<BarrierItemBean> list) {
        // A null or empty response keeps the rows already shown instead of clearing the list.
        if (list != null && !list.isEmpty()) {
            items.clear();
            items.addAll(list);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }
}
