/*
 * Binds an audio screen layout that has no bound expressions or variables. The two-argument
 * constructor collects nine views into a slot array through mapBindings. The three-argument
 * constructor hands slots 1 to 8 to AudioFragmentBinding and keeps slot 0 as the root layout. The
 * dirty-flag field only records whether a rebind is pending: executeBindings clears it without
 * touching any view, and invalidateAll sets it and requests a rebind.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

import app.binding4.ViewIds;
import lib.databinding.DataBindingComponent;
import lib.databinding.DataBindingUtil;

public class FragmentAudioBinding extends AudioFragmentBinding {
    public FragmentAudioBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 is the root, and sViewsWithIds places eight id-tagged views into
        // slots 1 to 8. No include table is passed, since sBindingComponent is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sBindingComponent, sViewsWithIds));
    }

    public FragmentAudioBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Zero local fields, which matches onFieldChange having no case to handle. Each cast must
        // agree with the slot number in sViewsWithIds; for example, audioContainer is registered
        // as 8 and read here as the RecyclerView.
        super(bindingComponent, root, 0, (RecyclerView) bindings[8], (LottieAnimationView) bindings[2], (NewTitleBar) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (ImageView) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to -1 by this point, so this call
        // leaves the flag at 1 and schedules the first rebind.
        invalidateAll();
    }

    public static final DataBindingUtil.ComponentRef sBindingComponent = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.audio_new_titleBar, 1);
        sViewsWithIds.put(ViewIds.audio_lottie, 2);
        sViewsWithIds.put(ViewIds.scenes_imageview8, 3);
        sViewsWithIds.put(ViewIds.currentVolume, 4);
        sViewsWithIds.put(ViewIds.scenes_textview2, 5);
        sViewsWithIds.put(ViewIds.max_voice_bt, 6);
        sViewsWithIds.put(ViewIds.scenes_linearlayout2, 7);
        sViewsWithIds.put(ViewIds.audioContainer, 8);
    }

    // views
    public final LinearLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int sceneId, Object viewModel, int fieldId) {
        // No local fields are registered, so every id falls to the default and reports no change.
        switch (sceneId) {
            default:
                return false;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1;
}
