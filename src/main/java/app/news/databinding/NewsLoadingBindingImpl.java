/*
 * Concrete binding for the loading layout, built on AbstractLoadingBinding. The root-view
 * constructor obtains three slots from mapBindings via sViewsWithIds. The array constructor casts
 * them, clears a tag, tags the root and invalidates. mDirtyFlags holds the pending state under the
 * instance lock.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dp.impl.NewsLayoutIds;
import lib.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;

public class NewsLoadingBindingImpl extends AbstractLoadingBinding {
	@Nullable
	public static final ComponentRef sDataBindingComponent = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// The frame container maps to slot 1 and the progress bar to slot 2; slot 0 is the root
		// ConstraintLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(NewsLayoutIds.container_layout, 1);
		sViewsWithIds.put(NewsLayoutIds.loading_pb, 2);

	}

	public long mDirtyFlags = -1L;

	public NewsLoadingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots, 0 to 2, cover every index the casts read.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sDataBindingComponent, sViewsWithIds));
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

	public NewsLoadingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// AbstractLoadingBinding takes the FrameLayout from slot 1 as an argument but fills its
		// containerLayout field from the last one, slot 0.
		super(bindingComponent, root, 0,
				// views
				(FrameLayout) bindings[1],
				(ProgressBar) bindings[2],
				(ConstraintLayout) bindings[0]
		);
		// containerLayout here is the root ConstraintLayout from slot 0, so this clears the root's
		// tag, not the tag of the slot-1 frame.
		this.containerLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
