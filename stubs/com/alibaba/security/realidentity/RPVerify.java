// Stand-in for Alibaba Cloud's real-person verification SDK. With no camera or service here,
// a verdict is AUDIT_NOT until init, and unless a test sets it.
package com.alibaba.security.realidentity;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RPVerify {

    public static final Map<String, RPResult> verdicts = new HashMap<>();
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static void startByNative(Context context, String ticket, RPEventListener listener) {
        RPResult result = verdicts.getOrDefault(initialized ? ticket : null, RPResult.AUDIT_NOT);
        listener.onFinish(result, result.name(), ticket);
    }
}
