// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): there is no Alipay app here, so a
// payment answers "6001" (cancelled, order stays unpaid) unless a test sets nextResultStatus first
// (e.g. "9000" for paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static volatile String nextResultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", nextResultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(nextResultStatus) ? "" : "用户取消");
        return result;
    }
}
