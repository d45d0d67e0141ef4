/*
 * Finds its views by id once, in the constructor, and wraps the included network-error layout in
 * its own small holder. The inflate method builds the fragment layout, attaches it only when
 * asked, and returns the wrapped root. No data is bound; the super call passes no component and no
 * observed fields.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import o0ooo.o00OO.o00OO0oo_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.wallpaper.binding.R;

/**
 * The binding of wallpaper_fragment_main (the wallpaper tabs): its views found by id, the included
 * network-error layout as {@link NetworkErrorBinding}. No expressions.
 */
public class WallpaperMainBinding extends o00OO0oo_2 {
    public final ProgressBar progressBar;
    public final TextView loadingText;
    public final View offlineBanner;
    public final NetworkErrorBinding errorLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public WallpaperMainBinding(View root) {
        super(null, root, 0);
        progressBar = root.findViewById(R.id.progress_bar);
        loadingText = root.findViewById(R.id.loading_text);
        offlineBanner = root.findViewById(R.id.offline_banner);
        // The include is found by its id and wrapped, so the retry button is searched only inside
        // that sub-tree; without error_layout, the nested constructor would fail on a null root.
        errorLayout = new NetworkErrorBinding(root.findViewById(R.id.error_layout));
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }

    public static WallpaperMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added, so the layout's own root, not the
        // parent, is wrapped.
        View root = inflater.inflate(R.layout.wallpaper_fragment_main, parent, false);
        if (attachToParent) parent.addView(root);
        return new WallpaperMainBinding(root);
    }

    /** The binding of wallpaper_layout_network_error: its retry button. */
    public static class NetworkErrorBinding {
        public final View root;
        public final Button retryButton;

        /**
         * Package-private, so only code in this package, such as the outer binding, creates one.
         */
        NetworkErrorBinding(View root) {
            this.root = root;
            retryButton = root.findViewById(R.id.retry_button);
        }
    }
}
