/*
 * Copies the "id" and "videoUrl" string extras from a CelebrityVideoAct's launching intent into
 * that activity's fields when inject is called, after looking up a SerializationService through
 * ARouter.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CelebrityVideoAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CelebrityVideoAct substitute = (CelebrityVideoAct)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.videoUrl = substitute.getIntent().getStringExtra("videoUrl");
  }
}
