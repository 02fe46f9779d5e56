/*
 * Copies the "docBean" Parcelable extra from the launching Intent into ClearanceSuccessAct's
 * docBean field, cast to DocListBean.RowsDTO, when ARouter injects fields.
 */
package com.garrenex.master.gamification.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.gamification.bean.DocListBean;

public class ClearanceSuccessAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClearanceSuccessAct substitute = (ClearanceSuccessAct)target;
    // getParcelableExtra gives null when the extra is absent. The activity checks docBean for null
    // before using it.
    substitute.docBean = (DocListBean.RowsDTO) substitute.getIntent().getParcelableExtra("docBean");
  }
}
