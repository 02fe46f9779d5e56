/*
 * Reads the "courseVo" parcelable extra from the launching intent and stores it, cast to
 * BarrierItemDetailBean.CourseVoDto, in ClearanceDrillAct.courseVo during router injection. A
 * missing extra leaves the field null.
 */
package com.garrenex.master.gamification.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.gamification.bean.BarrierItemDetailBean;

public class ClearanceDrillAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClearanceDrillAct substitute = (ClearanceDrillAct)target;
    substitute.courseVo = (BarrierItemDetailBean.CourseVoDto) substitute.getIntent().getParcelableExtra("courseVo");
  }
}
