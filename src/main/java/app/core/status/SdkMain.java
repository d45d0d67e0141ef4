/*
 * Sends Android application and activity lifecycle events to optional managers held in static
 * fields. attachBaseContext creates the managers and forwards attach, and onApplicationCreate
 * forwards creation and registers lifecycle callbacks. init2 then finishes initialization.
 * Dispatch methods do nothing before init2, except that an early resume is remembered and
 * replayed. Each manager call is null-checked, and activities rejected by checkActivityName are
 * skipped.
 */
package app.core.status;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.vimedia.extensions.ExtentionManager;
import com.vimedia.pay.manager.PayManager;
import com.vimedia.push.PHManager;
import com.vimedia.rs.RSManager;

import ad.manager.core.AdManager2;
import sdk.plugin.base.PluginManager;
import app.core.sdk.common.log.LogManager;
import ad.manager.common.base.utils.AdAssetReader;
import app.common.lib.util.AdSwitch;
import app.sdk.core.base.utils.Logger2;
import app.umc.bridge.UmcReporter;
import social.agent.SocialManager;
import app.track.manager.TrackAgentManager;
import boot.setup.SetupManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdkMain {
    /**
     * Each flag is set before its entry point does any work, so init2, onApplicationCreate and
     * attachBaseContext run at most once and repeat calls return at once.
     */
    public static boolean initialized = false;
    public static boolean applicationCreated = false;
    public static boolean attached = false;

    /**
     * Last activity resumed before init2; init2 replays create and resume for it, then clears it.
     */
    public static Activity currentActivity;

    /**
     * Stays null if the asset has no list key or fails to parse, and then no activity is skipped.
     */
    public static JSONArray activityWhitelist;

    /**
     * Assigned by initSdkInstances; a field stays null if its getInstance threw, which is why
     * every use is null-checked.
     */
    public static AdManager2 coreSdk;
    public static TrackAgentManager eventReporter;
    public static PluginManager adManager;
    public static PHManager pushManager;
    public static PayManager payManager;
    public static SocialManager registerManager;
    public static ExtentionManager extensionManager;
    public static SdkConfig2 sdkConfig;

   
    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Sets initialized first so the replay at the end gets past the dispatch guards. Logging is
     * enabled only for a non-null config with debug on. initFallback runs only if RSManager setup
     * throws.
     */
    public static void init2(final Context ctx, final SdkConfig2 config) {
        if (initialized) {
            return;
        }
        sdkConfig = config;
        initialized = true;

        if (config != null) {
            LogManager.getInstance().setEnabled(config.isDebugEnabled());
        }
        CoreManager.getCoreManager().setLogEnabled(config != null && config.isDebugEnabled());
        if (null != currentActivity) {
            CoreManager.getCoreManager().setCurrentActivity(currentActivity);
        }
        CoreManager.getCoreManager().init();

        if (null != coreSdk) {
            coreSdk.init();
        }
        try {
            // Catching Throwable sends even errors, not just exceptions, to initFallback instead
            // of aborting init2.
            RSManager.getInstance().setResultListener(new RSManager.RSResultListener() {
    		});
            RSManager.getInstance().init();
        } catch (Throwable e) {
            initFallback(ctx);
        }

        if (null != pushManager) {
            pushManager.init();
        }
        if (null != registerManager) {
            registerManager.init();
        }
        if (null != extensionManager) {
            extensionManager.init();
        }

        // replay the lifecycle of the activity resumed before init
        if (null != currentActivity) {
            dispatchActivityCreate(currentActivity);
            dispatchActivityResume(currentActivity);
            currentActivity = null;
        }
    }

    /**
     * Each getInstance has its own try block, so one failure nulls only that field and the rest
     * are still assigned.
     */
    public static void initSdkInstances() {
		
        try {
            coreSdk = AdManager2.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            eventReporter = TrackAgentManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            adManager = PluginManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            pushManager = PHManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            payManager = PayManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            registerManager = SocialManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            extensionManager = ExtentionManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * A parse error is printed and leaves activityWhitelist unchanged, as a missing list key does.
     */
    public static void loadActivityWhitelist(Context ctx) {
        String jsonStr = AdAssetReader.readAsset("wb/actwhitelist.json", ctx);
        try {
            JSONObject root = new JSONObject(jsonStr);
            if (root.has("list")) {
                activityWhitelist = root.getJSONArray("list");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The tracking agent starts only when sdkConfig is non-null, because Builder-made configs
     * always have featureEnabled true.
     */
    public static void initFallback(Context ctx) {
        CoreManager.getCoreManager().setChannelReady(true);
        initUmengSdk(ctx);
        if (null != sdkConfig && sdkConfig.isFeatureEnabled()) {
            if (null != eventReporter) {
                eventReporter.init();
            }
        }
        if (null != adManager) {
            adManager.init(ctx);
        }
    }

    public static void initUmengSdk(Context ctx) {
        Logger2.info("dnsdk","initUmeng");
        UmcReporter.init();
    }

    /**
     * initSdkInstances must run before the forwarding calls, which need the managers it creates.
     * When AdSwitch is closed, launch stage 0, eventReporter, adManager and pushManager are
     * skipped; payManager and extensionManager are always attached.
     */
    public static void attachBaseContext(final Application app, final Context baseContext) {
       
        if (attached) {
            return;
        }
        attached = true;
       
        SetupManager.attach(baseContext);
        
        CoreManager.getCoreManager().applicationAttachBaseContext(app, baseContext);

        initSdkInstances();

        if (null != coreSdk) {
            coreSdk.applicationAttachBaseContext(app, baseContext);
        }
        if (!AdSwitch.INSTANCE.isClosed()) {
            // Stage 0 sends no event, but it fixes EventReporter's launch-time baseline, so stage
            // 1 measures time from attach.
            EventReporter.reportLaunchStage(0);
            if (null != eventReporter) {
                eventReporter.applicationAttachBaseContext(app, baseContext);
            }
            if (null != adManager) {
                adManager.applicationAttachBaseContext(app, baseContext);
            }
            if (null != pushManager) {
                pushManager.applicationAttachBaseContext(app, baseContext);
            }
        }
        if (null != payManager) {
            payManager.applicationAttachBaseContext(app, baseContext);
        }
        if (null != extensionManager) {
            extensionManager.applicationAttachBaseContext(app);
        }
    }

    /**
     * The activity list is loaded before the callbacks are registered, so the first activity
     * callback already sees it.
     */
    public static void onApplicationCreate(final Application app) {
        if (applicationCreated) {
            return;
        }
        applicationCreated = true;
        Logger2.debug("aaasss", "applicationOnCreate  1  "+app);
        CoreManager.getCoreManager().applicationOnCreate(app);
         if (null != coreSdk) {
            coreSdk.applicationOnCreate(app);
        }
        if (!AdSwitch.INSTANCE.isClosed()) {
         
			// Reports sdk_application_create with the time since stage 0, floored to 100 ms.
			EventReporter.reportLaunchStage(1);      
            if (null != eventReporter) {
                eventReporter.applicationOnCreate(app);
            }
            if (null != adManager) {
                adManager.applicationOnCreate(app);
            }
        }
        if (null != pushManager) {
            pushManager.applicationOnCreate(app);
        }
        if (null != payManager) {
            payManager.applicationOnCreate(app);
        }
        if (null != extensionManager) {
            extensionManager.applicationOnCreate(app);
        }
        // RSManager errors are swallowed so the list load and callback registration still happen.
        try {
            RSManager.getInstance().applicationOnCreate(app);
        } catch (Throwable e) {
        }

        loadActivityWhitelist(app);
            // Only create, resume, pause and destroy are forwarded; the other callbacks do
            // nothing.
            final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    dispatchActivityCreate(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    dispatchActivityResume(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    dispatchActivityPause(activity);
                
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    dispatchActivityDestroy(activity);
                }
            };

            app.registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * A create before init2 is dropped, not buffered. The one exception is the activity held by
     * dispatchActivityResume, whose create init2 replays.
     */
    public static void dispatchActivityCreate(Activity activity) {
        if (!initialized || activity == null) {
            return;
        }

        if (checkActivityName(activity.getLocalClassName())) {
            CoreManager.getCoreManager().activityOnCreate(activity);
           
            if (null != coreSdk) {
                coreSdk.activityOnCreate(activity);
            }
            if (null != eventReporter) {
                eventReporter.activityOnCreate(activity);
            }
            if (null != adManager) {
                adManager.activityOnCreate(activity);
            }
            //推送
            if (null != pushManager) {
                pushManager.activityOnCreate(activity);
            }
            //支付
            if (null != payManager) {
                payManager.activityOnCreate(activity);
            }
            if (null != registerManager) {
                registerManager.activityOnCreate(activity);
            }
            //扩展
            if (null != extensionManager) {
                extensionManager.activityOnCreate(activity);
            }
        }
    }

    public static void dispatchActivityResume(Activity activity) {
        // Before init2 the activity is only remembered, replacing any earlier one. If A resumes,
        // then B, and then init2 runs, only B is replayed.
        if (!initialized) {
            currentActivity = activity;
            return;
        }
        if (!initialized || activity == null) {
            return;
        }

        if (checkActivityName(activity.getLocalClassName())) {
            CoreManager.getCoreManager().activityOnResume(activity);
           
            if (null != coreSdk) {
                coreSdk.activityOnResume(activity);
            }
            if (null != eventReporter) {
                eventReporter.activityOnResume(activity);
            }
            if (null != adManager) {
                adManager.activityOnResume(activity);
            }
            if (null != pushManager) {
                pushManager.activityOnResume(activity);
            }
            if (null != payManager) {
                payManager.activityOnResume(activity);
            }
            if (null != registerManager) {
                registerManager.activityOnResume(activity);
            }
            if (null != extensionManager) {
                extensionManager.activityOnResume(activity);
            }
        }
    }

    /**
     * A pause before init2 is dropped, and init2's replay does not include it.
     */
    public static void dispatchActivityPause(Activity activity) {
        if (!initialized || activity == null) {
            return;
        }

        if (checkActivityName(activity.getLocalClassName())) {
            CoreManager.getCoreManager().activityOnPause(activity);
          
            if (null != coreSdk) {
                coreSdk.activityOnPause(activity);
            }
            if (null != eventReporter) {
                eventReporter.activityOnPause(activity);
            }
            if (null != adManager) {
                adManager.activityOnPause(activity);
            }
            if (null != pushManager) {
                pushManager.activityOnPause(activity);
            }
            if (null != payManager) {
                payManager.activityOnPause(activity);
            }
            if (null != registerManager) {
                registerManager.activityOnPause(activity);
            }
            if (null != extensionManager) {
                extensionManager.activityOnPause(activity);
            }
        }
    }

    /**
     * Only coreSdk is told of the destroy; CoreManager and the other managers get no call.
     */
    public static void dispatchActivityDestroy(Activity activity) {
        if (!initialized || activity == null) {
            return;
        }

        if (checkActivityName(activity.getLocalClassName())) {
           
            if (null != coreSdk) {
                coreSdk.activityOnDestory(activity);
            }
        }
    }

    /**
     * //黑名单Activity
     */
    public static boolean checkActivityName(String name) {
        // Returns false, so the dispatch is skipped, when the lower-cased name and any non-empty
        // entry contain one another. Name ui.SplashActivity matches entry splashactivity, and name
        // splash matches it the other way. An empty name or a null list returns true.
        Logger2.info("aaasss", "checkActivityName  name : "+name);
        if (!TextUtils.isEmpty(name) && activityWhitelist != null) {
            for (int i = 0; i < activityWhitelist.length(); i++) {
                try {
                    name = name.toLowerCase();
                    String whiteName = activityWhitelist.getString(i).toLowerCase();
                    // Empty entries are skipped because every name contains the empty string and
                    // would always be rejected.
                    if (!TextUtils.isEmpty(whiteName)) {
                        if (name.contains(whiteName) || whiteName.contains(name)) {
                            Logger2.info("aaasss", "checkActivityName  name : "+name);
                            return false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Logger2.info("aaasss", "checkActivityName  name : "+name);
        return true;
    }

}
