package app.util.storage;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import app.ads.api.ResultCallback;
import newsfeed.sdk.open.content.core.model.ActionResult;

/**
 * A Handler that hands each message to its page or presenter through a weak reference, so a
 * queued message never keeps a finished page alive.
 */
public class MessageHandler extends Handler {

    /**
     * Receives the messages. The pages name the method handleMessage, onActivate or onMessage:
     * each hands on to the next, so whichever one a page overrides is the one called.
     */
    public interface ActivateCallback {
        default void handleMessage(Message message) {
            onActivate(message);
        }

        default void onActivate(Message message) {
            onMessage(message);
        }

        default void onMessage(Message message) {
        }
    }

    private final WeakReference<ActivateCallback> callback;

    public MessageHandler(Looper looper, ActivateCallback callback) {
        super(looper);
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        ActivateCallback target = callback.get();
        if (target != null) {
            target.handleMessage(msg);
        }
    }

    /**
     * Sends a user action (like, favourite, report) on an item to the content service. That
     * service is the content SDK's server, which this build does not have: the callback is told so
     * on the main thread.
     */
    public static void postAction(String key, int actionType, long groupId, String reason, String ext,
                                  final ResultCallback<ActionResult> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onError(-1, "content action service unavailable", null));
    }
}
