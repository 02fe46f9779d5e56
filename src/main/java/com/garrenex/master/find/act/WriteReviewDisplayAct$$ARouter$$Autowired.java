/*
 * Fills the pics field of WriteReviewDisplayAct from its launch intent. inject gets a
 * SerializationService through ARouter, reads the "pics" string extra and converts it from JSON
 * into an ImageSerializableBean. When no service is registered, the field is left untouched and
 * only an error is logged.
 */
package com.garrenex.master.find.act;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.entity.ImageSerializableBean;

public class WriteReviewDisplayAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other type throws ClassCastException here.
    WriteReviewDisplayAct substitute = (WriteReviewDisplayAct)target;
    if (null != serializationService) {
      substitute.pics = serializationService.json2Object(substitute.getIntent().getStringExtra("pics"), ImageSerializableBean.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'pics' in class 'WriteReviewDisplayAct' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
