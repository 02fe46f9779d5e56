/*
 * Fills NewGiftAlbumH5Act's pkg_token field from the "pkg_token" string extra of the launching
 * Intent whenever ARouter injection runs on that activity.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewGiftAlbumH5Act$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewGiftAlbumH5Act substitute = (NewGiftAlbumH5Act)target;
    // getStringExtra returns null when the extra is missing, which leaves the field null.
    substitute.pkg_token = substitute.getIntent().getStringExtra("pkg_token");
  }
}
