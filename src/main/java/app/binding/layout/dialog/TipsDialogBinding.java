/*
 * Concrete binding for a tips dialog layout, built on ChoiceDialogBinding. o00OO0oo_2.o0O0OO0o
 * fills a seven-slot array through sViewsWithIds; slot 0 becomes the CardView btnNext and slots 1
 * to 6 go to the superclass constructor. The oooOOooO method sets one dirty flag and o0O00000
 * clears it.
 */
package app.binding.layout.dialog;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

import app.binding.layout.ViewIds;

public class TipsDialogBinding extends ChoiceDialogBinding {
	
	public static final o00OO0oo_2.o0OOO0O0_2 sBindingComponent = null;
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.tipsTitle, 1);
		sViewsWithIds.put(ViewIds.tipsSubTitle, 2);
		sViewsWithIds.put(ViewIds.tipsImageRightEx, 3);
		sViewsWithIds.put(ViewIds.tipsImageErrorEx, 4);
		sViewsWithIds.put(ViewIds.tipsConfirmBtn, 5);
		sViewsWithIds.put(ViewIds.tipsCancelBtn, 6);
	}
	
	// views
	public final CardView btnNext;
	
	public long dirtyFlags = -1L;
	
	public TipsDialogBinding(o0ooo_2 component, View root) {
		this(component, root, o00OO0oo_2.o0O0OO0o(component, root, 7, sBindingComponent, sViewsWithIds));
	}
	
	public TipsDialogBinding(o0ooo_2 component, View root, Object[] bindings) {
		// Slots are passed in reverse, 6 down to 1, so the cancel and confirm buttons come first
		// and the title comes last. Any change to the numbers in sViewsWithIds must be matched
		// here.
		super(component, root, 0, (AppCompatButton) bindings[6], (AppCompatButton) bindings[5], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
		
		btnNext = (CardView) bindings[0];
		btnNext.setTag(null);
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
