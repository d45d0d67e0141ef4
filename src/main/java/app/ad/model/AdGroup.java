/*
 * Holds a titled, scored group of PartnerKey entries as a mutable bean whose public fields and
 * accessors share the same state, with the item list created lazily by addItem.
 */
package app.ad.model;

import java.util.ArrayList;
import java.util.List;

public class AdGroup {
    public String title;
    public float score;
    public List<PartnerKey> items;

    public float getScore() {
        return score;
    }

    public List<PartnerKey> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Null items are dropped, so the list stays null until the first non-null add and getItems can
     * return null before then.
     */
    public void addItem(PartnerKey item) {
        if (item != null) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(item);
        }
    }

    public void setScore(float score) {
        this.score = score;
    }

    // ==================== 空实现 ====================

    /** 空实现 */
    public void logTitle(String x1) {}

    /** 空实现 */
    public void reserveItems(int x1) {}
}
