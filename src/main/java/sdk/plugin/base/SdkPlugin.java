/*
 * Defines the callbacks that each plugin loaded by PluginManager must implement, covering activity
 * and application lifecycle, page tracking, profile sign-in, levels, virtual currency and custom
 * events. PluginManager calls these methods in the same order it receives them.
 */
package sdk.plugin.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * A subclass needs an accessible no-argument constructor, because PluginManager creates plugins
 * reflectively with newInstance.
 */
public abstract class SdkPlugin {

    /**
     * SDK是否使用DEBUG模式
     */
    public abstract void setDebugMode(boolean debug);


    /**
     * 系统生命周期函数监听
     */
    public abstract void onResume(Activity act);
    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);
    public abstract void onPause(Activity act);
    public abstract void onDestroy(Activity act);
    public abstract void onCreate(Activity act);
    /**
     * PluginManager ignores the returned boolean and calls init once per manager instance.
     */
    public abstract boolean init(Context context);
    public abstract void applicationOnCreate(Application application);
    public abstract void applicationAttachBaseContext(Application application);

    public abstract void setOpenGLContext(GL10 gl10);

    /**
     * The page callbacks and setFirstLaunchEvent have empty bodies, so a plugin can leave them
     * out.
     */
    public void onPageStart(String pageName) {

    }
    public void onPageEnd(String pageName) {

    }

    /**
     * PROFILE INTERFACE
     */
    public abstract void profileSignIn(String id);
    public abstract void profileSignIn(String provider, String id);
    public abstract void profileSignOff();

    public abstract void setPlayerLevel(int level);

    /**
     * START LEVEL
     */
    public abstract void startLevel(String level);
    public abstract void failLevel(String level, String format);
    public abstract void finishLevel(String level, String format);

    /**
     * VIRTUAL CURRENCY
     */
    public abstract void pay(double cash, double coin, int source);
    public abstract void pay(double cash, String reason, int source, double amount, int cointype);

    public abstract void buy(String item, int itemcount, double itemprice);
    public abstract void use(String item, int itemcount, double itemprice);
    public abstract void bonus(double virtualCurrency, int virtualReason);
    public abstract void bonus(String item, int itemcount, double itemprice, int reason);

    /**
     * SINGLE EVENT
     */
    public abstract void event(Context context, String id);
    public abstract void event(Context context, String id, String label);
    /**
     * PluginManager passes each plugin its own copy of the map through this overload, except in
     * limitedEvent, which passes one shared map to all plugins.
     */
    public abstract void event(Context context, String id, HashMap<String, String> params);

    public abstract void eventValue(Context context, String id, HashMap<String, String> params, int du);

    public void setFirstLaunchEvent(Context context, List<String> eventList){

    }
}
