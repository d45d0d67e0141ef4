/*
 * Concrete progress binding. The two-argument constructor has o00OO0oo_2.o0O0OO0o fill a four-slot
 * array through sViewsWithIds, and the three-argument one casts slot 0 to the ConstraintLayout
 * root and slots 1 to 3 to the inherited views. A single dirty flag is set by oooOOooO and cleared
 * by o0O00000.
 */
package app.binding.layout.dialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

import app.binding.layout.ViewIds;

public class ProgressBindingImpl extends ProgressBinding {
	
	public static final o00OO0oo_2.o0OOO0O0_2 sBindingComponent = null;
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.progress, 1);
		sViewsWithIds.put(ViewIds.progressContent, 2);
		sViewsWithIds.put(ViewIds.progressPlayImg, 3);
	}
	
	// views
	public final ConstraintLayout root;
	
	/**
	 * Starting at -1 makes ooOo0oo return true until o0O00000 first runs.
	 */
	public long dirtyFlags = -1L;
	
	public ProgressBindingImpl(o0ooo_2 component, View root) {
		this(component, root, o00OO0oo_2.o0O0OO0o(component, root, 4, sBindingComponent, sViewsWithIds));
	}
	
	public ProgressBindingImpl(o0ooo_2 component, View root, Object[] bindings) {
		super(component, root, 0, (ProgressBar) bindings[1], (AppCompatTextView) bindings[2], (ImageView) bindings[3]);
		
		// The field is reached through this. The plain name root on the lines below still means
		// the View parameter, and that parameter is what oO0oOooO receives.
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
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
