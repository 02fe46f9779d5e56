/*
 * Fills ClearanceVideoPlayAct's courseVo field from the Parcelable extra "courseVo" of the Intent
 * that launched the activity, whenever inject is called with that activity as target.
 */
package com.garrenex.master.gamification.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.gamification.bean.BarrierItemDetailBean;

public class ClearanceVideoPlayAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClearanceVideoPlayAct substitute = (ClearanceVideoPlayAct)target;
    // The cast expects the extra to hold a CourseVoDto; if no "courseVo" extra was sent,
    // getParcelableExtra returns null and courseVo is left null.
    substitute.courseVo = (BarrierItemDetailBean.CourseVoDto) substitute.getIntent().getParcelableExtra("courseVo");
  }
}
