/*
 * ARouter injector for CultureCourseListAct: inject casts the target to that activity and copies
 * the launching intent's "token" string extra into its token field, which stays null when the
 * extra is absent.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CultureCourseListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CultureCourseListAct substitute = (CultureCourseListAct)target;
    substitute.token = substitute.getIntent().getStringExtra("token");
  }
}
