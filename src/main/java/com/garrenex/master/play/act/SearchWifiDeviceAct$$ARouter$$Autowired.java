/*
 * Copies the launching intent's "url" string extra into the activity's url field when routing
 * injection runs, and also fetches the router's serialization service.
 */
package com.garrenex.master.play.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchWifiDeviceAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchWifiDeviceAct substitute = (SearchWifiDeviceAct)target;
    // An absent extra makes getStringExtra return null, which overwrites the field's default url.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
