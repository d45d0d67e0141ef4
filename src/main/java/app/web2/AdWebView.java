/*
 * Hosts a web page and exposes itself to the page's scripts under the name wbJavaFunc. Through it
 * the page can read device parameters, ask whether an ad is ready, open or close ads, report
 * events and leave. initWebView builds the parameter JSON that getParams returns, registers the
 * bridge and then loads the URL. The listener must be set before the page calls any bridge method
 * that uses it, since none of them check it for null. closeAd, openAd and openMsgAd post their
 * listener calls to the UI thread, while customEvent and isAdReady call the listener on the bridge
 * thread.
 */
package app.web2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.nat.bridge.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import app.tallara.TallaRaDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class AdWebView extends WebView {
    private Context context;
    private String logTag = "WbTallaRa";
    private String jsInterfaceName = "wbJavaFunc";
    private String params = "";
    private TallaRaDialog.TallaRaListener tallaRaListener;
    /**
     * Positions opened through openAd are kept here; because it is a HashSet, a position opened
     * twice is stored once, and it is public so callers can read it.
     */
    public HashSet<String> openedPositions;
    /**
     * Starts as the display size in pixels and is replaced by the parent's laid-out size whenever
     * updateSizeFromParent finds a nonzero one.
     */
    private int screenWidth;
    private int screenHeight;

    public AdWebView(Context context) {
        this(context, null);
    }

    public AdWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors end here. Settings are applied before any page can load, and the
     * size fields start from the display metrics.
     */
    public AdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initSettings();
        openedPositions = new HashSet<>();
        DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public void setTallaRaListener(TallaRaDialog.TallaRaListener tallaRaListener) {
        this.tallaRaListener = tallaRaListener;
    }

    private void initSettings() {
        WebSettings webSettings = getSettings();
        setVerticalScrollBarEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码格式
        webSettings.setSupportZoom(false); //不支持缩放
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true); //启用js
        webSettings.setSavePassword(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        // This call runs after the earlier one, so the encoding in effect is "utf-8".
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存不使用
        // Mixed-content mode exists from API 21. Compatibility mode lets some insecure
        // subresources load on secure pages.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setTextZoom(100);//固定字体大小，不随系统字体大小改变
    }

    @JavascriptInterface
    public void log(String msg) {
        Log.i(logTag, "webMsg:" + msg);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel; for example, 40dp at density
     * 2.75 gives 110.5, which becomes 110.
     */
    private int dipToPx(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * A JSONException stops filling at the failing key, and the partly filled object is still
     * returned.
     */
    private String getJSParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appid", Utils.get_appid());
            jsonObject.put("pid", Utils.get_prjid());
            jsonObject.put("platform", "android");
            // A state of 1 is sent as "WF"; any other state n is sent as n followed by G, so 4
            // becomes "4G".
            jsonObject.put("network", ((Utils.get_net_state() == 1) ? "WF" : ("" + Utils.get_net_state() + "G")));
            jsonObject.put("imsi", Utils.get_imsi());
            jsonObject.put("imei", Utils.get_imei());
            jsonObject.put("androidId", Utils.get_androidid());
            jsonObject.put("oaid", Utils.get_oaid());
            jsonObject.put("ua", getSettings().getUserAgentString());
            jsonObject.put("lsn", Utils.get_lsn());
            jsonObject.put("package", context.getPackageName());
            jsonObject.put("os_version", Build.VERSION.RELEASE);
            jsonObject.put("brand", Build.BRAND);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("resolution", getMetrics());
            jsonObject.put("language", getLanguage());
            jsonObject.put("appName", getAppName());
            jsonObject.put("appVersion", getAppVersion());
            Log.i(logTag, "params:" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    private String getLanguage() {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    private String getMetrics() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Produces strings of the form width x height; for example, a 1080 by 2340 display gives
        // "1080x2340".
        return dm.widthPixels + "x" + dm.heightPixels;
    }

    private String getAppName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = context.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {

        }
        return packageManager.getApplicationLabel(applicationInfo).toString();
    }

    private String getAppVersion() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package is not found, the fixed version string "100" is returned.
            return "100";
        }
    }

    /**
     * getWidth and getHeight are laid-out pixel sizes and are 0 before layout, so a zero keeps the
     * earlier value. For example, a parent laid out at 1000x600 replaces a 1080x2340 display size,
     * which makes the ratios in openMsgAd relative to the parent.
     */
    private void updateSizeFromParent() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            if (parent.getWidth() != ViewGroup.LayoutParams.MATCH_PARENT && parent.getWidth() != ViewGroup.LayoutParams.WRAP_CONTENT && parent.getWidth() != 0)
                screenWidth = parent.getWidth();//更新弹窗宽度
            if (parent.getHeight() != ViewGroup.LayoutParams.MATCH_PARENT && parent.getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT && parent.getHeight() != 0)
                screenHeight = parent.getHeight();//更新弹窗高度
        }
    }

    @JavascriptInterface
    public void closeAd(String position) {
        Log.i(logTag, "AdClose position:" + position);
        // Bridge methods are called on a WebView background thread, so the listener call is posted
        // to the UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                tallaRaListener.closeAd(position);
            }
        });
    }

    @JavascriptInterface
    public void customEvent(String event) {
        Log.i(logTag, "customEvent:" + event);
        try {
            // For example, {"eventId":"tap","params":{"n":"1"}} calls onEvent("tap", {n=1}).
            // Without a params object the map passed on is null, and a missing eventId throws
            // JSONException, which is printed, so no event is sent.
            JSONObject eventObject = new JSONObject(event);
            String eventId = eventObject.getString("eventId");
            Map<String, String> eventParams = null;
            JSONObject paramsObject = eventObject.optJSONObject("params");
            if (paramsObject != null) {
                eventParams = new HashMap<>();
                Iterator<String> keys = paramsObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // getString in org.json also returns numbers and booleans as text.
                    eventParams.put(key, paramsObject.getString(key));
                }
            }
            // This call is not posted, so the listener's onEvent runs on the bridge thread.
            tallaRaListener.onEvent(eventId, eventParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public String getParams() {
        // Returns "" until initWebView has stored the parameter JSON.
        return params;
    }

    @JavascriptInterface
    public void giveReward(String reward) {
    }

    @JavascriptInterface
    public void goback() {
        post(new Runnable() {
            @Override
            public void run() {
                // The view is removed on the UI thread. If it is already detached, only the
                // broadcast is sent.
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    parent.removeView(AdWebView.this);
                }
                // An implicit broadcast with this action name is sent whether or not a parent was
                // found.
                Intent intent = new Intent("RECEIVER_ACTION_FINISH_Web");
                context.sendBroadcast(intent);
            }
        });
    }

    public void initWebView(String url) {
        // params are built and the bridge is registered before loadUrl, so scripts that run as the
        // page loads can already call wbJavaFunc.
        params = getJSParams();
        addJavascriptInterface(this, jsInterfaceName);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
        loadUrl(url);
    }

    @JavascriptInterface
    public String isAdReady(String position) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The listener is called synchronously so that its answer can be returned to the page;
            // for example, true gives {"isReady":true}.
            jsonObject.put("isReady", tallaRaListener.onIsAdReady(position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(logTag, position + " isReady :" + jsonObject.toString());
        return jsonObject.toString();
    }

    @JavascriptInterface
    public void onEnter() {
    }

    @JavascriptInterface
    public void openAd(String position) {
        post(new Runnable() {
            @Override
            public void run() {
                tallaRaListener.onOpenAd(position);
                // The position is recorded on the UI thread, after the listener has been called.
                openedPositions.add(position);
                Log.i(logTag, "open position:" + position);
            }
        });
    }

    /**
     * 坐标与宽高为相对父布局的比例值
     */
    @JavascriptInterface
    public void openMsgAd(String position, float x, float y, float width, float height) {
        post(new Runnable() {
            @Override
            public void run() {
                updateSizeFromParent();
                Log.i(logTag, "openMsgAd position:" + position + ",x=" + x + ",y=" + y + ",width=" + width + ",height=" + height);
                // For example, with a 1080x1920 size, density 3 and x=0.1, y=0.5, width=0.8,
                // height=0.25, the listener gets x 108, y 960+120=1080, width 864 and height 480.
                // The 40dp term shifts every y down.
                tallaRaListener.openMsgAd(position, (int) (x * screenWidth),
                        (int) (y * screenHeight + dipToPx(40.0F)),
                        (int) (width * screenWidth), (int) (height * screenHeight));
            }
        });
    }
}
