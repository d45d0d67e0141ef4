/*
 * Keeps a mutable list of delegates in item order, copied from the constructor's list, with
 * lookup, append, insert, remove and clear by position.
 */
package app.ui.multitype.delegate;

import java.util.ArrayList;
import java.util.List;

/** The delegates of a MultiTypeAdapter's items, by position; none (null) outside the list. */
public class ItemCollection {
    private final List<ItemViewDelegate> delegates = new ArrayList<>();

    public ItemCollection(List<? extends ItemViewDelegate> delegates) {
        this.delegates.addAll(delegates);
    }

    public ItemViewDelegate getDelegate(int position) {
        // An out-of-range position, such as -1 or size(), returns null instead of throwing.
        return position >= 0 && position < delegates.size() ? delegates.get(position) : null;
    }

    public List<ItemViewDelegate> getDelegates() {
        // Returns the internal list itself, so changes made through it change this collection.
        return delegates;
    }

    public int size() {
        return delegates.size();
    }

    public void clear() {
        delegates.clear();
    }

    public void addAll(List<? extends ItemViewDelegate> list) {
        delegates.addAll(list);
    }

    public void insertAll(int position, List<? extends ItemViewDelegate> list) {
        // Unlike getDelegate, this throws IndexOutOfBoundsException for a position outside 0 to
        // size().
        delegates.addAll(position, list);
    }

    public void remove(int position) {
        delegates.remove(position);
    }
}
