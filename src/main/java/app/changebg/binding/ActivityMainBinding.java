/*
 * Abstract holder for the four views of the change_bg_activity_main layout, one of which is a
 * nested ChangeBgNetworkErrorBinding; the constructor stores each one once in a final field. The
 * static inflate pair builds an instance from that layout through the base class, and the shorter
 * overload supplies the default component.
 */
package app.changebg.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.changebg.ui2.LayoutRes;

public abstract class ActivityMainBinding extends o0ooo.o00OO.o00OO0oo_2 {
    public final ChangeBgNetworkErrorBinding includedLayout;

    /**
     * The first three arguments go to the base constructor before anything is stored; each view is
     * kept exactly as passed, so a null argument leaves its field null.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ChangeBgNetworkErrorBinding includedLayout
            , LinearLayout container
            , TabLayout tabLayout
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;

        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public final LinearLayout container;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the object built for change_bg_activity_main is
        // not an ActivityMainBinding.
        return (ActivityMainBinding) o0ooo.o00OO.o00OO0oo_2.oOO000(inflater, LayoutRes.change_bg_activity_main, root, attachToRoot, bindingComponent);
    }
}
