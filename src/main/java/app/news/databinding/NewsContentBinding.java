/*
 * Concrete binding for the ad content layout, built on BaseNewsAdBinding. The root-view
 * constructor obtains a four-slot bindings array from mapBindings with the id table sViewsWithIds.
 * The array constructor then casts the slots for the base class, clears a layout tag, tags the
 * root and invalidates. Dirty tracking works as in the other bindings: one flag word guarded by
 * the instance lock, and no observed fields.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dp.impl.NewsLayoutIds;
import lib.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;

public class NewsContentBinding extends BaseNewsAdBinding {

	public static final ComponentRef sDataBindingComponent = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds;


	static {
		// Only three ids are mapped, to slots 1 to 3. Slot 0 is read as the root RelativeLayout
		// and needs no entry.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(NewsLayoutIds.news_content_layout, 1);
		sViewsWithIds.put(NewsLayoutIds.news_container_layout, 2);
		sViewsWithIds.put(NewsLayoutIds.news_border, 3);
	}

	public long mDirtyFlags = -1L;

	public NewsContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		// Four slots cover indices 0 to 3, the range read by the array constructor.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sDataBindingComponent, sViewsWithIds));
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
		// Sets the single flag under the lock, then requests a rebind outside it.
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public NewsContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
		// Slots are passed in descending order, 3 down to 0: border view, frame container, content
		// layout and root layout.
		super(bindingComponent, view, 0
				, (RunningBorderView) bindings[3]
				, (FrameLayout) bindings[2]
				, (ConstraintLayout) bindings[1]
				, (RelativeLayout) bindings[0]
		);
		// relativeLayout belongs to the base class, and its tag is cleared before setRootTag runs.
		this.relativeLayout.setTag(null);
		setRootTag(view);
		// Invalidation runs last, so the rebind request sees fully assigned fields.
		invalidateAll();
	}
}
