package app.extra.helper;

import android.app.Application;

/** Keeps the Application for the core SDK's helpers; set once by CoreManager.applicationOnCreate. */
public final class AppHelper {
    private static final AppHelper INSTANCE = new AppHelper();
    private Application application;

    private AppHelper() {
    }

    public static AppHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
