/*
 * Starts an activity from any Context and returns success as a boolean instead of throwing. From
 * an Activity it starts the activity directly. From any other context it adds
 * FLAG_ACTIVITY_NEW_TASK and, when flag is true, first tries a one-shot immutable PendingIntent,
 * then falls back to a direct start. Each failure is logged through the shared tag logger.
 * startActivity and startActivitySafely build the explicit Intent and pass it to launchIntent.
 */
package app.util.intent;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.logging.wrapper.LogWrapper;
import app.text.encoding.obfuscation.decoder.AltStringDecoder;
import app.text.encoding.obfuscation.decoder.StringDecoder;

public class ActivityLauncher {
    /**
     * Pre-incremented for each PendingIntent, so the first one uses 1 and the next uses 2. This
     * keeps a new request from matching an earlier pending intent.
     */
    public static int requestCode;
    public static LogWrapper.TagLogger logger = LogWrapper.getTagLogger(StringDecoder.decode(new byte[]{}, 214));

    public static boolean launchIntent(Context context, Intent intent, boolean flag) {
        boolean result;
        if (context instanceof Activity) {
            try {
                context.startActivity(intent);
                result = true;
            } catch (Throwable throwable) {
                logger.errorWithThrowable(throwable, StringDecoder.decode(new byte[]{}, 94));
                result = false;
            }
        } else {
            // A context that is not an Activity has no task to join, so the new-task flag must be
            // set before either start path runs.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (flag) {
                PendingIntent newIntent = PendingIntent.getActivity(context, ++requestCode, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                try {
                    newIntent.send();
                    result = true;
                } catch (Throwable throwable) {
                    logger.errorWithThrowable(throwable, StringDecoder.decode(new byte[]{}, 80));
                    result = false;
                }
            } else {
                result = false;
            }
            // Falls back to a direct start when the pending intent was not used or failed.
            if (!result) {
                try {
                    context.startActivity(intent);
                    result = true;
                } catch (Throwable throwable) {
                    logger.errorWithThrowable(throwable, AltStringDecoder.decode(new byte[]{}, 96));
                    result = false;
                }
            }
        }
        return result;
    }

    public static boolean startActivity(Context context, Class<?> activity) {
        return startActivitySafely(context, activity, true);
    }

    /**
     * A null context, or an Activity that is already finishing, returns false without building an
     * intent.
     */
    public static boolean startActivitySafely(Context context, Class<?> activity, boolean flag) {
        if (context == null) {
            return false;
        } else if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return false;
        } else {
            Intent intent = new Intent(context, activity);
            return launchIntent(context, intent, flag);
        }
    }
}
