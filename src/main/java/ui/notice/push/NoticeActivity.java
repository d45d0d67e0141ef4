package ui.notice.push;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import app.notice.web.PushMessage;

/** The notice page that NoticeLauncher opens: shows the url of the PushMessage it is handed ("info"). */
public class NoticeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        PushMessage message = getIntent().getParcelableExtra("info");
        if (message != null && message.url != null) {
            webView.loadUrl(message.url);
        }
    }
}
