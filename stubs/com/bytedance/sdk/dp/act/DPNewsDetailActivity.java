/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: its news detail
 * screen. With no content service there is no article; the screen shows the item's title.
 */
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import app.dp.news.related.NewsDetailRequest;

public class DPNewsDetailActivity extends Activity {
    private static final String EXTRA_TITLE = "title";

    /** Opens the detail page of the request's item. */
    public static void o00OO0oo(NewsDetailRequest request) {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return;
        }
        if (app != null) {
            app.startActivity(new Intent(app, DPNewsDetailActivity.class)
                    .putExtra(EXTRA_TITLE, request.feedItem == null ? null : request.feedItem.getThumbnail())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(getIntent().getStringExtra(EXTRA_TITLE) + "\nNo content service in this build.");
        setContentView(text);
    }
}
