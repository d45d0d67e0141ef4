/*
 * Concrete binding for the scratch fragment layout that wraps the included scratch content binding
 * and forwards work to it. The id map and the include table assign slots 0 to 3 to the root, the
 * scroll view, the included content and the toolbar. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each pass through to contentBinding after handling this
 * binding's own flags.
 */
package app.scratch.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import com.app.game.scratch.BR;
import com.app.game.scratch.LazyValue;
import com.app.game.scratch.R;
import com.lib.text.crypto.codec.StringCipher;

public class ScratchLayoutBindingImpl extends ScratchFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {

        // The four entries match the slot count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);

        // Declares one include inside slot 1, the scroll view. Its binding goes to slot 2 and is
        // built from LazyValue.scratch_layout_mirorio, and its name is produced by
        // StringCipher.decrypt when the class loads.
        sIncludes.setIncludes(1, new String[]{StringCipher.decrypt(new byte[]{80, 49, 119, 117, 84, 122, 116, 89, 77, 71, 56, 68, 89, 104, 116, 48, 65, 88, 85, 113, 87, 84, 112, 73, 75, 86, 48, 43, 86, 106, 78, 66, 77, 103, 61, 61, 10}, 76)}, new int[]{2}, new int[]{LazyValue.scratch_layout_mirorio});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.scratchToolbar, 3);

    }

    public ScratchLayoutBindingImpl(DataBindingComponent bindingComponent,

                                    View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    public ScratchLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {

        // The single local field, id 0, is the content binding that onFieldChange handles.
        super(bindingComponent, root, 1, (ScratchContentBinding) bindings[2],

                (ConstraintLayout) bindings[0], (CommonHeaderToolbar) bindings[3]);

        this.scrollView = (NestedScrollView) bindings[1];

        this.scrollView.setTag(null);

        setContainedBinding(this.contentBinding);

        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    // bit 0: included content binding, bit 1: full rebind
    public long dirtyFlags = -1L;
    public final NestedScrollView scrollView;

    @Override
    public void executeBindings() {

        // The flags are cleared without being read, because the only work here is running the
        // content binding's updates, which executeBindingsOn does whatever bits were set.
        synchronized (this) {

            this.dirtyFlags = 0;

        }

        ViewDataBinding.executeBindingsOn(contentBinding);

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        // Pending work in the included binding is reported too, so a caller that checks only this
        // binding still sees the child's dirty views.
        if (contentBinding.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 2L;

        }

        // Invalidating the child as well means one call refreshes both the text and the switch in
        // the content layout.
        contentBinding.invalidateAll();

        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 :

                return onChangeViewModel((ScratchContentBinding) object, fieldId);

        }
        return false;

    }

    public final boolean onChangeViewModel(ScratchContentBinding ViewModel, int fieldId) {

        if (fieldId == BR._all) {

            synchronized (this) {

                this.dirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        // The content binding registers its message and loading values through
        // updateLiveDataRegistration, so it is given the same lifecycle owner as this binding.
        contentBinding.setLifecycleOwner(lifecycleOwner);

    }

}
