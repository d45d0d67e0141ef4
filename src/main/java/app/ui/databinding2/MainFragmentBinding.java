/*
 * Declares the view and include references of the main fragment layout and the static entry points
 * that inflate it. inflate passes the default component to inflateWithComponent, which inflates
 * the magic_fragment_main layout through the library and casts the result, so the binding produced
 * for that layout must be a MainFragmentBinding. The constructor stores every argument once, and
 * subclasses such as CameraHomeBinding map and cast the views before calling it.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewbinding.LayoutIds;

public abstract class MainFragmentBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.LinearLayout container;
    public final android.widget.ImageButton backButton;
    public final android.widget.TextView title;
    public final com.github.ybq.android.spinkit.SpinKitView loading;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * mainModel and listModel are bindings of included layouts, not plain views.
     */
    public final app.ui.databinding2.MagicCameraBindingBase mainModel;
    public final app.ui.databinding2.ListModel listModel;

    public MainFragmentBinding(Object component, View root, int localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBar
            , android.widget.LinearLayout container
            , android.widget.ImageButton backButton
            , android.widget.TextView title
            , com.github.ybq.android.spinkit.SpinKitView loading
            , com.google.android.material.tabs.TabLayout tabLayout
            , androidx.viewpager2.widget.ViewPager2 viewPager
            , app.ui.databinding2.MagicCameraBindingBase mainModel
            , app.ui.databinding2.ListModel listModel
    ) {
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.backButton = backButton;
        this.title = title;
        this.loading = loading;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.mainModel = mainModel;
        this.listModel = listModel;
    }

    public static MainFragmentBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the same meaning as it does for LayoutInflater.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentBinding inflateWithComponent(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component) {
        // If the binding made for this layout is of another type, the cast throws
        // ClassCastException.
        return (MainFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.magic_fragment_main,
                root, attachToRoot , component);
    }
}
