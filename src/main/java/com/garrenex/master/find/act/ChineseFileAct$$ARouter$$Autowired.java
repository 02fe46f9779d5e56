/*
 * Copies the "model" int extra (0 when absent) and the "url" string extra from the target
 * activity's launching Intent into its fields, after looking up a serialization service.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChineseFileAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChineseFileAct substitute = (ChineseFileAct)target;
    substitute.model = substitute.getIntent().getIntExtra("model", 0);
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
