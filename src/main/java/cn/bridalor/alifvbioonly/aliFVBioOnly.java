/*
 * Bridges JavaScript calls to the Alibaba real-identity SDK and to Android toasts. execute
 * dispatches on the action name: one action initializes the SDK, one concatenates its arguments
 * into a ticket and starts native verification, reporting the audit result later through the saved
 * callback, and one shows a toast. Unrecognized actions return false.
 */
package cn.bridalor.alifvbioonly;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class aliFVBioOnly extends CordovaPlugin {

    private Context appContext;

    @Override
    public boolean execute(String action, final JSONArray data, final CallbackContext callbackContext) throws JSONException {

        //初始化SDK
        if (action.equals("bridalorInit")) {
            appContext = cordova.getActivity().getApplicationContext();
            RPVerify.init(appContext);
            Log.i("阿里活体识别","初始化SDK");
            callbackContext.success("阿里活体识别:初始化SDK");
            //调用实人认证
        } else if (action.equals("bridalorStart")) {
            //接收参数进行拼接
            String ticket = "";
            // Array elements are joined with no separator, so ["ab", "cd"] becomes "abcd" and an
            // empty array gives an empty ticket.
            for (int i = 0; i < data.length(); i++) {
                ticket += data.getString(i);
            }

            Log.i("阿里活体识别","调用实人认证");
            // Verification runs asynchronously; execute returns true at once and the listener
            // answers the saved callback when the SDK finishes.
            RPVerify.startByNative(cordova.getActivity(), ticket, new RPEventListener() {
                @Override
                public void onFinish(RPResult auditResult, String code, String msg) {
                    Log.i("阿里活体识别code",code);

                    // Among the handled results, only a pass reports success; fail and not-audited
                    // both go to the error callback.
                    if (auditResult == RPResult.AUDIT_PASS)
                    {
                        Log.i("阿里活体识别","认证通过");
                        callbackContext.success("阿里活体识别:认证通过");
                    }
                    else if (auditResult == RPResult.AUDIT_FAIL)
                    {
                        Log.i("阿里活体识别","认证不通过");
                        callbackContext.error("阿里活体识别:认证不通过");
                    }
                    else if (auditResult == RPResult.AUDIT_NOT)
                    {
                        Log.i("阿里活体识别","未认证");
                        callbackContext.error("阿里活体识别:未认证");
                    }
                }
            });
            //showToast
        } else if (action.equals("showToast")) {
            //接收参数进行拼接
            String text = "";
            for (int i = 0; i < data.length(); i++) {
                text += data.getString(i);
            }

            //显示Toast  
            final String message = text;
            // Toasts have to be created on the UI thread, while execute runs off it, so the call
            // is posted there; success is sent without waiting for display.
            cordova.getActivity().runOnUiThread(() -> Toast.makeText(cordova.getActivity(), message, Toast.LENGTH_LONG).show());
            callbackContext.success();
        } else {
            return false;
        }
        return true;
    }

}
