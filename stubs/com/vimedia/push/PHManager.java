/*
 * Stand-in for the vimedia SDK's push module (PHManager), which no registry serves. SdkMain hands it the
 * application's and the activities' lifecycle; with no push service on this host it keeps only the
 * application it was given.
 */
package com.vimedia.push;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class PHManager {
    private static final PHManager INSTANCE = new PHManager();
    private Application application;

    public static PHManager getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public void applicationAttachBaseContext(Application app, Context base) {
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
