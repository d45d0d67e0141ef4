/*
 * Concrete binding for camera_home_ad_dialog. The two-argument constructor has o00OO0oo_2.o0O0OO0o
 * collect views into a three-slot array using sViewsWithIds, and the three-argument one casts
 * those slots into fields. One dirty flag is set by oooOOooO and cleared by o0O00000.
 */
package app.binding.layout.dialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

import app.binding.layout.ViewIds;

public class CameraHomeAdDialogBindingImpl extends CameraHomeAdDialogBinding {
	
	public static final o00OO0oo_2.o0OOO0O0_2 sBindingComponent = null;
	public static final SparseIntArray sViewsWithIds;
	
	static {
		// These slot numbers decide the casts below: the container id goes to slot 1, read as
		// FrameLayout adContainer, and adCloseBtn goes to slot 2, read as ImageView adImage. Slot
		// 0 holds the LinearLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.camera_home_ad_container, 1);
		sViewsWithIds.put(ViewIds.adCloseBtn, 2);
	}
	
	// views
	public final LinearLayout container;
	
	/**
	 * Starts at -1, so ooOo0oo reports pending work until o0O00000 resets it to 0.
	 */
	public long dirtyFlags = -1L;
	
	public CameraHomeAdDialogBindingImpl(o0ooo_2 component, View root) {
		this(component, root, o00OO0oo_2.o0O0OO0o(component, root, 3, sBindingComponent, sViewsWithIds));
	}
	
	public CameraHomeAdDialogBindingImpl(o0ooo_2 component, View root, Object[] bindings) {
		super(component, root, 0, (ImageView) bindings[2], (FrameLayout) bindings[1]);
		
		container = (LinearLayout) bindings[0];
		container.setTag(null);
		oO0oOooO(root);
		oooOOooO();
	}
	
	@Override
	public void o0O00000() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
	
	@Override
	public boolean ooOo0oo() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}
	
	@Override
	public void oooOOooO() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		oO0oo0OO();
	}
	
	@Override
	public boolean ooOO0O0o(int localFieldIndex, Object variable, int variableId) {
		return false;
	}
}
