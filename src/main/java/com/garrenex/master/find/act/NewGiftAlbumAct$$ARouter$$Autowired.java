/*
 * Copies the pkg_token string extra of the target's launching intent into the pkg_token field of
 * the NewGiftAlbumAct passed in; any other target type fails the cast.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects the route extras into NewGiftAlbumAct.
 */
public class NewGiftAlbumAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewGiftAlbumAct substitute = (NewGiftAlbumAct)target;
    substitute.pkg_token = substitute.getIntent().getStringExtra("pkg_token");
  }
}
