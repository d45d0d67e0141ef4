/*
 * Loads plugin classes named in XML asset files, then forwards lifecycle, level, payment, profile
 * and event calls to each loaded plugin in load order. The plugin list is filled by
 * applicationAttachBaseContext, so any call forwarded before that reaches no plugin. Event-style
 * calls also pass through reportEvent, which sends them to TrackAgentManager only after a first
 * probe of that manager has succeeded. Instances come from SingletonBase through getInstance, so
 * the plugin list, the tracker probe state and the init flag are shared by every caller.
 */
package sdk.plugin.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.nat.bridge.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import sdk.plugin.common.core.singleton.SingletonBase;
import sdk.plugin.common.core.storage.PrefsCache;
import sdk.plugin.common.core.storage.PrefsHelper;
import sdk.plugin.common.util.config.AssetConfigReader;
import app.track.manager.TrackAgentManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class PluginManager extends SingletonBase {

    /**
     * Only loadPlugin adds to this list and nothing clears it, so each loadPlugins run appends
     * another set of instances.
     */
    private final List<SdkPlugin> plugins = new ArrayList<SdkPlugin>();
    private int trackerState = -1; // 默认值-1，0失败，1成功

    /**
     * Scans the XML files in the configured asset folder and collects the first agentname text
     * from each file, dropping duplicates. It then instantiates each name through loadPlugin, in
     * the order the names were first seen.
     */
    private void loadPlugins(Context context) {
        List<String> agentNameList = new ArrayList<>();
        try {
            // The folder path comes from the asset config, and each file is opened below as path +
            // "/" + name.
            String path = AssetConfigReader.getInstance().getString("wbTJFiles");
            String[] list = context.getAssets().list(path);
            if (list != null && list.length > 0) {
                for (String name : list) {
                    if (!name.endsWith(".xml")) {
                        continue;
                    }
                    InputStream input = context.getAssets().open(path + "/" + name);
                    Document document;
                    try {
                        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                        DocumentBuilder builder2 = factory.newDocumentBuilder();
                        document = builder2.parse(input);
                    } finally {
                        input.close();
                    }
                    Element element = document.getDocumentElement();
                    if (element == null) {
                        continue;
                    }
                    NodeList childNodes = element.getElementsByTagName("agentname");
                    // Only the first agentname element in a file is used; item(0) returns null
                    // when there is none, and the null check below skips that file.
                    Element element1 = (Element)childNodes.item(0);
                    if(element1 != null && !agentNameList.contains(element1.getTextContent())){
                        agentNameList.add(element1.getTextContent());
                    }
                }
            }
        } catch (IOException e1) {
            // The catches sit outside the loop, so one unreadable or malformed file ends the scan,
            // but names collected before it are still loaded below.
            e1.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

        for(String agentName : agentNameList){
            loadPlugin(agentName, context);
        }
    }

    /**
     * Resolves the name with this class's own class loader and keeps an instance only if the class
     * extends SdkPlugin. Any failure, such as a missing class or a constructor that throws, is
     * swallowed and that agent is skipped.
     */
    private void loadPlugin(String agentName, Context context) {
        if (agentName == null) return;
        ClassLoader loader = PluginManager.class.getClassLoader();
        try {
            Class<SdkPlugin> superClass = SdkPlugin.class;
            Class<?> subClass = loader.loadClass(agentName);
            if (superClass.isAssignableFrom(subClass)) {
                // newInstance needs an accessible no-argument constructor; without one the
                // exception falls into the catch below.
                SdkPlugin plugin = (SdkPlugin)subClass.newInstance();
                plugins.add(plugin);
            }
        } catch (Exception e) {
            // agents that cannot be loaded are skipped
        }
    }

    public static PluginManager getInstance() {
        return (PluginManager) SingletonBase.getInstance(PluginManager.class);
    }

    /**
     * The first call probes TrackAgentManager.getInstance(); later calls reuse the stored result
     * and either forward or drop the event.
     */
    public void reportEvent(String eventId, HashMap<String, String> eventLabel){
        if(trackerState == -1){
            // The state is set to 0 before the probe, so if getInstance throws any Throwable,
            // Errors included, the state stays 0 and the probe is never retried.
            trackerState = 0;
            try {
                TrackAgentManager.getInstance();
                trackerState = 1;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        if(trackerState == 1){
            TrackAgentManager.getInstance().trackEvent(eventId, eventLabel);
        }
    }

    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for(SdkPlugin plugin : plugins){
            plugin.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void activityOnCreate(Activity activity) {
        for(SdkPlugin plugin : plugins){
            plugin.onCreate(activity);
        }
    }

    public void activityOnDestroy(Activity activity) {
        for(SdkPlugin plugin : plugins){
            plugin.onDestroy(activity);
        }
    }

    public void activityOnPause(Activity activity) {
        for(SdkPlugin plugin : plugins){
            plugin.onPause(activity);
        }
    }

    public void activityOnResume(Activity activity) {
        for(SdkPlugin plugin : plugins){
            plugin.onResume(activity);
        }
    }

    /**
     * Plugins are loaded here using the application as the context, and the context argument is
     * not used. This must run before the other forwarding methods can reach any plugin.
     */
    public void applicationAttachBaseContext(Application application, Context context) {
        loadPlugins(application);
        for(SdkPlugin plugin : plugins){
            plugin.applicationAttachBaseContext(application);
        }
    }

    public void applicationOnCreate(Application application) {
        for(SdkPlugin plugin : plugins){
            plugin.applicationOnCreate(application);
        }
    }

    public void bonus(double amount, int cointype) {
        for(SdkPlugin plugin : plugins){
            plugin.bonus(amount, cointype);
        }
    }

    public void bonus(String item, int itemcount, double price, int reason) {
        for(SdkPlugin plugin : plugins){
            plugin.bonus(item, itemcount, price, reason);
        }
    }

    public void buy(String item, int itemcount, double price) {
        for(SdkPlugin plugin : plugins){
            plugin.buy(item, itemcount, price);
        }
    }

    public void event(Context context, String id) {
        // For ids with the "sdk_" prefix, the value from PrefsCache getTime is attached and capped
        // at 40. For example, 55 gives str_time "40", time_error "ad_time_error" and time "55",
        // while 12 gives str_time "12" and time "12".
        if(!TextUtils.isEmpty(id) && id.startsWith("sdk_")){
            HashMap<String, String> params = new HashMap<>();
            int currentPlayerGrade = PrefsCache.getInstance().getTime();
            if(currentPlayerGrade > 40){
                params.put("str_time", "" + 40);
                params.put("time_error", "ad_time_error");
            }else{
                params.put("str_time", "" + currentPlayerGrade);
            }
            params.put("time", "" + currentPlayerGrade);
            // This branch goes through the map overload, so plugins get event(context, id, params)
            // and never event(context, id) for "sdk_" ids.
            event(context, id, params);
        }else{
            for(SdkPlugin plugin : plugins){
                plugin.event(context, id);
            }
            reportEvent(id, null);
        }
    }

    public void event(Context context, String id, String label) {
        // A null label falls back to the id-only overload, so plugins never receive a null label.
        if (label == null) {
            event(context, id);
            return;
        }
        for(SdkPlugin plugin : plugins){
            plugin.event(context, id, label);
        }
        // The tracker gets a single-entry map keyed by the event id. For example, id "shop" with
        // label "open" becomes {shop=open}.
        HashMap<String, String> eventLabel = new HashMap<String, String>(1);
        eventLabel.put(id, label);
        reportEvent(id, eventLabel);
    }

    public void event(Context context, String id, HashMap<String, String> params) {
        // Each plugin and the tracker gets its own copy, so if one receiver changes its map,
        // neither the caller's map nor any other receiver sees the change.
        HashMap<String, String> copy = new HashMap<>(params);
        for(SdkPlugin plugin : plugins){
            plugin.event(context, id, new HashMap<String, String>(copy));
        }
        reportEvent(id, new HashMap<String, String>(copy));
    }

    /**
     * Forwarded to plugins only; nothing is sent to reportEvent.
     */
    public void eventValue(Context context, String s, HashMap<String, String> hashmap, int i) {
        for(SdkPlugin plugin : plugins){
            plugin.eventValue(context, s, hashmap, i);
        }
    }

    public void failLevel(String level, String format) {
        for(SdkPlugin plugin : plugins){
            plugin.failLevel(level, format);
        }
        // The tracker id is built from the level. For example, level "3" is reported as
        // "sdk_fail_level_3", and finishLevel, startLevel and setPlayerLevel follow the same
        // pattern.
        reportEvent("sdk_fail_level_" + level, null);
    }

    public void finishLevel(String level, String format) {
        for(SdkPlugin plugin : plugins){
            plugin.finishLevel(level, format);
        }
        reportEvent("sdk_finish_level_" + level, null);
    }

    private boolean initialized = false;
    /**
     * Runs once per instance: plugins are initialised first, so the events fired below already
     * reach them.
     */
    public void init(Context context) {
        if (!initialized) {
            initialized = true;
            for(SdkPlugin plugin : plugins){
                plugin.init(context);
            }
            // The stored flag limits "app_init_launch" to the first init while it remains in
            // prefs, whereas "sdk_main_activity_init" is sent on every first init of the instance.
            if(PrefsHelper.getInt("sdk_app_init_launch", 0) == 0) {
                PrefsHelper.putInt("sdk_app_init_launch", 1);
                event(context, "app_init_launch");
            }
            event(context, "sdk_main_activity_init");
        }
    }

    /**
     * Device fields are written into the caller's map, or into a new one when the argument is
     * null. All plugins share that same map object, and no copy goes to reportEvent.
     */
    public void limitedEvent(Context context, String id, HashMap<String, String> params) {
        if (params == null) {
            params = new HashMap<String, String>();
        }
        params.put("wifissid", Utils.getWifiSSID());
        params.put("musicVolume", "" + Utils.getMusicVolume());
        params.put("eleStatus", "" + Utils.getChargeStatus());
        params.put("eleNumber", "" + Utils.getCurBatteryLev());
        for(SdkPlugin plugin : plugins){
            plugin.event(context, id, params);
        }
    }



    public void onPageEnd(String pageName) {
        for(SdkPlugin plugin : plugins){
            plugin.onPageEnd(pageName);
        }
    }
    public void onPageStart(String pageName) {
        for(SdkPlugin plugin : plugins){
            plugin.onPageStart(pageName);
        }
    }

    public void pay(double cash, double coin, int source) {
        for(SdkPlugin plugin : plugins){
            plugin.pay(cash, coin, source);
        }
    }
    public void pay(double cash, String reason, int source, double amount, int cointype) {
        for(SdkPlugin plugin : plugins){
            plugin.pay(cash, reason, source, amount, cointype);
        }
    }

    public void profileSignIn(String id) {
        for(SdkPlugin plugin : plugins){
            plugin.profileSignIn(id);
        }
    }

    public void profileSignIn(String provider, String id) {
        for(SdkPlugin plugin : plugins){
            plugin.profileSignIn(provider, id);
        }
    }

    public void profileSignOff() {
        for(SdkPlugin plugin : plugins){
            plugin.profileSignOff();
        }
    }

    public void setFirstLaunchEvent(Context context, List<String> eventList) {
        for(SdkPlugin plugin : plugins){
            plugin.setFirstLaunchEvent(context, eventList);
        }
    }

    public void setOpenGLContext(GL10 gl10) {
        for(SdkPlugin plugin : plugins){
            plugin.setOpenGLContext(gl10);
        }
    }

    public void setPlayerLevel(int level) {
        for(SdkPlugin plugin : plugins){
            plugin.setPlayerLevel(level);
        }
        reportEvent("sdk_player_level_" + level, null);
    }

    public void startLevel(String level) {
        for(SdkPlugin plugin : plugins){
            plugin.startLevel(level);
        }
        reportEvent("sdk_start_level_" + level, null);
    }

    public void use(String item, int itemcount, double price) {
        for(SdkPlugin plugin : plugins){
            plugin.use(item, itemcount, price);
        }
    }

}
