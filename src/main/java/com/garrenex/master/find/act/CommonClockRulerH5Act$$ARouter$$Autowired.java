/*
 * When ARouter injects into a CommonClockRulerH5Act, this copies the launching intent's "url"
 * string extra into its url field. The field is null when no such extra was passed, and any other
 * target type fails the cast.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonClockRulerH5Act$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonClockRulerH5Act substitute = (CommonClockRulerH5Act)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
