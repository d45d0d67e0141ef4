/*
 * Shows a web page inside a dialog-styled activity whose layout and views are looked up by
 * resource name at runtime. onCreate reads the "linkUrl", "title" and "flag" extras, configures
 * the WebView and attaches a page client, a chrome client, a download listener and a JavaScript
 * bridge. The page reaches back through the bridge: it can close the activity or set result code 2
 * or 3 with an extra that the caller receives when the activity finishes. File selection goes from
 * onShowFileChooser through the shared fileCallback field to an image picker and back via
 * onActivityResult, and each download needs a confirm dialog before it is handed to
 * DownloadManager2.
 */
package ui.webdialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.util.Locale;

import app.notice.web.PushMessage;
import app.download.manager.DownloadManager2;
import app.download.manager.DownloadManager2.DownloadInfo;
import ad.manager.common.util.log.Logger2;

public class WebDialogActivity extends Activity {
    /**
     * Loading overlay, hidden by whichever of onReceivedError or onPageFinished handles it first
     * and then set to null so it is hidden only once.
     */
    public View loadingView = null;

    /**
     * WebView callback kept between onShowFileChooser and onActivityResult; it is set to null once
     * a result or a cancel has been delivered.
     */
    public ValueCallback<Uri[]> fileCallback;

    /**
     * Closes the activity rather than going back in WebView history; a result set earlier through
     * the bridge is still returned to the caller.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key to onBackPressed and returns true to consume the event, so the
        // WebView never handles it.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Behaves exactly like pressing back.
     */
    public void onCloseButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Returns result code 2 with no intent, the same code giveReward uses but without a "rewards"
     * extra.
     */
    public void onFreegetButtonClick(View view) {
        setResult(2);
        finish();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pkgname = getPackageName();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Layout and view ids are resolved by name, so the named resources must exist in the app's
        // own package for the lookups to find them.
        ViewGroup webLayout = (ViewGroup) inflater.inflate(getResources().getIdentifier("layout_dialog", "layout", pkgname), null);
        setContentView(webLayout);
        loadingView = findViewById(getResources().getIdentifier("dialog_loading", "id", pkgname));
        //语言切换
        TextView lodingTip = findViewById(getResources().getIdentifier("loading_text_id", "id", pkgname));
        // The loading text is changed only for languages other than Chinese; for "zh" the layout's
        // own text stays.
        if(lodingTip != null){
            Locale locale = getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            if (!language.equalsIgnoreCase("zh")) {
                lodingTip.setText("loading...");
            }
        }

        WebView webView = (WebView) findViewById(getResources().getIdentifier("dialog_webview", "id", pkgname));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        // Local files and content providers can be opened, but JavaScript from file URLs may not
        // read other files or cross origins.
        webSettings.setAllowFileAccess(true);    // 是否可访问本地文件
        // 是否允许通过file url加载的Javascript读取本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 支持多窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否使用overview mode加载页面
        webSettings.setLoadWithOverviewMode(true);
        // 不显示webview缩放按钮
        webSettings.setDisplayZoomControls(false);
        //混合加载模式 https http 加载内容
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //安全浏览选项 开启Safe browsing 功能
        if (Build.VERSION.SDK_INT >= 26) {
            webSettings.setSafeBrowsingEnabled(true);
        }

        String url = this.getIntent().getStringExtra("linkUrl");
        String flag = this.getIntent().getStringExtra("flag");
        String title = this.getIntent().getStringExtra("title");
        // Built-in zoom is turned on only when the title is exactly one of these two bracketed
        // Chinese titles; every other title, or none, disables it.
        if(!TextUtils.isEmpty(title) && (title.equals("《隐私政策》") || title.equals("《用户协议》"))){
            webSettings.setBuiltInZoomControls(true);
        }else {
            webSettings.setBuiltInZoomControls(false);
        }
        //屏幕方向 竖屏 1
        int ori = getResources().getConfiguration().orientation;
        // In portrait, the second of those titles gets text zoom scaled to screen width against a
        // 860-pixel reference.
        if(ori == Configuration.ORIENTATION_PORTRAIT ){
            if(!TextUtils.isEmpty(title) ){
                if(title.equals("《用户协议》")){
                    int screenWidth = getResources().getDisplayMetrics().widthPixels;// 屏幕宽度
                    // Example: a 1080-pixel-wide screen gives 1080 / 860 ≈ 1.2558, rounded half up
                    // to 1.26, so the text zoom becomes 250 × 1.26 = 315 percent; a 720-pixel
                    // screen gives 0.84 and 210.
                    float textZoom = screenWidth / 860.0f;
                    BigDecimal b_textZoom = new BigDecimal(textZoom).setScale(2, BigDecimal.ROUND_HALF_UP);//四舍五入
                    webSettings.setTextZoom((int)(250 * b_textZoom.doubleValue()));
                }
            }

        }

        // Without a URL the user gets a localized toast and the activity finishes, but finish only
        // schedules closing, so the rest of onCreate still runs.
        if (url != null) {
            webView.loadUrl(url);
        } else {
            Locale locale = getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            String toast = "";
            if (language.equalsIgnoreCase("zh")) {
                toast = "地址不存在";
            }else {
                toast = "the URL doesn't exist ";
            }
            Toast.makeText(this,  toast, Toast.LENGTH_SHORT).show();
            finish();
        }

        Logger2.debug("AppWebView", "url:" + url);
        webView.setWebViewClient(new PageWebViewClient());
        webView.setWebChromeClient(new JsChromeClient());
        webView.setDownloadListener(new DownloadHandler());
        // Page scripts reach the JsBridge methods through the global object named "wb_js_object".
        webView.addJavascriptInterface(new JsBridge(), "wb_js_object");

        // A given title is shown at once; onReceivedTitle uses the page's own title only when this
        // extra is missing or empty.
        if(title != null) {
            TextView titleText = (TextView)findViewById(getResources().getIdentifier("dialog_title", "id", pkgname));
            titleText.setText(title);
        }

        // Any non-null flag removes the freeget button and lets the WebView fill the space below
        // the head title view; nothing changes if the button is not in the layout.
        if(flag != null) {
            ImageButton btnFreeget = (ImageButton)findViewById(getResources().getIdentifier("dialog_btn_freeget", "id", pkgname));
            if(btnFreeget != null){
                webLayout.removeView(btnFreeget);
                RelativeLayout.LayoutParams params =new  RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.BELOW, getResources().getIdentifier("rl_head_tittle", "id", pkgname));
                params.setMargins(0,0,0,0);
                webView.setLayoutParams(params);
            }
        }
    }

    /**
     * Opens the system chooser for image content; the request code 0x9001 is the one
     * onActivityResult checks for.
     */
    public final void openFileChooser() {

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Choose"), 0x9001);
    }


    /**
     * Only answers the stored WebView callback: a cancel delivers null, success with request code
     * 0x9001 delivers a one-element array, and other result codes leave the callback pending.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        Log.d("AppWebView", "requestCode===" + requestCode + "====");
        if (resultCode != Activity.RESULT_OK){
            if (resultCode != Activity.RESULT_CANCELED || fileCallback  == null)
                return;

            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }else {
            if (requestCode != 0x9001 || fileCallback == null)
                return;
            // A successful result without data still produces an array holding a single null
            // entry.
            Uri result = resultIntent == null ? null : resultIntent.getData();

            fileCallback.onReceiveValue(new Uri[]{result});
            fileCallback = null;
        }

    }

    /**
     * Methods exposed to page JavaScript; the two result setters do not close the activity, so
     * their code and extra take effect only when it later finishes, and a later call replaces an
     * earlier result.
     */
    public final class JsBridge {
        @JavascriptInterface
        public void goback() {
            onBackPressed();
        }

        @JavascriptInterface
        public void giveReward(String rwd) {
            Intent intent = new Intent();
            intent.putExtra("rewards", rwd);
            setResult(2, intent);
        }

        @JavascriptInterface
        public void jumpTo(String jsonObject) {
            Intent intent = new Intent();
            intent.putExtra("jumpTo", jsonObject);
            setResult(3, intent);
        }
    }

    public class PageWebViewClient extends WebViewClient {

        /**
         * 1 after a load error, reset to 0 when a new link is followed, so onPageFinished leaves
         * the overlay alone after an error.
         */
        public int errorOccurred = 0;

        /**
         * http and https links stay in the WebView; other schemes, for example "tel:123", are
         * handed to the system as a view intent.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            errorOccurred = 0;
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode,
                                    String description, String failingUrl) {
            // The overlay is hidden on error as well, so a failed page does not stay covered by
            // the loading view.
            errorOccurred = 1;

            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
                loadingView = null;
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            if ((errorOccurred == 0) && (loadingView != null)) {
                loadingView.setVisibility(View.GONE);
                loadingView = null;
            }
        }
    }

    /**
     * Shows alerts in a native dialog and reports dialog titles and file chooser requests to this
     * activity.
     */
    public class JsChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            Log.d("AppWebView", "onJsAlert:message=" + message );
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            String title = "";
            String sure_text = "";
            Locale locale = getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            if (language.equalsIgnoreCase("zh")) {
                title = "提示";
                sure_text = "确定";
            }else {
                title = "Tips";
                sure_text = "confirm";
            }
            builder.setTitle(title).setMessage(message).setPositiveButton(sure_text, null);
            // The key listener consumes every key and the dialog is not cancelable, so only the
            // confirm button closes the alert.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    Log.v("onJsAlert", "keyCode==" + keyCode + "event=" + event);
                    return true;
                }
            });
            // 禁止响应按back键的事件
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            // The alert is confirmed straight away, so page JavaScript continues without waiting
            // for the user to close the dialog.
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.d("AppWebView", "onReceivedTitle:title=" + title);
            //动态获取标题
             String titleText = getIntent().getStringExtra("title");
             Context context = view.getContext();
            int res = getResources().getIdentifier("dialog_title", "id", context.getPackageName());
            TextView textTitle = (TextView)findViewById(res);
             //若指定标题文本，则不必由网页动态获取
            if(titleText == null || titleText.length() == 0)textTitle.setText(title);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Log.d("AppWebView", "onShowFileChooser");

            // The callback is stored before the picker starts so onActivityResult can answer it;
            // returning true tells the WebView the request is being handled.
            setFileCallback(WebDialogActivity.this, filePathCallback);
            triggerFilePicker(WebDialogActivity.this);
            return true;
        }
    }

    public static void triggerFilePicker(WebDialogActivity activity) {
        activity.openFileChooser();
    }

    public static ValueCallback<Uri[]> setFileCallback(WebDialogActivity activity, ValueCallback<Uri[]> messageCallback) {
        activity.fileCallback = messageCallback;
        return messageCallback;
    }

    /**
     * url holds the most recently requested download; dialog is non-null while a confirmation is
     * on screen.
     */
    public class DownloadHandler implements DownloadListener {
        public String url;

        public Dialog dialog;

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            showDownloadConfirm(url);
        }

        public final void showDownloadConfirm(String url) {
            // If a second download starts while the dialog is open, only url is updated and no new
            // dialog appears, so confirming downloads the newer URL.
            this.url = url;

            if (dialog == null) {
                String title = "";
                String message = "";
                String sure_text = "";
                String cancle_text = "";
                Locale locale = getResources().getConfiguration().locale;
                String language = locale.getLanguage();
                if (language.equalsIgnoreCase("zh")) {
                    title = "提示";
                    message = "确认下载吗？";
                    sure_text = "确定";
                    cancle_text = "取消";
                }else {
                    title = "Tips";
                    message = "Confirm the download?";
                    sure_text = "confirm";
                    cancle_text = "cancle";
                }
                dialog = new AlertDialog.Builder(WebDialogActivity.this)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(sure_text,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        startDownload(DownloadHandler.this.url);
                                        // Clearing the field on confirm, cancel button and cancel
                                        // lets the next download show a fresh dialog.
                                        DownloadHandler.this.dialog = null;
                                    }
                                })
                        .setNegativeButton(cancle_text,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        DownloadHandler.this.dialog = null;
                                    }
                                })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                DownloadHandler.this.dialog = null;
                            }
                        })
                        .show();

                // Touching outside does not dismiss it, but the back key can still cancel it,
                // which triggers the cancel listener.
                dialog.setCanceledOnTouchOutside(false);
            }
        }

        /**
         * The push message only collects fields; its URL and localized title are what reach the
         * DownloadInfo passed to the download manager.
         */
        public final void startDownload(String url) {
            PushMessage msg = new PushMessage();
            msg.msgType = 0;
            msg.source = 0;
            msg.pushType = 1;
            Locale locale = getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            if (language.equalsIgnoreCase("zh")) {
                msg.title = "应用下载";
            }else {
                msg.title = "Downloading";
            }

            msg.url = url;
            msg.state = 0;

            DownloadManager2 manager = DownloadManager2.getInstance(WebDialogActivity.this);
            DownloadInfo info = new DownloadInfo( msg.url);
            info.setDescription(msg.title);

            // The saved name is "fileName" followed by the current millisecond count, with no
            // extension taken from the URL or MIME type.
            String fname =  ("fileName" + System.currentTimeMillis());
            info.setFileName(fname);
            manager.addDownload(info);
        }
    }
}
