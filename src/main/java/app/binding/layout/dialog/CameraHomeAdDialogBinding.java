/*
 * Exposes the image and frame container of the camera_home_ad_dialog layout as final fields and
 * creates instances by inflating that layout. Both inflate overloads end in o00OO0oo_2.oOO000 with
 * LayoutIds.camera_home_ad_dialog, and the three-argument one supplies the component from
 * o0OOO0O0_2.o0ooo().
 */
package app.binding.layout.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

import app.binding.layout.LayoutIds;

public abstract class CameraHomeAdDialogBinding extends o00OO0oo_2 {
	
	public final ImageView adImage;
	
	public final FrameLayout adContainer;
	
	/**
	 * Java requires the o00OO0oo_2 constructor to run before the two views are stored.
	 */
	public CameraHomeAdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adImage, FrameLayout adContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		
		this.adImage = adImage;
		this.adContainer = adContainer;
	}
	
	public static CameraHomeAdDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
	}
	
	@Deprecated
	public static CameraHomeAdDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return o00OO0oo_2.oOO000(inflater, LayoutIds.camera_home_ad_dialog, root, attachToRoot, component);
	}
}
