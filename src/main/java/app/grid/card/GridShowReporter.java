/*
 * Process-wide reporter that turns a grid item's on-screen time into a client_show event carrying
 * category, group id, shown duration and maximum duration. Reports without a category or group id
 * are rejected first.
 */
package app.grid.card;

import android.text.TextUtils;

import content.sdk.core.internal.lib.event.EventBuilder;
import app.util.storage.Logger2;

public class GridShowReporter {
    public static volatile GridShowReporter instance;

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that skip the lock.
     */
    public static GridShowReporter getInstance() {
        if (instance == null) {
            synchronized (GridShowReporter.class) {
                if (instance == null) {
                    instance = new GridShowReporter();
                }
            }
        }
        return instance;
    }

    /**
     * @param category    频道 name
     * @param groupId     组id
     * @param showTime    客户端展示的时间
     * @param maxShowTime 共展示的时长
     * @param label       标签
     */
    public void reportGridClientShow(String category, long groupId, long showTime, long maxShowTime, String label) {
        // A group id of -1, or a null or empty category, is logged as an error and sends nothing.
        if (TextUtils.isEmpty(category) || groupId == -1) {
            Logger2.e("GridLog", "grid client show category or groupId exception");
            return;
        }

        EventBuilder eventBuilder = EventBuilder.create(category, "client_show", label, null);
        eventBuilder.addParam("category_name", category);
        eventBuilder.addParam("group_id", groupId);
        eventBuilder.addParam("duration", showTime);
        eventBuilder.addParam("max_duration", maxShowTime);
        eventBuilder.send();

        Logger2.d("gridClientShow groupId = " + groupId + ", duration = " + showTime + ", maxDuration = " + maxShowTime);
    }
}
