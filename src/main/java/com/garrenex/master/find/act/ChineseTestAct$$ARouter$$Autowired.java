/*
 * Copies the "course_token" string extra from the launching Intent into
 * ChineseTestAct.course_token when ARouter injects that activity.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChineseTestAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if ARouter passes any object other than a ChineseTestAct.
    ChineseTestAct substitute = (ChineseTestAct)target;
    substitute.course_token = substitute.getIntent().getStringExtra("course_token");
  }
}
