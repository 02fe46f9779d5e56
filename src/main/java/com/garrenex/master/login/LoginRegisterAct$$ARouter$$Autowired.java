/*
 * Copies the launch Intent's extras into the matching fields of the LoginRegisterAct passed to
 * inject, following ARouter's ISyringe contract; the target must be a LoginRegisterAct or the cast
 * fails.
 */
package com.garrenex.master.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginRegisterAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginRegisterAct substitute = (LoginRegisterAct)target;
    // Missing int extras fall back to 0, so an absent requestSource selects the plain login path;
    // missing string extras come back as null.
    substitute.type = substitute.getIntent().getIntExtra("type", 0);
    substitute.requestSource = substitute.getIntent().getIntExtra("requestSource", 0);
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.wxUnionid = substitute.getIntent().getStringExtra("wxUnionid");
    substitute.wxAvatar = substitute.getIntent().getStringExtra("wxAvatar");
    substitute.wxNickName = substitute.getIntent().getStringExtra("wxNickName");
  }
}
