/*
 * Fills the id field of a GoodsDetailAct from the "id" string extra of the intent that started it,
 * acting as ARouter's injector for that activity.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailAct substitute = (GoodsDetailAct)target;
    // This is left null when the intent carries no "id" extra.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
