/*
 * Copies the "tab" and "keyword" string extras of the launching intent into a SearchEssaySonAct's
 * fields, leaving each null when its extra is absent.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchEssaySonAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchEssaySonAct substitute = (SearchEssaySonAct)target;
    substitute.tab = substitute.getIntent().getStringExtra("tab");
    substitute.keyword = substitute.getIntent().getStringExtra("keyword");
  }
}
