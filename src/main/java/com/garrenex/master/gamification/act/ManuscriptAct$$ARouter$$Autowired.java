/*
 * Copies the "title" and "content" string extras from the launching Intent into a ManuscriptAct's
 * autowired fields when ARouter injection runs.
 */
package com.garrenex.master.gamification.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ManuscriptAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a ManuscriptAct.
    ManuscriptAct substitute = (ManuscriptAct)target;
    // getStringExtra returns null for a missing key, so an absent extra leaves the field null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
