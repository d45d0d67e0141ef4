/*
 * Lets code that works against a TrackAgent run without a statistics backend: every lifecycle,
 * event and payment hook returns at once and leaves its arguments unread.
 */
package app.module.components.base.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import app.track.manager.TrackAgent;

/** A statistics agent that records nothing: every call of TrackAgent is accepted and dropped. */
public class BaseTracker extends TrackAgent {
    @Override
    public boolean init(Context context) {
        // Reports success, so callers that check the result carry on as if an agent had started.
        return true;
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    /**
     * data may be null for an activity result; it is never read here.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void event(Context context, String eventId) {
    }

    @Override
    public void event(Context context, String eventId, HashMap<String, String> dicParams) {
    }

    @Override
    public void event(Context context, String eventId, String label) {
    }

    @Override
    public void pay(double gameCurrency, double payCash, int payPoints) {
    }

    /**
     * Neither pay overload looks at its amounts, so zero or negative values are dropped like any
     * others.
     */
    @Override
    public void pay(double gameCurrency, String orderId, int amount, double payCash, int payPoints) {
    }
}
