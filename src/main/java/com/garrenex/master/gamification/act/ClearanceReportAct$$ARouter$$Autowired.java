/*
 * Copies the "id" string extra from the launching Intent into the report activity's id field when
 * ARouter runs its field injection for ClearanceReportAct.
 */
package com.garrenex.master.gamification.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClearanceReportAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClearanceReportAct substitute = (ClearanceReportAct)target;
    // getStringExtra returns null when the extra is missing, so id then stays null and is passed
    // to the report request as null.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
