/*
 * Copies the "courseId" string extra from the launching Intent into ClearanceStudyAct's courseId
 * field when ARouter injects its fields.
 */
package com.garrenex.master.gamification.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClearanceStudyAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClearanceStudyAct substitute = (ClearanceStudyAct)target;
    // If the extra is absent, getStringExtra yields null, and that null becomes the course id sent
    // with the barrier list request.
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
  }
}
