/*
 * Exposes six views of the camera_ad_style layout, a close button among them, as final fields and
 * creates instances by inflating that layout. The constructor hands the component, root and field
 * count to o00OO0oo_2 first, then stores each view. Both inflate overloads reach o00OO0oo_2.oOO000
 * with LayoutIds.camera_ad_style, and the three-argument one first takes its component from
 * o0OOO0O0_2.o0ooo().
 */
package app.binding.layout.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

import app.binding.layout.LayoutIds;

public abstract class CameraAdStyleBinding extends o00OO0oo_2 {
	
	public final TextView title;
	
	public final ImageButton closeButton;
	
	public final TextView description;
	
	public final ImageView image;
	
	public final TextView actionText;
	
	public final FrameLayout container;
	
	public CameraAdStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageButton closeButton, TextView description, ImageView image, TextView actionText, FrameLayout container) {
		super(_bindingComponent, _root, _localFieldCount);
		
		this.title = title;
		this.closeButton = closeButton;
		this.description = description;
		this.image = image;
		this.actionText = actionText;
		this.container = container;
	}
	
	/**
	 * Delegates to the four-argument form, so any change to how this layout is inflated belongs
	 * there alone.
	 */
	public static CameraAdStyleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
	}
	
	@Deprecated
	public static CameraAdStyleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return o00OO0oo_2.oOO000(inflater, LayoutIds.camera_ad_style, root, attachToRoot, component);
	}
}
