/*
 * Concrete binding for the full native ad layout: sViewsWithIds maps nine views to slots 1 to 9,
 * and o0O0OO0o fills a ten-slot array. The three-argument constructor casts the slots and hands
 * them to AdFullNativeBinding. Its dirtyFlags value, which the override methods handle under the
 * instance lock, is 1 after construction and 0 after o0O00000, and ooOo0oo reports whether it is
 * non-zero.
 */
package ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.autosize.AdViewIds;
import o0ooo.o00OO.o00OO0oo_2;

public class AdFullNativeContentBinding extends AdFullNativeBinding {
    public static final o00OO0oo_2.o0OOO0O0_2 includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array.
    static {
        sViewsWithIds.put(AdViewIds.content_layout, 1);
        sViewsWithIds.put(AdViewIds.container_layout, 2);
        sViewsWithIds.put(AdViewIds.ad_icon_iv, 3);
        sViewsWithIds.put(AdViewIds.ad_title_tv, 4);
        sViewsWithIds.put(AdViewIds.ad_desc_tv, 5);
        sViewsWithIds.put(AdViewIds.ad_lottie, 6);
        sViewsWithIds.put(AdViewIds.ad_btn_tv, 7);
        sViewsWithIds.put(AdViewIds.ad_close_iv, 8);
        sViewsWithIds.put(AdViewIds.ad_logo_iv, 9);
    }

    public AdFullNativeContentBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
        // Size 10 spans slot 0 plus the nine mapped slots up to index 9.
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AdFullNativeContentBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] objects) {
        // Slot 0 is the root ConstraintLayout, passed last and kept as rootLayout. content_layout
        // at slot 1 is also a ConstraintLayout, and slot 6, ad_lottie, must be a
        // LottieAnimationView for its cast to succeed.
        super(bindingComponent, root, 0, (TextView) objects[7], (ImageButton) objects[8], (TextView) objects[5], (ImageView) objects[3], (ImageView) objects[9], (LottieAnimationView) objects[6], (TextView) objects[4], (FrameLayout) objects[2], (ConstraintLayout) objects[1], (ConstraintLayout) objects[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        oO0oOooO(root);
        oooOOooO();
    }
}
