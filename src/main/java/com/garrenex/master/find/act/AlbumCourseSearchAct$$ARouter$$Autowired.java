/*
 * Fills the routed fields of an AlbumCourseSearchAct from its launching intent, reading "model" as
 * an int that defaults to 0 and "album_token" as a string, after looking up the router's
 * SerializationService.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumCourseSearchAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumCourseSearchAct substitute = (AlbumCourseSearchAct)target;
    substitute.model = substitute.getIntent().getIntExtra("model", 0);
    substitute.album_token = substitute.getIntent().getStringExtra("album_token");
  }
}
