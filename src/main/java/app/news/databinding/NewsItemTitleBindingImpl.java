/*
 * Concrete binding for a title item with a preview image and an author, built on TitleBarBinding.
 * The root-view constructor obtains four slots from mapBindings via sViewsWithIds. The array
 * constructor casts them for the base class, clears the root layout tag, tags the root and
 * invalidates. Flag handling matches the other bindings in this package.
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

public class NewsItemTitleBindingImpl extends TitleBarBinding {
	@Nullable
	public static final ComponentRef sDataBindingComponent = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Title, preview image and author map to slots 1, 2 and 3; slot 0 is left for the root
		// ConstraintLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(NewsLayoutIds.item_title_tv, 1);
		sViewsWithIds.put(NewsLayoutIds.item_pre_iv, 2);
		sViewsWithIds.put(NewsLayoutIds.item_author_tv, 3);

	}

	public long mDirtyFlags = -1L;

	public NewsItemTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots, 0 to 3, match the indices the casts read.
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

	public NewsItemTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Slot 3, the author id, is passed first and slot 1, the title id, third, the reverse of
		// their id order. Keep this in step with TitleBarBinding's parameter order.
		super(bindingComponent, root, 0,
				// views
				(FontScaleTextView) bindings[3],
				(ImageView) bindings[2],
				(FontScaleTextView) bindings[1],
				(ConstraintLayout) bindings[0]
		);
		// The tag on rootLayout is cleared before setRootTag is applied to the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
