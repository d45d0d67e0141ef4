/*
 * Concrete binding for the video ad layout. The root-view constructor obtains a bindings array
 * from mapBindings, using nine slots and the id table sViewsWithIds. The array constructor then
 * casts each slot to its view type, hands the views to AbstractNewsAdMediaVideoBinding and clears
 * the root layout's tag. It finishes with setRootTag and invalidateAll. Dirty state lives in
 * mDirtyFlags, guarded by the instance lock. Zero local fields are registered, so onFieldChange
 * returns false on every call.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dp.impl.NewsLayoutIds;
import lib.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;

public class NewsAdMediaVideoBindingImpl extends AbstractNewsAdMediaVideoBinding {
	@Nullable
	public static final ComponentRef sDataBindingComponent = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Maps each child view id to its slot in the bindings array. Slot 0 is absent because the
		// array constructor reads it as the root RelativeLayout, and slots 1 to 8 must match the
		// casts there.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(NewsLayoutIds.news_content_layout, 1);
		sViewsWithIds.put(NewsLayoutIds.news_ad_title, 2);
		sViewsWithIds.put(NewsLayoutIds.news_container_layout, 3);
		sViewsWithIds.put(NewsLayoutIds.news_border, 4);
		sViewsWithIds.put(NewsLayoutIds.news_from, 5);
		sViewsWithIds.put(NewsLayoutIds.item_mark_tv, 6);
		sViewsWithIds.put(NewsLayoutIds.news_logo_iv, 7);
		sViewsWithIds.put(NewsLayoutIds.news_close_iv, 8);
	}

	/**
	 * Begins at -1, with every bit set, but the constructor's invalidateAll replaces it with 1, so
	 * a new instance reports pending bindings until resetDirtyFlags clears it.
	 */
	public long mDirtyFlags = -1L;

	public NewsAdMediaVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 9 equals the highest slot read by the casts, 8, plus one.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sDataBindingComponent, sViewsWithIds));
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
			// Any nonzero value, including the starting -1 or the 1 set by invalidateAll, counts
			// as pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The flag is set inside the lock, but requestRebind is called after the lock is
			// released.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With a local field count of 0 passed to the base class, there is no observed field whose
		// change could mark this binding dirty.
		return false;
	}

	public NewsAdMediaVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Argument order follows the abstract constructor: slot 6 fills markText, slot 2 fills
		// adTitle and slot 5 fills fromText, so a change to sViewsWithIds must be mirrored here.
		super(bindingComponent, root, 0,
				// views
				(FontScaleTextView) bindings[6],
				(FontScaleTextView) bindings[2],
				(RunningBorderView) bindings[4],
				(ImageButton) bindings[8],
				(FrameLayout) bindings[3],
				(ConstraintLayout) bindings[1],
				(FontScaleTextView) bindings[5],
				(ImageView) bindings[7],
				(RelativeLayout) bindings[0]
		);
		// rootLayout holds slot 0, the root RelativeLayout, so its tag is cleared before
		// setRootTag is applied to the same root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Invalidating last requests the first rebind only after every field and tag is in place.
		invalidateAll();
	}
}
