/*
 * Abstract holder for a tabbed pager screen: the constructor stores the included error binding,
 * progress bar, pager, root and tab bar that a concrete binding passes in. The error binding and
 * the pager are each stored under two names that point at the same object, so either name reaches
 * the same binding or view.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import lib.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final ErrorLayoutBinding errorLayout;
    /** The error include under the name that NewsPagerBinding reads. */
    public final ErrorLayoutBinding viewModel;
    public final ProgressBar progressBar;
    public final ViewPager pager;
    /** The pager under the name that NewsMultiFragment reads. */
    public final ViewPager viewPager;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;

    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount
        , ErrorLayoutBinding layoutError, ProgressBar loadingPb, ViewPager fragmentPager, ConstraintLayout root_View
        , TabLayout tabs) {
        super(bindingComponent, root, localFieldCount);
        this.errorLayout = layoutError;
        this.viewModel = layoutError;
        this.progressBar = loadingPb;
        this.pager = fragmentPager;
        this.viewPager = fragmentPager;
        this.rootLayout = root_View;
        this.tabLayout = tabs;
    }
}
