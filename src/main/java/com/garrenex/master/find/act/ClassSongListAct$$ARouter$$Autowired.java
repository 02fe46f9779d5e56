/*
 * Copies the intent's string extras tabId, title and categoryId into the target Activity's fields
 * of the same names. A missing extra leaves its field null.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassSongListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up from ARouter on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassSongListAct substitute = (ClassSongListAct)target;
    substitute.tabId = substitute.getIntent().getStringExtra("tabId");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.categoryId = substitute.getIntent().getStringExtra("categoryId");
  }
}
