/*
 * Runs one barrier section as three steps in order: course study, practice, then the clearance
 * document. The section detail is loaded by sectionId through the presenter. onSuccess stores the
 * detail, enables the three entries and works out the current stage from the number of study
 * records. The stage in currStudyType decides which entries are locked. EventBus string events
 * from other screens move the stage forward, reload the detail, or open the next step directly.
 */
package com.garrenex.master.gamification.act;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.bean.BarrierItemDetailBean;
import com.garrenex.master.gamification.contract.ClearanceTaskListContract;
import com.garrenex.master.gamification.databinding.ActClearanceTaskListBinding;
import com.garrenex.master.gamification.presenter.ClearanceTaskListPresenter;

/**
 * 闯关任务列表
 */
@Route(path = "/gamification/clearanceTaskListAct")
public class ClearanceTaskListAct extends BaseActivity<ActClearanceTaskListBinding> implements ClearanceTaskListContract.V {

    private BarrierItemDetailBean detailBean;
    private ClearanceTaskListPresenter presenter;

    @Autowired(name = "sectionId")
    String sectionId;

    /**
     * Stage 1 opens only study, stage 2 also unlocks practice, and 3 or more also unlocks the
     * document. The click handlers and lock icons all compare against this value.
     */
    private int currStudyType = 1;//默认为1

    @Override
    protected int getContentViewId() {
        return R.layout.act_clearance_task_list;
    }

    @Override
    protected void firstInitView() {
        mBinding.titleLtl.setTitle("课程闯关");
        // The entries stay disabled until the first detail response arrives, so none can be tapped
        // before a load finishes.
        mBinding.llStudy.setEnabled(false);
        mBinding.llPractise.setEnabled(false);
        mBinding.llTongguan.setEnabled(false);
        setListener();
    }

    private void setListener() {
        mBinding.llStudy.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                //开始课程学习(课程类型(1.音频，2.视频))
                if (detailBean != null) {
                    if (detailBean.getCourseVo().getCourseType() == 1) {
                        ARouter.getInstance().build("/gamification/gameAlbumPlayAct").withParcelable("courseVo", detailBean.getCourseVo()).navigation(ClearanceTaskListAct.this);
                    }
                    // Two separate checks are used, so a course type other than 1 or 2 opens
                    // nothing.
                    if (detailBean.getCourseVo().getCourseType() == 2) {
                        ARouter.getInstance().build("/gamification/clearanceVideoPlayAct").withParcelable("courseVo", detailBean.getCourseVo()).navigation(ClearanceTaskListAct.this);
                    }
                }

            }
        });

        mBinding.llPractise.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Practice needs stage 2 or more. Reaching that stage means a detail response set
                // detailBean or the study-complete event arrived.
                if (currStudyType < 2) {
                    ToastUtils.getInstance().showShortToast("请先完成课程学习");
                } else {
                    //开始课后练习
                    ARouter.getInstance().build("/gamification/clearanceDrillAct").withParcelable("courseVo", detailBean.getCourseVo()).navigation(ClearanceTaskListAct.this);
                }
            }
        });

        mBinding.llTongguan.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                if (currStudyType < 3) {
                    ToastUtils.getInstance().showShortToast("请先完成课后练习");
                } else {
                    //跳到获取通关文书
                    BarrierItemDetailBean.StudyVoList vo = null;
                    // The third study record, at index 2, goes with the document screen only when
                    // the list has more than two entries. Otherwise a null studyVo is passed.
                    if (detailBean.getStudyVoList().size() > 2) {
                        vo = detailBean.getStudyVoList().get(2);
                    }
                    ARouter.getInstance().build("/gamification/clearanceObtainAct").withParcelable("courseVo", detailBean.getCourseVo()).withParcelable("studyVo", vo).navigation(ClearanceTaskListAct.this);
                }
            }
        });

        EventBus.getInstance().subscribe(this, String.class, event -> {
            if ("GameCourseStudyComplete".equals(event)) {
                // The <= checks only move the stage forward. For example, a study-complete event
                // while already at stage 3 changes nothing.
                if (currStudyType <= 1) {
                    currStudyType = 2;
                    mBinding.ivPractiseLock.setVisibility(View.GONE);
                }
            } else if ("GamePractiseComplete".equals(event)) {
                if (currStudyType <= 2) {
                    currStudyType = 3;
                    mBinding.ivTgLock.setVisibility(View.GONE);
                }
            } else if ("GameRefreshStudyList".equals(event)) {
                // Reloading the detail recomputes the stage and the lock icons in onSuccess.
                presenter.gameBarrierItemDetail(sectionId);
            } else if ("StudyGameKeepGoing".equals(event)) {
                // The keep-going events chain the steps. After study, practice opens. After
                // practice, the document screen opens without a studyVo, unlike the click path.
                // After the document, this page closes.
                ARouter.getInstance().build("/gamification/clearanceDrillAct").withParcelable("courseVo", detailBean.getCourseVo()).navigation(this);
            } else if ("DrillGameKeepGoing".equals(event)) {
                ARouter.getInstance().build("/gamification/clearanceObtainAct").withParcelable("courseVo", detailBean.getCourseVo()).navigation(this);
            } else if ("ObtainGameKeepGoing".equals(event)) {
                finish();
            }
        });
    }

    @Override
    protected void secondInitData() {
        presenter = new ClearanceTaskListPresenter(this, this);
        presenter.gameBarrierItemDetail(sectionId);
    }


    @Override
    public void onFail(int errCode, String errMsg) {

    }

    @Override
    public void onSuccess(BarrierItemDetailBean bean) {
        // The entries are enabled on every success, even when the bean is null. In that case
        // detailBean and the stage keep their earlier values.
        mBinding.llStudy.setEnabled(true);
        mBinding.llPractise.setEnabled(true);
        mBinding.llTongguan.setEnabled(true);
        if (bean != null) {
            this.detailBean = bean;
            // The stage is the number of finished study records plus one. For example, 0 records
            // give stage 1, 1 gives 2 and 2 gives 3. A value above 3 unlocks the same things as 3,
            // because the lock checks use >=.
            currStudyType = bean.getStudyVoList().size() + 1;
            mBinding.ivTgLock.setVisibility(currStudyType >= 3 ? View.GONE : View.VISIBLE);
            mBinding.ivPractiseLock.setVisibility(currStudyType >= 2 ? View.GONE : View.VISIBLE);
        }
    }

}
