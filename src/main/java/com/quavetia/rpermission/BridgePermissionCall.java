package com.quavetia.rpermission;

import java.util.List;

 /**
  * Callback taking an int request code together with a list of permission names.
  */
 public interface BridgePermissionCall {

//  Check Permission By Bridge 
   public void requestCall(int requestCode, List<String> permissionsBack);
}
