/*
 * Binds a scene card screen. The id map assigns 26 views (cards, layouts, image views and text
 * views) to bindings indices 1 to 26, and the constructor casts them and passes them, with the
 * root at index 0, to CardListBinding. There are no included layouts and no observed fields, so
 * the only state here is dirtyFlags, guarded by this object's lock. Construction maps all 27
 * views, clears the cardContainer tag, then marks the binding dirty through oooOOooO.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import app.binding4.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class SceneBindingImpl extends CardListBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the view takes in the bindings array, and the casts in the array
        // constructor depend on it.
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.cl_speed, 2);
        sViewsWithIds.put(ViewIds.scenes_imageview1, 3);
        sViewsWithIds.put(ViewIds.scenes_imageview2, 4);
        sViewsWithIds.put(ViewIds.scenes_imageview3, 5);
        sViewsWithIds.put(ViewIds.tv_delay_time, 6);
        sViewsWithIds.put(ViewIds.scenes_textview, 7);
        sViewsWithIds.put(ViewIds.scenes_textview3, 8);
        sViewsWithIds.put(ViewIds.scenes_textview4, 9);
        sViewsWithIds.put(ViewIds.tv_download, 10);
        sViewsWithIds.put(ViewIds.tv_upload, 11);
        sViewsWithIds.put(ViewIds.cl_beat, 12);
        sViewsWithIds.put(ViewIds.scenes_constraintlayout, 13);
        sViewsWithIds.put(ViewIds.tv_defeat, 14);
        sViewsWithIds.put(ViewIds.tv_history, 15);
        sViewsWithIds.put(ViewIds.scenes_imageview4, 16);
        sViewsWithIds.put(ViewIds.scenes_imageview5, 17);
        sViewsWithIds.put(ViewIds.cl_equal, 18);
        sViewsWithIds.put(ViewIds.scenes_textview10, 19);
        sViewsWithIds.put(ViewIds.tv_music, 20);
        sViewsWithIds.put(ViewIds.tv_movie, 21);
        sViewsWithIds.put(ViewIds.tv_series, 22);
        sViewsWithIds.put(ViewIds.scenes_imageview6, 23);
        sViewsWithIds.put(ViewIds.footer_report, 24);
        sViewsWithIds.put(ViewIds.cl_bg, 25);
        sViewsWithIds.put(ViewIds.cl_item, 26);
    }

    /**
     * Holds -1, all dirty, until the constructor calls oooOOooO, which sets it to 1; o0O00000 then
     * clears it to 0.
     */
    public long dirtyFlags = -1L;

    public SceneBindingImpl(o0ooo_2 bindingComponent, View root) {
        // There are 27 slots: index 0 for the root plus the 26 mapped ids.
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o
                (bindingComponent, root, 27, includes, sViewsWithIds));
    }

    @Override
    public void o0O00000() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        
    }

    @Override
    public boolean ooOo0oo() {
        // Reads under the same lock that o0O00000 and oooOOooO use to write.
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }


    @Override
    public void oooOOooO() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        oO0oo0OO();
    }


    public SceneBindingImpl(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // The arguments follow CardListBinding's parameter order, not index order: bindings[12]
        // comes first and bindings[0], the root LinearLayout, is seventh. Changing the id map
        // means updating these indices and casts, or a view lands in the wrong field or a cast
        // fails.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[18], (android.widget.TextView) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]);

        // cardContainer is a field of CardListBinding, so its tag is cleared only after super has
        // assigned it.
        this.cardContainer.setTag(null);
        oO0oOooO(root);
        // Runs last, so the dirty mark is set only after every view has been assigned.
        oooOOooO();
    }


    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // There are zero local fields, so change notifications are ignored.
        return false;
    }
}
