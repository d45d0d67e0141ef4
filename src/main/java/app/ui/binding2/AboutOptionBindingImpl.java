/*
 * Concrete binding that copies a ConsentItem's type, title and body into an image and two text
 * views. Both constructors end in invalidateAll, which sets bit 1 of dirtyFlags and requests a
 * rebind. setViewModel sets bit 0 and also requests one. executeBindings snapshots and clears the
 * flags under the object lock, then writes all three views whenever either bit was set. Because
 * the flags are read and written inside synchronized blocks, updates from other threads are not
 * lost between passes.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.main.BR;
import app.permission.setting.ConsentItem;

public class AboutOptionBindingImpl extends AboutOptionBaseBinding {
    public static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    public static final SparseIntArray viewIds = null;

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2 before
     * any binding pass.
     */
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    
    public AboutOptionBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Four slots are filled: 0 the root ConstraintLayout, 1 the image, 2 the title, 3 the
        // subtitle, matching the casts in the next constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, AboutOptionBindingImpl.bindingComponent, AboutOptionBindingImpl.viewIds));
    }

    public AboutOptionBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (ImageView)array[1], (TextView)array[2], (TextView)array[3]);
        this.image.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.title.setTag((Object)null);
        this.subtitle.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copy-and-reset under the lock means a change arriving mid-pass sets fresh bits and
            // is picked up by the next pass instead of being cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int type = 0;
        final ConsentItem consentItem = this.viewModel;
        String title = null;
        String body = null;

        // Mask 0x3 covers bit 0 (model set) and bit 1 (invalidateAll). After construction the
        // flags are 2, and 2 & 3 = 2, so views bind. With a null model, type stays 0 and both
        // strings null, and these values are still applied below.
        if ((dirtyFlags & 0x3L) != 0L && consentItem != null) {
            type = consentItem.getType();
            title = consentItem.getTitle();
            body = consentItem.getBody();
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // The item's type is used directly as a drawable resource id.
            this.image.setImageResource(type);
            TextViewBindingAdapter.setText(this.title, title);
            TextViewBindingAdapter.setText(this.subtitle, body);
        }
    }

    @Override
    public void setViewModel(final ConsentItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The super constructor was given a local field count of 0, so nothing is observed and no
        // field change ever forces a rebind.
        return false;
    }
}
