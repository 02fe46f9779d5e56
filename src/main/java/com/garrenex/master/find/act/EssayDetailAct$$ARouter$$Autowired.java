/*
 * ARouter injector for EssayDetailAct: inject casts the target to that activity and copies the
 * launching intent's "essay_token" and "title" string extras into the same-named fields. The
 * activity uses them for the detail request and the first list row.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EssayDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EssayDetailAct substitute = (EssayDetailAct)target;
    substitute.essay_token = substitute.getIntent().getStringExtra("essay_token");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
