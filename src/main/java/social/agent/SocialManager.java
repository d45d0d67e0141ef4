/*
 * Registry and dispatcher for platform agents, kept as one shared instance. On first init, XML
 * files in the wbSocialFiles assets folder name agent classes, each is created by reflection and
 * joins the agent list once its init reports completion, and ConfigSocial.xml sets the default
 * type. Callers name a platform number that getAgent matches against each agent's getType; with no
 * match most operations do nothing or return null or false. Login, logout, share, invite,
 * openApplication and user-info updates run through ThreadUtils.execute, and Activity lifecycle
 * calls are passed to every registered agent.
 */
package social.agent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.vimedia.social.SocialManagerNative;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.core.status.CoreManager;
import app.core.base.common.utils.Logger2;
import app.core.base.common.utils.ThreadUtils;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class SocialManager {

    /**
     * Agent class names collected by loadAgents from asset XML; cleared on each load and read by
     * init to create one agent per name.
     */
    public static final List<String> agentClassNames = new ArrayList<String>() {};

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    public static SocialManager instance = null;


    /**
     * Copy-on-write so initAgent's completion callbacks can add agents while other methods
     * iterate; each loop works on a snapshot taken when it starts.
     */
    public List<SocialAgent> agents = new CopyOnWriteArrayList<SocialAgent>();
    /**
     * Set before loading begins, so init does its loading at most once, even if loading fails
     * partway.
     */
    public boolean initialized = false;

    // 1 = wx, 2 = qq, 3 = facebook, 4 = msdk
    public int defaultType = 0;

    public static SocialManager getInstance() {
        if (instance == null) {
            instance = new SocialManager();
        }
        return instance;
    }

    /**
     * Returns the live agent list itself, not a copy, so additions through it change the registry;
     * initAgent's callback adds agents this way.
     */
    public static List getAgents(SocialManager manager) {
        return manager.agents;
    }


    /**
     * The same result goes to every registered agent, in registration order, whatever the request
     * code.
     */
    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (SocialAgent agent : this.agents) {
            agent.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void activityOnConfigurationChanged(Activity app, Configuration newConfig) {
        for (SocialAgent agent : this.agents) {
            agent.onConfigurationChanged(app, newConfig);
        }
    }

    /**
     * init runs before the loop so agents exist on the first create, and returns at once on later
     * calls. Only agents already added when the loop starts get onCreate.
     */
    public void activityOnCreate(Activity app) {
        init();
        for (SocialAgent agent : this.agents) {
            agent.onCreate(app);
        }
    }

    public void activityOnDestroy(Activity app) {
        for (SocialAgent agent : this.agents) {
            agent.onDestroy(app);
        }
    }

    public void activityOnNewIntent(Activity app, Intent newIntent) {
        for (SocialAgent agent : this.agents) {
            agent.onNewIntent(app, newIntent);
        }
    }

    public void activityOnPause(Activity app) {
        for (SocialAgent agent : this.agents) {
            agent.onPause(app);
        }
    }

    public void activityOnRestart(Activity app) {
        for (SocialAgent agent : this.agents) {
            agent.onRestart(app);
        }
    }

    public void activityOnResume(Activity app) {
        for (SocialAgent agent : this.agents) {
            agent.onResume(app);
        }
    }

    public void activityOnSaveInstanceState(Activity app, Bundle outState) {
        for (SocialAgent agent : this.agents) {
            agent.onSaveInstanceState(app, outState);
        }
    }

    public void activityOnStop(Activity app) {
        for (SocialAgent agent : this.agents) {
            agent.onStop(app);
        }
    }

    public void activityonStart(Activity app) {
        for (SocialAgent agent : this.agents) {
            agent.onStart(app);
        }
    }

    /**
     * The last argument, not socialType, selects the agent; socialType, the ids, image path and
     * caption go to the agent unchanged, and its result is flattened and sent to
     * nativeOnAskResult. With no matching agent nothing is reported.
     */
    public void askPeopleForSomething(int socialType, String[] openIds, String imgPath, String caption, int msdkAppBizStatus) {
        SocialAgent agent = getInstance().getAgent(msdkAppBizStatus);
        if (null != agent) {
            agent.askPeopleForSomething(socialType, openIds, imgPath, caption, new SocialCallback() {
                @Override
                public void onResult(SocialResult result) {
                    final HashMap<String, String> map = new HashMap<String, String>();
                    result.fillMap(map);
                    SocialManagerNative.nativeOnAskResult(map);
                }
            });
        }
    }

    /**
     * Linear search in registration order; the first agent whose getType equals type wins, and
     * null means none matches, as before init or before that agent's init has finished.
     */
    public SocialAgent getAgent(int type) {
        for (SocialAgent agent : this.agents) {
            if (agent.getType() == type) {
                return agent;
            }
        }
        return null;
    }

    /**
     * Before init defaultType is 0, so this finds an agent only if one reports type 0; after init
     * it follows ConfigSocial.xml, falling back to 1.
     */
    public SocialAgent getDefaultAgent() {
        return this.getAgent(this.defaultType);
    }
    /**
     * Returns the agent's login result flattened with fillMap, or null when the platform has no
     * agent or the agent returns no result.
     */
    public HashMap<String,String> getLoginResult(int socialType){
        SocialAgent agent = getInstance().getAgent(socialType);
        if (null != agent) {
            SocialResult loginResult = agent.getLoginResult();
            if (loginResult != null) {
                HashMap<String,String> ret = new HashMap<>();
                loginResult.fillMap(ret );
                return ret;
            }
        }
        return null;
    }
    public HashMap<String,String> getUserInfo(int socialType){
        SocialAgent agent = getInstance().getAgent(socialType);
        if (null != agent) {
            SocialResult re = agent.getUserInfo();
            if (re != null) {
                HashMap<String,String> ret = new HashMap<>();
                re.fillMap(ret );
                return ret;
            }
        }
        return null;
    }

    /**
     * Synchronized and one-shot: agent classes are read from assets and instantiated first, then
     * the default type is chosen.
     */
    public void init() {
        synchronized (this) {
            if (this.initialized) {
                return;
            }
            this.initialized = true;
            this.loadAgents(CoreManager.getCoreManager().getContext());
            for (String className : this.agentClassNames) {
                this.initAgent(className);
            }
            // 1 is the fallback: it stays if ConfigSocial.xml is missing or unparsable, lacks a
            // Default element, or names none of the four known values.
            defaultType = 1;
            try {
                InputStream is = CoreManager.getCoreManager().getContext().getAssets().open("ConfigSocial.xml");
                Element root;
                try {
                    root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is).getDocumentElement();
                } finally {
                    closeQuietly(is);
                }
                if (null != root) {
                    // Only the first Default element is read and its text is compared without
                    // case, so "QQ" gives 2 while an unknown name keeps 1.
                    Element defalut = (Element) root.getElementsByTagName("Default").item(0);
                    if (null != defalut) {
                        String defaultName = defalut.getTextContent();
                        if(defaultName.equalsIgnoreCase("wx")){
                            defaultType = 1;
                        }else if(defaultName.equalsIgnoreCase("qq")){
                            defaultType = 2;
                        }else if(defaultName.equalsIgnoreCase("facebook")){
                            defaultType = 3;
                        }else if(defaultName.equalsIgnoreCase("msdk")){
                            defaultType = 4;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Runs through ThreadUtils.execute; a missing map, platform key or agent ends the run
     * silently, and the agent's reply is discarded. A non-numeric platform value makes parseInt
     * throw inside that runnable.
     */
    public void invite(final HashMap<String,String> params) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if ((params == null) || (params.get("platform") == null)) {
                    return;
                }

                SocialAgent agent = getInstance().getAgent(Integer.parseInt(params.get("platform")));
                if (agent == null) {
                    return;
                }
                agent.invite(params,  new SocialCallback() {
                    @Override
                    public void onResult(SocialResult result) { }
                });
            }
        });
    }
    /**
     * Runs on the caller's thread, unlike invite; false for a missing map, platform key or agent.
     * parseInt throws NumberFormatException to the caller on a non-numeric platform.
     */
    public Boolean inviteEnable(HashMap<String,String> params)
    {
        if ((params == null) || (params.get("platform") == null)) {
            return false;
        }
        SocialAgent agent = getInstance().getAgent(Integer.parseInt(params.get("platform")));
        if ( agent!= null) {
            return agent.inviteEnable();
        }
        return false;
    }

    /**
     * This and the two checks below return false when no agent matches, so callers cannot tell an
     * unregistered platform from one that reports false.
     */
    public boolean isInited(int socialType) {
        SocialAgent agent = getInstance().getAgent(socialType);
        if (null != agent)
            return agent.isInited();

        return false;
    }

    public boolean isLogined(int socialType) {
        SocialAgent agent = getInstance().getAgent(socialType);
        if (null != agent)
            return agent.isLogined();

        return false;
    }

    public boolean isSupportSocialAgent(int socialType) {
        SocialAgent agent = getInstance().getAgent(socialType);
        if (null != agent) {
            return agent.isSupport();
        }
        return false;
    }

    public void launchMiniProgram(int socialType, String userName, String path) {
        SocialAgent agent = getInstance().getAgent(socialType);
        if (null != agent) {
            agent.launchMiniProgram(userName, path);
        }
    }

    /**
     * Only platform 3 is handled; any other value does nothing. facebookId is used in the app link
     * and facebookUrl in the web fallback.
     */
    public void launchPage(int platform, String facebookId, String facebookUrl) {
        if (platform == 3) {
            try {
                PackageManager packageManager = CoreManager.getCoreManager().getContext().getPackageManager();
                // throws when the Facebook app is not installed, falling back to the web page
                packageManager.getPackageInfo("com.facebook.katana", 0);
                CoreManager.getCoreManager().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/" + facebookId)));
            } catch (Exception e) {
                CoreManager.getCoreManager().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/" + facebookUrl)));
            }
        }
    }

    /**
     * The result reaches native code through LoginTask and LoginCallback; nothing is sent if no
     * agent matches.
     */
    public void login(int socialType) {
        ThreadUtils.execute(new LoginTask(this, socialType));
    }

    /**
     * Typed variant; agents that keep SocialAgent's default two-argument login never answer.
     */
    public void login(int socialType, int type) {
        ThreadUtils.execute(new LoginWithTypeTask(this, socialType, type));
    }

    /**
     * Unlike the task-based overloads, the caller's callback gets the result directly and gets
     * null when no agent matches, so it must handle a null result.
     */
    public void login(final int socialType, final SocialCallback callback) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                SocialAgent agent = SocialManager.getInstance().getAgent(socialType);
                if (agent != null) {
                    agent.login(callback);
                } else {
                    callback.onResult(null);
                }
            }
        });

    }

    public void logout(final int socialType) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                SocialAgent agent = SocialManager.getInstance().getAgent(socialType);
                if (agent != null) {
                    agent.logout();
                }
            }
        });
    }

    /**
     * Loads className with this class's loader and creates it through its no-argument constructor
     * only if it is a SocialAgent subtype. The agent joins the list only when its init runs the
     * onFinish callback. Any exception, such as a missing class or a failing constructor, is
     * swallowed, leaving that platform unregistered.
     */
    public final void initAgent(final String className) {
        Logger2.log("SocialManager", " initAgent    className : " + className);

        if (className == null) {
            return;
        }
        ClassLoader classLoader = SocialManager.class.getClassLoader();
        try {
            Class<SocialAgent> callerClazz = SocialAgent.class;
            Class agentClazz = classLoader.loadClass(className);
            if (callerClazz.isAssignableFrom(agentClazz)) {
                final SocialAgent agent = (SocialAgent) agentClazz.newInstance();
                Logger2.log("SocialManager", " initAgent init before ");
                agent.init(CoreManager.getCoreManager().getContext(), new Runnable() {
                    @Override
                    public void run() {
                        Logger2.log("SocialManager", " initAgent , add  agent : " + className);
                        SocialManager.getAgents(SocialManager.this).add(agent);


                    }
                });
            }
        }catch (Exception e) {
        }
    }

    /**
     * Rebuilds agentClassNames from the wbSocialFiles asset folder, taking the text of the first
     * agentname element in each .xml file. The try covers the whole loop, so an IO or parse error
     * in one file skips the files after it while the names already read are kept.
     */
    public final void loadAgents(Context context) {
        Logger2.log("SocialManager", "loadAgents");
        if (context == null) {
            return;
        }
        agentClassNames.clear();
        try {
            String[] files = context.getAssets().list("wbSocialFiles");
            if (files != null) {
                if (files.length > 0) {
                    for (String file : files) {
                        Logger2.log("SocialManager", " file : " + file);
                        if (file.endsWith(".xml")) {
                            InputStream is = context.getAssets().open("wbSocialFiles/" + file);
                            Element root;
                            try {
                                root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is).getDocumentElement();
                            } finally {
                                closeQuietly(is);
                            }
                            if (null != root) {
                                Element agentName = (Element) root.getElementsByTagName("agentname").item(0);
                                if (null != agentName) {
                                    agentClassNames.add(agentName.getTextContent());
                                    Logger2.log("SocialManager", " agentName : " + agentName.getTextContent());
                                }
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
        }finally {
            Logger2.log("SocialManager", "loadAgents end ");
        }
    }

    /**
     * Swallows close errors so a failure here does not replace the parse result or an exception
     * already thrown in the try.
     */
    private static void closeQuietly(InputStream is) {
        try {
            is.close();
        } catch (IOException e) {
        }
    }

    public void openApplication(final int socialType) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                SocialAgent agent = SocialManager.getInstance().getAgent(socialType);
                if (agent != null) {
                    agent.openApplication();
                }
            }
        });
    }

    public void setUserInfo(int socialType, HashMap<String,String> params){
        SocialAgent agent = getInstance().getAgent(socialType);
        if (null != agent) {
            agent.setUserInfo(params);

        }
    }
    /**
     * Same guard as invite. The reply is only logged, and only when it is non-null; nothing goes
     * to native code.
     */
    public void share(final HashMap<String,String> params) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if ((params == null) || (params.get("platform") == null)) {
                    return;
                }

                SocialAgent agent = getInstance().getAgent(Integer.parseInt(params.get("platform")));
                if (agent == null) {
                    return;
                }
                agent.share(params,  new SocialCallback() {
                    @Override
                    public void onResult(SocialResult result) {
                        if(result!=null) {
                            Log.i("SocialManager", result.getReason());
                        }
                    }
                });
            }
        });
    }


    /**
     * type 0 selects the untyped agent call and any other value goes to the typed overload; both
     * end in nativeOnUpdateUserInfoFinish.
     */
    public void updateUserInfo(int socialType, int type) {
        ThreadUtils.execute(new UpdateUserInfoTask(this, socialType, type));
    }
    /**
     * Like login with a callback: the caller's callback gets the result directly, or null when no
     * agent matches.
     */
    public void updateUserInfo(final int socialType, final SocialCallback callback) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                SocialAgent agent = SocialManager.getInstance().getAgent(socialType);
                if (agent != null) {
                    agent.updateUserInfo(callback);
                } else {
                    callback.onResult(null);
                }
            }
        });

    }


}
