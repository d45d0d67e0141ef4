package telephony.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.logging.wrapper.LogWrapper;
import app.monitor.core.events.model.BaseBindingFragment;
import app.security.crypto.text.codec.StringDecoder;
import events.core.bus.EventDispatcher;

/** Phone state receiver. */
public class PhoneStateReceiver extends BroadcastReceiver {

    public static final AtomicBoolean callActive = new AtomicBoolean(false);

    /**
     * Check if there is any ongoing call
     *
     * @return true if phone is either ringing or in call
     */
    public static boolean isInCall() {
        return callActive.get();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        if (StringDecoder.decode(new byte[]{}, 68).equals(intent.getAction())) {
            String phoneState = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 155));

            LogWrapper.getDefaultLogger().info(StringDecoder.decode(new byte[]{}, 93) + phoneState);

            if (TelephonyManager.EXTRA_STATE_IDLE.equals(phoneState)) {
                callActive.compareAndSet(true, false);
            } else {
                // if no calls currently -> it's a hit! else we are on the phone
                if (callActive.compareAndSet(false, true)) {
                    EventDispatcher.getDefault().post(new BaseBindingFragment());
                }
            }
        }
    }
}
