/*
 * Robolectric tests that drive two Cordova plugins through execute and capture every reply in one
 * shared callback. The first test checks the verification plugin's three verdict replies and its
 * toast; the second opens a WeChat mini program, then delivers a payment response to
 * WXPayEntryActivity and expects the pending call to be answered.
 */
package com.edu.traffic;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import cn.bridalor.alifvbioonly.aliFVBioOnly;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.edu.traffic.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.apache.cordova.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.concurrent.Executors;

import xu.li.cordova.wechat.Wechat;

@RunWith(RobolectricTestRunner.class)
public class HostsTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final StringBuilder results = new StringBuilder();
    /**
     * Each result is appended as its status ordinal followed by its message, so Cordova's OK shows
     * as 1 and ERROR as 9.
     */
    private final CallbackContext callback = new CallbackContext("1", null) {
        @Override
        public void sendPluginResult(PluginResult result) {
            results.append(result.getStatus()).append(result.getStrMessage());
        }
    };

    @Test
    public void bridgeCallsThePlugin() throws Exception {
        aliFVBioOnly plugin = new aliFVBioOnly();
        plugin.privateInitialize("aliFVBioOnly", new CordovaInterfaceImpl(activity), null, null);
        plugin.execute("bridalorInit", "[]", callback);
        // No verdict is set yet, so the lookup falls back to AUDIT_NOT and the reply is status 9
        // with the unverified message.
        plugin.execute("bridalorStart", "[a,b]", callback);
        RPVerify.verdicts.put("ab", RPResult.AUDIT_PASS);
        plugin.execute("bridalorStart", "[a,b]", callback);
        RPVerify.verdicts.put("ab", RPResult.AUDIT_FAIL);
        plugin.execute("bridalorStart", "[a,b]", callback);
        assertEquals("1阿里活体识别:初始化SDK9阿里活体识别:未认证1阿里活体识别:认证通过9阿里活体识别:认证不通过",
                results.toString());

        // The call runs on a worker thread and get waits for it, so any failure it throws surfaces
        // in the test.
        Executors.newSingleThreadExecutor().submit(() -> plugin.execute("showToast", "[x,y]", callback)).get();
        // Work queued on the main looper only runs when it is idled, so the toast is checked after
        // this.
        ShadowLooper.idleMainLooper();
        assertEquals("xy", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertFalse(plugin.execute("other", "[]", callback));
    }

    @Test
    public void wechatAnswersAPendingCall() throws Exception {
        CordovaPreferences preferences = new CordovaPreferences();
        preferences.set("WECHATAPPID", "wx1");
        Wechat wechat = new Wechat();
        wechat.privateInitialize("Wechat", new CordovaInterfaceImpl(activity), null, preferences);
        wechat.execute("openMiniProgram", "[{userName:u,path:p,miniprogramType:0}]", callback);

        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        new PayResp().toBundle(args.bundle);
        args.targetPkgName = activity.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        // Robolectric records the started intent instead of launching it; the next line adds the
        // token extra to that intent and creates the entry activity from it.
        MMessageActV2.send(activity, args);
        Robolectric.buildActivity(WXPayEntryActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity().putExtra("wx_token_key", args.token)).create();
        assertEquals("1OK", results.toString());
    }
}
