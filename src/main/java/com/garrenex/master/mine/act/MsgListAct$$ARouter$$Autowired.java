/*
 * Fills a MsgListAct's classId and title from its launching intent's "class_id" and "title" string
 * extras; a missing extra leaves that field null, and the target must be a MsgListAct or the cast
 * fails.
 */
package com.garrenex.master.mine.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MsgListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MsgListAct substitute = (MsgListAct)target;
    substitute.classId = substitute.getIntent().getStringExtra("class_id");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
