/*
 * Copies the "album_token" string extra from the launching intent into the album_token field when
 * ARouter injects an AlbumDetailAuditionAct. The target must be that activity, or the cast fails.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumDetailAuditionAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumDetailAuditionAct substitute = (AlbumDetailAuditionAct)target;
    substitute.album_token = substitute.getIntent().getStringExtra("album_token");
  }
}
