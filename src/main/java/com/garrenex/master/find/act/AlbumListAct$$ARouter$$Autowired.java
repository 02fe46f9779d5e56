/*
 * Copies the launching intent's "model" extra (0 when absent) and its "class_token" string into an
 * AlbumListAct, after looking up the router's SerializationService.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumListAct substitute = (AlbumListAct)target;
    substitute.model = substitute.getIntent().getIntExtra("model", 0);
    substitute.class_token = substitute.getIntent().getStringExtra("class_token");
  }
}
