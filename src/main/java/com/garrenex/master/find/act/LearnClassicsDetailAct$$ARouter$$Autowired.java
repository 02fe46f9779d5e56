/*
 * Copies the "book_token" string extra from the launching intent into the activity's book_token
 * field when ARouter runs injection for it.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LearnClassicsDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnClassicsDetailAct substitute = (LearnClassicsDetailAct)target;
    // Null when the intent carries no such extra, as getStringExtra returns.
    substitute.book_token = substitute.getIntent().getStringExtra("book_token");
  }
}
