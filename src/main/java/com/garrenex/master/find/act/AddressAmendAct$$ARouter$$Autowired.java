/*
 * Fills the routed parameter of AddressAmendAct. inject first fetches the serialization service
 * from ARouter, then casts the target activity and copies its Parcelable "address" intent extra
 * into the addressBean field.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.bean.GoodsAddressBean;

public class AddressAmendAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressAmendAct substitute = (AddressAmendAct)target;
    substitute.addressBean = substitute.getIntent().getParcelableExtra("address");
  }
}
