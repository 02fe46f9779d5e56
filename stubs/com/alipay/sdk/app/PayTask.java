// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app; alipaysdk-android 15.8.40 is served, but it pays
// through the Alipay app or Alipay's servers, neither of which is here), written for PayManager's Alipay call;
// billing is not rebuilt: every order answers unpaid (resultStatus 4000, payment failed), never paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Alipay's result code for a failed payment. */
    private static final String UNPAID = "4000";

    public PayTask(Activity activity) {
    }

    /** Pays an order string signed by the backend; the answer map holds resultStatus, result and memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", UNPAID);
        answer.put("result", "");
        answer.put("memo", "Alipay is not available here");
        return answer;
    }
}
