/*
 * Concrete binding for an item with an image, title and author. The root-view constructor obtains
 * a four-slot bindings array from mapBindings using sViewsWithIds. The array constructor casts the
 * slots for ImageTextHolderBinding, clears the layout tag, tags the root and calls invalidateAll.
 * Pending state is the mDirtyFlags word under the instance lock, and onFieldChange returns false
 * because no local fields are registered.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dp.impl.NewsLayoutIds;
import lib.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;

public class NewsItemIvBindingImpl extends ImageTextHolderBinding {
	@Nullable
	public static final ComponentRef sDataBindingComponent = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Image, title and author ids map to slots 1, 2 and 3; slot 0 is the root ConstraintLayout
		// and is not listed.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(NewsLayoutIds.item_iv, 1);
		sViewsWithIds.put(NewsLayoutIds.item_title_tv, 2);
		sViewsWithIds.put(NewsLayoutIds.item_author_tv, 3);

	}

	public long mDirtyFlags = -1L;

	public NewsItemIvBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 4 covers slots 0 to 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sDataBindingComponent, sViewsWithIds));
	}

	@Override
	public void resetDirtyFlags() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// A new instance stays pending, because the constructor leaves the flags at 1.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Each cast must match the view type under that id in the layout, or construction throws
	 * ClassCastException.
	 */
	public NewsItemIvBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// ImageTextHolderBinding takes title 2, image 1, author 3 and root 0.
		super(bindingComponent, root, 0,
				// views
				(FontScaleTextView) bindings[2],
				(ImageView) bindings[1],
				(FontScaleTextView) bindings[3],
				(ConstraintLayout) bindings[0]
		);
		// layout, a field of ImageTextHolderBinding, has its tag cleared before setRootTag is
		// called with the root.
		this.layout.setTag(null);
		setRootTag(root);
		// Invalidating after setup schedules the first rebind.
		invalidateAll();
	}
}
