/*
 * Generated ARouter injector that copies the album_token intent extra into the album_token field
 * of the ColumnDetailAct it receives.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ColumnDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColumnDetailAct substitute = (ColumnDetailAct)target;
    // The extra is read as a string, and a missing extra leaves the field null.
    substitute.album_token = substitute.getIntent().getStringExtra("album_token");
  }
}
