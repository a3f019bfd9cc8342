// Stand-in for Alibaba Cloud's real-person verification SDK: a verdict is AUDIT_NOT unless a test
// sets it.
package com.alibaba.security.realidentity;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RPVerify {

    public static final Map<String, RPResult> verdicts = new HashMap<>();

    public static void init(Context context) {
    }

    /**
     * Finishes synchronously, unlike the real SDK.
     */
    public static void startByNative(Context context, String ticket, RPEventListener listener) {
        RPResult result = verdicts.getOrDefault(ticket, RPResult.AUDIT_NOT);
        listener.onFinish(result, result.name(), ticket);
    }
}
