/*
 * Base type for an analytics backend that TrackAgentManager creates by class name and keeps only
 * when init returns true. The manager then forwards each activity lifecycle call, event and
 * payment to every kept agent, in load order.
 */
package app.track.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public abstract class TrackAgent {

    public abstract boolean init(Context context);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void event(Context context, String eventId);

    /**
     * Has an empty body, so an agent that ignores trackEvent need not override it. The manager
     * passes each agent a fresh copy of the parameter map.
     */
    public void trackEvent(Context context, String eventId, HashMap<String, String> dicParams) {
    }

    public abstract void event(Context context, String eventId, HashMap<String, String> dicParams);

    public abstract void event(Context context, String eventId, String label);

    public abstract void pay(double gameCurrency, double payCash, int payPoints);

    public abstract void pay(double gameCurrency, String orderId, int amount, double payCash, int payPoints);
}
