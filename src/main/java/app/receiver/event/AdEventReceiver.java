/*
 * A broadcast receiver whose onReceive does nothing, so any intent delivered to it has no effect.
 */
package app.receiver.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AdEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
