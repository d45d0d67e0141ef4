/*
 * Abstract binding for the video ad template, keeping its title, close button, ad container,
 * content layout, logo image and root layout as final view fields. As with the picture ad binding,
 * the short inflate adds the default component from BindingComponents and the deprecated overload
 * inflates LayoutIds.news_ad_tmpl_media_video. That overload then casts the result to this type.
 * NewsAdMediaVideoBindingImpl is the subclass that fills the constructor from its bindings array.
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
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dp.impl.LayoutIds;
import lib.databinding.BindingComponents;
import lib.databinding.ViewDataBinding;

public abstract class AbstractNewsAdMediaVideoBinding extends ViewDataBinding {
	/**
	 * adTitle
	 */
	@NonNull
	public final FontScaleTextView adTitle;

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
	 * logoImage
	 */
	@NonNull
	public final ImageView logoImage;

	/**
	 * rootLayout
	 */
	@NonNull
	public final RelativeLayout rootLayout;

	/**
	 * Three FontScaleTextView parameters sit in this list, and only their positions tell them
	 * apart. adTitle is the second, which NewsAdMediaVideoBindingImpl fills from slot 2, mapped to
	 * news_ad_title.
	 */
	public AbstractNewsAdMediaVideoBinding(Object bindingComponent, View rootView, int localFieldCount, @NonNull FontScaleTextView markText, @NonNull FontScaleTextView adTitle, @NonNull RunningBorderView borderView, @NonNull ImageButton closeButton, @NonNull FrameLayout adContainer, @NonNull ConstraintLayout contentLayout, @NonNull FontScaleTextView fromText, @NonNull ImageView logoImage, @NonNull RelativeLayout rootLayout) {
		super(bindingComponent, rootView, localFieldCount);
		this.adTitle = adTitle;
		this.closeButton = closeButton;
		this.adContainer = adContainer;
		this.contentLayout = contentLayout;
		this.logoImage = logoImage;
		this.rootLayout = rootLayout;
	}

	@NonNull
	public static AbstractNewsAdMediaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Adds only the default component and forwards the rest, so both overloads inflate the
		// same layout.
		return inflate(inflater, root, attachToRoot, BindingComponents.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AbstractNewsAdMediaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Casting the inflated binding is safe only while news_ad_tmpl_media_video produces this
		// class.
		return (AbstractNewsAdMediaVideoBinding) inflateInternal(inflater, LayoutIds.news_ad_tmpl_media_video, root, attachToRoot, bindingComponent);
	}

}
