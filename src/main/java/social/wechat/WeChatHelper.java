/*
 * Wraps the WeChat open SDK for one app: it loads the app id and secret, then handles OAuth login,
 * user-info lookup, media sharing and mini-program launch. init scans XML assets for an entry
 * matching the running package and also calls requestWxInfo, which fills the remaining payment and
 * config fields. requestWxInfo reads a saved config JSON first and falls back to fetchWxConfig;
 * callers that arrive while a load is running wait in pendingCallbacks. Login runs through login,
 * then sendAuthRequest, onAuthResp and GetAccessTokenTask, and ends at the stored loginCallback. A
 * share goes through checkShareReady, then a short delayed hop to the main thread, then
 * shareMessage, and its outcome comes back through onShareResp and shareCallback.
 */
package social.wechat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.nat.bridge.Utils;

import app.core.status.CoreManager;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.track.sdk.common.utils.Codec;
import app.lib.core.base.util.ConfigParser;
import ad.mediation.base.common.util.ImageUtils;
import app.track.sdk.common.utils.Logger2;
import ad.sdk.util.common.thread.ThreadUtils;
import app.core.sdk.common.util.ThreadUtils2;
import app.track.sdk.common.net.HttpClient;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Callers reach the shared object through getInstance. The five config strings are static, so
 * every instance sees the same values.
 */
public final class WeChatHelper {

    /**
     * Created by init and used by every SDK call here (register, send, install check), so init
     * must run before login, share or launch.
     */
    public IWXAPI api;

    /**
     * Empty until init copies appid and appkey from a matching asset, or until parseConfigJson
     * sets all five fields from a complete config.
     */
    public static String appSecret = "";
    public static String mchId = "";
    public static String notifyUrl = "";
    public static String appId = "";
    public static String apiKey = "";

    /**
     * Login result
     */
    public LoginResult loginResult = null;
    /**
     * Set only by fetchUserInfoFromServer after a successful parse, and cleared at the start of
     * every login.
     */
    public UserInfo userInfo = null;
    /**
     * Holds the callback from the latest login call; onAuthResp, RefreshLoginTask and
     * GetAccessTokenTask all report to whatever is stored here when they finish.
     */
    public LoginCallback loginCallback = null;
    /**
     * Replaced on the main thread by each share method just before it sends; onShareResp reports
     * to it and leaves it in place.
     */
    public ShareCallback shareCallback = null;

    /**
     * Becomes true once the asset config has been registered or the remote config has arrived;
     * checkShareReady refuses to share until it is set.
     */
    public boolean initialized = false;
    /**
     * 微信后台参数获取状态，0 未获取， 1 正在获取， 2 已获取
     */
    public int wxInfoState = 0;
    /**
     * Holds callers that called requestWxInfo while state is 1. Only parseConfigJson drains the
     * list, on the main thread, once a complete config is applied.
     */
    public List<WxInfoCallback> pendingCallbacks = new ArrayList<>();

    /**
     * As called in this class, onWxInfo is only ever passed true; a failed load leaves the waiter
     * queued and calls nothing.
     */
    public interface WxInfoCallback{
        void onWxInfo(boolean ok);
    }

    public interface LoginCallback {

        /**
         * Got login result.
         *
         * @param login_result login result
         */
        public void onLoginResult(LoginResult login_result);
    }

    public interface UserInfoCallback {

        /**
         * Got user info.
         *
         * @param user_info user info
         */
        public void onUserInfo(UserInfo user_info);
    }

    public interface ShareCallback {

        public void onShareResult(ShareResult share_result);
    }

    /**
     * init passes true to every onInit call it makes.
     */
    public interface InitCallback {

        public void onInit(boolean succ);
    }

    public static WeChatHelper instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WeChatHelper getInstance() {
        if (instance == null) {
            instance = new WeChatHelper();
        }
        return instance;
    }

    /**
     * Set only by initApi and not cleared anywhere here; login and isWxInstalled treat false as
     * not ready.
     */
    public boolean apiReady = false;

    /**
     * 是否可以wxapi请求了，如果false，会通过一些其它方式返回错误
     * 以能够获取到微信配置参数为前提
     */
    public boolean isApiReady() {
        return apiReady;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Each call recreates api. Before the API is registered, it scans the assets for a matching
     * app id. It then registers at once when the assets match, and in any case asks requestWxInfo
     * for the full config. cb receives at most one onInit(true) per call: from the asset path,
     * from the remote path when no asset matched, or at once when already initialized.
     */
    public void init(Context ctx, InitCallback cb, boolean online){
        Logger2.info("WeChatApi", " init ");

        // The core manager's context is used rather than ctx, and no app id is passed here;
        // registration happens later in initApi.
        api = WXAPIFactory.createWXAPI(CoreManager.getCoreManager().getContext(), null);
        boolean found = false;
        // Once apiReady is set, the asset scan is skipped and found stays false.
        if (!apiReady){
            try {
                String local_package_name  = Utils.get_package_name();
                // Every .xml file under assets/wxids is checked. A file whose first package
                // element equals the running package name, ignoring case, supplies appid and an
                // optional appkey. The loop keeps going after a match, so the last matching file
                // in listing order wins.
                String[] files = ctx.getAssets().list("wxids");
                if(files!=null && files.length > 0) {
                    for (String file : files) {
                        if (file.endsWith(".xml")) {
                            InputStream is = ctx.getAssets().open("wxids/" + file);
                            org.w3c.dom.Document doc;
                            try {
                                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                                DocumentBuilder builder = factory.newDocumentBuilder();
                                // The parse finishes before the finally block closes the stream,
                                // and the stream is closed even when parsing throws.
                                doc = builder.parse(is);
                            } finally {
                                is.close();
                            }

                            Element root = doc.getDocumentElement();
                            if (root == null) {
                                continue;
                            }
                            // Only the first package element is read; a file without one is
                            // skipped.
                            Element e = (Element)root.getElementsByTagName("package").item(0);
                            if (e != null && e.getTextContent().equalsIgnoreCase(local_package_name)) {
                                e = (Element)root.getElementsByTagName("appid").item(0);
                                if (e != null) {
                                    found = true;
                                    appId = e.getTextContent();
                                    Element e_appSecret = (Element)root.getElementsByTagName("appkey").item(0);
                                    if (e_appSecret != null) {
                                        appSecret = e_appSecret.getTextContent();
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // Any IO or parse error ends the whole scan. Values copied from files read before
                // the error are kept, and found keeps whatever it had.
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            }
        }
        Logger2.info("WeChatApi", " init    mIsInited = " + initialized);
        // The asset path initializes immediately. The remote request still runs, because only the
        // remote config supplies mchId, apiKey and notifyUrl.
        if (!initialized){
            if (found) {
                if (initApi()) {
                    // 本地初始化微信
                    initialized = true;
                    if (cb != null) {
                        cb.onInit(true);
                    }
                }
            }
            final InitCallback callback = cb;
            final boolean assetsFound = found;
            requestWxInfo(new WxInfoCallback() {
                @Override
                public void onWxInfo(boolean ok) {
                    if (ok) {
                        initialized = true;
                        // initApi runs here only when no asset matched, so cb is not told twice.
                        // If the remote config never arrives, cb is not called on this path.
                        if (!assetsFound && initApi()) {
                            if (callback != null) {
                                callback.onInit(true);
                            }
                        }
                    }
                }
            });
        }else{
            // Already initialized, so success is reported immediately on the caller's thread.
            if (cb != null) {
                cb.onInit(true);
            }
        }
    }

    /**
     * Returns an empty string when nothing has been saved. The file and key match the ones
     * saveConfig writes.
     */
    public String loadSavedConfig(Context context) {
        SharedPreferences sp = context.getSharedPreferences("libSocialPrefsFile", Context.MODE_PRIVATE);
        return sp.getString("WeChatApi", "");
    }

    /**
     * apply() writes in the background, so a read straight after this call in the same process
     * still sees the new value through the shared preferences object.
     */
    public void saveConfig(Context context, String config) {
        SharedPreferences sp = context.getSharedPreferences("libSocialPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("WeChatApi", config);
        ed.apply();
    }

    /**
     * 获取微信后台配置参数，完成后通过回调通知
     */
    public void requestWxInfo(WxInfoCallback callback) {
        // A small state machine guarded by this. State 2 calls back at once on the caller's
        // thread. State 1 queues the callback. State 0 moves to 1, queues the callback, and makes
        // this call the only one in the round that loads the config.
        Logger2.info("WeChatApi", " initGetWXInfo ");
        boolean doInit = false;
        synchronized (this) {
            if (wxInfoState == 2) {
                callback.onWxInfo(true);
            } else if (wxInfoState == 1) {
                pendingCallbacks.add(callback);
            } else if (wxInfoState == 0) {
                wxInfoState = 1;
                pendingCallbacks.add(callback);
                doInit = true;
            }
        }

        Logger2.info("WeChatApi", " initGetWXInfo  doInit = " + doInit + " , mGetWXInfo = " + wxInfoState);
        // A saved config takes priority, and the network is asked only when nothing was stored. If
        // the saved text does not yield a complete config, the network is asked as well.
        if (doInit) {
            // If the saved text parses into a complete config, parseConfigJson sets state 2 and
            // schedules the queued callbacks; the check below then skips the network.
            String json_config = loadSavedConfig(CoreManager.getCoreManager().getContext());
            if(json_config != null && json_config.length() > 0){
                Log.d("WeChatApi", "read success");
                parseConfigJson(json_config);
            }
            if (wxInfoState != 2) {
                // fetchWxConfig returns at once if configRequested is still set from an earlier
                // request.
                fetchWxConfig(false);
            }
        }
    }

    /**
     * Returns false when the parser yields nothing or resultCode is missing or not zero; otherwise
     * it returns true. Fields and state change only when all five keys are present.
     */
    public final boolean parseConfigJson(String json_config) {
        Map<String, String> obj = ConfigParser.parse(json_config);
        if (obj == null) {
            return false;
        }
        String result_code = obj.get("resultCode");
        // For example, resultCode "0" passes and "1" returns false.
        if (result_code == null || Integer.parseInt(result_code) != 0) {
            return false;
        }

        String new_appId = obj.get("appid");
        String new_mchId = obj.get("mchid");
        String new_apiKey = obj.get("apikey");
        String new_appSecret = obj.get("appsecret");
        String new_notifyUrl = obj.get("notifyurl");

        // All five values are needed. If any key is missing, the previous fields and state stay as
        // they were, so requestWxInfo goes on to the network.
        if (new_appId != null && new_mchId != null && new_apiKey != null && new_appSecret != null && new_notifyUrl != null) {
            // The lock matches the one in requestWxInfo: a caller either sees state 2 and is
            // answered directly, or was queued before this point and will be drained below.
            synchronized (this) {
                appId = new_appId;
                mchId = new_mchId;
                apiKey = new_apiKey;
                appSecret = new_appSecret;
                notifyUrl = new_notifyUrl;
                wxInfoState = 2;
            }
            // Each waiter is called once and removed, so a later config update cannot call it
            // again.
            ThreadUtils2.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Iterator<WxInfoCallback> it = pendingCallbacks.iterator();
                    while (it.hasNext()) {
                        WxInfoCallback cb = it.next();
                        if (cb != null) {
                            cb.onWxInfo(true);
                        }
                        it.remove();
                    }
                }
            });
        }

        return true;
    }

    /**
     * wx登录认证
     */
    public void wxLogin(LoginCallback callback) {
        // Same as login(false, ...): a valid cached token is reused when possible.
        login(false, callback);
        Log.i("WeChatApi", "Wxlogin");
    }

    /**
     * WX 登录
     */
    public void login(boolean forceLogin, LoginCallback callback) { //forceLogin true-登录微信窗口出来 fales-如果授权过则无需登录界面
        // Failures found before any request is sent are reported synchronously with retCode 0.
        // With forceLogin true, WeChat authorization is always requested. Otherwise a cached,
        // unexpired token is returned at once, a recently expired one is refreshed, and anything
        // else falls through to sendAuthRequest.
        userInfo = null;

        loginCallback = callback;
        // When a cached loginResult exists, result is that same object, so the setRetCode and
        // setReason calls below change the stored login result as well.
        LoginResult result = loginResult;
        if (result == null) {
            result = new LoginResult();
        }
        boolean canDoLogin = true;
        if (!apiReady) {
            canDoLogin = false;
            result.setRetCode(0);
            result.setReason("\u767b\u5f55\u5fae\u4fe1\u5931\u8d25\uff0c\u5c1a\u672a\u521d\u59cb\u5316\u5b8c\u6210\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01");
        } else if (!WeChatHelper.getInstance().isWxInstalled()) {
            canDoLogin = false;
            result.setRetCode(0);
            result.setReason("\u5fae\u4fe1\u767b\u5f55\u6388\u6743\u5931\u8d25\uff0c\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1\uff01");
        } else if (!WeChatHelper.getInstance().isApiReady()) {
            canDoLogin = false;
            result.setRetCode(0);
            result.setReason("\u5fae\u4fe1\u767b\u5f55\u6388\u6743\u5931\u8d25\uff0c\u7248\u672c\u8fc7\u4f4e\uff0c\u8bf7\u5347\u7ea7\u5fae\u4fe1\u7248\u672c\uff01");
        }
        if (!canDoLogin) {
            if (callback != null) {
                callback.onLoginResult(result);
            }
            return;
        }
        if (forceLogin) {
            sendAuthRequest();
        } else {
            TokenInfo tkInfo = result.getTokenInfo();
            // Age and expiry are compared in milliseconds. For example, with createTime 1,000,000,
            // now 1,005,000 and expiresIn 7200, the age is 5,000, which is below 7,200,000, so the
            // cached result is returned.
            if (tkInfo.getRetCode() == 1) { //是否未过期
                long timeDiff = System.currentTimeMillis() - tkInfo.createTime;
                if (timeDiff < tkInfo.expiresIn * 1000) {
                    Log.i("WeChatApi", "\u5feb\u901f\u767b\u9646"+result.getRetCode()+"--"+result.describe());
                    callback.onLoginResult(result);
                    return;
                }
                // A token past its expiry but younger than this fixed bound is refreshed with the
                // refresh token; an older one needs a full authorization.
                if (timeDiff < 0x9c400000L) {
                    // 登录已经过期，但未超时也可以调用微信的refresh_token接口获取，超时则需重新登录
                    result.setRetCode(0);
                    result.setReason("\u6b63\u5728\u66f4\u65b0\u5fae\u4fe1\u767b\u5f55\u4fe1\u606f...");
                    // The constructor starts all the work, so the object does not need to be kept.
                    new RefreshLoginTask(result);
                    return;
                }
            }
            sendAuthRequest();
        }
    }

    /**
     * A background thread waits 100 ms and then posts to the main thread. There the app id is
     * registered again and a SendAuth request with snsapi_userinfo scope is sent; onAuthResp
     * handles the SendAuth response.
     */
    public final void sendAuthRequest() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);

                    ThreadUtils2.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // send oauth request
                            final SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            getApi().registerApp(appId);
                            getApi().sendReq(req);
                        }

                    });
                } catch (InterruptedException e) {
                    // If the wait is interrupted, nothing is sent and no callback is made.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The constructor shows a progress dialog on the main thread and refreshes the token on a new
     * thread. It then dismisses the dialog and either reports success or starts a fresh login.
     */
    public class RefreshLoginTask {

        public ProgressDialog progressDialog;
        public LoginResult loginResult = null;

        public RefreshLoginTask(LoginResult login_result) {
            loginResult = login_result;
            ThreadUtils2.runOnMainThread(new Runnable() {

                @Override
                public void run() {
                    progressDialog = ProgressDialog.show(CoreManager.getCoreManager().getContext(),
                            "\u63d0\u793a", "\u6b63\u5728\u66f4\u65b0\u5fae\u4fe1\u767b\u5f55\u4fe1\u606f...");
                }
            });

            new Thread() {
                @Override
                public void run() {
                    // 更新token信息
                    refreshToken();

                    ThreadUtils2.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // The null check allows for the dialog not having been created by the
                            // time this runs.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }

                            if (loginResult.getRetCode() == 1) {
                                // 登录微信成功
                                loginCallback.onLoginResult(loginResult);
                            } else { // 重新登录
                                // When login began from the stored loginResult, that object now
                                // has token retCode 0. The retried login therefore skips the cache
                                // and refresh branches and goes straight to sendAuthRequest.
                                wxLogin(loginCallback);
                            }
                        }
                    });
                }
            }.start();
        }

        public void refreshToken() {
            // Runs on the worker thread. The refresh response is parsed into the same TokenInfo,
            // so the stored result is updated in place.
            TokenInfo tkInfo = loginResult.getTokenInfo();
            String refreshToken = tkInfo.refreshToken;

            String url =
                    String.format(
                            "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&refresh_token=%s&grant_type=refresh_token",
                            appId, refreshToken);
            Log.d("WeChatApi", "refresh access token");

            // A blocking HTTP call, which is why it runs off the main thread.
            String s = new HttpClient().get3(url).readBody();
            if (s != null && s.length() != 0) {
                tkInfo.parseJson(s);

                if (tkInfo.errCode == TokenInfo.TokenErrorCode.ERR_OK) {
                    Log.d("WeChatApi", "onPostExecute, accessToken received");
                    tkInfo.setRetCode(1);

                    loginResult.setRetCode(1);
                    loginResult.setReason("\u767b\u5f55\u5fae\u4fe1\u6210\u529f");

                    // Stored only on success; after a failure the stored result is whatever it was
                    // before.
                    WeChatHelper.this.loginResult = loginResult;
                } else {
                    tkInfo.setRetCode(0);
                    loginResult.setRetCode(0);
                    loginResult.setReason("\u767b\u5f55\u5fae\u4fe1\u5931\u8d25\uff0c\u539f\u56e0" + tkInfo.errCode.name());
                }
            } else {
                // An empty or null body is recorded as ERR_HTTP, which shows a transport failure
                // apart from an error code returned by the server.
                tkInfo.errCode = TokenInfo.TokenErrorCode.ERR_HTTP;
                tkInfo.setRetCode(0);
                loginResult.setRetCode(0);
                loginResult.setReason("\u767b\u5f55\u5fae\u4fe1\u5931\u8d25\uff0c\u66f4\u65b0\u5fae\u4fe1\u53c2\u6570\u9519\u8bef");
            }
        }
    }

    /**
     * Swaps the authorization code from onAuthResp for an access token in doInBackground.
     * onPostExecute then runs on the main thread and reports to loginCallback whether or not the
     * swap worked.
     */
    public class GetAccessTokenTask extends AsyncTask<Void, Void, Void> {

        public ProgressDialog progressDialog;
        public LoginResult loginResult = null;

        public GetAccessTokenTask(LoginResult login_result) {
            loginResult = login_result;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... params) {
            AuthInfo mAuthInfo = loginResult.getAuthInfo();
            TokenInfo tkInfo = loginResult.getTokenInfo();

            // The request carries appSecret, taken from the asset appkey or the remote config, and
            // the code saved by onAuthResp.
            String url =
                    String.format(
                            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                            appId, appSecret, mAuthInfo.code);
            Log.d("WeChatApi", "get access token");

            String s = new HttpClient().get3(url).readBody();

            if (s != null && s.length() != 0) {
                tkInfo.parseJson(s);

                if (tkInfo.errCode == TokenInfo.TokenErrorCode.ERR_OK) {
                    Log.d("WeChatApi", "onPostExecute, accessToken received");
                    tkInfo.setRetCode(1);

                    loginResult.setRetCode(1);
                    loginResult.setReason("\u767b\u5f55\u5fae\u4fe1\u6210\u529f");

                    // Only a successful exchange is stored, so hasValidLogin and
                    // getValidLoginResult ignore failed attempts.
                    WeChatHelper.this.loginResult = loginResult;
                } else {
                    tkInfo.setRetCode(0);
                    loginResult.setRetCode(0);
                    loginResult.setReason("\u767b\u5f55\u5fae\u4fe1\u5931\u8d25\uff0c\u539f\u56e0" + tkInfo.errCode.name());
                }
            } else {
                tkInfo.errCode = TokenInfo.TokenErrorCode.ERR_HTTP;
                tkInfo.setRetCode(0);
                loginResult.setRetCode(0);
                loginResult.setReason("\u767b\u5f55\u5fae\u4fe1\u5931\u8d25\uff0c\u83b7\u53d6\u6388\u6743\u4fe1\u606f\u9519\u8bef");
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // loginCallback is read when the task finishes, so if a newer login has replaced it,
            // the newer callback receives this result.
            loginCallback.onLoginResult(loginResult);
        }
    }

    /**
     * 快速登陆
     */
    public LoginResult getValidLoginResult() {
        // Returns the stored result when hasValidLogin holds, otherwise null.
        LoginResult result = null;
        if (hasValidLogin()) {
            result = loginResult;
        }
        return result;
    }

    /**
     * 已经登录微信，且授权过且有效
     */
    public boolean hasValidLogin() {
        // Valid means a stored result whose token has retCode 1 and whose age in milliseconds is
        // below expiresIn times 1000; a null loginResult gives false.
        if (loginResult != null) {
            TokenInfo tkInfo = loginResult.getTokenInfo();
            if (tkInfo.getRetCode() == 1 && System.currentTimeMillis() - tkInfo.createTime < tkInfo.expiresIn * 1000) {
                return true;
            }
        }
        return false;
    }

    /**
     * API 登录完成的回调
     */
    public void onAuthResp(BaseResp resp) {

        // Without a pending login callback, the response is dropped without processing.
        if(loginCallback == null) return;

        LoginResult login_result = new LoginResult();
        AuthInfo authInfo = login_result.getAuthInfo();

        // A response of another type is reported as a failure, and the config fetch is retried.
        if (!(resp instanceof SendAuth.Resp)) {
            authInfo.setRetCode(0);
            login_result.setRetCode(0);
            login_result.setReason("\u6388\u6743\u767b\u5f55\u53d1\u751f\u9519\u8bef");
            this.loginCallback.onLoginResult(login_result);

            fetchWxConfig(false);
            return;
        }

        // 登录成功，保存code
        SendAuth.Resp resp_auth = (SendAuth.Resp) resp;
        // An empty code leaves authInfo.code unchanged; the other response fields are copied as
        // they are.
        if (!TextUtils.isEmpty(resp_auth.code)) {

            Log.d("WeChatApi", "resp token received");
            authInfo.code = resp_auth.code;
        }
        authInfo.state = resp_auth.state;
        authInfo.url = resp_auth.url;
        authInfo.lang = resp_auth.lang;
        authInfo.country = resp_auth.country;

        Log.d("WeChatApi", "resp.errCode:" + resp.errCode);
        switch (resp.errCode) {
            // On success no callback is made here; GetAccessTokenTask reports once the token
            // exchange finishes.
            case BaseResp.ErrCode.ERR_OK:
                authInfo.setRetCode(1);
                login_result.setRetCode(1);
                login_result.setReason("\u6388\u6743\u767b\u5f55\u6210\u529f\uff0c\u52a0\u8f7d\u5fae\u4fe1\u7528\u6237\u53c2\u6570");
                // 登录成功，异步任务获取微信用户参数
                if (android.os.Build.VERSION.SDK_INT >= 11) {
                    // executeOnExecutor exists from API 11, and the thread pool keeps the token
                    // request from waiting behind other AsyncTasks on the serial executor.
                    new GetAccessTokenTask(login_result).executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                } else {
                    new GetAccessTokenTask(login_result).execute(new Void[0]);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // A user cancel uses retCode 2, which callers can tell apart from failure (0) and
                // success (1).
                authInfo.setRetCode(2);
                login_result.setRetCode(2);
                login_result.setReason("\u6388\u6743\u767b\u5f55\u53d6\u6d88");
                this.loginCallback.onLoginResult(login_result);
                break;
            default:
                authInfo.setRetCode(0);
                authInfo.setRetCode(0);
                login_result.setReason("\u6388\u6743\u767b\u5f55\u5931\u8d25");
                this.loginCallback.onLoginResult(login_result);
                // fetchWxConfig does nothing while configRequested is set, which stays the case
                // after any fetch that returned a body.
                fetchWxConfig(false);
                break;
        }
    }

    /**
     * 获取用户信息  从服务器获取
     * @param callback the callback that return with user info
     */
    public void fetchUserInfo(UserInfoCallback callback) {
        // A stored result with a nonzero retCode goes straight to the server; otherwise a
        // non-forced login runs first. If that login fails, the callback gets a UserInfo with
        // retCode 0.
        if (loginResult != null && loginResult.getRetCode() != 0) {
            fetchUserInfoFromServer(callback);
        } else {
            wxLogin(new LoginCallback() {

                @Override
                public void onLoginResult(LoginResult login_result) {

                    if (login_result != null && login_result.getRetCode() != 0) {
                        fetchUserInfoFromServer(callback);
                    } else {
                        UserInfo tmp_user_info = new UserInfo();
                        tmp_user_info.setRetCode(0);
                        tmp_user_info.setReason("\u66f4\u65b0\u7528\u6237\u4fe1\u606f\u9519\u8bef\uff0c\u767b\u5f55\u5931\u8d25");
                        callback.onUserInfo(tmp_user_info);
                    }
                }
            });
        }
    }

    /**
     * On a worker thread, fetches the user profile with the stored access token and openId. The
     * result is delivered to callback on the main thread every time, even when loginResult is null
     * or parsing fails.
     */
    public void fetchUserInfoFromServer(UserInfoCallback callback) {
        final UserInfoCallback cb = callback;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                UserInfo tmp_user_info = new UserInfo();
                if (loginResult != null) {
                    String url =
                            String.format(
                                    "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                                    loginResult.getTokenInfo().accessToken, loginResult
                                            .getTokenInfo().openId);

                    String s = new HttpClient().get3(url).readBody();

                    // Only a successful parse replaces the cached userInfo, and the access token
                    // is copied onto it. Otherwise the callback gets the unfilled object.
                    if (tmp_user_info.parseJson(s)) {
                        userInfo = tmp_user_info; // 缓存用户信息
                        getUserInfo()
                                .setAccessToken(loginResult.getTokenInfo().accessToken); // 设置accessToken
                    }
                }

                final UserInfo tmp2 = tmp_user_info;

                ThreadUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {

                        cb.onUserInfo(tmp2);
                    }
                });
            }
        });
        t.start();
    }

    public void onShareResp(BaseResp resp) {
        // Maps the SDK code to retCode: 1 for ERR_OK, 2 for a user cancel, and 0 for an auth
        // denial or anything else.
        ShareResult share_result = new ShareResult();
        share_result.setRetCode(0);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                share_result.setRetCode(1);
                share_result.setReason("\u5206\u4eab\u6210\u529f");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                share_result.setRetCode(2);
                share_result.setReason("\u5206\u4eab\u53d6\u6d88");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                share_result.setRetCode(0);
                share_result.setReason("\u5206\u4eab\u88ab\u62d2\u7edd");
                break;
            default:
                share_result.setRetCode(0);
                share_result.setReason("\u5206\u4eab\u5931\u8d25");
                break;
        }

        if (this.shareCallback != null) {
            this.shareCallback.onShareResult(share_result);
        }
    }

    public void shareMiniProgram(final String url, final String mini_id, final String mini_path,
                                 final String title, final String desc, final int flag, final Bitmap thumb, final ShareCallback cb) {
        // Each share method follows the same pattern: a readiness failure is reported
        // synchronously and nothing is sent. Otherwise a worker waits 100 ms and the message is
        // built and sent on the main thread.
        if (!checkShareReady(cb)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    ThreadUtils2.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // The callback is stored right before sending, so onShareResp reports
                            // to the most recently started share.
                            shareCallback = cb;
                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            miniProgramObj.webpageUrl = url; // 低版本的回退网页地址
                            miniProgramObj.miniprogramType = 0; // 正式版:0，测试版:1，体验版:2
                            miniProgramObj.userName = mini_id;  // 小程序原始ID
                            miniProgramObj.path = mini_path;    // 小程序页面路径
                            // 微信用户点击后，跳转到小程序指定的路徶，即传递参数。
                            shareMessage(title, desc, flag, thumb, miniProgramObj);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void shareWebpage(final String url, final String title, final String desc, final int flag, final Bitmap thumb, final ShareCallback cb) {
        if (!checkShareReady(cb)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    ThreadUtils2.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            shareCallback = cb;
                            // The webpage object carries only the url; title, description and
                            // thumbnail go on the enclosing message.
                            WXWebpageObject webpage = new WXWebpageObject(url);
                            shareMessage(title, desc, flag, thumb, webpage);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void shareImage(final String title, final String desc, final int flag,
                           final Bitmap backbmp, final ShareCallback cb) {
        if (!checkShareReady(cb)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    ThreadUtils2.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            shareCallback = cb;
                            // The same bitmap serves as the image content and as the thumbnail,
                            // and shareMessage recycles it after compressing the thumbnail.
                            WXImageObject imgObj = new WXImageObject(backbmp);
                            shareMessage(title, desc, flag, backbmp, imgObj);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void shareVideo(final String url,final String url2, final String title, final String desc, final int flag,
                           final Bitmap backbmp, final ShareCallback cb) {
        if (!checkShareReady(cb)) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    ThreadUtils2.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            shareCallback = cb;
                            WXVideoObject videoObj = new WXVideoObject();
                            // Only the first url becomes the video URL.
                            videoObj.videoUrl = url;
                            shareMessage(title, desc, flag, backbmp, videoObj);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void shareText(final String title, final String text, final int flag, final ShareCallback cb) {
        if (!checkShareReady(cb)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    ThreadUtils2.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            shareCallback = cb;
                            String text_share = text;
                            // An empty text falls back to the title for the text object. For
                            // example, text "" and title "Hi" share "Hi".
                            if (text_share.length() == 0) {
                                text_share = title;
                            }
                            WXTextObject textObj = new WXTextObject(text_share);
                            shareMessage(title, text, flag, null, textObj);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void shareEmoji(final String title, final String desc, final int flag,
                           final String emojiPath, final Bitmap emoji, final ShareCallback cb) {
        if (!checkShareReady(cb)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    ThreadUtils2.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            shareCallback = cb;
                            WXEmojiObject imgObj = new WXEmojiObject();
                            // The emoji object points at a file path; the bitmap is only the
                            // thumbnail.
                            imgObj.emojiPath = emojiPath;
                            shareMessage(title, desc, flag, emoji, imgObj);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public final void shareMessage(String title, String desc, int flag, Bitmap backbmp, WXMediaMessage.IMediaObject mediaObj) {
        // Builds the message, attaches a compressed thumbnail, and sends it to the scene given by
        // flag after registering appId again.
        final WXMediaMessage msg = new WXMediaMessage(mediaObj);
        msg.title = title;
        msg.description = desc;
        // Recycled bitmaps are skipped. After compression the caller's bitmap is recycled, so it
        // cannot be drawn afterwards.
        if(backbmp!=null && !backbmp.isRecycled()){
            msg.thumbData = ImageUtils.compress(ImageUtils.bitmapToBytes(backbmp), true);
            Log.d("WeChatApi", "msg.thumbData.length = " + msg.thumbData.length);
            backbmp.recycle();
        }

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = flag;
        // The transaction id is the media type and the current milliseconds, for example
        // "5_123456" for type 5 at time 123456, or just the time when there is no media object.
        req.transaction = null == mediaObj ? String.valueOf(System.currentTimeMillis()) : (mediaObj.type() + "_" + System.currentTimeMillis());
        getApi().registerApp(appId);
        getApi().sendReq(req);
    }

    /**
     * Checks in order: initialized, then WeChat installed, then API ready. The first failure
     * becomes a ShareResult with retCode 0, sent synchronously to shareCb when one is given, and
     * the method returns false.
     */
    public final boolean checkShareReady(ShareCallback shareCb) {
        boolean ok = true;

        ShareResult result = new ShareResult();
        result.setRetCode(0);

        if (!initialized) {
            ok = false;
            result.setReason("\u5fae\u4fe1\u5206\u4eab\u5931\u8d25\uff0c\u5c1a\u672a\u521d\u59cb\u5316\u5b8c\u6210\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01");
        } else if (!WeChatHelper.getInstance().isWxInstalled()) {
            ok = false;
            result.setReason("\u5fae\u4fe1\u5c1a\u672a\u5b89\u88c5\uff0c\u65e0\u6cd5\u5206\u4eab\uff01");
        } else if (!WeChatHelper.getInstance().isApiReady()) {
            ok = false;
            result.setReason("\u5fae\u4fe1\u7248\u672c\u8fc7\u4f4e\uff0c\u65e0\u6cd5\u5206\u4eab\uff0c\u8bf7\u5347\u7ea7\u5fae\u4fe1\u7248\u672c\uff01");
        }

        if (!ok && shareCb != null) {
            shareCb.onShareResult(result);
        }

        return ok;
    }

    /**
     * Sends without the readiness checks the share methods use, so api must already exist; the
     * release build of the mini program is opened.
     */
    public void launchMiniProgram(String username, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username; // 小程序原始id
        req.path = path; // 拉起小程序页面的路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

        getApi().registerApp(appId);
        getApi().sendReq(req);
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Registers appId the first time only; later calls just keep apiReady true. It returns true in
     * every case.
     */
    public boolean initApi() {
        Logger2.info("WeChatApi", " initWXInfo ");

        if (!apiReady) {
            api.registerApp(appId);
        }
        apiReady = true;

        return true;
    }

    public IWXAPI getApi() {
        return api;
    }

    public boolean isWxInstalled() {
        // Before initApi this returns false without asking the SDK.
        if (!apiReady) {
            return false;
        }
        return api.isWXAppInstalled();
    }

    /**
     * Blocks repeat config fetches; only an empty response clears it.
     */
    public boolean configRequested = false;

    /**
     * configRequested is set before the request and cleared again when the body comes back empty,
     * so a later requestWxInfo can fetch again.
     */
    public final void fetchWxConfig(boolean internalCfg){
        // After a fetch that returned a body, the flag stays set, so later calls, including those
        // from onAuthResp, return here.
        if(configRequested){
            Logger2.debug("WeChatApi", "already get wx config");
            return;
        }
        Logger2.debug("WeChatApi", "get wx config");
        configRequested = true;
        // The query is built from project and device identifiers on the calling thread and
        // URL-encoded on the worker.
        String token = "pid=" + Utils.get_prjid() + "&lsn=" + Utils.get_lsn() + "&imsi=" + Utils.get_imsi() + "&chlid=" + Utils.get_mmid() +
                "&appid=" + Utils.get_appid() + "&imei=" + Utils.get_imei() + "&package=" + Utils.get_package_name();
        new Thread() {
            @Override
            public void run() {
                String url = "https://cfg.wxconfig.example/getWxApp/v3?value=" + Codec.urlEncode(token);
                Log.d("WeChatApi", url);

                String msg = new HttpClient().get3(url).readBody();
                // An empty or null body is dropped, and a pending state returns to 0 so a later
                // request can try again. The waiters stay queued.
                if (msg == null || msg.length() == 0) {
                    // Uses the same lock as requestWxInfo, so a caller either joins the queue
                    // before the reset or starts a new load after it.
                    synchronized (WeChatHelper.this) {
                        configRequested = false;
                        if (wxInfoState == 1) {
                            wxInfoState = 0;
                        }
                    }
                    return;
                }
                // With internalCfg true the body is only saved and not applied. requestWxInfo
                // reads it on a later load.
                if(!internalCfg){
                    parseConfigJson(msg);
                }
                final String json_config = msg;
                // The raw body is saved even when parseConfigJson rejected it, and the next
                // requestWxInfo will try it before going to the network.
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        saveConfig(CoreManager.getCoreManager().getContext(), json_config);
                    }
                });
            }
        }.start();
    }
}
