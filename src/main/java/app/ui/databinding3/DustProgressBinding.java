/*
 * Builds the dust cleaning page's binding: fourteen views found by id fill slots 1 to 14 of a
 * fifteen-slot array and are passed, cast by slot, to the AbstractMainPageBinding base. The
 * constructor then tags the root and calls invalidateAll, which marks a pass as pending. No
 * variable, field or expression is bound, so executeBindings only clears mDirtyFlags.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding4.R;
import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

/** Binds the dust cleaning page. */
public class DustProgressBinding extends AbstractMainPageBinding {
    /**
     * Slot numbers fix the order of the casts in the private constructor; changing one means
     * changing both.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dust_title, 1);
        sViewsWithIds.put(R.id.dust_header, 2);
        sViewsWithIds.put(R.id.dust_lottie_one, 3);
        sViewsWithIds.put(R.id.dust_list, 4);
        sViewsWithIds.put(R.id.dust_lottie_two, 5);
        sViewsWithIds.put(R.id.dust_lottie_three, 6);
        sViewsWithIds.put(R.id.dust_bottom, 7);
        sViewsWithIds.put(R.id.dust_content, 8);
        sViewsWithIds.put(R.id.dust_title_bar, 9);
        sViewsWithIds.put(R.id.dust_subtitle, 10);
        sViewsWithIds.put(R.id.dust_preview, 11);
        sViewsWithIds.put(R.id.dust_login, 12);
        sViewsWithIds.put(R.id.dust_vip, 13);
        sViewsWithIds.put(R.id.dust_footer, 14);
    }

    /**
     * -1 has every bit set, so hasPendingBindings is true from construction; invalidateAll sets 1
     * and executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    public DustProgressBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: slot 0 for the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private DustProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout for its id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ConstraintLayout) bindings[2], (LottieAnimationView) bindings[3], (LinearLayout) bindings[4], (LottieAnimationView) bindings[5], (LottieAnimationView) bindings[6], (TextView) bindings[7], (ConstraintLayout) bindings[8], (NewTitleBar) bindings[9], (TextView) bindings[10], (ImageView) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (TextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    // Nothing is bound by expression: a pass only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
