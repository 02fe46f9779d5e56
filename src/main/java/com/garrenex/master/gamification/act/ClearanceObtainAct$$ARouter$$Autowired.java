/*
 * Implements ARouter's ISyringe contract for ClearanceObtainAct: inject casts the target to that
 * activity and copies the parcelable intent extras "courseVo" and "studyVo" into its
 * package-visible fields of the same names.
 */
package com.garrenex.master.gamification.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.gamification.bean.BarrierItemDetailBean;

public class ClearanceObtainAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClearanceObtainAct substitute = (ClearanceObtainAct)target;
    // getParcelableExtra yields null for a missing key, so either field can stay null, and the
    // activity checks both before use.
    substitute.courseVo = (BarrierItemDetailBean.CourseVoDto) substitute.getIntent().getParcelableExtra("courseVo");
    substitute.studyVo = (BarrierItemDetailBean.StudyVoList) substitute.getIntent().getParcelableExtra("studyVo");
  }
}
