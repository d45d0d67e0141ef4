/*
 * Holds the one pay reporter and callback, and turns a WeChat pay response code into a result code
 * and reason on that reporter before handing it to the callback.
 */
package sdk.wxpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WxPayManager {
    public interface ResultCallback {
        void onResult(WxPayReporter reporter);
    }

    public static WxPayManager instance;
    /**
     * Must be set before a response arrives; otherwise handleResult returns without calling the
     * callback.
     */
    public WxPayReporter reporter ;

    public ResultCallback callback = null;


    public static WxPayManager getInstance() {
        if (instance == null) {
            instance = new WxPayManager();
        }
        return instance;
    }




    public void handleResult(BaseResp resp) {
        if(reporter==null){
            return;
        }
        // The response code is mapped as 0 to 1 (success), -1 to 0 (failure) and -2 to 2
        // (cancelled). Any other code leaves the reporter's earlier values unchanged, but the
        // callback is still called.
        if (resp.errCode == 0) {
            reporter.setRetCode(1);
            reporter.setReason("微信支付成功");
        }
        else if (resp.errCode == -1) {
            reporter.setRetCode(0);
            reporter.setReason("微信支付失败");
        }
        else if (resp.errCode == -2) {
            reporter.setRetCode(2);
            reporter.setReason("微信支付取消");
        }
        callback.onResult(reporter);
    }
}
