/*
 * Copies three string extras from a StudyBagAct's launching Intent into its fields of the same
 * names. The target must be that activity, because any other type fails the cast.
 */
package com.garrenex.master.study.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudyBagAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudyBagAct substitute = (StudyBagAct)target;
    // getStringExtra returns null for a missing key, so an absent extra leaves its field null.
    substitute.album_token = substitute.getIntent().getStringExtra("album_token");
    substitute.learn_token = substitute.getIntent().getStringExtra("learn_token");
    substitute.grade = substitute.getIntent().getStringExtra("grade");
  }
}
