/*
 * Stand-in for the Douyin content SDK's ad log (not served): fill failures are written to the log.
 */
package app.builder;

import android.util.Log;

public final class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public void reportFillFail(AdSlot2 slot, int firstPos, int followPos, int secondPos, int index) {
        Log.d("AdManager2", "fill fail " + (slot != null ? slot.getAdId() : null) + " at " + index
                + " (first " + firstPos + ", follow " + followPos + ", second " + secondPos + ")");
    }
}
