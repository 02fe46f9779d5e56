/*
 * Copies the album_token and task_token string extras and the model int extra from the target
 * activity's launch intent into its same-named fields; model becomes 0 when the extra is absent.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumClockDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumClockDetailAct substitute = (AlbumClockDetailAct)target;
    substitute.album_token = substitute.getIntent().getStringExtra("album_token");
    substitute.task_token = substitute.getIntent().getStringExtra("task_token");
    substitute.model = substitute.getIntent().getIntExtra("model", 0);
  }
}
