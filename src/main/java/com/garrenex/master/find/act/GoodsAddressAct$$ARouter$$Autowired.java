/*
 * Fills a GoodsAddressAct's order id, entity title and album title from the launch intent's string
 * extras; any missing extra leaves its field null.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsAddressAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsAddressAct substitute = (GoodsAddressAct)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.entityTitle = substitute.getIntent().getStringExtra("entityTitle");
    // albumTitle is read from the "title" key, not from a key named after the field.
    substitute.albumTitle = substitute.getIntent().getStringExtra("title");
  }
}
