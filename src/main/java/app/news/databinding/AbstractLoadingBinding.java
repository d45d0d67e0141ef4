/*
 * Abstract binding for a loading layout that keeps a progress bar and a constraint layout as final
 * fields. Subclasses such as NewsLoadingBindingImpl cast the views and pass them to this
 * constructor.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import lib.databinding.ViewDataBinding;

public abstract class AbstractLoadingBinding extends ViewDataBinding {
	/**
	 * loadingBar
	 */
	@NonNull
	public final ProgressBar loadingBar;

	/**
	 * containerLayout
	 */
	@NonNull
	public final ConstraintLayout containerLayout;

	public AbstractLoadingBinding(Object bindingComponent, View rootView, int localFieldCount, FrameLayout containerLayout, @NonNull ProgressBar loadingBar, @NonNull ConstraintLayout loadingLayout) {
		super(bindingComponent, rootView, localFieldCount);
		this.loadingBar = loadingBar;
		// containerLayout is filled from the last argument, the ConstraintLayout.
		// NewsLoadingBindingImpl passes its root, slot 0, in that position.
		this.containerLayout = loadingLayout;
	}

}
