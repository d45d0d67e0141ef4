/*
 * Receives WeChat SDK callbacks, ignores requests, and sends only pay-type responses to the shared
 * WxPayManager after logging the error code and error text.
 */
package sdk.wxpay;

import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WxPayEventHandler implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.i("WeChatPayEventHandler", resp.errCode + ":" + resp.errStr);
            WxPayManager.getInstance().handleResult(resp);
        }
    }

}
