/*
 * Copies the "title" and "token" string extras of the target's launching Intent into its fields;
 * the target must be a ChineseRouterAct, and inject has to run before those fields are read.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChineseRouterAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChineseRouterAct substitute = (ChineseRouterAct)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.token = substitute.getIntent().getStringExtra("token");
  }
}
