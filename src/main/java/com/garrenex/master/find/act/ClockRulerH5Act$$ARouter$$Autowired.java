/*
 * When ARouter injects into a ClockRulerH5Act, this sets its url field from the launching intent's
 * "url" string extra. The field stays null if that extra is absent, and a target of any other type
 * fails the cast.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClockRulerH5Act$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClockRulerH5Act substitute = (ClockRulerH5Act)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
