/*
 * Copies the "model" int extra from the launching intent into AlbumLearnGainsAct.model when
 * ARouter injects it, using 0 when the extra is absent.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumLearnGainsAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumLearnGainsAct substitute = (AlbumLearnGainsAct)target;
    substitute.model = substitute.getIntent().getIntExtra("model", 0);
  }
}
