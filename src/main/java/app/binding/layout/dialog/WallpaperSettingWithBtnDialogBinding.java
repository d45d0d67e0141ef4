/*
 * Exposes the cancel button, SpinKit loading view and confirm button of the
 * wallpaper_setting_with_btn_dialog layout as final fields and creates instances by inflating that
 * layout. Both inflate overloads end in o00OO0oo_2.oOO000 with
 * LayoutIds.wallpaper_setting_with_btn_dialog, and the three-argument one takes its component from
 * o0OOO0O0_2.o0ooo().
 */
package app.binding.layout.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

import app.binding.layout.LayoutIds;

public abstract class WallpaperSettingWithBtnDialogBinding extends o00OO0oo_2 {
	
	public final Button cancelButton;
	
	public final SpinKitView loadingView;
	
	public final Button confirmButton;
	
	/**
	 * The parameter order is title, message, cancelButton, icon, loadingView, confirmButton. The
	 * types repeat (two Buttons, two TextViews), so a swapped argument still compiles.
	 */
	public WallpaperSettingWithBtnDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView message, Button cancelButton, ImageView icon, SpinKitView loadingView, Button confirmButton) {
		super(_bindingComponent, _root, _localFieldCount);
		
		this.cancelButton = cancelButton;
		this.loadingView = loadingView;
		this.confirmButton = confirmButton;
	}
	
	public static WallpaperSettingWithBtnDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
	}
	
	@Deprecated
	public static WallpaperSettingWithBtnDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return o00OO0oo_2.oOO000(inflater, LayoutIds.wallpaper_setting_with_btn_dialog, root, attachToRoot, component);
	}
}
