/*
 * Copies the "sectionId" string extra from the launching Intent into ClearanceTaskListAct's
 * sectionId field when ARouter injects fields.
 */
package com.garrenex.master.gamification.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClearanceTaskListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClearanceTaskListAct substitute = (ClearanceTaskListAct)target;
    // A missing extra leaves sectionId null, and that null is what both detail requests then send.
    substitute.sectionId = substitute.getIntent().getStringExtra("sectionId");
  }
}
