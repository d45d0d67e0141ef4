/*
 * Abstract binding for a pull-to-refresh list screen, exposing the included ErrorLayoutBinding,
 * the swipe refresh layout, its recycler view and the root constraint layout as final fields set
 * once in the constructor.
 */
package app.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import lib.databinding.ViewDataBinding;

public abstract class AbstractNewsRefreshBinding extends ViewDataBinding {
	/**
	 * include
	 */
	@NonNull
	public final ErrorLayoutBinding includedHeader;

	/**
	 * refreshLayout
	 */
	@NonNull
	public final XSwipeRefreshLayout refreshLayout;

	/**
	 * recyclerView
	 */
	@NonNull
	public final XRecyclerView recyclerView;

	/**
	 * rootLayout
	 */
	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * The headLayout argument is stored as includedHeader, a nested binding rather than a view.
	 */
	public AbstractNewsRefreshBinding(Object bindingComponent, View rootView, int localFieldCount, @NonNull ErrorLayoutBinding headLayout, @NonNull XSwipeRefreshLayout refreshLayout, @NonNull XRecyclerView recyclerView, @NonNull ConstraintLayout rootLayout) {
		super(bindingComponent, rootView, localFieldCount);
		this.includedHeader = headLayout;
		this.refreshLayout = refreshLayout;
		this.recyclerView = recyclerView;
		this.rootLayout = rootLayout;
	}

}
