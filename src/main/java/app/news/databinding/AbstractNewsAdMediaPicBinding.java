/*
 * Abstract binding for the picture ad template, exposing its download button, description, close
 * button, ad container, image and two layouts as final view fields. The three-argument inflate
 * adds the default component from BindingComponents and forwards to the four-argument overload.
 * That overload inflates the fixed layout LayoutIds.news_ad_tmpl_media_pic through inflateInternal
 * and casts the result to this type. If that layout yields a different binding class, the cast
 * throws ClassCastException.
 */
package app.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dp.impl.LayoutIds;
import lib.databinding.BindingComponents;
import lib.databinding.ViewDataBinding;

public abstract class AbstractNewsAdMediaPicBinding extends ViewDataBinding {
	/**
	 * adDownloadButton
	 */
	@NonNull
	public final FontScaleButton adDownloadButton;

	/**
	 * adDescription
	 */
	@NonNull
	public final FontScaleTextView adDescription;

	/**
	 * closeButton
	 */
	@NonNull
	public final ImageButton closeButton;

	/**
	 * adContainer
	 */
	@NonNull
	public final FrameLayout adContainer;

	/**
	 * contentLayout
	 */
	@NonNull
	public final ConstraintLayout contentLayout;

	/**
	 * adImage
	 */
	@NonNull
	public final ImageView adImage;

	/**
	 * rootLayout
	 */
	@NonNull
	public final RelativeLayout rootLayout;

	/**
	 * Views arrive by position, in the order a subclass reads them from its bindings array.
	 * Swapping two arguments of the same type still compiles but wires the wrong view into a
	 * field.
	 */
	public AbstractNewsAdMediaPicBinding(Object bindingComponent, View rootView, int localFieldCount, @NonNull FontScaleButton downloadButton, @NonNull FontScaleTextView adDescription, @NonNull RunningBorderView borderView, @NonNull ImageButton closeButton, @NonNull FrameLayout adContainer, @NonNull ConstraintLayout contentLayout, @NonNull ImageView adImage, @NonNull RelativeLayout rootLayout) {
		super(bindingComponent, rootView, localFieldCount);
		// The downloadButton parameter backs the adDownloadButton field, so the field name and
		// parameter name differ.
		this.adDownloadButton = downloadButton;
		this.adDescription = adDescription;
		this.closeButton = closeButton;
		this.adContainer = adContainer;
		this.contentLayout = contentLayout;
		this.adImage = adImage;
		this.rootLayout = rootLayout;
	}

	@NonNull
	public static AbstractNewsAdMediaPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards every argument unchanged and adds only BindingComponents.getDefaultComponent()
		// as the component.
		return inflate(inflater, root, attachToRoot, BindingComponents.getDefaultComponent());
	}

	/**
	 * Deprecated, yet it is the overload that does the inflation; the three-argument form depends
	 * on it.
	 */
	@Deprecated
	@NonNull
	public static AbstractNewsAdMediaPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The layout id is fixed, so every binding returned here comes from the picture ad
		// template; root and attachToRoot are passed through untouched.
		return (AbstractNewsAdMediaPicBinding) inflateInternal(inflater, LayoutIds.news_ad_tmpl_media_pic, root, attachToRoot, bindingComponent);
	}

}
