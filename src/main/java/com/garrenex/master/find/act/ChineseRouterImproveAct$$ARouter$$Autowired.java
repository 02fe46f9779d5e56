/*
 * Copies the launch Intent's string extras into the activity's injectable fields. The activity is
 * filled before its own setup reads title, token and skipFlag.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChineseRouterImproveAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not a ChineseRouterImproveAct throws ClassCastException here.
    ChineseRouterImproveAct substitute = (ChineseRouterImproveAct)target;
    // A missing extra leaves the field null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.token = substitute.getIntent().getStringExtra("token");
    substitute.skipFlag = substitute.getIntent().getStringExtra("skipFlag");
  }
}
