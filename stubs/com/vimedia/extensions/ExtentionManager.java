/*
 * Stand-in for the vimedia SDK's extension module (ExtentionManager), which no registry serves. SdkMain hands it the
 * application's and the activities' lifecycle; with no extension service on this host it keeps only the
 * application it was given.
 */
package com.vimedia.extensions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class ExtentionManager {
    private static final ExtentionManager INSTANCE = new ExtentionManager();
    private Application application;

    public static ExtentionManager getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public void applicationAttachBaseContext(Application app) {
        application = app;
    }

    public void applicationOnCreate(Application app) {
        application = app;
    }

    public void activityOnCreate(Activity activity) {
    }

    public void activityOnResume(Activity activity) {
    }

    public void activityOnPause(Activity activity) {
    }
}
