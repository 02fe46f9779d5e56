/*
 * Fills a ChinesePostQuesAct's fields from its launching Intent. inject first looks up ARouter's
 * SerializationService, then casts the target and copies the "album_token" string extra into
 * albumToken, which is null when the extra is absent.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChinesePostQuesAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChinesePostQuesAct substitute = (ChinesePostQuesAct)target;
    substitute.albumToken = substitute.getIntent().getStringExtra("album_token");
  }
}
