/*
 * Copies the "url" string extra from the target CouponEventAct's intent into its url field, null
 * when the extra is absent, after fetching the serialization service from ARouter.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponEventAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponEventAct substitute = (CouponEventAct)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
