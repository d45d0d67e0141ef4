/*
 * Connects an Activity to the WeChat API so that pay results arriving in its intents are passed to
 * WxPayEventHandler. If a static delegate is set, both registration and new intents go to the
 * delegate instead.
 */
package sdk.wxpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import social.wechat.WeChatHelper;

public class WxPayLauncher
{
    public interface WxPayDelegate
    {
        void register(Context context);
        void onNewIntent(Intent intent);
    }

    public IWXAPI api;

    /**
     * The delegate is static, so setting it affects every launcher; it is checked on every call
     * rather than once at registration.
     */
    public static WxPayDelegate delegate;

    public void register(Context context)
    {
        if (delegate == null)
        {
            api = WXAPIFactory.createWXAPI(context, WeChatHelper.appId);
            // The context must be an Activity, because its launch intent is read through this
            // cast.
            Intent intent = ((Activity) context).getIntent();
            api.handleIntent(intent,new WxPayEventHandler());
        }
        else
        {
            delegate.register(context);
        }
    }

    public void handleNewIntent(Intent newIntent)
    {
        if (delegate == null)
        {
            // This path uses the api created in register, so register must already have run
            // without a delegate.
            api.handleIntent(newIntent,new WxPayEventHandler());
        }
        else
        {
            delegate.onNewIntent(newIntent);
        }
    }
}
