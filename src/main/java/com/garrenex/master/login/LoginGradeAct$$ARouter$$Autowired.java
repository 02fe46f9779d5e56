/*
 * Copies the launching Intent's int extra "type" into LoginGradeAct.type, with 0 as the default
 * when it is absent, after fetching the router's SerializationService.
 */
package com.garrenex.master.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginGradeAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginGradeAct substitute = (LoginGradeAct)target;
    substitute.type = substitute.getIntent().getIntExtra("type", 0);
  }
}
