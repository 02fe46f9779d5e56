/*
 * Copies the "id" string extra from the launching intent into ClearanceDocAct.id when the router
 * injects the activity. If the intent has no extras bundle, the field is set to null.
 */
package com.garrenex.master.gamification.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClearanceDocAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClearanceDocAct substitute = (ClearanceDocAct)target;
    substitute.id = substitute.getIntent().getExtras() == null ? null : substitute.getIntent().getExtras().getString("id");
  }
}
