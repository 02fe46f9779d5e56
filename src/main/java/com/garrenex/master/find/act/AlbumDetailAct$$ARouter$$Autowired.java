/*
 * Copies the two routed extras from the launching Intent into an AlbumDetailAct: album_token as a
 * string and model as an int.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumDetailAct substitute = (AlbumDetailAct)target;
    substitute.album_token = substitute.getIntent().getStringExtra("album_token");
    // An absent model extra leaves the field at 0.
    substitute.model = substitute.getIntent().getIntExtra("model", 0);
  }
}
