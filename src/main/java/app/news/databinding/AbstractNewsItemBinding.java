/*
 * Abstract binding for a news list item, holding its title and author text views, three image
 * views, an inner linear layout and the root constraint layout as final fields. The constructor
 * runs the base setup, then assigns each positional argument to the matching field.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import lib.databinding.ViewDataBinding;

public abstract class AbstractNewsItemBinding extends ViewDataBinding {
	/**
	 * itemTitle
	 */
	@NonNull
	public final FontScaleTextView itemTitle;

	/**
	 * itemPreview
	 */
	@NonNull
	public final ImageView itemPreview;

	/**
	 * itemIcon
	 */
	@NonNull
	public final ImageView itemIcon;

	/**
	 * itemMark
	 */
	@NonNull
	public final ImageView itemMark;

	/**
	 * itemLayout
	 */
	@NonNull
	public final LinearLayout itemLayout;

	/**
	 * itemAuthor
	 */
	@NonNull
	public final FontScaleTextView itemAuthor;

	/**
	 * itemRoot
	 */
	@NonNull
	public final ConstraintLayout itemRoot;

	/**
	 * The three ImageView arguments (preview, icon, mark) and two FontScaleTextView arguments are
	 * told apart only by position, so reordering them silently swaps views.
	 */
	public AbstractNewsItemBinding(Object bindingComponent, View rootView, int localFieldCount, @NonNull FontScaleTextView itemTitle, @NonNull ImageView itemPreview, @NonNull ImageView itemIcon, @NonNull ImageView itemMark, @NonNull LinearLayout itemLayout, @NonNull FontScaleTextView itemAuthor, @NonNull ConstraintLayout itemRoot) {
		super(bindingComponent, rootView, localFieldCount);
		this.itemTitle = itemTitle;
		this.itemPreview = itemPreview;
		this.itemIcon = itemIcon;
		this.itemMark = itemMark;
		this.itemLayout = itemLayout;
		this.itemAuthor = itemAuthor;
		this.itemRoot = itemRoot;
	}

}
