/*
 * Shows a full-screen web page on top of an activity, with a title bar that has back and close
 * buttons, and passes ad results back to that page. openTallaRa stores the host listener and
 * rebuilds the web view if an earlier close destroyed it. showLayout then inflates the layout, and
 * createView wires the buttons and places the web view in its container. Page titles go from the
 * WebChromeClient into the title field and, once the bar exists, into titleView. release tears all
 * of this down and nulls the view fields, so the same instance can be opened again.
 */
package app.tallara;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import app.web2.AdWebView;

import sdk.webdraw.R.layout;

import org.json.JSONException;
import org.json.JSONObject;

public class TallaRaDialog {


    private RelativeLayout rootLayout;
    private AdWebView webView;
    private TallaRaListener listener;
    private FrameLayout webContainer;
    private TextView titleView;
    /**
     * Latest page title. It stays empty until a page reports one or setTitle is called, and
     * createView shows it only when it is non-empty.
     */
    private String title = "";
    private ImageView backButton;
    private ImageView closeButton;
    private Context context;
    private String logTag = "WbTallaRa";

    private TallaRaDialog() {
    }

    /**
     * This loads the default url field, because instance field initializers run before a
     * constructor body, so url is already set even though it is declared further down.
     */
    public TallaRaDialog(Context c) {
        context = c;
        webView = new AdWebView(context);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String mTitle) {
                super.onReceivedTitle(view, mTitle);

                //获取Web页中的标题
                title = mTitle;
                // titleView is null before createView and after release, so in those states the
                // title is only stored and createView applies it later.
                if (titleView != null && !TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
            }
        });
        webView.initWebView(url);
    }

    public TallaRaDialog(Context c, String u) {
        // Replaces the default address before initWebView, so this constructor loads u instead.
        url = u;
        context = c;
        webView = new AdWebView(context);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String mTitle) {
                super.onReceivedTitle(view, mTitle);

                //获取Web页中的标题
                title = mTitle;
                if (titleView != null && !TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
            }
        });
        webView.initWebView(url);
    }

    /**
     * Page address. The two-argument constructor overwrites it, and openTallaRa reuses whatever
     * value it holds when it rebuilds a released web view.
     */
    private String url = "https://draw.tallara.example/draw/index.html";


    /**
     * 获取系统属性
     */
    private int readSystemProperty(String key, Activity activity) {
        // Returns 0 on non-Xiaomi devices and whenever any reflective step fails, so a failure
        // looks the same as a property whose value is 0.
        int resultCode = 0;
        if (isXiaomi()) {//判断厂商是否是小米
            try {
                ClassLoader classLoader = activity.getClassLoader();
                @SuppressWarnings("rawtypes")
                Class SystemProperties = classLoader.loadClass("android.os.SystemProperties");
                //参数类型
                @SuppressWarnings("rawtypes")
                Class[] paramTypes = new Class[2];
                paramTypes[0] = String.class;
                paramTypes[1] = int.class;
                @SuppressWarnings("unchecked")
                Method getInt = SystemProperties.getMethod("getInt", paramTypes);
                //参数
                Object[] params = new Object[2];
                params[0] = new String(key);
                params[1] = new Integer(0);
                // getInt is static, so the class object passed as receiver is ignored, and the 0
                // in params is the default returned when the key is absent.
                resultCode = (Integer) getInt.invoke(SystemProperties, params);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return resultCode;
    }

    private void release() {
        // The listener is told about the close first, even when the early return below skips the
        // teardown.
        if (listener != null) {
            listener.onDrawClose();
        }

        //这里一定要判断Root结构是否存在
        if (rootLayout != null) {
            //判断一定要有再进行清理工作
            if (rootLayout.getParent() != null) {
                rootLayout.removeAllViews();
                ((ViewGroup)rootLayout.getParent()).removeView(rootLayout);
                // Nulling these makes the title callback and later calls treat the bar as gone;
                // the next showLayout inflates fresh views.
                rootLayout = null;
                backButton = null;
                closeButton = null;
                titleView = null;
            }else {
                // A root with no parent was never attached or was already removed, so nothing
                // below runs and the web view is kept.
                return;
            }

            if (webView != null) {
                // The page is told to close before its content is blanked and the view destroyed;
                // after destroy this web view must not be used again.
                webView.loadUrl("javascript:NativeBridge.CloseADfunction()");
                //清空内容
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webView.clearHistory();
                //回收WebView
                webView.destroy();
                if (webContainer != null) {
                    webContainer.removeView(webView);
                }
                // openTallaRa builds a new web view when this is null.
                webView = null;
            }
            webContainer = null;
        }
    }

    public static TextView getTitleView(TallaRaDialog tallaRa) {
        return tallaRa.titleView;
    }

    /**
     * Only stores the title. A titleView already on screen keeps its text until createView runs or
     * the next page title arrives.
     */
    public static String setTitle(TallaRaDialog wbTallaRa, String title) {
        wbTallaRa.title = title;
        return title;
    }

    private void showLayout(Activity activity, boolean isHorizontal) {
        // Inflated without a parent. createView reads its children, so this assignment must come
        // before the createView call below.
        rootLayout = (RelativeLayout) LayoutInflater.from(context).
                inflate(layout.wb_web_draw_layout, null);
        RelativeLayout mRelInner = (RelativeLayout) rootLayout.findViewById(sdk.webdraw.R.id.fl_root);

        // addContentView puts the root above the activity's existing content, sized to fill the
        // whole content area.
        activity.addContentView(createView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean hasNotchScreen(Activity activity) {
        // The checks run left to right and stop at the first true one: the Xiaomi property equal
        // to 1, then Huawei, Oppo and the FtFeature check.
        return readSystemProperty("ro.miui.notch", activity) == 1 || hasHuaweiNotch(activity) || hasOppoNotch() || hasFtNotch(activity);
    }

    private boolean hasHuaweiNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // hasNotchInScreen is static, so the class is passed as an ignored receiver.
            ret = (Boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("test", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("test", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        } finally {
            // Because the return sits in finally, ret is returned for every outcome, so any
            // failure ends as false.
            return ret;
        }

    }

    private boolean hasFtNotch(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class clz = classLoader.loadClass("android.util.FtFeature");
            Method methodPlat = clz.getMethod("isFeatureSupport", int.class);
            // Invokes the static isFeatureSupport with a fixed flag value. A null result fails on
            // unboxing at the return, and the catch below turns that into false.
            Boolean result = (Boolean) methodPlat.invoke(clz, 0x00000020);
            return result;
        } catch (Throwable error) {
        }
        return false;
    }

    private boolean hasOppoNotch() {
        // Uses the context given to the constructor rather than an activity.
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * 广告打开后，把广告的结果回传给Web页
     */
    public void returnAdResult(String type, int result, String adName) {
        // Sends only for a position the web view has recorded as opened. With a null web view, an
        // empty name or an unknown position, it just logs the mismatch.
        if(webView != null && webView.openedPositions != null && !TextUtils.isEmpty(adName) && webView.openedPositions.contains(adName)){
            // For type "reward", result 1 and adName "p1", the page receives
            // NativeBridge.onAdOpenResult with an object holding type reward, result 1 and
            // positionName p1.
            JSONObject map = new JSONObject();
            try {
                map.put("type", type);
                map.put("result", result);
                map.put("positionName", adName);
            } catch (JSONException e) {
                Log.e(logTag,"e:"+e.toString());
            }
            Log.i(logTag,"type:"+type+",result:"+result+",position:"+adName);

            WebView tempWebView = webView;
            if (tempWebView != null) {
                tempWebView.loadUrl("javascript:NativeBridge.onAdOpenResult(" + map.toString() + ")");
            }
        }else{
            Log.e(logTag,"打开的广告名称和返回的广告位名称对不上");
        }

    }

    private boolean isXiaomi() {
        // Exact, case-sensitive match on the manufacturer string.
        return "Xiaomi".equals(android.os.Build.MANUFACTURER);
    }

    public static AdWebView getWebView(TallaRaDialog wbTallaRa) {
        // Null after release until openTallaRa rebuilds the view.
        return wbTallaRa.webView;
    }

    public ViewGroup createView() {
        // Needs rootLayout from showLayout and a non-null webView; calling this without them
        // throws a NullPointerException.
        backButton = (ImageView) rootLayout.findViewById(sdk.webdraw.R.id.img_back);
        closeButton = (ImageView) rootLayout.findViewById(sdk.webdraw.R.id.img_close);
        titleView = (TextView) rootLayout.findViewById(sdk.webdraw.R.id.tv_tittle);
        webContainer = (FrameLayout) rootLayout.findViewById(sdk.webdraw.R.id.webViewContainer);
        //将我们的WebView加入到该Container中
        if(webView.getParent()!=null){
            ((ViewGroup)webView.getParent()).removeView(webView);
        }

        webContainer.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Applies a title that arrived before the bar existed.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back walks the page history first and closes only when there is nothing left to
                // go back to.
                if (getWebView(TallaRaDialog.this).canGoBack()) {
                    getWebView(TallaRaDialog.this).goBack();
                } else {
                    closeDraw(TallaRaDialog.this);
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDraw(TallaRaDialog.this);
            }
        });

        return rootLayout;
    }

    public static void closeDraw(TallaRaDialog tallaRa) {
        tallaRa.release();
    }

    public void openTallaRa(Activity activity, boolean isHorizontal, TallaRaListener listener) {
        // Checked before any state changes. The activity check comes later, after the listener is
        // stored and the web view is rebuilt.
        if (listener == null) {
            throw new RuntimeException("tallaRaListener不能为空");
        }
        this.listener = listener;
        // Null after release, so a reopened dialog gets a fresh web view that loads the current
        // url.
        if (webView == null) {
            webView = new AdWebView(context);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String mTitle) {
                    super.onReceivedTitle(view, mTitle);

                    //获取Web页中的标题
                    title = mTitle;
                    if (titleView != null && !TextUtils.isEmpty(title)) {
                        titleView.setText(title);
                    }
                }
            });
            webView.initWebView(url);
        }
        // Set on every open, so a reused web view reports to the newest listener.
        webView.setTallaRaListener(listener);

        if (activity != null){
            showLayout(activity,isHorizontal);
        }else {
            throw new RuntimeException("Activity不能为空");
        }


    }

    /**
     * Host callbacks. release calls onDrawClose, and the whole listener is handed to the web view
     * through setTallaRaListener.
     */
    public interface TallaRaListener {
        void onEvent(String eventId, Map<String, String> params);
        boolean onIsAdReady(String adName);
        void onOpenAd(String adName);
        void openMsgAd(String adName, int result, int errorCode, int top, int bottom);
        void closeAd(String adName);
        void onDrawClose();
    }
}
