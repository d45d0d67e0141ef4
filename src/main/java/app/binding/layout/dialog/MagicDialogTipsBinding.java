/*
 * Exposes the two buttons and two text views of the magic_dialog_tips layout as final fields and
 * creates instances by inflating that layout. The constructor passes the component, root and field
 * count to o00OO0oo_2 before it stores the views. Both inflate overloads end in o00OO0oo_2.oOO000
 * with LayoutIds.magic_dialog_tips, and the three-argument one takes its component from
 * o0OOO0O0_2.o0ooo().
 */
package app.binding.layout.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

import app.binding.layout.LayoutIds;

public abstract class MagicDialogTipsBinding extends o00OO0oo_2 {
	
	public final AppCompatButton cancelButton;
	public final AppCompatButton confirmButton;
	public final AppCompatTextView titleText;
	public final AppCompatTextView messageText;
	
	public MagicDialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancelButton, AppCompatButton confirmButton, AppCompatTextView titleText, AppCompatTextView messageText) {
		super(_bindingComponent, _root, _localFieldCount);
		
		this.cancelButton = cancelButton;
		this.confirmButton = confirmButton;
		this.titleText = titleText;
		this.messageText = messageText;
	}
	
	public static MagicDialogTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
	}
	
	/**
	 * Kept for callers that pass a component explicitly; other callers can use the three-argument
	 * overload.
	 */
	@Deprecated
	public static MagicDialogTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return o00OO0oo_2.oOO000(inflater, LayoutIds.magic_dialog_tips, root, attachToRoot, component);
	}
}
