/*
 * Fills an ImproveAct's tiBundle, class_token and subjectId fields from the launching intent's
 * "tiBundle", "class_token" and "subject_id" extras when ARouter injects it.
 */
package com.garrenex.master.find.act;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImproveAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImproveAct substitute = (ImproveAct)target;
    // A missing extra leaves its field null; ImproveAct falls back to the subject API when
    // tiBundle is null.
    substitute.tiBundle = substitute.getIntent().getParcelableExtra("tiBundle");
    substitute.class_token = substitute.getIntent().getStringExtra("class_token");
    substitute.subjectId = substitute.getIntent().getStringExtra("subject_id");
  }
}
