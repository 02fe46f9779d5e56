/*
 * Copies the "isClass" and "isMotto" boolean intent extras into EditNickAct's @Autowired fields
 * for ARouter injection; a missing extra leaves its field false, and both false selects nickname
 * editing.
 */
package com.garrenex.master.mine.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditNickAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditNickAct substitute = (EditNickAct)target;
    substitute.isClass = substitute.getIntent().getBooleanExtra("isClass", false);
    substitute.isMotto = substitute.getIntent().getBooleanExtra("isMotto", false);
  }
}
