/*
 * Concrete GuideFirstBinding for a four-slot layout with no bound values. The constructor reads
 * the frame layout, Lottie view and image from slots 1 to 3, keeps the root ConstraintLayout from
 * slot 0, and ends by setting the dirty mask to 0x1. ooOo0oo reports that mask while it is
 * nonzero, and o0O00000 clears it.
 */
package app.quavilor.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.quavilor.binding.IdRes;

import com.airbnb.lottie.LottieAnimationView;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class LottieGuideBinding extends GuideFirstBinding  {

    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    /**
     * Slot numbers for the guide views. Slot 0 is the root, so o0O0OO0o is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.guide_lottie_layout, 1);
        sViewsWithIds.put(IdRes.guide_lottie, 2);
        sViewsWithIds.put(IdRes.guide_iv, 3);
    }

    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so ooOo0oo is true from the start.
     */
    public long mDirtyFlags = -1L;

    public LottieGuideBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent,
                root,
                o00OO0oo_2.o0O0OO0o(bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds));
    }

    public LottieGuideBinding(o0ooo_2 bindingComponent,
                              View root,
                              Object[] bindings) {
        // Slot 3 goes first because the superclass takes the image, then the Lottie view, then its
        // frame. The image is the view kept as guideImage.
        super(bindingComponent,
                root,
                /* fieldCount */ 0,
                (ImageView) bindings[3],
                (LottieAnimationView) bindings[2],
                (FrameLayout) bindings[1]);
        // initialize fields
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(root);
        // Must follow the field assignments so the mask drops to 0x1 only once the binding is
        // built.
        oooOOooO();
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
