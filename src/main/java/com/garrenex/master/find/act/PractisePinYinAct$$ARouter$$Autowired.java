/*
 * Copies the "course_token" string extra of the launching Intent into a PractisePinYinAct's
 * course_token field, as ARouter's ISyringe injection for that activity; the target passed to
 * inject must be that activity, or the cast fails.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PractisePinYinAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PractisePinYinAct substitute = (PractisePinYinAct)target;
    substitute.course_token = substitute.getIntent().getStringExtra("course_token");
  }
}
