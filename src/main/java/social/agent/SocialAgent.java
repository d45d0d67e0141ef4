/*
 * Base class that each platform integration extends; SocialManager holds instances, picks one by
 * the value getType returns, and forwards login, share, invite, user-info and Activity lifecycle
 * calls to it. Abstract members must be implemented, while the rest default to doing nothing or
 * returning null or false. Results come back through a SocialCallback, whose SocialResult the
 * manager flattens into a string map.
 */
package social.agent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import java.util.HashMap;

import app.core.status.CoreManager;

public abstract class SocialAgent {

    public abstract void askPeopleForSomething(int socialType, String[] openIds, String imgPath, String caption, SocialCallback callback);

    public String getAppid() {
        return null;
    }

    public HashMap<String, String> getBaseInfo() {
        return null;
    }

    public abstract SocialResult getLoginResult();

    /**
     * Only the first loaded agent with a given type can be reached, since SocialManager.getAgent
     * returns the first match.
     */
    public abstract int getType();

    public abstract SocialResult getUserInfo();

    /**
     * SocialManager adds the agent to its list only when onFinish is run, so an implementation
     * that never runs it is never found by getAgent.
     */
    public void init(Context context, Runnable onFinish) {
    }

    public void invite(HashMap<String, String> params) {
    }

    public void invite(HashMap<String, String> params, SocialCallback callback) {
    }
    public Boolean inviteEnable()
    {
        return false;
    }

    public abstract boolean isInited();

    public abstract boolean isLogined();

    public abstract boolean isSupport();

    public void launchMiniProgram(String userName, String path) {
    }

    /**
     * The default does nothing and never invokes the callback, so a typed login to an agent that
     * does not override it reports nothing to native code.
     */
    public void login(int type, final SocialCallback callback) {
    }

    public abstract void login(SocialCallback callback);

    public abstract void logout();

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public void onConfigurationChanged(Activity app, Configuration newConfig) {
    }

    public void onCreate(Activity app) {
    }

    public void onDestroy(Activity app) {
    }

    public void onNewIntent(Activity app, Intent newIntent) {
    }

    public void onPause(Activity app) {
    }

    public void onRestart(Activity app) {
    }

    public void onResume(Activity app) {
    }

    public void onSaveInstanceState(Activity app, Bundle outState) {
    }

    public void onStart(Activity app) {
    }

    public void onStop(Activity app) {
    }

    public void openApplication() {
    }

    public void setUserInfo(HashMap<String, String> params) {
    }

    public abstract void share(HashMap<String, String> params, SocialCallback callback);

    public void showText(String text) {
        Context context = CoreManager.getCoreManager().getContext();
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public abstract void updateUserInfo(SocialCallback callback);

    public abstract void updateUserInfo(SocialCallback callback, int type);
}
