/*
 * Queues event records and hands them to EventSender in batches. Batches go out from the
 * ThreadManager time callback once register() has run, or when the queue fills. recordEvent stamps
 * a JSON body with the current time, enqueue adds it, and flushIfDue decides whether to drain. The
 * disabled flag blocks recording and timed flushes, but not direct flushIfDue calls.
 */
package app.monitor.batch;

import android.content.Context;

import java.util.LinkedList;

import app.monitor.batch.util.EventUtils;
import app.monitor.batch.model.EventRecord;
import app.monitor.batch.thread.ThreadManager;
import app.monitor.batch.thread.TimeListener;

import org.json.JSONObject;

public class EventBatcher implements TimeListener {

    public final LinkedList<EventRecord> pendingEvents = new LinkedList<>();
    public long lastFlushTime = 0;
    public EventSender sender;

    public boolean disabled = false;

    public String appId;


    public EventBatcher(Context context, String appId) {
        sender = EventSender.getInstance(context);
        this.appId = appId;
    }


    /**
     * 注册时间监听器
     */
    public void register() {
        ThreadManager.getInstance().addTimeListener(this);
    }

    /**
     * 记录事件
     *
     * @param eventType 事件类型
     * @param eventBody 事件内容
     */
    public void recordEvent(String eventType, String eventName, JSONObject eventBody) {
        if (disabled) {
            return;
        }
        if (eventBody == null) {
            return;
        }
        enqueue(new EventRecord(appId, eventType, eventName, eventBody.toString(), System.currentTimeMillis()));
    }

    public void clearEvents() {
        synchronized (pendingEvents) {
            pendingEvents.clear();
        }
    }

    public boolean flushIfDue(long now, boolean force) {
        int size = pendingEvents.size();
        if (size <= 0) {
            return false;
        }
        // Waits only if not forced, with under 5 events and at most 120000 ms since the last
        // flush; for example, 3 events wait after 60000 ms but are sent after 130000 ms.
        if (!force
                && (size < 5)
                && (now - lastFlushTime <= 120000L)
        ) {
            return false;
        }
        lastFlushTime = now;
        LinkedList<EventRecord> events;
        // Snapshot and clear under the lock, so records added while sending join the next batch
        // instead.
        synchronized (pendingEvents) {
            events = new LinkedList<>(pendingEvents);
            pendingEvents.clear();
        }
        if (!EventUtils.isEmpty(events)) {
            // Send failures are swallowed and the batch is dropped, yet true is still returned.
            try {
                sender.sendEvents(appId, events);
            } catch (Exception e) {
            }
        }
        return true;
    }

    /**
     * 时间监听回调
     *
     * @param now 当前时间
     */
    @Override
    public void onTimeEvent(long now) {
        if (this.disabled) {
            return;
        }
        flushIfDue(now, false);
    }

    public void setDisabled(boolean disable) {
        this.disabled = disable;
    }

    public void enqueue(EventRecord record) {
        // Once 200 records are pending, a forced flush empties the queue before the new record is
        // added.
        if (pendingEvents.size() >= 200) {
            flushIfDue(System.currentTimeMillis(), true);
        }
        synchronized (pendingEvents) {
            pendingEvents.add(record);
        }
    }

}
