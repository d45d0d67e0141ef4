package app.monitor.batch;

import android.content.Context;
import android.util.Log;

import java.util.List;

import app.monitor.batch.model.EventRecord;

/** Hands a batch of monitor events on to the monitor's server: no server is named, so each batch is logged. */
public final class EventSender {
    private static volatile EventSender instance;

    private EventSender() {
    }

    public static EventSender getInstance(Context context) {
        if (instance == null) {
            synchronized (EventSender.class) {
                if (instance == null) {
                    instance = new EventSender();
                }
            }
        }
        return instance;
    }

    public void sendEvents(String appId, List<EventRecord> events) {
        Log.i("EventSender", appId + ": " + events.size() + " events");
    }
}
