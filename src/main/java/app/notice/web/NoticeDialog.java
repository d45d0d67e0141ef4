/*
 * Shows a web page in a themed dialog with a loading indicator, a close button, link routing, a
 * JavaScript bridge and a confirm step for downloads. The constructor only stores the activity and
 * URL. The real setup happens in initDialog, which onCreate calls once. It inflates the layout,
 * then wires the WebView through setupWebView, then sizes the window. Every view, style and color
 * is looked up by name through getIdentifier, so packageName must be set before setupWebView runs.
 * Page events, script calls and downloads flow back through the inner classes to the
 * NoticeCallback listener or to DownloadManager2.
 */
package app.notice.web;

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
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Locale;

import app.download.manager.DownloadManager2;

public class NoticeDialog extends Dialog {
    public final Activity activity;
    public final String url;
    public WebView webView;
    public String title;
    /**
     * Set in setupWebView and cleared to null once hidden, so null means loading has already ended
     * and no later page finish reports again.
     */
    public View loadingView = null;
    /**
     * Guards initDialog so a repeated onCreate does not inflate the layout and create the WebView
     * a second time.
     */
    public boolean initialized = false;
    public NoticeCallback listener;
    /**
     * Null until initDialog fills it, and every resource lookup in setupWebView depends on it.
     */
    public String packageName;

    public NoticeDialog(Activity activity, String title, String url) {
        // getIdentifier returns 0 when no style of that name exists, in which case the dialog gets
        // the default dialog theme.
        super(activity, activity.getResources().getIdentifier("CustomThemeDialog", "style", activity.getPackageName()));
        this.url = url;
        this.activity = activity;
    }

    /**
     * These static accessors are used by the inner classes to reach the outer dialog's state.
     */
    public static NoticeCallback getListener(NoticeDialog dialog) {
        return dialog.listener;
    }

    public static Activity getActivity(NoticeDialog dialog) {
        return dialog.activity;
    }

    public static void triggerDownload(NoticeDialog dialog, String url) {
        dialog.downloadFile(url);
    }

    /**
     * findViewById searches the dialog's content view, so this must run after setContentView in
     * initDialog.
     */
    public void setupWebView(String title, String url) {
        this.webView = findViewById(activity.getResources().getIdentifier("notice_webview", "id", this.packageName));
        WebSettings webSettings =  this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= 26) {
            webSettings.setSafeBrowsingEnabled(false);
        }
        // Listeners and the bridge are attached before loadUrl, so the first page already has
        // them.
        this.webView.setDownloadListener(new DownloadHandler());
        this.webView.setWebViewClient(new NoticeWebViewClient());
        // Page script calls the JsBridge methods through this name, as
        // notice_js_object.jumpTo(...).
        this.webView.addJavascriptInterface(new JsBridge(), "notice_js_object");
        this.webView.loadUrl(url);

        this.loadingView = findViewById(activity.getResources().getIdentifier("notice_loading", "id", this.packageName));

        ImageButton closeButton = findViewById(activity.getResources().getIdentifier("notice_close", "id", this.packageName));
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                NoticeDialog.this.dismiss();
            }
        });
        TextView textView = (TextView) NoticeDialog.this.findViewById(NoticeDialog.this.activity.getResources().getIdentifier("loading_text_id", "id", NoticeDialog.this.packageName));
        if (textView != null) {
            Configuration current = NoticeDialog.this.activity.getResources().getConfiguration();
            // The layout's own text is kept for Chinese locales, and any other language gets the
            // English text.
            if (!current.locale.getLanguage().equalsIgnoreCase("zh")) {
                textView.setText("loading...");
            }
        }
    }

    /**
     * Queues the URL with DownloadManager2 under a time-based name and a description in the device
     * language.
     */
    public final void downloadFile(String url) {
        DownloadManager2 dm = DownloadManager2.getInstance(activity);
        String lang = activity.getResources().getConfiguration().locale.getLanguage().toLowerCase();
        String description = "Downloading";
        if (lang.contains("zh")) {
            description = "应用下载";
        }
        DownloadManager2.DownloadInfo request = new DownloadManager2.DownloadInfo(url);
        // The millisecond timestamp keeps names distinct, so at time 12345 the file is
        // "fileName12345".
        request.setFileName("fileName" + System.currentTimeMillis());
        request.setDescription(description);
        dm.addDownload(request);
    }

    // Both dimensions are scaled from the screen width.
    public void setWindowSize(float factor, float aspect) {
        Window window = getWindow();
        WindowManager windowManager = activity.getWindowManager();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // With a width of 1080, factor 0.8f gives a width of 864, and aspect 1.05f gives a height
        // of 1133, not 1134, because the float is slightly under 1.05 and the cast truncates.
        double displayWidth = (double) dm.widthPixels;
        lp.height = (int) (aspect * displayWidth);
        lp.width = (int) (displayWidth * factor);
        window.setAttributes(lp);
    }

    public void setListener(NoticeCallback listener) {
        this.listener = listener;
    }

    public void initDialog() {
        if (!initialized) {
            initialized = true;
            packageName = activity.getPackageName();
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated with a null parent, so layout params from its root are not
            // applied until setContentView.
            View popupView = inflater.inflate(this.activity.getResources().getIdentifier("notice_dialog", "layout", packageName), null);
            setContentView((ViewGroup) popupView);
            int color = activity.getResources().getIdentifier("translucent", "color", packageName);
            getWindow().setBackgroundDrawableResource(color);
            // Setup must follow setContentView, since the WebView lookups need the inflated
            // content, and setWindowSize runs last so it overrides any size the layout implied.
            setupWebView(title, url);
            setWindowSize(0.8f, 1.05f);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.onCreate runs on the first show, so the page only starts loading then.
        initDialog();
    }

    /**
     * onPageLoaded fires at most once per dialog. onJsCall receives the bridge method name
     * ("jumpTo" or "giveReward") and the raw string from the page.
     */
    public interface NoticeCallback {
        void onPageLoaded(NoticeDialog dialog);

        void onJsCall(String bridge, String params);
    }

    public class NoticeWebViewClient extends WebViewClient {

        /**
         * 0 or 1. It is set by a load error and cleared whenever a navigation is intercepted.
         */
        public int hasError = 0;

        public void onPageFinished(WebView view, String url) {
            // Only a finish with no prior error and a still-visible loading view notifies the
            // listener, so later page finishes stay silent.
            if (hasError == 0 && loadingView != null) {
                loadingView.setVisibility(View.GONE);
                loadingView = null;
                if (getListener(NoticeDialog.this) != null) {
                    getListener(NoticeDialog.this).onPageLoaded(NoticeDialog.this);
                }
            }
        }

        /**
         * An error hides the loading view without notifying the listener. The flag also stops the
         * next finish from counting as success.
         */
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            hasError = 1;
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
                loadingView = null;
            }
        }

        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Clearing the flag lets a fresh navigation report success even after an earlier
            // error.
            hasError = 0;
            // An empty URL is swallowed, because the method still returns true.
            if (url.length() > 0) {
                // Only the notice's own host is loaded here, where the page can call the bridge; other links go to the system.
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(NoticeDialog.this.url).getHost())) {
                    webView.loadUrl(url);
                } else {
                    try {
                        // Any failure here, for example no app handling the URL, is ignored, and
                        // the dialog stays on its current page.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                    }
                }
            }
            // Returning true means the WebView never navigates by itself, and every allowed load
            // goes through the loadUrl above.
            return true;
        }
    }

    /**
     * WebView calls these methods on a background thread, not the main thread, so the listener
     * runs there too.
     */
    public final class JsBridge {

        @JavascriptInterface
        public void jumpTo(String data) {
            if (getListener(NoticeDialog.this) != null) {
                getListener(NoticeDialog.this).onJsCall("jumpTo", data);
            }
            // cancel rather than dismiss, so any cancel listener on the dialog fires after the
            // callback.
            NoticeDialog.this.cancel();
        }

        @JavascriptInterface
        public void giveReward(String data) {
            if (getListener(NoticeDialog.this) != null) {
                getListener(NoticeDialog.this).onJsCall("giveReward", data);
            }
            NoticeDialog.this.cancel();
        }

        @JavascriptInterface
        public void goback() {
            // Routes the page's back request through the dialog's normal back handling.
            NoticeDialog.this.onBackPressed();
        }
    }

    public class DownloadHandler implements DownloadListener {

        /**
         * Non-null while a prompt is showing. Confirm, decline and cancel each reset it, so the
         * next download can prompt again.
         */
        public Dialog confirmDialog;
        /**
         * Overwritten even while a prompt is open, so confirming downloads the most recent URL
         * rather than the first.
         */
        public String url;

        public final void confirmDownload(String url) {
            this.url = url;
            // A second download while a prompt is open shows no new prompt and only replaces the
            // pending URL.
            if (this.confirmDialog == null) {
                String title, message, positive, negative;
                Locale locale = NoticeDialog.getActivity(NoticeDialog.this).getResources().getConfiguration().locale;
                String language = locale.getLanguage();
                if (!language.equalsIgnoreCase("zh")) {
                    title = "Tips";
                    message = "Confirm the download?";
                    positive = "confirm";
                    negative = "cancle";
                } else {
                    title = "提示";
                    message = "确认下载吗？";
                    positive = "确定";
                    negative = "取消";
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(NoticeDialog.getActivity(NoticeDialog.this)).setTitle(title).setMessage(message).setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        NoticeDialog.triggerDownload(NoticeDialog.this, DownloadHandler.this.url);
                        DownloadHandler.this.confirmDialog = null;
                    }
                }).setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        DownloadHandler.this.confirmDialog = null;
                    }
                });
                this.confirmDialog = builder.show();
                // Outside touches cannot close the prompt, but the back key still cancels it, and
                // the cancel listener below covers that path.
                this.confirmDialog.setCanceledOnTouchOutside(false);
                this.confirmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        DownloadHandler.this.confirmDialog = null;
                    }
                });
            }
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Only the URL is used. User agent, content disposition, MIME type and length are
            // ignored.
            confirmDownload(url);
        }
    }
}
