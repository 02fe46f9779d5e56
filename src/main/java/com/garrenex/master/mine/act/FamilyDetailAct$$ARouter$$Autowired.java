/*
 * Copies the launching Intent's "token" string extra into a FamilyDetailAct's userToken field when
 * ARouter injects into it; inject casts its target, so passing any other object throws
 * ClassCastException.
 */
package com.garrenex.master.mine.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilyDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyDetailAct substitute = (FamilyDetailAct)target;
    substitute.userToken = substitute.getIntent().getStringExtra("token");
  }
}
