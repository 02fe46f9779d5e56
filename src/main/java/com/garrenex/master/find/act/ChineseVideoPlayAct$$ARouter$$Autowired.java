/*
 * When ARouter's injection runs for a ChineseVideoPlayAct, this copies the "parebt_token" string
 * extra from the launching Intent into the activity's parebt_token field and also looks up
 * ARouter's SerializationService.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class ChineseVideoPlayAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChineseVideoPlayAct substitute = (ChineseVideoPlayAct)target;
    substitute.parebt_token = substitute.getIntent().getStringExtra("parebt_token");
  }
}
