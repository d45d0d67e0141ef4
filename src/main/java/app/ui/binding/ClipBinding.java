/*
 * Binds the clip screen's seven view slots. sViewsWithIds maps six view ids to slots 1 to 6,
 * o0O0OO0o builds a seven-element array from the root, and the three-argument constructor casts
 * each slot into the AbstractLockBinding fields, with slot 0 as the root ConstraintLayout. With no
 * observable fields, mDirtyFlags only records a pending rebind: oooOOooO sets it, ooOo0oo reads it
 * and o0O00000 zeroes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public class ClipBinding extends AbstractLockBinding  {

    public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // For example, clean_clip_btn maps to slot 6, which the constructor casts to Button and
        // passes as the second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.launch.ViewIds.Title, 1);
        sViewsWithIds.put(app.launch.ViewIds.titleHint, 2);
        sViewsWithIds.put(app.launch.ViewIds.imageView3, 3);
        sViewsWithIds.put(app.launch.ViewIds.linearLayoutCompat, 4);
        sViewsWithIds.put(app.launch.ViewIds.clipText, 5);
        sViewsWithIds.put(app.launch.ViewIds.clean_clip_btn, 6);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ClipBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ClipBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 agrees with ooOO0O0o returning false for every id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is not declared in this class, so it is the superclass field filled from slot
        // 0 by the super call. Its tag is cleared only after o0O0OO0o has built the array.
        this.rootLayout.setTag(null);
        oO0oOooO(root);
        // The flag is set to 1 at the end of construction, so ooOo0oo reports true until o0O00000
        // has run.
        oooOOooO();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void oooOOooO() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        oO0oo0OO();
    }

    // Whether any binding is still dirty.
    @Override
    public boolean ooOo0oo() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observable fields in this layout.
    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies pending bindings; nothing to bind besides clearing the flags.
    @Override
    public void o0O00000() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
