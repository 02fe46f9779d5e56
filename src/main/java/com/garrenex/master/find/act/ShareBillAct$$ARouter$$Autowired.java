/*
 * Copies the "imgUrl" string extra of the launching intent into a ShareBillAct's imgUrl field,
 * leaving it null when the extra is absent.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareBillAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareBillAct substitute = (ShareBillAct)target;
    substitute.imgUrl = substitute.getIntent().getStringExtra("imgUrl");
  }
}
