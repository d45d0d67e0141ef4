/*
 * On creation, gets the notifier from SdkCore and calls onStart when one exists. Any error is
 * swallowed so that instrumentation startup continues.
 */
package app.test.instrument;

import android.app.Instrumentation;
import android.os.Bundle;

import app.notify.core.NotificationHelper;
import app.notify.core.SdkCore;

public class SdkTestInstrumentation extends Instrumentation {
    @Override
    public void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        NotificationHelper n = SdkCore.getInstance().getNotifier();

        if (n != null){
            try {
                n.onStart();
            } catch (Throwable ignored) {}
        }
    }
}
