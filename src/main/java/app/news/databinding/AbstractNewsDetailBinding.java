/*
 * Abstract binding for a news detail screen with a web view, progress bar, title text, left and
 * right images and an included ErrorLayoutBinding exposed as includedHeader. The constructor runs
 * the base ViewDataBinding setup with the given local field count, then copies the positional view
 * arguments into final fields.
 */
package app.news.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import lib.databinding.ViewDataBinding;

public abstract class AbstractNewsDetailBinding extends ViewDataBinding {
	/**
	 * frameContainer
	 */
	@NonNull
	public final FrameLayout frameContainer;

	/**
	 * include
	 */
	@NonNull
	public final ErrorLayoutBinding includedHeader;

	/**
	 * leftImage
	 */
	@NonNull
	public final ImageView leftImage;

	/**
	 * rightImage
	 */
	@NonNull
	public final ImageView rightImage;

	/**
	 * titleText
	 */
	@NonNull
	public final TextView titleText;

	/**
	 * contentLayout
	 */
	@NonNull
	public final ConstraintLayout contentLayout;

	/**
	 * webView
	 */
	@NonNull
	public final WebView webView;

	/**
	 * progressBar
	 */
	@NonNull
	public final ProgressBar progressBar;

	/**
	 * Two ConstraintLayout parameters appear here. The field contentLayout takes the later one,
	 * named contentLayout, so a subclass must keep that order.
	 */
	public AbstractNewsDetailBinding(Object bindingComponent, View rootView, int localFieldCount, FrameLayout container, @NonNull ErrorLayoutBinding headLayout, @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull ConstraintLayout layout, @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout, @NonNull WebView webView, @NonNull ProgressBar progressBar) {
		super(bindingComponent, rootView, localFieldCount);
		this.frameContainer = container;
		// The included layout is held as its own nested binding object rather than as a plain
		// view.
		this.includedHeader = headLayout;
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.titleText = titleText;
		this.contentLayout = contentLayout;
		this.webView = webView;
		this.progressBar = progressBar;
	}

}
