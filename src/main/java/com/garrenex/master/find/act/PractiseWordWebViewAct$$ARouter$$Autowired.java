/*
 * Fills the activity's course_token field from the launching intent's "course_token" string extra
 * when ARouter injects it; the serialization service is fetched first, but this injector reads
 * only that one string extra.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PractiseWordWebViewAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PractiseWordWebViewAct substitute = (PractiseWordWebViewAct)target;
    substitute.course_token = substitute.getIntent().getStringExtra("course_token");
  }
}
