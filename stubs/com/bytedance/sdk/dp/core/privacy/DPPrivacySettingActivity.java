/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: its
 * privacy settings screen. With no content service there is nothing to set, so the screen only
 * says so.
 */
package com.bytedance.sdk.dp.core.privacy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class DPPrivacySettingActivity extends Activity {
    public static void start() {
        Application app = currentApplication();
        if (app != null) {
            app.startActivity(new Intent(app, DPPrivacySettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void oooOo() {
        start();
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Privacy settings: no personalised content service in this build.");
        setContentView(text);
    }
}
