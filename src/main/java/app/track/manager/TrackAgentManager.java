/*
 * Loads analytics agents named in XML files from an asset folder and fans lifecycle, event and
 * payment calls out to them. applicationOnCreate must come first: it stores the Application, reads
 * both name lists and creates the application-level classes. init then creates the regular agents
 * once and starts TrackManager. The name lists are static and refilled by each loadAgentConfigs,
 * while the agent list only grows. Several forwarders also pass the call on to TrackManager after
 * the agents, so its rule channels see the same lifecycle and events.
 */
package app.track.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.vimedia.track.TrackManagerNative;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.splash.config.SplashConfig;

import app.track.sdk.common.utils.Logger2;
import app.track.sdk.core.assets.AssetConfigReader;
import app.track.sdk.common.base.SingletonBase;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class TrackAgentManager extends SingletonBase {

    public static TrackAgentManager getInstance() {
        return (TrackAgentManager) SingletonBase.getInstance(TrackAgentManager.class);
    }

    /**
     * Class names from <agentname> tags, one entry per distinct name. Being static, the list is
     * shared, and it is cleared on every config load.
     */
    public static final List<String> agentNames = new ArrayList<>();
    /**
     * Class names from <applicationagentname> tags, handled the same way as agentNames and loaded
     * in applicationOnCreate.
     */
    public static final List<String> applicationAgentNames = new ArrayList<>();
    /**
     * Agents whose init returned true; loadAgentClass appends to it and nothing here removes
     * entries.
     */
    public final List<TrackAgent> agents = new  ArrayList<>();
    public boolean initialized = false;
    public Application application = null;
    /**
     * Used by getActiveFlag only when the "test_active" splash config value is empty.
     */
    public int activeFlag = 0;

    /**
     * The flag is set before any work, so a later call returns at once even if native init or
     * agent loading threw. agentNames is filled only by loadAgentConfigs; if applicationOnCreate
     * has not run, no regular agent is created here.
     */
    public void init() {
        Logger2.debug("track-manager", " init  ");
        if (initialized) {
            return;
        }
        initialized = true;
        TrackManagerNative.init();
        initAgents();
        TrackManager.getTrackManager().init();
    }

    /**
     * The config value takes precedence over the stored flag: "1" returns 1 even after
     * setActiveFlag(0). A non-numeric value makes Integer.parseInt throw NumberFormatException to
     * the caller.
     */
    public int getActiveFlag() {
        String val = SplashConfig.getInstance().getConfigValue("test_active");
        if (!TextUtils.isEmpty(val)) {
            return Integer.parseInt(val);
        }
        return activeFlag;
    }

    public void setActiveFlag(int testActiveFlag) {
        this.activeFlag = testActiveFlag;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Only stores the Application; asset configs are read later, in applicationOnCreate.
     */
    public void applicationAttachBaseContext(Application application, Context base) {
        this.application = application;
        Logger2.debug("track-manager", " applicationAttachBaseContext  ");

    }

    /**
     * The application must be assigned before loading, because loadAgentConfigs returns early
     * without it. loadAgentClass also passes it to each init. Only application-level names are
     * loaded here; regular agent names wait for init.
     */
    public void applicationOnCreate(Application application) {
        this.application = application;
        loadAgentConfigs();
        Logger2.debug("track-manager", " applicationOnCreate  " + applicationAgentNames.toString());
        for (String name : applicationAgentNames) {
            loadAgentClass(name);
        }
        Logger2.debug("track-manager", " applicationOnCreate  " + applicationAgentNames.size() +  " , "+agentNames.size());
    }

    /**
     * Both lists are cleared first. With no application or no files they stay empty. An I/O or
     * parse error leaves only the names read before it. The folder comes from the "wbTrackFiles"
     * asset config key.
     */
    public final void loadAgentConfigs() {
        agentNames.clear();
        applicationAgentNames.clear();
        if (application == null) {
            return;
        }

        try {
            AssetConfigReader instance = AssetConfigReader.getInstance();
            String filePath = instance.getValue("wbTrackFiles");
            Logger2.debug("track-manager", " loadAgents   filePath  = " + filePath);
            String[] files = application.getAssets().list(filePath);
            if (files == null || files.length <= 0) {
                return;
            }

            // Each .xml file contributes at most one name to each list, taken from the first
            // matching tag. Other files are skipped.
            for (String file : files) {
                if (file.endsWith(".xml")) {
                    // The finally block closes the stream even when parsing throws. That exception
                    // still ends the whole loop through the outer catch.
                    InputStream inputStream = application.getAssets().open(filePath + "/" + file);
                    Document document;
                    try {
                        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                        DocumentBuilder documentBuilder = factory.newDocumentBuilder();
                        document = documentBuilder.parse(inputStream);
                    } finally {
                        inputStream.close();
                    }
                    Element root = document.getDocumentElement();
                    if (root != null) {
                        Element nameTag = (Element) root.getElementsByTagName("agentname").item(0);
                        if (nameTag != null) {
                            // Duplicate names across files are stored once, so one list never
                            // makes the same class load twice.
                            if (!agentNames.contains(nameTag.getTextContent())) {
                                agentNames.add(nameTag.getTextContent());
                            }
                        }
                        Element applicationAgentname = (Element) root.getElementsByTagName("applicationagentname").item(0);
                        if (applicationAgentname != null) {
                            if (!applicationAgentNames.contains(applicationAgentname.getTextContent())) {
                                applicationAgentNames.add(applicationAgentname.getTextContent());
                            }
                        }
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public final void initAgents() {
        for (String agentName : agentNames) {
            loadAgentClass(agentName);
        }
    }

    /**
     * Creates the class through its no-argument constructor and branches on its type. A TrackAgent
     * is kept only if its init returns true. An ApplicationPlugin is initialised but not stored,
     * and any other class returns false. Any exception, such as a missing class or constructor, is
     * swallowed and yields false. A TrackAgent returns true whether or not its init succeeded.
     */
    public final boolean loadAgentClass(String agentName) {
        if (null == agentName) {
            return false;
        }
        Logger2.info("TrackManager", agentName);
        Class<?> fragmentCls;
        try {
            fragmentCls = Class.forName(agentName);
            if (TrackAgent.class.isAssignableFrom(fragmentCls)) {
                TrackAgent agent = (TrackAgent) fragmentCls.newInstance();
                if (agent.init(application)) {
                    agents.add(agent);
                }
            } else if (ApplicationPlugin.class.isAssignableFrom(fragmentCls)) {
                ApplicationPlugin plugin = (ApplicationPlugin) fragmentCls.newInstance();
                plugin.init(application);
                return true;
            } else {
                return false;
            }
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Agents are called before TrackManager's channels; an exception from an agent ends the loop
     * and also skips TrackManager.
     */
    public void activityOnCreate(Activity activity) {
        for (TrackAgent agent : agents) {
            agent.onCreate(activity);
        }
        Logger2.debug("track-manager", " activityOnCreate  ");
        TrackManager.getTrackManager().onActivityCreate();
    }

    public void activityOnResume(Activity activity) {
        for (TrackAgent agent : agents) {
            agent.onResume(activity);
        }
        Logger2.debug("track-manager", " activityOnResume  ");
        TrackManager.getTrackManager().onActivityResume();
    }

    public void activityOnPause(Activity activity) {
        for (TrackAgent agent : agents) {
            agent.onPause(activity);
        }
        Logger2.debug("track-manager", " activityOnPause  ");
        TrackManager.getTrackManager().onActivityPause();
    }

    public void activityOnDestroy(Activity activity) {

        for (TrackAgent agent : agents) {
            agent.onDestroy(activity);
        }
        TrackManager.getTrackManager().onActivityDestroy();
    }

    /**
     * Goes to agents only; TrackManager has no result handling.
     */
    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (TrackAgent agent : agents) {
            agent.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    /**
     * Passes the label unchanged to each agent; TrackManager does not receive this form of event.
     */
    public void event(String eventId, String val) {
        for (TrackAgent agent : agents) {
            agent.event(getApplication(), eventId, val);
        }
    }

    /**
     * The caller's map is copied once, and each agent gets a further copy. An agent that changes
     * its map therefore affects neither the caller, the other agents nor the map TrackManager
     * checks. A null or empty map becomes an empty one.
     */
    public void event(String eventId, HashMap<String, String> map) {
        Logger2.debug("track-manager", " eventId : "+eventId+" ,attributes = "+map );
        HashMap<String, String> attributes = new HashMap<>();
        if (map != null && map.size() > 0) {
            attributes.putAll(map); // 采用别HashMap复制
        }
        // A Throwable from any agent skips the remaining agents, but TrackManager is still called
        // afterwards.
        try {
            for (TrackAgent agent : agents) {
                agent.event(getApplication(), eventId, new HashMap<String, String>(attributes));
            }
        } catch (Throwable t) {
        }
        Logger2.debug("track-manager", "end  eventId : "+eventId);
        TrackManager.getTrackManager().event(eventId, attributes);
    }

    /**
     * Copies maps the same way as event but has no catch. An agent that throws stops the remaining
     * agents, and TrackManager is not called.
     */
    public void trackEvent(String eventId, HashMap<String, String> map) {
        Logger2.debug("track-manager", " trackEvent  eventId : "+eventId );
        HashMap<String, String> attributes = new HashMap<>();
        if (map != null && map.size() > 0) {
            attributes.putAll(map); // 采用别HashMap复制
        }
        for (TrackAgent agent : agents) {
            agent.trackEvent(getApplication(), eventId, new HashMap<String, String>(attributes));
        }
        TrackManager.getTrackManager().trackEvent(eventId, attributes);
    }

    /**
     * Forwarded to every agent with the arguments in the same order; TrackManager is not involved.
     */
    public void pay(double z, double d, int i) {
        for (TrackAgent agent : agents) {
            agent.pay(z, d, i);
        }
    }

    /**
     * Same forwarding as the three-argument pay, with the arguments in the same order.
     */
    public void pay(double z, String str, int i, double d, int i2) {
        for (TrackAgent agent : agents) {
            agent.pay(z, str, i, d, i2);
        }
    }

}
