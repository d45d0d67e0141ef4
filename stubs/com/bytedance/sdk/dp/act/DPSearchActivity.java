/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: its search
 * screen. With no content service there are no results; the screen shows the words searched.
 */
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Map;

public class DPSearchActivity extends Activity {
    private static final String EXTRA_WORDS = "words";

    /** Opens the search for the words (the hint when there are none). */
    public static void O00000O(String hint, String category, String enterFrom, long groupId, String words,
                               String contentType, String scene, String categoryName, String sceneType,
                               String componentType, Map<String, Object> extraParams) {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return;
        }
        if (app != null) {
            app.startActivity(new Intent(app, DPSearchActivity.class)
                    .putExtra(EXTRA_WORDS, words == null || words.isEmpty() ? hint : words)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Search: " + getIntent().getStringExtra(EXTRA_WORDS) + "\nNo content service in this build.");
        setContentView(text);
    }
}
